package app.notification;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract for notification settings. getEnabledTypes emits the enabled types as a flow.
 */
public interface NotificationPreferences {
    boolean isEnabled();

    void reset();

    void setAllEnabled(boolean enabled);

    void setSelectedIndex(int index);

    Flow<List<NotificationType>> getEnabledTypes();

    void setTypeEnabled(NotificationType type, boolean enabled);

    /**
     * The enabled types, under the name the preference screen reads them by.
     */
    default Flow<List<NotificationType>> observeTopics() {
        return getEnabledTypes();
    }
}
