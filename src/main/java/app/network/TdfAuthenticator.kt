/*
 * Manages one shared client-credentials token for all requests. token() fetches it on first use
 * and caches it, authenticate() replaces it after a 401, and both use only the first entry of the
 * credentials set. Fetching is a blocking call on a separate OkHttpClient, done under a lock on
 * this object so concurrent callers share one fetch.
 */
package app.network

import com.dralavo.tdf.data.remote.oauth.OAuthToken
import kotlinx.serialization.json.Json
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

/**
 * Holds the app's client-credentials token. [AuthenticatorInterceptor] puts it on every request;
 * on a 401 this authenticator fetches a new one (POST `oauth/token` under the base URL) and
 * retries once. Without client credentials it does nothing.
 */
class TdfAuthenticator(
    private val clientCredentials: Set<ClientCredentials>,
    private val networkParametersProvider: NetworkParametersProvider
) : Authenticator {

    /** The interceptor that adds the token; created once by TdfServiceProvider. */
    @JvmField
    var authInterceptor: AuthenticatorInterceptor? = null

    /**
     * Volatile so the unlocked read in token() sees a token stored by another thread; it is
     * written only inside fetchToken, which always runs under the lock.
     */
    @Volatile
    var currentToken: OAuthToken? = null
        private set

    /**
     * A separate default client without this authenticator or interceptor, so the token request
     * cannot trigger another token fetch.
     */
    private val tokenClient: OkHttpClient by lazy { OkHttpClient() }

    override fun authenticate(route: Route?, response: Response): Request? {
        val credentials = clientCredentials.firstOrNull() ?: return null
        // A second 401 with a fresh token means the credentials are refused: give up.
        if (response.priorResponse != null) return null
        val failedAuthorization = response.request.header(AUTHORIZATION)
        val token = synchronized(this) {
            val known = currentToken
            // Example: two requests fail with token A; the first to take the lock fetches B, the
            // second sees that B differs from its failed header and reuses B.
            if (known != null && authorization(known) != failedAuthorization) known else fetchToken(credentials)
        } ?: return null
        // Returning null, here or above, tells OkHttp to stop and deliver the 401 to the caller.
        return response.request.newBuilder().header(AUTHORIZATION, authorization(token)).build()
    }

    /** The current token, fetched first when there is none yet; null without credentials. */
    fun token(): OAuthToken? {
        val credentials = clientCredentials.firstOrNull() ?: return null
        // Read once without the lock so a cached token needs no locking, then again inside it, so
        // threads that waited reuse the token just fetched.
        return currentToken ?: synchronized(this) { currentToken ?: fetchToken(credentials) }
    }

    /**
     * A missing token type falls back to Bearer: type null and access token xyz give "Bearer xyz".
     */
    fun authorization(token: OAuthToken): String = "${token.tokenType ?: "Bearer"} ${token.accessToken}"

    private fun fetchToken(credentials: ClientCredentials): OAuthToken? {
        val form = FormBody.Builder()
            .add("grant_type", "client_credentials")
            .add("client_id", credentials.clientId)
            .add("client_secret", credentials.clientSecret)
        credentials.scope?.let { form.add("scope", it) }
        // The base URL must end with '/', otherwise "oauth/token" joins onto its last path
        // segment.
        val request = Request.Builder()
            .url(networkParametersProvider.getBaseUrl() + "oauth/token")
            .post(form.build())
            .build()
        return try {
            tokenClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return null
                // Unknown JSON keys are ignored; a malformed body throws a serialization error,
                // which is an IllegalArgumentException and lands in the branch below.
                val token = json.decodeFromString(OAuthToken.`$serializer`.INSTANCE, response.body!!.string())
                // A token without an access token is returned as null and not stored, so the
                // previous token stays cached.
                token.takeIf { it.accessToken != null }?.also { currentToken = it }
            }
        } catch (e: IOException) {
            logging.Logger.e(e, "Cannot fetch the client token")
            null
        } catch (e: IllegalArgumentException) {
            logging.Logger.e(e, "Cannot read the client token")
            null
        }
    }

    private companion object {
        const val AUTHORIZATION = "Authorization"
        val json = Json { ignoreUnknownKeys = true }
    }
}
