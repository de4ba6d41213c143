package com.unipublic.vuelta

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import app.image.HttpKt
import com.batch.android.Batch
import com.batch.android.BatchTagCollectionsFetchListener
import com.dralavo.tdf.TdfApplication
import com.dralavo.tdf.data.local.TdfDatabase
import com.dralavo.tdf.presentation.authentication.AuthenticationFragment
import com.dralavo.tdf.presentation.main.MainActivity
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    @After
    fun finish() = TestHost.finish()


    companion object {
        /** The server (and the base url the app's backend client is built with) before the app starts. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Only reading the property is needed here; its value is discarded.
            TestHost.server
        }
    }

    /**
     * A getter rather than a stored value, so every read fetches the userData file, where the app
     * keeps the session, from the running application.
     */
    private val userData: SharedPreferences
        get() = RuntimeEnvironment.getApplication().getSharedPreferences("userData", Context.MODE_PRIVATE)

    /** Signs rider/rider in on the server's login form, as the web page does, and gives the redirect's code. */
    private fun signInCode(): String {
        // With redirects off, the login answer's redirect comes back as is and its Location header
        // can be read.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        val form = FormBody.Builder().add("name", "rider").add("password", "rider").build()
        val request = Request.Builder().url(TestHost.server.baseUrl() + "login").post(form).build()
        // The code query parameter of the redirect target is returned; !! throws if it is missing.
        // use closes the response.
        return client.newCall(request).execute().use { Uri.parse(it.header("Location")).getQueryParameter("code")!! }
    }

    /** Exchanges [refresh] at the server as the launch refresh does; the HTTP status. */
    private fun refreshStatus(refresh: String): Int {
        // Uses the same form fields as the launch refresh. Only the status matters: for example,
        // 401 once the token has been exchanged or revoked.
        val form = FormBody.Builder().add("language", "en").add("refresh_token", refresh).build()
        val request = Request.Builder().url(TestHost.server.baseUrl() + "auth/refresh").post(form).build()
        return OkHttpClient().newCall(request).execute().use { it.code }
    }

    /**
     * The primary navigation fragment of the NavHost's child manager is the screen currently
     * shown.
     */
    private fun currentFragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens app://authentication from Home and ends the web sign-in with the page's tdf://login redirect. */
    private fun signIn(code: String = signInCode()): MainActivity {
        val activity = TestHost.launchHome()
        activity.navController.navigate(Uri.parse("app://authentication"))
        TestHost.awaitDestination(activity, R.id.navigation_authentication)
        // awaitDestination checks only the destination id, so the AuthenticationFragment itself is
        // awaited separately before its binding is used.
        val fragment = TestHost.await { currentFragment(activity) as? AuthenticationFragment }
        val webView = fragment.binding!!.webView
        // The WebView must have loaded the server's login page; shadowOf gives the last URL it
        // loaded.
        assertEquals(TestHost.server.baseUrl() + "login", shadowOf(webView).lastLoadedUrl)
        val redirect = Uri.parse("tdf://login?code=$code")
        val request = object : WebResourceRequest {
            override fun getUrl() = redirect
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, request))
        // Waiting for Home also waits for the exchange to end, even when the code is refused.
        TestHost.awaitDestination(activity, R.id.navigation_menu_home)
        return activity
    }

    /** J31: at the next launch the stored refresh token is exchanged with the server and the new pair stored. */
    @Test
    fun launchRefreshesTheStoredSession() {
        signIn()
        val oldRefresh = userData.getString("refreshToken", null)!!
        // A second launch runs the launch refresh with the stored refresh token. A stored token
        // that differs from the old one shows that the pair was replaced.
        TestHost.launch()
        val newRefresh = TestHost.await { userData.getString("refreshToken", null)?.takeIf { it != oldRefresh } }
        assertEquals("rider", userData.getString("userName", null))
        // After the exchange the old token is refused and the new one accepted.
        assertEquals(401, refreshStatus(oldRefresh))
        assertEquals(200, refreshStatus(newRefresh))
    }

    /** J31: a refresh the server refuses signs the user out locally. */
    @Test
    fun refusedRefreshSignsTheUserOut() {
        signIn()
        // This call exchanges the stored token at the server itself, so the token the app sends at
        // its next launch is refused, as launchRefreshesTheStoredSession shows for a used token.
        assertEquals(200, refreshStatus(userData.getString("refreshToken", null)!!))
        TestHost.launch()
        // Signed out here means the userData file has no keys left; the block returns null until
        // then.
        TestHost.await { if (userData.all.isEmpty()) true else null }
    }

    /** J32: a code the server refuses shows the sign-in error, stores nothing and still closes the screen. */
    @Test
    fun refusedCodeShowsTheErrorAndStoresNothing() {
        // The server refuses an unknown code; signIn still reaches Home, so the screen closed.
        signIn("unknown")
        // The error is shown as a toast, and ShadowToast gives the latest toast's text.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.menu_authentication_error), ShadowToast.getTextOfLatestToast())
        assertNull(userData.getString("accessToken", null))
    }

    /** J32: the sign-in page's tdf://login redirect is finalised, the user's tokens stored and the screen closed. */
    @Test
    fun signInStoresTheUsersTokens() {
        signIn()
        assertEquals("rider", userData.getString("userName", null))
        // The stored profile picture URL must end with the server's img/rider.png path.
        assertTrue(userData.getString("userProfile", null)!!.endsWith("img/rider.png"))
        assertEquals(200, refreshStatus(userData.getString("refreshToken", null)!!))
    }

    /** J33: app://logout revokes the tokens on the server and clears the stored session. */
    @Test
    fun logoutClearsTheSession() {
        val activity = signIn()
        val refresh = userData.getString("refreshToken", null)!!
        activity.navController.navigate(Uri.parse("app://logout"))
        // The wait ends only when the session is cleared and Home is shown. The earlier refresh
        // token must then be refused, which shows the server revoked it.
        TestHost.await { if (userData.all.isEmpty() && TestHost.destination(activity) == R.id.navigation_menu_home) true else null }
        assertEquals(401, refreshStatus(refresh))
    }

    /** J34: Batch is set up at start (key, icon, language); an opened push's link goes through Home's redirection to its screen. */
    @Test
    fun pushIsSetUpAndAnOpenedPushOpensItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // Batch's configuration is read back from the SDK; it is set while the application starts,
        // before any activity exists.
        assertEquals(app.getString(R.string.batch_api_key), Batch.getConfig().apiKey)
        assertEquals(R.drawable.ic_stat_name, Batch.Push.getSmallIconResourceId())
        assertEquals(app.getString(R.string.language), Batch.User.getLanguage(app))
        // Conditions are accepted first so that this launch runs through to Home.
        TestHost.acceptConditions()
        val controller = TestHost.launch()
        TestHost.awaitDestination(controller.get(), R.id.navigation_menu_home, 60)
        // A new intent to the running activity carries the link as an opened push would, and it
        // must end on the preferences screen.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("app://preferences")))
        TestHost.awaitDestination(controller.get(), R.id.navigation_preferences)
    }

    /** J34: opting in registers the default topic tags in Batch; opting out clears them. */
    @Test
    fun optInRegistersDefaultTopicsAndOptOutClearsThem() {
        // pushManager is the application's own instance.
        val push = (RuntimeEnvironment.getApplication() as TdfApplication).pushManager
        TestHost.launchHome()
        push.setAllEnabled(true)
        assertTrue(push.isEnabled())
        // Batch delivers the tags asynchronously, so the await retries until tags returns this
        // exact set.
        assertEquals(setOf("stage_winner", "yellow_jersey"), TestHost.await { tags() })
        push.reset()
        // reset leaves Batch opted out; the registrations collection is then gone.
        assertTrue(Batch.isOptedOut(RuntimeEnvironment.getApplication()))
        assertNull(tags())
    }

    private fun tags(): Set<String>? {
        // Set from Batch's listener. Whatever it holds when the await below returns is the result,
        // and onError leaves it null.
        var result: Set<String>? = null
        // Opts in before the fetch; the listener takes the collection named registrations, or null
        // if Batch has none by that name.
        Batch.optIn(RuntimeEnvironment.getApplication())
        Batch.User.fetchTagCollections(RuntimeEnvironment.getApplication(), object : BatchTagCollectionsFetchListener {
            override fun onSuccess(collections: Map<String, Set<String>>) { result = collections["registrations"] }
            override fun onError() {}
        })
        TestHost.await(5) { true }
        return result
    }

    /** J37: accepting the conditions sends a granted TERMS_AND_CONDITIONS consent receipt to the server. */
    @Test
    fun acceptingConditionsSendsAConsentReceipt() {
        // A launch without accepted conditions ends on the conditions screen.
        val activity = TestHost.launch().get()
        TestHost.awaitDestination(activity, R.id.navigation_conditions, 60)
        // The box is ticked before validating.
        activity.findViewById<CheckBox>(R.id.conditions_accept_checkbox).performClick()
        activity.findViewById<Button>(R.id.conditions_validate_button).performClick()
        // consents() gives the receipts the server received as strings. The first one naming
        // TERMS_AND_CONDITIONS must also contain CONFIRMED.
        val receipt = TestHost.await { TestHost.server.consents().firstOrNull { "TERMS_AND_CONDITIONS" in it } }
        assertTrue(receipt, receipt.contains("CONFIRMED"))
    }

    /** J37: the preferences' location and topic switches each send their consent receipt. */
    @Test
    fun preferenceSwitchesSendConsentReceipts() {
        val activity = TestHost.launchHome()
        activity.navController.navigate(Uri.parse("app://preferences"))
        TestHost.awaitDestination(activity, R.id.navigation_preferences)
        activity.findViewById<View>(R.id.preferences_location_switch).performClick()
        // Turning all notifications on enables the per-topic switches, so the stage-start switch
        // is clicked only once it is enabled.
        activity.findViewById<View>(R.id.preferences_all_notifications_switch).performClick()
        TestHost.await { activity.findViewById<View>(R.id.preferences_stage_start_switch).takeIf { it.isEnabled } }.performClick()
        // Each switch's receipt is awaited separately, because each one is sent on its own.
        TestHost.await { TestHost.server.consents().firstOrNull { "GEOLOCATION" in it } }
        TestHost.await { TestHost.server.consents().firstOrNull { "STAGE_START" in it } }
    }

    /** J38: a stage picture url from the server is fetched by the app's image loader (on the shared client) and set on its view. */
    @Test
    fun homeLoadsTheStagePictureFromTheServer() {
        val activity = TestHost.launchHome()
        // lastHeaders stays null until the picture is requested, so this waits for the fetch. The
        // version header shows that the image loader sent the app-info headers too.
        val headers = TestHost.await { TestHost.server.lastHeaders("img/stage.png") }
        assertEquals("8.0.5", headers["X-App-Version"]!!.first())
        // The loaded bitmap is recognised by its size of 64 by 36 pixels.
        TestHost.await { imageViews(activity.window.decorView).firstOrNull { (it.drawable as? BitmapDrawable)?.bitmap?.run { width == 64 && height == 36 } == true } }
    }

    /** J38: a flag SVG from the server decodes through the loader's registered decoders. */
    @Test
    fun flagSvgDecodes() {
        val activity = TestHost.launchHome()
        val view = ImageView(activity)
        // The view is attached with a 40 by 30 layout size before loading.
        activity.addContentView(view, ViewGroup.LayoutParams(40, 30))
        HttpKt.loadImage(view, TestHost.server.baseUrl() + "img/flags/4x3/fr.svg", null, true, false, false)
        // The wait succeeds once a drawable is set. A view the loader has hidden with GONE counts
        // as a decode failure and ends the wait at once.
        TestHost.await { view.drawable ?: if (view.visibility == View.GONE) throw AssertionError("decoding failed") else null }
    }

    /**
     * Lists every ImageView under the view, depth-first.
     */
    private fun imageViews(view: View): List<ImageView> = when (view) {
        is ImageView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { imageViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** J39: a season change at launch purges the previous season's stored data. */
    @Test
    fun seasonChangeAtLaunchPurgesOldData() {
        TestHost.launchHome()
        val app = RuntimeEnvironment.getApplication()
        // Opens the app's Room database by its file name to plant a news row directly.
        val db = Room.databaseBuilder(app, TdfDatabase::class.java, "tdf-database").build()
        db.openHelper.writableDatabase.execSQL("INSERT INTO news (id, content) VALUES (?, ?)", arrayOf<Any>("old-season", "x"))
        val prefs = app.getSharedPreferences("TdfPreferences", Context.MODE_PRIVATE)
        val config = prefs.getString("remoteConfig", null)!!
        // Rewriting the season in the stored remote config makes the next launch see a season
        // change. commit writes synchronously, before the launch reads it.
        prefs.edit().putString("remoteConfig", config.replace("\"season\":2024", "\"season\":2023")).commit()
        TestHost.launch()
        // First waits for the launch to store the server's config again, then for the planted row
        // to be deleted.
        TestHost.await { if (prefs.getString("remoteConfig", null)!!.contains("\"season\":2024")) true else null }
        TestHost.await { if (db.query("SELECT id FROM news WHERE id = ?", arrayOf("old-season")).use { it.count } == 0) true else null }
    }

    /** J40: the DI-built backend client sends the app-info headers to the configured base url. */
    @Test
    fun backendRequestsCarryTheAppInfoHeaders() {
        TestHost.launchHome()
        // These are the headers of the latest request to stages.
        val headers = TestHost.server.lastHeaders("stages")!!
        assertEquals("8.0.5", headers["X-App-Version"]!!.first())
        assertEquals("309", headers["X-App-Build"]!!.first())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_name), headers["X-App-Name"]!!.first())
    }

    /** J40: the launch fetches the configured client's token once and every backend request carries it; a revoked one is answered 401 and renewed once. */
    @Test
    fun revokedClientTokenIsRenewedOn401() {
        val server = TestHost.serve()
        // Counts the token fetches in the server's request log; values are compared with the count
        // read before launch.
        val tokenFetches = { server.requests().count { it == "/oauth/token" } }
        // backend(from) gives the distinct paths requested after index from, without query string
        // or surrounding slashes, leaving out token fetches and images. For example, /stages?x=1
        // becomes stages.
        val backend = { from: Int -> server.requests().drop(from).map { it.substringBefore('?').trim('/') }.filter { it != "oauth/token" && !it.startsWith("img/") }.toSet() }
        val before = tokenFetches()
        val start = server.requests().size
        TestHost.launchHome()
        // The launch must fetch exactly one client token.
        assertEquals(before + 1, tokenFetches())
        val first = server.lastHeaders("global-information")!!["Authorization"]!!.first()
        assertTrue(first, first.startsWith("Bearer "))
        // The latest request to every backend path of this launch must have carried that same
        // bearer token.
        backend(start).forEach { assertEquals(it, first, server.lastHeaders(it)!!["Authorization"]?.first()) }
        val revoke = Request.Builder().url(server.baseUrl() + "auth/revoke")
            .post(FormBody.Builder().add("token", first.removePrefix("Bearer ")).build()).build()
        // Revokes the token on the server directly, so the app still holds it at the next launch.
        OkHttpClient().newCall(revoke).execute().close()
        val again = server.requests().size
        TestHost.launch()
        // The await needs a new token on global-information and exactly two global-information
        // requests since this launch began: the one answered 401 and its retry.
        val renewed = TestHost.await { server.lastHeaders("global-information")!!["Authorization"]!!.first().takeIf { it != first && server.requests().drop(again).count { r -> r.startsWith("/global-information?") } == 2 } }
        backend(again).forEach { assertEquals(it, renewed, server.lastHeaders(it)!!["Authorization"]?.first()) }
        // The renewal fetched one more token, and only one.
        assertEquals(before + 2, tokenFetches())
    }
}
