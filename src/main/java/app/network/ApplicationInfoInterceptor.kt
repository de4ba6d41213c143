/*
 * OkHttp interceptor that stamps four identity headers on each outgoing request before passing it
 * down the chain.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the application's identity to every request, one header per value. Characters that a
 * header cannot carry (outside printable ASCII) are dropped.
 */
class ApplicationInfoInterceptor(
    private val appName: String,
    private val appVersion: String,
    private val appBuild: String,
    private val appId: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces a value the request already had under the same name instead of adding
        // a second one.
        val request = chain.request().newBuilder()
            .header("X-App-Name", headerValue(appName))
            .header("X-App-Version", headerValue(appVersion))
            .header("X-App-Build", headerValue(appBuild))
            .header("X-App-Id", headerValue(appId))
            .build()
        return chain.proceed(request)
    }

    /**
     * Keeps only characters from space through tilde, e.g. "Café 1.0" becomes "Caf 1.0"; a value
     * left empty is still sent as an empty header.
     */
    private fun headerValue(value: String): String = value.filter { it in ' '..'~' }
}
