/*
 * Stage kinds, compared by identity with == in FendaRelPresentationData.equals.
 */
package app.fendarel;

public enum StageType {
    UNKNOWN,
    FLAT,
    MIDDLE_MOUNTAIN,
    HIGH_MOUNTAIN,
    INDIVIDUAL_TIME_TRIAL,
    TEAM_TIME_TRIAL,
    REST,
    BEYOND_SPORTS;

    StageType() {
    }
}
