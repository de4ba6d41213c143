/*
 * Manages the signed-in user's session against a local session store and a remote authentication
 * source. It turns a login redirect URL into a code and exchanges that code for tokens. It can
 * also refresh the tokens or log out. Each continuation-taking override starts its matching
 * suspend method with startCoroutineUninterceptedOrReturn, and that suspend method holds the
 * logic. Being authenticated only means a non-empty access token is stored. Finalising and
 * refreshing both overwrite the tokens through saveSession, and a refresh that cannot renew them
 * falls back to logout.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Application
import app.repository.UserInformationRepository
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.unipublic.vuelta.R
import remote.datasource.UserInformationRemoteDataSource
import remote.datasource.UserSessionStore

internal class UserInformationRepositoryImpl(
    private val application: Application,
    private val userInformationRemoteDataSource: UserInformationRemoteDataSource,
    private val userInformationLocalDataSource: UserSessionStore
) : UserInformationRepository {
    override fun getUserEmail(): String? {
        return userInformationLocalDataSource.userProfile
    }

    override fun getUserName(): String? {
        return userInformationLocalDataSource.userName
    }

    override fun isUserAuthenticated(): Boolean {
        // A null and an empty token both count as signed out.
        return !userInformationLocalDataSource.accessToken.isNullOrEmpty()
    }

    override fun isRedirectUrl(url: String?): Boolean {
        // A null URL gives false; containsMatchIn is unanchored, so the pattern may appear
        // anywhere in the string.
        return url?.let { loginRedirectRegex.containsMatchIn(it) } == true
    }

    override fun finaliseUserAuthentication(code: String?, continuation: Continuation<Outcome<Unit>>): Any? = suspend { finaliseUserAuthenticationSuspend(code) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun finaliseUserAuthenticationSuspend(code: String?): Outcome<Unit> {
        val language = application.getString(R.string.language)
        val extractedCode = code?.let {
            if (loginRedirectRegex.containsMatchIn(it)) {
                loginRedirectRegex.find(it)?.groupValues?.get(1)
            } else {
                null
            }
        } ?: return Failure(50101, null)

        return when (val response =
            userInformationRemoteDataSource.finaliseAuthentication(language, extractedCode)) {
            is Failure -> Failure(50102, null)
            is Success -> {
                // A successful response without data still fails with 50102, carrying the server's
                // error message if one is present, while a failed call gives 50102 with no
                // message.
                response.value.data?.let { payload ->
                    userInformationLocalDataSource.saveSession(
                        payload.accessToken,
                        payload.refreshToken,
                        payload.user.userName,
                        payload.user.userProfileImage
                    )
                    Success(Unit)
                } ?: Failure(50102, response.value.error?.message)
            }
        }
    }

    override fun refreshUserAuthenticationToken(continuation: Continuation<Unit>): Any? = suspend { refreshUserAuthenticationTokenSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun refreshUserAuthenticationTokenSuspend() {
        // With no stored refresh token the remote call is skipped and the user is logged out.
        userInformationLocalDataSource.refreshToken?.let { refreshToken ->
            val language = application.getString(R.string.language)
            val logoutResult = userInformationRemoteDataSource.refreshAuthentication(language, refreshToken)
            if (logoutResult is Success) {
                logoutResult.value.data?.let { payload ->
                    userInformationLocalDataSource.saveSession(
                        payload.accessToken,
                        payload.refreshToken,
                        payload.user.userName,
                        payload.user.userProfileImage
                    )
                    // Returning here is the only way past the logout below, so it happens only
                    // once a new session has been saved.
                    return
                }
            }
        }
        // No refresh token or the refresh failed: drop the session
        logoutSuspend()
    }

    override fun logout(continuation: Continuation<Unit>): Any? = suspend { logoutSuspend() }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun logoutSuspend() {
        userInformationLocalDataSource.accessToken?.let { userInformationRemoteDataSource.revokeToken(it) }
        userInformationLocalDataSource.accessToken = null
        userInformationLocalDataSource.refreshToken = null
        userInformationLocalDataSource.userName = null
        userInformationLocalDataSource.userProfile = null
        // Clears every entry in the store's preferences after the individual fields are nulled.
        userInformationLocalDataSource.preferences.edit().clear().apply()
    }

    private companion object {
        /**
         * Group 1 captures everything after "code=" up to the first '#', and anything after that
         * is matched but ignored.
         */
        val loginRedirectRegex = "tdf://login\\?code=([^#]*).*".toRegex()
    }
}
