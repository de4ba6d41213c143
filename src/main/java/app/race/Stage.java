package app.race;

/**
 * Read-only stage data. Nothing here ties endTimeMillis to startTimeMillis or fixes their time
 * base.
 */
public interface Stage {
    int number();

    int distanceKm();

    long startTimeMillis();

    String type();

    String name();

    int elevationGain();

    long endTimeMillis();

    long createdAt();
}
