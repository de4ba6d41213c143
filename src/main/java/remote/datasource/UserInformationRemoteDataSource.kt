/*
 * Wraps the sign-in service calls so that none of them throws. Each method passes its suspend
 * service call to call, which returns Success with the result or Failure with a code. The client
 * id is read from networkParametersProvider on every finalise and refresh, not cached.
 */
package remote.datasource

import app.network.NetworkParametersProvider
import app.remote.TdfService
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationFinalisationResponse
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

/**
 * The user's sign-in calls: exchanging the login code for tokens, refreshing them and revoking
 * them. The app's client id, when configured, goes with the code and the refresh token.
 */
class UserInformationRemoteDataSource(
    private val tdfService: TdfService,
    private val networkParametersProvider: NetworkParametersProvider
) {

    suspend fun finaliseAuthentication(language: String, code: String): Outcome<WsAuthenticationFinalisationResponse> =
        call { tdfService.finaliseAuthentication(language, code, networkParametersProvider.getClientId()) }

    suspend fun refreshAuthentication(language: String, refreshToken: String): Outcome<WsAuthenticationFinalisationResponse> =
        call { tdfService.refreshAuthentication(language, refreshToken, networkParametersProvider.getClientId()) }

    suspend fun revokeToken(accessToken: String): Outcome<Unit> =
        call { tdfService.revokeToken(accessToken) }

    /**
     * Never throws; a failure is logged and returned as a failure code.
     */
    private suspend fun <T> call(block: suspend () -> T): Outcome<T> {
        try {
            // block runs inside the try, so both transport errors and the WebServiceException for
            // a non-2xx answer land in the catch.
            return Success(block())
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, a 401 answer becomes 1001 and a 503 becomes 1503. A socket timeout
                // gives -2, and any other exception gives -1. A failure never carries data.
                Failure(e.code + 1000, null)
            } else Failure(if (e is SocketTimeoutException) -2 else -1, null)
        }
    }
}
