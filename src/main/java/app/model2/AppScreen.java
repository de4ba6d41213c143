/*
 * Lists the app's screens, from splash and ads through preferences, as constants.
 */
package app.model2;

public enum AppScreen {
    SPLASHSCREEN,
    ADS,
    HOME,
    RANKINGS,
    LIVE,
    TEAMS,
    MENU,
    NEWS,
    SCHEDULE,
    CAROUSEL,
    PALMARES,
    PHOTO,
    VIDEOS,
    VIDEO,
    CONDITIONS,
    WEBVIEW,
    AUTHENTICATION,
    PREFERENCES
}
