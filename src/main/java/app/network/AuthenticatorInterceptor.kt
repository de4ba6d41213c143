/*
 * Supplies the shared authenticator's token to requests as they go out, before any 401 has
 * happened; TdfAuthenticator handles the refresh when one does.
 */
package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the client-credentials token of [authenticator] on each request that has no
 * Authorization header yet. Without credentials, requests pass unchanged.
 */
class AuthenticatorInterceptor(private val authenticator: TdfAuthenticator) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request that already carries its own Authorization header is sent untouched, so its
        // credentials win.
        if (request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        // token() may block this thread on a network call when no token is cached yet.
        val token = authenticator.token() ?: return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", authenticator.authorization(token)).build())
    }
}
