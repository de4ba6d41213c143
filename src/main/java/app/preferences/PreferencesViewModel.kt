/*
 * Backs the preferences screen with observable switch state. The location switch starts from
 * whether the "LOCATION_SHARING" key exists, and the notification switch starts from the push
 * manager's enabled state. Each topic switch follows a TopicRegistrationStatusFlow built over the
 * push manager's topic stream for one NotificationType. Topic switches start false and update from
 * their flow while the view model's scope is active. Visibility flags come from the permission
 * types the source lists, and the use cases for consent, topics and global notifications are
 * exposed again under the names the binding reads.
 */
package app.preferences

import androidx.lifecycle.viewModelScope
import app.domain.usecases.FavouriteIdsUseCase
import app.domain.usecases.PushConsentUseCase
import app.domain.usecases.PushToggleUseCase
import app.preferences.TopicRegistrationStatusFlow
import app.notification.NotificationType
import app.onboarding.PermissionType
import app.onboarding.PermissionsSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as ViewModelInstance
import androidx.databinding.ObservableBoolean as f_2

class PreferencesViewModel(
    getAndModifyPreferenceUseCase: FavouriteIdsUseCase,
    getNotificationTopicRegistrationStatusUseCase: PushToggleUseCase,
    val updateGeolocationConsentStatusUseCase: LocationSharingHandler,
    val updateNotificationTopicRegistrationStatusUseCase: PushConsentUseCase,
    getNotificationsActivationStatusUseCase: PushToggleUseCase,
    val enableNotificationsUseCase: PushToggleUseCase,
    val disableNotificationsUseCase: PushToggleUseCase,
    preferencesAvailableProvider: PermissionsSource
) : ViewModelInstance() {

    /**
     * This is read once, at construction, from whether the key is present; afterwards it changes
     * only when something calls set on it.
     */
    @JvmField val locationSharingEnabled =
        f_2(
            getAndModifyPreferenceUseCase.preferencesRepository.hasKey(
                "LOCATION_SHARING"))
    @JvmField val notificationsEnabled =
        f_2(getNotificationsActivationStatusUseCase.pushManager.isEnabled())
    /**
     * observeTopics is called once per topic switch, seven times in all, and each resulting flow
     * is collected on its own.
     */
    val stageStart = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.STAGE_START
    ).toObservableBoolean()
    val stageWinner = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.STAGE_WINNER
    ).toObservableBoolean()
    val yellowJersey = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.YELLOW_JERSEY
    ).toObservableBoolean()
    val highlights = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.HIGHLIGHTS
    ).toObservableBoolean()
    val inAppNotifications = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.IN_APP_NOTIFICATIONS
    ).toObservableBoolean()
    val stageSummary = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.STAGE_SUMMARY
    ).toObservableBoolean()
    val videoSummary = TopicRegistrationStatusFlow(
        getNotificationTopicRegistrationStatusUseCase.pushManager.observeTopics(),
        NotificationType.VIDEO_SUMMARY
    ).toObservableBoolean()

    /**
     * This is true only if the permission source lists LOCATION; getPermissionTypes is read once,
     * when the view model is built.
     */
    val hasLocationPreference = preferencesAvailableProvider.getPermissionTypes().contains(
        PermissionType.LOCATION
    )

    val hasNotificationPreference = preferencesAvailableProvider.getPermissionTypes().contains(
        PermissionType.NOTIFICATION
    )

    // Names the preferences binding reads: its switch fields follow the layout's slots
    // (darkMode = location, location = stage start, map = stage winner, data = yellow jersey,
    // sound = highlights, vibration = in-app, camera = stage summary, wifi = video summary).
    @JvmField val darkModeEnabled = locationSharingEnabled
    @JvmField val locationEnabled = stageStart
    @JvmField val mapEnabled = stageWinner
    @JvmField val dataEnabled = yellowJersey
    @JvmField val soundEnabled = highlights
    @JvmField val vibrationEnabled = inAppNotifications
    @JvmField val cameraEnabled = stageSummary
    @JvmField val wifiEnabled = videoSummary
    @JvmField val darkModeVisible = hasLocationPreference
    @JvmField val notificationSwitchVisible = hasNotificationPreference
    /**
     * These hand the change use cases to the binding; topic updates are wrapped in
     * NotificationTopics instead of being exposed directly.
     */
    @JvmField val locationSharing = updateGeolocationConsentStatusUseCase
    @JvmField val notificationTopics = NotificationTopics(updateNotificationTopicRegistrationStatusUseCase)
    @JvmField val enableAllNotifications = enableNotificationsUseCase
    @JvmField val disableAllNotifications = disableNotificationsUseCase

    // Starts false and follows every value the flow emits while the view model lives
    private fun Flow<Boolean>.toObservableBoolean() = f_2(false)
        .apply { viewModelScope.launch { collect { set(it) } } }

}
