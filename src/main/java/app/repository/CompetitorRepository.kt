/*
 * Exposes ResultApi's season refresh and results flow as rider and team calls. fetchTeams forwards
 * its includeResults flag as the force flag of that same refresh.
 */
package app.repository

import app.race.RiderWithTeam
import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The riders and teams repository under the names its callers use; each member delegates to the
 * ResultApi operation it stands for.
 */
interface CompetitorRepository : ResultApi {

    /**
     * Reloads teams and riders of the season when the cache is stale or force is set.
     */
    suspend fun fetchRiders(season: Int, force: Boolean): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { refreshResults(season, force, it) }

    /**
     * Teams and riders come from the same response, so this is the same refresh.
     */
    suspend fun fetchTeams(season: Int, includeResults: Boolean): Outcome<Unit> = fetchRiders(season, includeResults)

    /**
     * Riders with their teams come from resultsFlow for the season; this call does no refresh of
     * its own.
     */
    fun getRiders(season: Int): Flow<List<RiderWithTeam>> = resultsFlow(season)
}
