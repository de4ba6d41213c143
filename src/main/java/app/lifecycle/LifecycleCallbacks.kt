/*
 * Builds an Application.ActivityLifecycleCallbacks from optional lambdas and registers it, so a
 * caller handles only the activity events it names. The JvmName annotation makes Java see the
 * function as a static method of a class called LifecycleCallbacks, taking the Application as its
 * first argument.
 */
@file:JvmName("LifecycleCallbacks")

package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registers activity lifecycle callbacks built from the given lambdas; a null lambda ignores its
 * event. Returns the registered callbacks object.
 */
fun Application.registerActivityCallbacks(
    onCreated: ((Activity, Bundle?) -> Unit)? = null,
    onStarted: ((Activity) -> Unit)? = null,
    onResumed: ((Activity) -> Unit)? = null,
    onPaused: ((Activity) -> Unit)? = null,
    onStopped: ((Activity) -> Unit)? = null,
    onSaveInstanceState: ((Activity, Bundle) -> Unit)? = null,
    onDestroyed: ((Activity) -> Unit)? = null
): Application.ActivityLifecycleCallbacks {
    // One object serves every activity of the app, so each lambda receives the activity as its
    // argument to tell them apart.
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onCreated?.invoke(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            onStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            onResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onStopped?.invoke(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            onSaveInstanceState?.invoke(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            onDestroyed?.invoke(activity)
        }
    }
    // Registering does not replay past events, so activities already created when this runs never
    // reach onCreated.
    registerActivityLifecycleCallbacks(callbacks)
    // Returned so the caller can later pass it to unregisterActivityLifecycleCallbacks; otherwise
    // it stays registered as long as the Application lives.
    return callbacks
}
