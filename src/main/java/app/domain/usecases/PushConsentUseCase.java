/*
 * Applies a consent change for one notification type to the push preferences, then records the
 * same enabled flag in the consent history. The history entry is filed under the analytics screen
 * matched to that type.
 */
package app.domain.usecases;

import app.analytics.AnalyticsScreen;
import app.notification.NotificationPreferences;
import app.notification.NotificationType;
import app.repository.StatusListener;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PushConsentUseCase {
    public final NotificationPreferences pushManager;
    public final StatusListener consentHistoryRepository;

    public PushConsentUseCase(NotificationPreferences pushManager, StatusListener consentHistoryRepository) {
        Intrinsics.checkNotNullParameter(pushManager, "pushManager");
        Intrinsics.checkNotNullParameter(consentHistoryRepository, "consentHistoryRepository");
        this.pushManager = pushManager;
        this.consentHistoryRepository = consentHistoryRepository;
    }

    public final void updateConsent(NotificationType type, boolean enabled) {
        // Preferences change before the type is mapped. An unmapped type therefore still updates
        // the preference before the exception below is thrown.
        pushManager.setTypeEnabled(type, enabled);
        // The consent history records each notification type under its own key.
        AnalyticsScreen screen;
        // Mapping goes by declaration position, not by name: ordinal 2 gives YELLOW_JERSEY.
        // Reordering the NotificationType constants would silently change the screen each type is
        // recorded under.
        switch (type.ordinal()) {
            case 0:
                screen = AnalyticsScreen.STAGE_START;
                break;
            case 1:
                screen = AnalyticsScreen.STAGE_WINNER;
                break;
            case 2:
                screen = AnalyticsScreen.YELLOW_JERSEY;
                break;
            case 3:
                screen = AnalyticsScreen.HIGHLIGHTS;
                break;
            case 4:
                screen = AnalyticsScreen.IN_APP_NOTIFICATIONS;
                break;
            case 5:
                screen = AnalyticsScreen.STAGE_SUMMARY;
                break;
            case 6:
                screen = AnalyticsScreen.VIDEO_SUMMARY;
                break;
            // Ordinals above 6 throw here, and no history entry is written.
            default:
                throw new NoWhenBranchMatchedException();
        }
        consentHistoryRepository.onStatusChanged(screen, enabled);
    }
}
