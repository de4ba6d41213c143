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

    /** The ranking type code (itg, ite, ...), as the current-race combiner reads it. */
    default String getCode() {
        return name();
    }

    /** The position in the ranking (negative for a withdrawal). */
    default int getPosition() {
        return number();
    }

    /** The stage of the row (for a withdrawal row: the stage the rider left at). */
    default int getValue() {
        return distanceKm();
    }
}
