/*
 * Drives the caravan choice, spectator mode and road book screens end to end under Robolectric,
 * with the app talking to a local server held by TestHost. The helpers build up state in order:
 * giveLocation may switch sharing on in Preferences, then grants the permissions and injects a GPS
 * fix. openCaravanChoice launches Home and taps the toolbar button, and tapImIn confirms and waits
 * for Home again. TestHost.await is given blocks that return null until their condition holds. The
 * tests then check shared preferences, the server's request log, the location manager's requests
 * and texts found by walking the view tree.
 */
package com.unipublic.vuelta

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dralavo.tdf.presentation.main.MainActivity
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J22-J26: caravan choice, spectator mode, caravan points of interest, device location, road book. */
@RunWith(RobolectricTestRunner::class)
class CaravanJobsTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        /** The server (and the base URL the app builds its client with) must be up before the application starts. */
        @JvmStatic @BeforeClass
        fun startServer() {
            // The bare read is enough to bring the server up. @BeforeClass does this once, before
            // Robolectric creates the application for the first test.
            TestHost.server
        }
    }

    /**
     * A getter rather than a stored value, so each read uses the application of the test that is
     * running.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)

    /** Turns location sharing on as a user does ([switchLocationSharingOn]), grants the permission it asks for and puts a GPS fix on the device; with [share] false, only the permission and the fix. */
    private fun giveLocation(share: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        // Sharing is switched on through the real Preferences screen, which is finished right
        // after. The permissions are granted only later, so the switch still sends out its
        // permission request.
        if (share) switchLocationSharingOn().also { TestHost.finish() }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // J23 looks for lat=39.40123 and lon=-8.97012, which these six-decimal values contain as
        // prefixes. time is set to the current clock.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.401234; longitude = -8.970123; time = System.currentTimeMillis()
        })
    }

    /** The location update requests the app keeps on the GPS provider. */
    private fun gpsRequests() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .getLocationRequests(LocationManager.GPS_PROVIDER)

    /**
     * Searches the whole tree depth first and returns every view with the id, not only the first
     * as findViewById does. A match stops the search inside that view's children.
     */
    private fun views(root: View, id: Int): List<View> = when {
        root.id == id -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it), id) }
        else -> emptyList()
    }

    /**
     * Keeps only the TextView matches and reads them in tree order; this is needed where a list
     * repeats the same id in every row.
     */
    private fun texts(activity: MainActivity, id: Int) =
        views(activity.window.decorView, id).filterIsInstance<TextView>().map { it.text.toString() }

    /** Starts the app with the conditions accepted and a link that Home opens; waits for the link's screen. */
    private fun open(link: String, destination: Int): MainActivity {
        TestHost.acceptConditions()
        val activity = TestHost.launch(link).get()
        TestHost.awaitDestination(activity, destination, 60)
        return activity
    }

    /** Starts at Home and taps the toolbar's spectator button, which opens the current stage's caravan choice. */
    private fun openCaravanChoice(): MainActivity {
        val activity = TestHost.launchHome()
        val toolbar = activity.findViewById<ViewGroup>(R.id.home_toolbar)
        // The spectator button is the first visible MaterialButton among the toolbar's direct
        // children, and await keeps looking until one appears.
        TestHost.await { (0 until toolbar.childCount).map(toolbar::getChildAt).firstOrNull { it is MaterialButton && it.isShown } }
            .performClick()
        TestHost.awaitDestination(activity, R.id.navigation_caravan_choices)
        return activity
    }

    /** On the caravan choice, taps "I'm in" and waits for Home. */
    private fun tapImIn(activity: MainActivity) {
        val imIn = activity.findViewById<TextView>(R.id.home_caravan_im_in)
        assertEquals(View.VISIBLE, imIn.visibility)
        assertEquals("I'm in", imIn.text.toString())
        imIn.performClick()
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
    }

    /** J22: "I'm in" hands the presence result back to Home, which starts following stage 2. */
    @Test
    fun caravanChoiceImInMakesHomeFollowTheStage() {
        giveLocation()
        tapImIn(openCaravanChoice())
        // KEY_CARAVAN_ENABLE holds the followed stage id as a string, "2" here. An empty string
        // means no stage is followed.
        TestHost.await { if (prefs.getString("KEY_CARAVAN_ENABLE", "") == "2") true else null }
    }

    /** J23: with a location, spectator mode fetches the stage's caravan timings and Home shows them. */
    @Test
    fun spectatorModeFetchesCaravanTimingsAndHomeShowsThem() {
        giveLocation()
        val activity = openCaravanChoice()
        // Counting the requests before the tap lets the search below skip those made while the
        // screens opened.
        val before = TestHost.server.requests().size
        tapImIn(activity)
        val request = TestHost.await { TestHost.server.requests().drop(before).firstOrNull { it.startsWith("/caravan?") } }
        // The request is passed as the message, so a failure shows the full URL that was sent.
        assertTrue(request, request.contains("stageId=2") && request.contains("lat=39.40123") && request.contains("lon=-8.97012"))
        // The server's arrival times are tomorrow, so the countdown is in hours.
        TestHost.await { texts(activity, R.id.stage_item_caravan_delay).firstOrNull { it.startsWith("In ") && it.contains("h") } }
        TestHost.await { texts(activity, R.id.stage_item_caravan_head_race_delay).firstOrNull { it.startsWith("In ") && it.contains("h") } }
    }

    /** J23/J25: "I'm out" turns spectator mode off: the stage is no longer followed and the location updates stop. */
    @Test
    fun spectatorModeOffClearsTheFollowedStage() {
        giveLocation()
        val activity = openCaravanChoice()
        tapImIn(activity)
        TestHost.await { texts(activity, R.id.stage_item_caravan_delay).firstOrNull { it.startsWith("In ") } }
        // While the stage is followed, location updates run every 5 s.
        assertEquals(listOf(5000L), gpsRequests().map { it.intervalMillis })
        val toolbar = activity.findViewById<ViewGroup>(R.id.home_toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt).first { it is MaterialButton && it.isShown }.performClick()
        TestHost.awaitDestination(activity, R.id.navigation_caravan_choices)
        val imOut = activity.findViewById<TextView>(R.id.home_caravan_im_in)
        assertEquals("I'm out", imOut.text.toString())
        imOut.performClick()
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
        // Stopping sets the key back to an empty string, and the list of GPS requests empties, so
        // the updates are removed.
        TestHost.await { if (prefs.getString("KEY_CARAVAN_ENABLE", "") == "") true else null }
        assertEquals(0, gpsRequests().size)
    }

    /** J24: "Go" opens the stage's caravan points of interest, listed from the server. */
    @Test
    fun caravanGoListsTheStagePointsOfInterest() {
        val activity = openCaravanChoice()
        activity.findViewById<View>(R.id.home_caravan_go).performClick()
        TestHost.awaitDestination(activity, R.id.navigation_caravan_go)
        val list = activity.findViewById<RecyclerView>(R.id.fragment_caravan_go_recycler_view)
        // Waits for itemCount because the adapter fills only after the server answers. The manual
        // measure and layout then create the row views that childCount reads.
        TestHost.await { if (list.adapter?.itemCount == 2) true else null }
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // Each row's root is cast straight to TextView.
        assertEquals(listOf("Intermediate sprint", "Finish line"),
            (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    /** Opens Preferences, where the location switch shows, and taps it; waits for the permission request. */
    private fun switchLocationSharingOn(): MainActivity {
        val activity = open("app://preferences", R.id.navigation_preferences)
        val switch = activity.findViewById<View>(R.id.preferences_location_switch)
        assertTrue(switch.isShown)
        switch.performClick()
        // lastRequestedPermission stays null until the activity asks, so await waits for the
        // request. Coarse is expected before fine.
        val request = TestHost.await { shadowOf(activity).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION),
            request.requestedPermissions.toList())
        return activity
    }

    /** J25: the location switch in Preferences stores the choice, records the GEOLOCATION consent and asks for the permission; refused, "I'm in" fetches no caravan times. */
    @Test
    fun preferencesLocationSwitchAsksForLocationPermission() {
        switchLocationSharingOn()
        TestHost.await { if (prefs.getBoolean("LOCATION_SHARING", false)) true else null }
        TestHost.await { TestHost.server.consents().firstOrNull { "GEOLOCATION" in it && "CONFIRMED" in it } }
        // Preferences is finished before the new launch. The permission was asked for but never
        // granted, so the check below runs with sharing on and no permission.
        TestHost.finish()
        imInFetchesNoCaravanTimes()
    }

    /** Taps "I'm in" on the caravan choice; once Home has fetched the stage, no caravan times were fetched. */
    private fun imInFetchesNoCaravanTimes(): MainActivity {
        val activity = openCaravanChoice()
        val before = TestHost.server.requests().size
        tapImIn(activity)
        // The /stage request shows that Home has reloaded after the tap, so any caravan call would
        // have had its chance to start.
        TestHost.await { TestHost.server.requests().drop(before).firstOrNull { it.startsWith("/stage?") } }
        // Gives 20 × 100 ms = 2 s of main-looper time plus 50 ms real sleeps, so delayed and
        // background work can run before asserting that no caravan request was sent.
        repeat(20) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(50) }
        assertTrue(TestHost.server.requests().drop(before).none { it.startsWith("/caravan?") })
        return activity
    }

    /** Opens the road book of [stage] from Home and waits for its [rows] checkpoints. */
    private fun openRoadBook(stage: Int, rows: Int): MainActivity {
        val activity = TestHost.launchHome()
        // Navigates by deep link from Home, so the stage number travels as the query parameter.
        activity.navController.navigate(android.net.Uri.parse("app://road_book?stage=$stage"))
        TestHost.awaitDestination(activity, R.id.navigation_road_book)
        val list = activity.findViewById<RecyclerView>(R.id.road_book_recycler_view)
        TestHost.await { if (list.adapter?.itemCount == rows) true else null }
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return activity
    }

    /** J26: the road book of stage 2 lists its checkpoints with km and the server's passing times. */
    @Test
    fun roadBookListsCheckpointsWithKmAndTimes() {
        val activity = openRoadBook(2, 3)
        assertEquals("Stage 2 · 191.0 km", texts(activity, R.id.road_book_header_title).single())
        assertEquals(listOf("N247", "N8", "N356"), texts(activity, R.id.road_book_item_label))
        // Each pair adds up to the stage length, for example 102.5 + 88.5 = 191.0. The pairs run
        // from 191.0 - 0.0 at the first checkpoint to 0.0 - 191.0 at the last.
        assertEquals(listOf("191.0 - 0.0", "102.5 - 88.5", "0.0 - 191.0"), texts(activity, R.id.road_book_item_distance))
        // Caravan, slow, fast and average passing times of the climb
        assertEquals(listOf("12:50", "15:18", "14:58", "15:08"), listOf(R.id.road_book_item_first, R.id.road_book_item_second,
            R.id.road_book_item_third, R.id.road_book_item_fourth).map { texts(activity, it)[1] })
    }

    /** J26: a time-trial stage (type PAS) heads its columns with the last and first rider instead of speeds. */
    @Test
    fun roadBookOfTimeTrialHeadsRiderColumns() {
        val activity = openRoadBook(1, 2)
        // single() also proves that each header appears exactly once.
        assertEquals(listOf("Caravan", "Last rider", "First rider"), listOf(R.id.road_book_header_first,
            R.id.road_book_header_second, R.id.road_book_header_third).map { texts(activity, it).single() })
    }

    /** J25: with the permission granted but location sharing off, following a stage sends no location. */
    @Test
    fun spectatorModeSendsNoLocationWithoutSharingConsent() {
        // The permission and the fix are in place, but the Preferences switch is never turned on.
        giveLocation(share = false)
        val activity = imInFetchesNoCaravanTimes()
        assertTrue(texts(activity, R.id.stage_item_caravan_delay).none { it.startsWith("In ") })
    }
}
