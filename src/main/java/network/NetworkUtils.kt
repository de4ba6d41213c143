/*
 * Builds an OkHttp cookie jar that keeps cookies only in memory. Each jar made here has its own
 * private list.
 */
package network

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

object NetworkUtils {

    /**
     * A cookie jar kept in memory for the life of the process: cookies set by a host are sent
     * back to the URLs they match until they expire.
     */
    @JvmStatic
    fun createCookieJar(context: Context): CookieJar = object : CookieJar {
        private val cookies = mutableListOf<Cookie>()

        // Both methods lock the jar, so a save and a load running at the same moment cannot
        // corrupt the shared list.
        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                // A new cookie replaces any earlier one with the same name, domain and path. The
                // list holds at most one cookie per such triple, and the newest wins.
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                this.cookies.add(cookie)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            // Expired cookies are removed on each load; a cookie whose expiresAt equals now is
            // kept. A cookie that is still valid is returned only if it matches the request URL.
            cookies.removeAll { it.expiresAt < now }
            return cookies.filter { it.matches(url) }
        }
    }
}
