/*
 * Names UserStore's saveUser as the home data fetch and isGuest as the spectator mode state.
 */
package app.repository

import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The home data repository under the names its callers use; each member delegates to the
 * UserStore operation it stands for.
 */
interface HomeDataRepository : UserStore {

    /**
     * Loads the stages home of the season when the cache is stale or force is set.
     */
    suspend fun fetchHomeData(season: Int, force: Boolean): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { saveUser(season, force, it) }

    /**
     * Reads isGuest on every call; nothing is cached here.
     */
    fun isSpectatorModeEnabled(): Boolean = isGuest
}
