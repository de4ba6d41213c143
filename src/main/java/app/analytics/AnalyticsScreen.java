/*
 * Lists nine constants with no fields or methods, so only their names and ordinals tell them
 * apart.
 */
package app.analytics;

/**
 * The consent purposes whose status is recorded in the consent history.
 */
public enum AnalyticsScreen {
    STAGE_START,
    STAGE_WINNER,
    YELLOW_JERSEY,
    HIGHLIGHTS,
    IN_APP_NOTIFICATIONS,
    STAGE_SUMMARY,
    VIDEO_SUMMARY,
    GEOLOCATION,
    TERMS_AND_CONDITIONS
}
