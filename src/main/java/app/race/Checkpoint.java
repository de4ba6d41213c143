/*
 * Contract for a checkpoint exposing its name, location and a numeric length.
 */
package app.race;

public interface Checkpoint {
    String name();

    String location();

    double getLength();
}
