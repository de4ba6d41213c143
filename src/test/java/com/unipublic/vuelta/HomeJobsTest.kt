/*
 * Robolectric tests of Home's stage pages, the live-stage refresh, the Live tab, link handling and
 * the arrival alarms, all against the shared TestHost server. Each test launches Home. It then
 * reads the app's state from views, the server's request log, the shadow AlarmManager or the
 * latest dialog, and polls with TestHost.await until that state settles. homeFollowingStage2 sets
 * up permissions, stored preferences and a simulated GPS fix before launch, so the current page
 * can show its caravan block. bell finds that block's toggle on the page now shown.
 * TestHost.server has to be created in the class setup, before the application starts.
 */
package com.unipublic.vuelta

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.home.adapter.StageAdapter
import app.onboarding.BaseFragment
import app.race.model.ArrivalType
import com.dralavo.tdf.data.receivers.AsoAlarmsReceiver
import com.dralavo.tdf.presentation.common.views.CheckableImageView
import com.dralavo.tdf.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import kotlinx.coroutines.flow.first
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        /** The app builds its HTTP client when the application starts, so the server's URL must be set first. */
        @JvmStatic @BeforeClass
        fun startServer() { TestHost.server }
    }

    /**
     * This is a getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** J6: Home shows one page per stage from the server, the current stage selected with its cities and tiles. */
    @Test
    fun homeShowsTheServersStagePages() {
        val activity = TestHost.launchHome()
        val pager = activity.findViewById<ViewPager2>(R.id.home_stages_pager)
        // There must be three pages, one for each stage the server lists.
        TestHost.await { if (pager.adapter?.itemCount == 3) true else null }
        val texts = TestHost.await { texts(pager).takeIf { t -> t.any { "Cascais" in it } } }
        assertTrue(texts.toString(), texts.any { "Ourem" in it })
        // the header shows the selected page's title, formatted with the stage date
        assertTrue(texts(activity.window.decorView).toString(), "Stage 2 - Sunday 18 August" in texts(activity.window.decorView))
        // Index 1 is the second page, which is stage 2, the current stage.
        assertEquals(1, pager.currentItem)
    }

    /** J7: the refresh loop started by MainActivity fetches the current live stage, then again after its refresh period. */
    @Test
    fun liveStageRefreshLoopFetchesTheCurrentStageEachPeriod() {
        TestHost.launchHome()
        // A lambda, so each call filters the server's request log afresh.
        val stageRequests = { TestHost.server.requests().filter { it.startsWith("/stage?") } }
        val first = TestHost.await { stageRequests().firstOrNull() }
        // The first stage request must name stage 2 and season 2024 in its query.
        assertTrue(first, "stageId=2" in first && "year=2024" in first)
        // stage 2 asks for a refresh every 60 s
        TestHost.await(60) { if (stageRequests().size >= 2) true else null }
    }

    /** J8: the Live tab lists the stages as tabs, selects the current one and shows its race-centre page. */
    @Test
    fun liveTabShowsTheCurrentStagesRaceCentre() {
        val activity = TestHost.launchHome()
        // Clicking the bottom-navigation item stands in for the user's tap.
        activity.findViewById<View>(R.id.navigation_menu_live).performClick()
        TestHost.awaitDestination(activity, R.id.navigation_menu_live)
        val pager = TestHost.await { activity.findViewById<ViewPager2>(R.id.live_web_view_pager) }
        // Three stage tabs with index 1 selected means stage 2 is current.
        TestHost.await { if (pager.adapter?.itemCount == 3 && pager.currentItem == 1) true else null }
        // Every page holds a WebView, and its last loaded URL is null until something loads.
        // mapNotNull drops the empty ones, and the wait ends on the page that loaded stage 2.
        val web = TestHost.await { views(pager).filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }.firstOrNull { "stage=2" in it } }
        assertTrue(web, web.startsWith(TestHost.server.baseUrl() + "racecenter/en"))
    }

    /** J9: an open link is followed at once; a restricted one asks a signed-out user to sign in, and OK opens sign-in, not the link. */
    @Test
    fun restrictedLinkAsksForSignInFirst() {
        val activity = TestHost.launchHome()
        (currentFragment(activity) as BaseFragment).navigateIfAllowed("app://live?stage=3", false)
        // The link flagged false is followed at once to Live, with no dialog.
        TestHost.awaitDestination(activity, R.id.navigation_menu_live)
        (currentFragment(activity) as BaseFragment).navigateIfAllowed("app://rider?competitorId=1", true)
        // The link flagged true, with no signed-in user, shows an AlertDialog instead of
        // navigating.
        val dialog = TestHost.await { ShadowDialog.getLatestDialog() as? AlertDialog }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestHost.awaitDestination(activity, R.id.navigation_authentication)
        // The sign-in screen must have received a non-empty requestCode argument.
        assertTrue(currentFragment(activity).arguments?.getString("requestCode").orEmpty().isNotEmpty())
    }

    /** J10: following stage 2, the bell on its page arms the caravan and head-of-race reminders; a second tap disarms them. */
    @Test
    fun bellArmsTheArrivalAlarms() {
        val activity = homeFollowingStage2()
        TestHost.await { bell(activity) }.performClick()
        // Exactly two alarms must be scheduled, one for the caravan and one for the head of the
        // race.
        val alarms = TestHost.await { shadowOf(alarmManager()).scheduledAlarms.takeIf { it.size == 2 } }
        TestHost.await { if (bell(activity)?.isChecked == true) true else null }
        // Each alarm's PendingIntent request code equals its ArrivalType code, which is how the
        // two alarms are told apart.
        assertEquals(setOf(ArrivalType.CARAVAN_ARRIVAL.code, ArrivalType.HEAD_OF_RACE_ARRIVAL.code),
            alarms.map { shadowOf(it.operation).requestCode }.toSet())
        // a second tap disarms both
        bell(activity)!!.performClick()
        // Both conditions are polled together, because the alarms are cancelled and the bell
        // unchecked at separate moments.
        TestHost.await { if (shadowOf(alarmManager()).scheduledAlarms.isEmpty() && bell(activity)?.isChecked == false) true else null }
    }

    /** J11: when an arrival alarm goes off, the receiver tells its listeners and Home's bell refreshes to off. */
    @Test
    fun firedAlarmRefreshesHomesBell() {
        val activity = homeFollowingStage2()
        TestHost.await { bell(activity) }.performClick()
        val alarms = TestHost.await { shadowOf(alarmManager()).scheduledAlarms.takeIf { it.size == 2 } }
        TestHost.await { if (bell(activity)?.isChecked == true) true else null }
        // fireAlarm sends each scheduled PendingIntent, as the system would at the alarm time.
        alarms.forEach { shadowOf(alarmManager()).fireAlarm(it) }
        TestHost.await { if (bell(activity)?.isChecked == false) true else null }
    }

    /** J9: a vue:// link is followed as its app:// form; a link the graph does not hold is skipped, leaving the screen as it is. */
    @Test
    fun vueLinkIsFollowedAsAppLinkAndUnknownLinkIsSkipped() {
        val activity = TestHost.launchHome()
        (currentFragment(activity) as BaseFragment).navigateIfAllowed("vue://teams")
        TestHost.awaitDestination(activity, R.id.navigation_menu_teams)
        (currentFragment(activity) as BaseFragment).navigateIfAllowed("app://nowhere?x=1")
        // The main looper is idled so that anything the unknown link posted has run before the
        // destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_menu_teams, TestHost.destination(activity))
    }

    private fun alarmManager() = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    /** Spectator mode on for stage 2 with a device location: the live refresh brings the caravan timings. */
    private fun homeFollowingStage2(): MainActivity {
        // Both location permissions are granted before launch, so no permission prompt intervenes.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The preferences turn location sharing on and store "2" as the caravan setting.
        app.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE).edit()
            .putBoolean("LOCATION_SHARING", true).putString("KEY_CARAVAN_ENABLE", "2").commit()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The GPS provider has to be enabled for the simulated location to be delivered.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.40; longitude = -8.97; time = System.currentTimeMillis()
        })
        val activity = TestHost.launchHome()
        val pager = activity.findViewById<ViewPager2>(R.id.home_stages_pager)
        // Waits until the current page's stage model reports that the caravan block can be shown.
        TestHost.await { if ((pager.adapter as StageAdapter).getItem2(pager.currentItem)?.canShowCaravanBlock == true) true else null }
        // the page is bound before the user taps
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestHost.await { bell(activity) }
        return activity
    }

    /** The bell on the page the pager shows. */
    private fun bell(activity: MainActivity): CheckableImageView? {
        val pager = activity.findViewById<ViewPager2>(R.id.home_stages_pager)
        // The view holder of the current item is looked up in the pager's inner RecyclerView. It
        // is null while that page is not bound.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
        // The bell is returned only while it is shown, so a wait on it ends once the block is
        // visible.
        return page?.findViewById<CheckableImageView>(R.id.stage_item_caravan_alarm)?.takeIf { it.isShown }
    }

    /**
     * The !! makes a call made before any screen is shown fail at once.
     */
    private fun currentFragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The list starts with the view itself and then holds its descendants in pre-order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Hidden TextViews are included too, because views does not filter on visibility.
     */
    private fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }
}
