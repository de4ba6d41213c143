/*
 * Robolectric tests of the menu tab, sign-in, preferences, sponsor pages, the web-view screen and
 * the analytics hits, against the shared TestHost server. Tests reach the menu through the bottom
 * navigation and click rows found by their text. They read the results from the server's request
 * log and headers, the shadow WebView's last URL, shared preferences, Batch's tag collections and
 * the Xiti tracker's recorded hits. Sign-in goes through the server for real: signInCode posts the
 * login form to get a code, and that code is fed to the sign-in WebView's client as a redirect.
 * texts lays a view out at a fixed size before reading it, because a RecyclerView adds its child
 * views only during layout.
 */
package com.unipublic.vuelta

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import app.analytics.XitiTracker
import app.menu.MenuAdapter
import app.menu.UiMenuHeaderItem
import app.onboarding.BaseFragment
import app.repositories.CompositeTracker
import com.batch.android.Batch
import com.batch.android.BatchTagCollectionsFetchListener
import com.dralavo.tdf.presentation.authentication.AuthenticationFragment
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.dralavo.tdf.presentation.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MenuJobsTest {
    @After
    fun finish() = TestHost.finish()

    companion object {
        /** The app builds its HTTP client when the application starts, so the server's URL must be set first. */
        @JvmStatic @BeforeClass
        fun startServer() { TestHost.server }
    }

    /** J27: the menu tab lists the server's entries under the signed-out account header; "More" expands its sub-entries. */
    @Test
    fun menuListsServerEntriesUnderAccountHeader() {
        val activity = openMenu()
        val list = activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view)
        // Polls until the server's entries have been listed.
        val texts = TestHost.await { texts(list)?.takeIf { "Videos" in it } }
        // The first row is the header's connect label, followed by the server's five top-level
        // entries.
        assertEquals(listOf(activity.getString(R.string.menu_connect_action), "Stages", "Rankings", "Teams", "Videos", "More"), texts)
        // The first item of the adapter's list is the account header.
        val header = (list.adapter as MenuAdapter).currentList.first() as UiMenuHeaderItem
        assertEquals(listOf("app://authentication"), header.entries.map { it.action })
        clickRow(list, "More")
        // Once "More" is expanded the list reads connect, Stages, Rankings, Teams, Videos, More,
        // Road book, Race centre, Preferences. drop(5) leaves "More" and its three sub-entries.
        assertEquals(listOf("More", "Road book", "Race centre", "Preferences"),
            TestHost.await { texts(list)?.takeIf { "Preferences" in it } }!!.drop(5))
    }

    /** J27: pulling the menu down fetches the global configuration again, rebuilds the list and stops the indicator. */
    @Test
    fun pullToRefreshFetchesTheConfigurationAgain() {
        val activity = openMenu()
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.menu_sections_swipe_refresh)
        // Counts the configuration fetches in the server's log each time it is called.
        val fetches = { TestHost.server.requests().count { it.startsWith("/global-information") } }
        val before = fetches()
        // The indicator is set on as a user's pull would set it, so the test can check that it is
        // turned off again.
        swipe.isRefreshing = true
        // SwipeRefreshLayout has no getter for its listener, so the private field is read to
        // trigger the refresh handler directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Exactly one more fetch, with the indicator off, shows a single refresh that completed.
        TestHost.await { if (fetches() == before + 1 && !swipe.isRefreshing) true else null }
        assertTrue(texts(activity.findViewById(R.id.menu_sections_recycler_view))!!.contains("Videos"))
    }

    /** J27: signing in from the header's "Connect" entry rebuilds the menu with the user's name and a log-out entry. */
    @Test
    fun signInFromHeaderShowsTheUser() {
        val activity = openMenu()
        signInFromMenu(activity)
        // The user's name appears once the menu has been rebuilt after sign-in.
        val shown = TestHost.await { texts(activity.findViewById(R.id.menu_sections_recycler_view))?.takeIf { "rider" in it } }
        // The header's label changes to log-out, followed by the user's name and then the first
        // entry.
        assertEquals(listOf(activity.getString(R.string.menu_logout), "rider", "Stages"), shown.take(3))
        val header = (activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view).adapter as MenuAdapter).currentList.first()
        assertEquals(listOf("app://logout"), (header as UiMenuHeaderItem).entries.map { it.action })
    }

    /** Signs rider in from the menu header's "Connect" entry (the sign-in page's tdf://login redirect) and waits for the menu. */
    private fun signInFromMenu(activity: MainActivity) {
        val list = activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view)
        TestHost.await { texts(list)?.takeIf { "Videos" in it } }
        ((list.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        // The first row, which is the header's connect entry, opens the sign-in screen.
        TestHost.awaitDestination(activity, R.id.navigation_authentication)
        // The binding and its WebView exist only once the fragment's view is created, so the safe
        // cast keeps the wait going until then.
        val webView = TestHost.await { (navHost(activity).childFragmentManager.primaryNavigationFragment as? AuthenticationFragment)?.binding?.webView }
        val redirect = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("tdf://login?code=" + signInCode())
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client's override is called directly, so the redirect is handled as the app's
        // WebView client handles it, without loading a page.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
        // Handling the redirect must return to the menu.
        TestHost.awaitDestination(activity, R.id.navigation_menu_menu)
    }

    /** Signs rider/rider in on the server's login form, as the web page does, and gives the redirect's code. */
    private fun signInCode(): String {
        // Redirects are not followed, so the 3xx response and its Location header can be read.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("name", "rider").add("password", "rider").build()
        val request = Request.Builder().url(TestHost.server.baseUrl() + "login").post(form).build()
        // The code comes from the Location URL's query. The !! fails the test when the server
        // gives none.
        return client.newCall(request).execute().use { Uri.parse(it.header("Location")).getQueryParameter("code")!! }
    }

    /** J29: the preferences switches store location sharing, opt in to notifications and register a topic's Batch tag. */
    @Test
    fun preferencesSwitchesStoreTheirSettings() {
        val activity = openPreferences()
        activity.findViewById<SwitchCompat>(R.id.preferences_location_switch).performClick()
        activity.findViewById<SwitchCompat>(R.id.preferences_all_notifications_switch).performClick()
        val stageStart = activity.findViewById<SwitchCompat>(R.id.preferences_stage_start_switch)
        // The topic switches are shown only after all notifications have been turned on.
        TestHost.await { if (stageStart.visibility == View.VISIBLE) true else null }
        stageStart.performClick()
        // Location sharing and the notification opt-in are kept in two different preference files.
        assertTrue(activity.getSharedPreferences("TdfPreferences", 0).getBoolean("LOCATION_SHARING", false))
        assertTrue(activity.getSharedPreferences("PushNotificationsConfig", 0).getBoolean("NotificationsEnabled", false))
        // The registrations collection must hold stage_start together with stage_winner and
        // yellow_jersey.
        TestHost.await { batchTags()["registrations"]?.takeIf { it.containsAll(listOf("stage_winner", "yellow_jersey", "stage_start")) } }
    }

    /** J29: switching all notifications off clears the topic tags, opts out, stores the choice and hides the topics. */
    @Test
    fun allNotificationsOffClearsTopicsAndOptsOut() {
        val activity = openPreferences()
        val all = activity.findViewById<SwitchCompat>(R.id.preferences_all_notifications_switch)
        val stageStart = activity.findViewById<SwitchCompat>(R.id.preferences_stage_start_switch)
        // The first click turns everything on and reveals the topics. The second click turns
        // everything off again.
        all.performClick()
        TestHost.await { if (stageStart.visibility == View.VISIBLE) true else null }
        all.performClick()
        TestHost.await { if (stageStart.visibility != View.VISIBLE) true else null }
        assertEquals(false, activity.getSharedPreferences("PushNotificationsConfig", 0).getBoolean("NotificationsEnabled", true))
        assertTrue(Batch.isOptedOut(activity))
        // The test opts back in before reading the tags, and the registrations collection must
        // then be gone.
        Batch.optIn(activity)
        assertEquals(null, batchTags()["registrations"])
    }

    private fun openPreferences(): MainActivity {
        val activity = openMenu()
        val list = activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view)
        clickRow(list, "More")
        clickRow(list, "Preferences")
        TestHost.awaitDestination(activity, R.id.navigation_preferences)
        return activity
    }

    /** The Batch user's tag collections, as the SDK answers them. */
    private fun batchTags(): Map<String, Set<String>> {
        // Set by whichever callback runs first. await polls it until it is no longer null.
        var answer: Map<String, Set<String>>? = null
        Batch.User.fetchTagCollections(RuntimeEnvironment.getApplication(), object : BatchTagCollectionsFetchListener {
            override fun onSuccess(tagCollections: Map<String, Set<String>>) { answer = tagCollections }
            // An error gives an empty map, so the wait ends instead of timing out.
            override fun onError() { answer = emptyMap() }
        })
        return TestHost.await { answer }
    }

    /** J28: tapping the sponsor logo in the toolbar opens the configured sponsor page in the in-app WebView. */
    @Test
    fun sponsorLogoOpensSponsorPage() {
        val activity = openMenu()
        // endImage is the toolbar's end-side image, which shows the sponsor logo.
        val logo = activity.findViewById<TdfToolbar>(R.id.menu_toolbar).endImage
        assertEquals(View.VISIBLE, logo.visibility)
        logo.performClick()
        TestHost.awaitDestination(activity, R.id.navigation_webview)
        // The WebView screen appends hasCookies=false to the configured page's URL.
        assertEquals(TestHost.server.baseUrl() + "pages/partner.html?hasCookies=false", loadedUrl(activity))
    }

    /** J28: the sponsor banner between Home's sections opens its page in the WebView and sends its Xiti click. */
    @Test
    fun homeBannerOpensSponsorPageAndSendsClick() {
        val activity = TestHost.launchHome()
        val pager = activity.findViewById<View>(R.id.home_stages_pager)
        // The banner is found by its data-binding layout tag. Only the first one that is shown
        // counts.
        val banner = TestHost.await { views(pager).firstOrNull { it.tag == "layout/adapter_ad_home_section_0" && it.isShown } }
        banner.performClick()
        TestHost.awaitDestination(activity, R.id.navigation_webview)
        assertEquals(TestHost.server.baseUrl() + "pages/partner.html?hasCookies=false", loadedUrl(activity))
        // The click hit's p parameter must equal this tag resource.
        val tag = activity.getString(R.string.tag_divers_skoda_banner)
        assertTrue(xitiHits(activity).any { "type=click" in it && Uri.parse(it).getQueryParameter("p") == tag })
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** J30: an app://webview link loads its url in the in-app WebView; with inApp=0 it goes to the browser and the screen closes. */
    @Test
    fun webViewLinkLoadsInAppOrInBrowser() {
        val activity = TestHost.launchHome()
        val page = TestHost.server.baseUrl() + "pages/conditions.html"
        // inApp=1 keeps the page in the app, and the title value is shown in the toolbar.
        currentFragment(activity).navigateIfAllowed("app://webview?url=" + Uri.encode(page) + "&inApp=1&title=terms")
        TestHost.awaitDestination(activity, R.id.navigation_webview)
        assertEquals("$page?hasCookies=false", loadedUrl(activity))
        // The toolbar shows "Terms" for the title value "terms".
        assertTrue(texts(activity.findViewById(R.id.web_view_toolbar))!!.contains("Terms"))
        currentFragment(activity).navigateIfAllowed("app://webview?url=" + Uri.encode(page) + "&inApp=0")
        // The browser intent is recorded on the application's shadow, not the activity's.
        val intent = TestHost.await { shadowOf(activity.application).nextStartedActivity }
        // The action and the data are compared as one pair, so a failure reports both.
        assertEquals(Intent.ACTION_VIEW to page, intent.action to intent.dataString)
        TestHost.awaitDestination(activity, R.id.navigation_webview)
        // The screen is still on the WebView from the first link, and Home must be directly
        // beneath it. So the browser link left no entry of its own in the back stack.
        assertEquals(R.id.navigation_menu_home, TestHost.await { navHost(activity).navController.previousBackStackEntry?.destination?.id })
    }

    /** J30: a signed-in user's restricted menu web page on a trusted host loads with the web-view parameters and the client token. */
    @Test
    fun restrictedMenuPageLoadsWithWebViewParameters() {
        val activity = openMenu()
        signInFromMenu(activity)
        val list = activity.findViewById<RecyclerView>(R.id.menu_sections_recycler_view)
        clickRow(list, "More")
        clickRow(list, "Race centre")
        TestHost.awaitDestination(activity, R.id.navigation_webview)
        // The token is taken from the Authorization header that the app last sent for
        // global-information, with the "Bearer " prefix removed.
        val token = TestHost.server.lastHeaders("global-information")!!["Authorization"]!!.first().removePrefix("Bearer ")
        // The expected URL lists isWebview, hasCookies and access_token in that order on the local
        // server's race-centre page.
        assertEquals("http://localhost:${TestHost.server.port()}/racecenter/en?isWebview=true&hasCookies=false&access_token=$token", loadedUrl(activity))
    }

    /**
     * lastLoadedUrl is null until the WebView loads something, so it is polled.
     */
    private fun loadedUrl(activity: MainActivity) =
        TestHost.await { shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl }

    private fun currentFragment(activity: MainActivity) =
        navHost(activity).childFragmentManager.primaryNavigationFragment as BaseFragment

    /** J35: each screen's onContentReady sends its screen hit to the Xiti tracker (splash, ad, conditions). */
    @Test
    fun screensSendTheirScreenHits() {
        // launch(), not launchHome, so the app starts from the splash screen and passes through
        // the ad and conditions screens.
        val activity = TestHost.launch().get()
        TestHost.awaitDestination(activity, R.id.navigation_conditions)
        val hits = TestHost.await { xitiHits(activity).takeIf { h -> h.any { "p=conditions" in it } } }
        val screens = hits.map { Uri.parse(it).getQueryParameter("p") }
        // distinct() folds repeated hits, so the first three screens must come in this order.
        assertEquals(listOf("splashscreen", "ads", "conditions"), screens.distinct().take(3))
        // Every hit recorded so far must be a screen hit on the same endpoint and site parameter.
        assertTrue(hits.all { it.startsWith("https://logs4.xiti.com/hit.xiti?s=000000&type=screen") })
    }

    /** J35: Home sends its screen hit and the selected stage page's server tag; the carousel (from the menu) its first slide's tag. */
    @Test
    fun homeAndCarouselSendTheirPageTags() {
        val activity = TestHost.launchHome()
        // Reads the p parameter of every recorded hit, in order.
        val pages = { xitiHits(activity).map { Uri.parse(it).getQueryParameter("p") } }
        val home = TestHost.await { pages().takeIf { "stage_2" in it } }
        // indexOf("home") must fall in 0 until the index of stage_2. For example, with
        // splashscreen, ads, home, stage_2, that is 2 in 0 until 3. A missing home gives -1, which
        // fails.
        assertTrue(home.toString(), home.indexOf("home") in 0 until home.indexOf("stage_2"))
        // The activity that is already running is reused, so its hits keep building on Home's.
        openMenu(activity)
        clickRow(activity.findViewById(R.id.menu_sections_recycler_view), "Stages")
        TestHost.awaitDestination(activity, R.id.navigation_carousel)
        val later = TestHost.await { pages().takeIf { "c_video" in it } }
        // Hits from before "menu" are dropped and repeats folded, leaving menu, carousel and then
        // the first slide's tag.
        assertEquals(listOf("menu", "carousel", "c_video"), later.drop(later.indexOf("menu")).distinct())
    }

    /** The hits the Xiti tracker (behind the screens' analytics use case) has built so far. */
    private fun xitiHits(activity: MainActivity): List<String> {
        val fragment = navHost(activity).childFragmentManager.primaryNavigationFragment as BaseFragment
        // The tracker is reached through the current screen's view model, so only hits sent
        // through that path are seen.
        val composite = fragment.commonViewModel.sendAnalyticsEventUseCase.eventSink as CompositeTracker
        // single() fails unless the composite holds exactly one tracker.
        return (composite.trackers.single() as XitiTracker).tracker.dispatcher.hits
    }

    private fun navHost(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment

    private fun openMenu(activity: MainActivity = TestHost.launchHome()): MainActivity {
        // Setting selectedItemId goes through the same selection listener as a tap on the item.
        activity.findViewById<BottomNavigationView>(R.id.main_navigation_view).selectedItemId = R.id.navigation_menu_menu
        TestHost.awaitDestination(activity, R.id.navigation_menu_menu)
        return activity
    }

    /** Clicks the menu row showing [text], once it is listed. */
    private fun clickRow(list: RecyclerView, text: String) {
        TestHost.await { texts(list)?.takeIf { text in it } }
        (0 until list.childCount).map { list.getChildAt(it) }.single { (it as? TextView)?.text == text }.performClick()
    }

    /** The texts of the visible TextViews under [root] (laid out first). */
    private fun texts(root: View?): List<String>? {
        if (root == null) return null
        // An exact 1080 × 4000 pass gives the RecyclerView room to lay out and attach all of its
        // rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        val out = ArrayList<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE is skipped together with its whole subtree.
            if (v.visibility != View.VISIBLE) return
            // Empty texts are left out, so blank labels do not take up positions in the returned
            // list.
            if (v is TextView && v.text.isNotEmpty()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
