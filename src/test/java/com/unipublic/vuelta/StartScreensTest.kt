/*
 * Follows the app's start path against the test server under Robolectric: the launch refresh, the
 * splash, the ad screen, the conditions, Home, and a link passed at launch. Each test launches
 * MainActivity through TestHost and then waits for navigation destinations or stored preference
 * keys, because both the refresh and the navigation run asynchronously.
 */
package com.unipublic.vuelta

import android.content.Context
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.tdf.presentation.main.MainActivity
import com.dralavo.tdf.presentation.main.MainActivityViewModel.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J2-J5: the launcher's refresh, then splash, ad screen and conditions. */
@RunWith(RobolectricTestRunner::class)
class StartScreensTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        @JvmStatic @BeforeClass
        fun startServer() { TestHost.serve() }
    }

    /**
     * The TdfPreferences file, where the app stores its refresh times and the conditions flag.
     */
    private fun prefs(context: Context) = context.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)

    /** J2: the launch refresh reaches the server and stores home, riders and rankings refresh times. */
    @Test
    fun launchRefreshStoresTheEssentialData() {
        val activity = TestHost.launch().get()
        // Even after FINISHED the refresh-time keys are polled, not read once.
        TestHost.await { if (activity.viewModel.stateFlow.value == RefreshState.FINISHED) true else null }
        TestHost.await {
            prefs(activity).all.keys.takeIf {
                it.containsAll(listOf("KEY_LAST_GLOBAL_INFORMATION_REFRESH", "KEY_LAST_HOME_REFRESH",
                    "KEY_LAST_TEAMS_AND_RIDER_REFRESH", "KEY_LAST_SEASON_RANKINGS_REFRESH"))
            }
        }
    }

    /** J3: the splash shows first and leaves for the ad screen once the launch refresh is done. */
    @Test
    fun splashLeadsToTheAdScreenOnceTheRefreshIsDone() {
        TestHost.serve()
        // The controller is driven step by step, so that the first destination can be checked
        // right after create, before start and resume.
        val controller = TestHost.track(Robolectric.buildActivity(MainActivity::class.java)).create()
        val activity = controller.get()
        assertEquals(R.id.navigation_splashscreen, TestHost.destination(activity))
        // The rest of the lifecycle lets the refresh end and the splash move on.
        controller.start().postCreate(null).resume().visible()
        TestHost.awaitDestination(activity, R.id.navigation_adscreen)
        assertEquals(RefreshState.FINISHED, activity.viewModel.stateFlow.value)
    }

    /** J4 and J5: the ad screen leads to the conditions; accepting them stores the flag, shows the preferences, then Home. */
    @Test
    fun adScreenLeadsToConditionsWhoseAcceptanceOpensHome() {
        val activity = TestHost.launch().get()
        TestHost.awaitDestination(activity, R.id.navigation_adscreen)
        TestHost.awaitDestination(activity, R.id.navigation_conditions)
        activity.findViewById<Button>(R.id.conditions_validate_button).performClick()
        TestHost.awaitDestination(activity, R.id.navigation_preferences)
        // Going back from the preferences leads to Home.
        activity.onBackPressedDispatcher.onBackPressed()
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
        assertTrue(prefs(activity).getBoolean("CONDITIONS", false))
    }

    /** J4: once the conditions were accepted, the ad screen goes straight to Home. */
    @Test
    fun adScreenGoesHomeOnceConditionsWereAccepted() {
        // The test passes if launchHome gets through the ad screen to Home.
        TestHost.launchHome()
    }

    /** J2: a link the app is opened with waits for Home, then opens with the stored season (the road book's rows). */
    @Test
    fun openingLinkWaitsForHomeThenOpens() {
        val activity = TestHost.launchHome("app://road_book?stage=2")
        TestHost.awaitDestination(activity, R.id.navigation_road_book)
        // A non-empty road book shows that the link opened with the season stored by the launch.
        TestHost.await { activity.findViewById<RecyclerView>(R.id.road_book_recycler_view)?.adapter?.itemCount?.takeIf { it > 0 } }
    }
}
