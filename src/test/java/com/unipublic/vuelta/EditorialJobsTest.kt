package com.unipublic.vuelta

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.BaseFragment
import com.dailymotion.android.player.sdk.PlayerWebView
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.dralavo.tdf.presentation.editorialcontent.VideoPlayerActivity
import com.dralavo.tdf.presentation.main.MainActivity
import com.github.chrisbanes.photoview.PhotoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17-J21: news article, carousel, photo viewer, videos list and video player. */
@RunWith(RobolectricTestRunner::class)
class EditorialJobsTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        /** The server (and the base URL the app reads) must be up before the test's application starts. */
        @JvmStatic
        @org.junit.BeforeClass
        fun startServer() {
            // The value is thrown away; reading the property only makes TestHost create the
            // server.
            TestHost.server
        }
    }


    /** J17: a news link shows the server's article (title, subtitle, HTML body). */
    @Test
    fun newsLinkShowsTheServersArticle() {
        val activity = open("app://news?newsId=101")
        TestHost.awaitDestination(activity, R.id.navigation_news)
        // Polling until the title is shown proves the article came from the server, and the checks
        // below then read that same snapshot.
        val shown = TestHost.await { texts(screen(activity)).takeIf { "Stage preview" in it } }
        assertTrue(shown.toString(), "Cascais - Ourem" in shown)
        assertTrue(shown.toString(), shown.any { it.contains("A long flat day along the coast.") })
    }

    /** J17: a stage + type link shows that stage's tourism article from the server. */
    @Test
    fun tourismLinkShowsTheStagesArticle() {
        val activity = open("app://news?stage=2&type=tourism")
        TestHost.awaitDestination(activity, R.id.navigation_news)
        val shown = TestHost.await { texts(screen(activity)).takeIf { "Ourem" in it } }
        assertTrue(shown.toString(), shown.any { it.contains("A hilltop castle above the plain.") })
    }

    /** J18: the carousel shows the server's slides in order, counts them and advances with its progress. */
    @Test
    fun carouselShowsSlidesInOrderWithProgress() {
        val activity = open("app://carousel?stage=2&type=stories")
        TestHost.awaitDestination(activity, R.id.navigation_carousel)
        // The toolbar is looked up once and reused by the lambdas below, because its counter text
        // changes in place.
        val toolbar = TestHost.await { find<TdfToolbar>(screen(activity)) }
        // The counter reads position / total, so this is the first of six slides.
        awaitTexts({ toolbar }, "1 / 6")
        // Back from the background, the video slide is not moved on by the 5 s timer.
        TestHost.started.last().pause().resume()
        // Six seconds, in steps of the timer's 15 ms tick (its delay runs on real time).
        repeat(400) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15)); Thread.sleep(15) }
        // Still "1 / 6" after 400 × 15 ms = 6 s, which is past the 5 s timer, shows that the video
        // slide did not move on by itself.
        awaitTexts({ toolbar }, "1 / 6")
        val pager = TestHost.await { find<androidx.viewpager2.widget.ViewPager2>(screen(activity)) }
        // A tap near the right edge of the (video) slide moves on.
        val slide = TestHost.await { ((pager.getChildAt(0) as RecyclerView).layoutManager?.findViewByPosition(0)) }
        // The tap is ten pixels in from the right edge, on the side that moves to the next slide.
        val x = slide.width - 10f
        val down = android.os.SystemClock.uptimeMillis()
        // DOWN and UP at the same point, 50 ms apart, make a tap rather than a drag.
        slide.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, 100f, 0))
        slide.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, 100f, 0))
        awaitTexts({ screen(activity) }, "Stage preview", "Cascais - Ourem", "A long flat day.", "2 / 6")
        val progress = find<com.google.android.material.progressindicator.LinearProgressIndicator>(screen(activity))!!
        // A max of 5000 is the 5 s slide in milliseconds. A value strictly inside 1..4999 shows
        // the bar is running on slide 2, neither reset nor finished.
        TestHost.await { progress.takeIf { it.max == 5000 && it.progress in 1..4999 } }
        // A non-video slide moves on by itself after its 5 s of progress, and the last one closes the carousel.
        awaitTexts({ screen(activity) }, "3 / 6", "The start")
        awaitTexts({ screen(activity) }, "4 / 6", "L. MOREAU", "M. KOVAC")
        // Reaching Home without further input shows that the carousel closed itself.
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
    }

    /** J17: a news link with neither an id nor a stage and type closes the screen again. */
    @Test
    fun newsLinkWithoutArticleGoesBack() {
        val activity = open("app://news?newsId=0")
        // The screen is checked at once, before it backs out, to prove that newsId=0 first opened
        // the news screen.
        assertEquals(R.id.navigation_news, TestHost.destination(activity))
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
    }

    /** J19: a photo link loads the image from the server into the photo view. */
    @Test
    fun photoLinkLoadsTheImage() {
        val url = TestHost.server.baseUrl() + "img/stage.png"
        // The URL is encoded so that its colon and slashes stay inside the single url query value.
        val activity = open("app://photo?url=" + android.net.Uri.encode(url))
        TestHost.awaitDestination(activity, R.id.navigation_photo)
        val photo = TestHost.await { find<PhotoView>(screen(activity)) }
        // The wait ends only when a BitmapDrawable is set, as a decoded image gives.
        TestHost.await { photo.drawable as? android.graphics.drawable.BitmapDrawable }
    }

    /** J20: the videos screen has a tab per stage, opens on the current stage's videos, and a tile opens the player. */
    @Test
    fun videosListShowsTheCurrentStagesVideosAndOpensOne() {
        val activity = open("app://videos")
        TestHost.awaitDestination(activity, R.id.navigation_videos)
        // The stage tabs are labelled by number, one for each of the server's three stages.
        awaitTexts({ screen(activity) }, "1", "2", "3")
        val pager = TestHost.await { find<androidx.viewpager2.widget.ViewPager2>(screen(activity)) }
        val page = TestHost.await {
            // Each page of the outer pager is itself a RecyclerView of video tiles. The takeIf
            // keeps polling until the tiles of the current page are laid out.
            val pages = pager.getChildAt(0) as RecyclerView
            (pages.layoutManager?.findViewByPosition(pager.currentItem) as? RecyclerView)?.takeIf { it.childCount > 0 }
        }
        // The current stage's page must hold exactly two video tiles.
        assertEquals(2, page.adapter?.itemCount)
        page.getChildAt(0).performClick()
        // Robolectric records started activities instead of running them. nextStartedActivity
        // takes the first recorded intent, or null while there is none, so await polls until the
        // click has started one.
        val intent = TestHost.await { shadowOf(activity).nextStartedActivity }
        assertEquals(PLAYER, intent.component?.className)
        assertEquals("501", intent.getStringExtra("videoId"))
    }

    /** J21: a video link opens the player activity, which loads that video into the player. */
    @Test
    fun videoLinkOpensThePlayerWithTheVideo() {
        // Both a video id and a link are given, and the player must end up with id 501.
        val activity = open("app://video?videoId=501&link=x")
        val intent = TestHost.await { shadowOf(activity).nextStartedActivity }
        assertEquals(PLAYER, intent.component?.className)
        // The player is built from the intent that the link produced, since Robolectric did not
        // start it.
        val player = player(intent).get()
        val web = TestHost.await { find<PlayerWebView>(player.window.decorView) }
        // The web view's videoId may be filled in after setup, so it is polled rather than read
        // once.
        TestHost.await { web.videoId }.let { assertEquals("501", it) }
        assertTrue(web.queuedCommands.toString(), "play" in web.queuedCommands)
    }

    /** J21: without an id the video comes from a Dailymotion link; landscape goes fullscreen, Back leaves it first. */
    @Test
    fun playerTakesTheLinksVideoAndBackLeavesFullscreenFirst() {
        TestHost.launchHome()
        // Only a link extra is given, so the player must take the id from the last segment of the
        // link's path.
        val intent = android.content.Intent().putExtra("link", "https://www.dailymotion.com/video/x7tgad0")
        val controller = player(intent)
        val player = controller.get()
        val web = TestHost.await { find<PlayerWebView>(player.window.decorView) }
        assertEquals("x7tgad0", web.videoId)
        val toolbar = find<TdfToolbar>(player.window.decorView)!!
        // "+land" adds landscape to the current qualifiers, and configurationChange then delivers
        // the new configuration to the running activity.
        org.robolectric.RuntimeEnvironment.setQualifiers("+land")
        controller.configurationChange()
        // A hidden toolbar means the player went fullscreen.
        TestHost.await { if (toolbar.visibility != View.VISIBLE) true else null }
        // The first Back only leaves fullscreen: the toolbar returns and the activity keeps
        // running.
        player.onBackPressed()
        TestHost.await { if (toolbar.visibility == View.VISIBLE) true else null }
        assertTrue(!player.isFinishing)
        // The second Back, made after fullscreen has ended, finishes the activity.
        player.onBackPressed()
        assertTrue(player.isFinishing)
    }

    /** J21: with neither a video id nor a link the player closes at once. */
    @Test
    fun playerWithoutVideoCloses() {
        TestHost.launchHome()
        // The extras are an empty Bundle, so they are present but hold neither a videoId nor a
        // link.
        val player = player(android.content.Intent().putExtras(android.os.Bundle())).get()
        assertTrue(player.isFinishing)
    }

    /**
     * This is the class name that started intents are compared against.
     */
    private val PLAYER = VideoPlayerActivity::class.java.name

    /**
     * setup() takes the activity through creation to a resumed, visible state before it is
     * returned.
     */
    private fun player(intent: android.content.Intent) = Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()

    /** Starts the app on Home and opens [link] as Home's own link dispatch does. */
    private fun open(link: String): MainActivity {
        // The link is dispatched from Home's fragment, so navigation starts from Home's place in
        // the graph.
        val activity = TestHost.launchHome()
        (fragment(activity) as BaseFragment).navigateIfAllowed(link)
        return activity
    }

    /**
     * The nav host's primary navigation fragment is the screen now shown. It can be null, so
     * callers fall back.
     */
    private fun fragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * When no fragment view exists yet, the whole window is searched.
     */
    private fun screen(activity: MainActivity): View = fragment(activity)?.view ?: activity.window.decorView

    /** Waits until the texts under [view] hold all of [wanted]; on a timeout it tells what they held. */
    private fun awaitTexts(view: () -> View, vararg wanted: String): List<String> = try {
        // Each wanted string only has to be contained in some shown text, and the order does not
        // matter.
        TestHost.await { texts(view()).takeIf { shown -> wanted.all { w -> shown.any { it.contains(w) } } } }
    } catch (e: AssertionError) {
        // On a timeout the texts are read once more, so the message shows what was on screen at
        // the failure.
        throw AssertionError("wanted ${wanted.toList()}, shown ${texts(view())}")
    }

    /**
     * The walk is depth-first in child order. Texts are trimmed so that exact checks such as
     * "Stage preview" in the list are not defeated by padding whitespace.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString().trim())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The reified type lets callers write find<PhotoView>(root) without passing a Class.
     */
    private inline fun <reified T : View> find(view: View): T? = find(view, T::class.java)

    /**
     * This is a pre-order search: the view itself is checked first, then its children in order, so
     * the first match in that order is returned and null is returned when there is none.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }
}
