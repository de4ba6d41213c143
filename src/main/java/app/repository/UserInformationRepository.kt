package app.repository

import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The user information repository under the names its callers use; each member delegates to the
 * AuthStore operation it stands for.
 */
interface UserInformationRepository : AuthStore {

    /**
     * Exchanges the code of the redirect url for the user's tokens.
     */
    suspend fun execute(code: String?): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { finaliseUserAuthentication(code, it) }
}
