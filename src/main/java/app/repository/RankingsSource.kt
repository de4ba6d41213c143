/*
 * Names RankingApi's season refresh and name lookup as the rankings fetch and the stage rankings
 * read.
 */
package app.repository

import app.race.Stage
import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The rankings repository under the names its callers use; each member delegates to the
 * RankingApi operation it stands for.
 */
interface RankingsSource : RankingApi {

    /**
     * Reloads the season rankings when the cache is stale or force is set.
     */
    suspend fun fetchRankings(season: Int, force: Boolean): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { refreshRankings(season, force, it) }

    /**
     * The ranking type is passed in the name position of fetchRankingsByName, after season and
     * stage id.
     */
    fun getStageRankings(season: Int, stageId: Int, type: String): Flow<List<Stage>> =
        fetchRankingsByName(season, stageId, type)
}
