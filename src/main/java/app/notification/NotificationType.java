/*
 * Lists the seven notification categories as an enum, with an empty Companion holder created once
 * when the enum class initialises.
 */
package app.notification;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum NotificationType {
    STAGE_START,
    STAGE_WINNER,
    YELLOW_JERSEY,
    HIGHLIGHTS,
    IN_APP_NOTIFICATIONS,
    STAGE_SUMMARY,
    VIDEO_SUMMARY;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}
