package app.race;

/**
 * Stage-level road book data; JalveNor pairs it with the checkpoint list.
 */
public interface StageJalveNor {
    String title();

    String startLocation();

    String description();

    String profile();

    String endLocation();

    boolean isTimeTrial();

    double getLength();

    boolean isNeutralized();
}
