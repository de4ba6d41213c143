/*
 * Forwards each switch change, with its notification type and new state, to
 * PushConsentUseCase.updateConsent and returns whatever that call returns.
 */
package app.preferences

import app.domain.usecases.PushConsentUseCase
import app.notification.NotificationType

/**
 * The topic switches of the preferences screen: turning one on or off registers the push topic and
 * records the consent.
 */
class NotificationTopics(private val updateNotificationTopicRegistrationStatusUseCase: PushConsentUseCase) {
    fun setEnabled(type: NotificationType, enabled: Boolean) =
        updateNotificationTopicRegistrationStatusUseCase.updateConsent(type, enabled)
}
