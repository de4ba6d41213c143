/*
 * Read-only view of one road book checkpoint: its length along the stage, the point types it
 * carries, and the high, middle, low, caravan, road and place strings.
 */
package app.race;

import java.util.List;

/**
 * Road book checkpoint; JalveNor pairs a list of these with the stage.
 */
public interface CheckpointType {
    double getCheckpointLength();

    List<PointType> getTypes();

    String getHigh();

    String getMiddle();

    String getLow();

    String getRoad();

    String getCountry();

    String getCaravan();

    String getDepartment();

    enum PointType {
        BONUS,
        CHRONO,
        REAL_DEPARTURE,
        ARRIVAL,
        HC,
        TYPE_1,
        TYPE_2,
        TYPE_3,
        TYPE_4,
        SPRINT,
        NONE
    }
}
