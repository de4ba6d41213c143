/*
 * Keeps one replacement server for Robolectric tests of MainActivity and points the app's base-URL
 * system property at it before each activity is built. launch and launchHome start the activity
 * through an ActivityController that track stores in started. finish, called from @After, ends
 * them all and drains the main looper so that nothing carries over to the next test. Every wait
 * goes through await, which steps the main looper's clock until a lambda gives non-null, and
 * launchHome and awaitDestination build their conditions on it.
 */
package com.unipublic.vuelta

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.network.NetworkParametersProvider
import com.dralavo.tdf.presentation.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ReplacementServer
import java.nio.file.Paths
import java.time.Duration

/** Test helper: the replacement server on a free port, the launcher's start and a wait on the main looper. */
object TestHost {
    /**
     * Built on first access and reused after that, so the tests share one server; the data path is
     * resolved against the working directory.
     */
    val server: ReplacementServer by lazy {
        ReplacementServer.start(0, Paths.get("../stubs/server/data")).also {
            System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, it.baseUrl())
        }
    }

    /**
     * The server, with the app's base URL pointed at it. The app builds its client before a test
     * method runs, and Robolectric restores the system properties after each test: call this from
     * the test class's @BeforeClass.
     */
    fun serve(): ReplacementServer {
        System.setProperty(NetworkParametersProvider.BASE_URL_PROPERTY, server.baseUrl())
        return server
    }

    /** Starts MainActivity as the launcher does (or with a link), against the replacement server. */
    fun launch(link: String? = null): ActivityController<MainActivity> {
        serve()
        val intent = Intent(Intent.ACTION_MAIN)
        // The action stays ACTION_MAIN even with a link, so MainActivity gets a MAIN intent that
        // carries data.
        if (link != null) intent.data = android.net.Uri.parse(link)
        // The controller is tracked before setup, so one whose setup throws is still torn down by
        // finish.
        return track(Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
    }

    val started = mutableListOf<ActivityController<*>>()

    /** Keeps [controller] for [finish]. */
    fun <T : ActivityController<*>> track(controller: T): T = controller.also { started += it }

    /**
     * Ends the activities the test started (call from @After): their views leave the window, so
     * work that ends after the test posts no frame that the next test's looper would run.
     */
    fun finish() {
        // runCatching lets the remaining controllers be ended when one of them throws during
        // teardown.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Marks the conditions accepted, as ConditionsFragment's validate does, so the start goes on to Home. */
    fun acceptConditions() {
        RuntimeEnvironment.getApplication().getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
            .edit().putBoolean("CONDITIONS", true).commit()
    }

    /** Starts the app with the conditions accepted and waits for Home (where a given link is then opened). */
    fun launchHome(link: String? = null): MainActivity {
        acceptConditions()
        val activity = launch(link).get()
        // A link may move on from Home within one step of the looper: wait until Home was shown.
        var homeShown = false
        // Navigation calls a newly added listener at once with the current destination, so a Home
        // that is already shown also sets the flag.
        activity.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.navigation_menu_home) homeShown = true
        }
        await { if (homeShown) true else null }
        return activity
    }

    /** Runs the main looper (its clock included) until [value] gives non-null, or fails after [seconds]. */
    fun <T> await(seconds: Long = 60, value: () -> T?): T {
        // The deadline is wall-clock time, while each round moves the looper clock 100 ms and
        // sleeps only 20 ms, so the looper clock can run ahead: 60 quick rounds give 6 s of looper
        // time in as little as 1.2 s.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            // The real sleep lets work on other threads, such as the server answering requests,
            // move on between rounds.
            Thread.sleep(20)
        }
    }

    fun destination(activity: MainActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /** Waits until the navigation shows [id]. */
    fun awaitDestination(activity: MainActivity, id: Int, seconds: Long = 60) =
        await(seconds) { if (destination(activity) == id) true else null }
}
