package app.domain.usecases;

import app.notification.NotificationPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class PushToggleUseCase {
    // Selects which variant of the use case this instance runs.
    public final int mode;
    public final NotificationPreferences pushManager;

    public PushToggleUseCase(NotificationPreferences pushManager, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(pushManager, "pushManager");
        this.pushManager = pushManager;
    }

    /**
     * Mode 0 resets the preferences. Any other mode, not just 1, calls setAllEnabled(true).
     */
    public void run() {
        switch (mode) {
            case 0:
                pushManager.reset();
                return;
            default:
                pushManager.setAllEnabled(true);
                return;
        }
    }
}
