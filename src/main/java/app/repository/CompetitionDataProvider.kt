/*
 * Exposes StandingsApi's road book refresh and standings flow under the names callers use.
 */
package app.repository

import app.race.JalveNor
import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * The road book repository under the names its callers use; each member delegates to the
 * StandingsApi operation it stands for.
 */
interface CompetitionDataProvider : StandingsApi {

    /**
     * pas goes to refreshStandings unchanged, and its outcome is returned as is.
     */
    suspend fun fetchRoadBooks(season: Int, stage: Int, pas: Boolean): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { refreshStandings(season, stage, pas, it) }

    fun observeJalveNor(season: Int, stage: Int): Flow<JalveNor> = standingsFlow(season, stage)
}
