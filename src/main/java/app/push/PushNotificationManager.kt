/*
 * Manages Batch push opt-in and per-type topic subscriptions, and exposes the subscribed types as
 * a flow. enabledTopics is filled from the remote "registrations" tag collection at start and then
 * updated locally by setTypeEnabled and reset. The opt-in flag lives in shared preferences. The
 * last created activity is tracked because Batch.onStart and the default subscriptions in
 * setAllEnabled need one.
 */
package app.push

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.core.content.edit
import app.lifecycle.registerActivityCallbacks
import logging.Logger as AppLogger
import app.notification.NotificationPreferences
import app.notification.NotificationType
import com.batch.android.Batch
import com.batch.android.BatchActivityLifecycleHelper
import com.batch.android.BatchTagCollectionsFetchListener
import com.batch.android.Config
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import java.lang.ref.WeakReference

class PushNotificationManager(private val application: Application) : NotificationPreferences {

    // region Internal data

    private val enabledTopics = MutableStateFlow<Set<String>>(emptySet())
    private val preferences = application.getSharedPreferences(
        "PushNotificationsConfig",
        Context.MODE_PRIVATE
    )
    /**
     * A weak reference, so tracking the activity does not keep it alive after it finishes.
     */
    private var currentActivity: WeakReference<Activity>? = null

    // endregion

    // region Initialization

    init {
        // Only the newest created activity is kept, and it is cleared only when that same activity
        // is destroyed, not when an older one is.
        application.registerActivityCallbacks(onCreated = { activity, _ ->
            currentActivity = WeakReference(activity)
        }, onDestroyed = { activity ->
            if (currentActivity?.get() == activity) {
                currentActivity = null
            }
        })

        // We fetch notifications topics state
        NotificationType.values().forEach { type ->
            preferences.getBoolean(type.name, false)
        }

        Batch.User.fetchTagCollections(application, object : BatchTagCollectionsFetchListener {
            override fun onSuccess(collections: Map<String, Set<String>>) {
                AppLogger.d("Push collections received: $collections")

                // A missing "registrations" collection leaves the current set as it is instead of
                // clearing it.
                collections["registrations"]?.also { registrations ->
                    enabledTopics.value = registrations
                }
            }

            override fun onError() {
                AppLogger.e("Cannot retrieve remote batch preferences")
            }
        })
    }

    override fun setSelectedIndex(smallIconResId: Int) {
        Batch.setConfig(Config(application.getString(R.string.batch_api_key)))
        Batch.Push.setSmallIconResourceId(smallIconResId)
        Batch.User.editor().setLanguage(application.getString(R.string.language)).save()
        application.registerActivityLifecycleCallbacks(BatchActivityLifecycleHelper())

        // setAllEnabled opts in and stores true whatever its argument, so this re-applies the
        // opt-in at start when it was stored before.
        if (preferences.getBoolean("NotificationsEnabled", false)) setAllEnabled(false)
    }

    // endregion

    // region NotificationPreferences

    override fun setTypeEnabled(topic: NotificationType, enabled: Boolean) {
        AppLogger.d("Updating topic '$topic' registration status ($enabled)")

        // The Batch tag uses the enum name as it is, while the local set stores it lowercased.
        Batch.User.editor().apply {
            if (enabled) {
                addTag("registrations", topic.name)

                enabledTopics.value += topic.name.lowercase()
            } else if (!enabled) {
                removeTag("registrations", topic.name)

                enabledTopics.value -= topic.name.lowercase()
            }
        }.save()
    }

    /**
     * Unknown names are dropped, so "stage_winner" maps to STAGE_WINNER and any unmatched tag is
     * skipped.
     */
    override fun getEnabledTypes(): Flow<List<NotificationType>> =
        enabledTopics.map { topics ->
            topics.mapNotNull { topic ->
                NotificationType.values().firstOrNull { it.name.equals(topic, true) }
            }
        }

    override fun setAllEnabled(enabled: Boolean) {
        AppLogger.d("Push notifications are enabled")

        Batch.optIn(application)

        preferences.edit {
            putBoolean("NotificationsEnabled", true)
        }

        // With no tracked activity the opt-in is still stored, but the two default topics are not
        // subscribed.
        currentActivity?.get()?.let {
            Batch.onStart(it)

            setTypeEnabled(NotificationType.STAGE_WINNER, true)
            setTypeEnabled(NotificationType.YELLOW_JERSEY, true)
        }
    }

    override fun reset() {
        AppLogger.d("Push notifications are disabled")

        // Tags and the local set are cleared before opting out, so collectors of getEnabledTypes
        // see an empty list.
        Batch.User.editor().clearTags().save()
        enabledTopics.value = emptySet()

        Batch.optOut(application)

        preferences.edit {
            putBoolean("NotificationsEnabled", false)
        }
    }

    /**
     * Reads the flag written by setAllEnabled and reset; it is false before either has run.
     */
    override fun isEnabled() = preferences.getBoolean("NotificationsEnabled", false)

    // endregion

    // region Factory

    companion object
    // endregion
}
