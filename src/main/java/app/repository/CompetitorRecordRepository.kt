/*
 * Names StageDataSource's loadStage as the competitor record fetch.
 */
package app.repository

import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The competitor record repository under the names its callers use; each member delegates to the
 * StageDataSource operation it stands for.
 */
interface CompetitorRecordRepository : StageDataSource {

    /**
     * The competitor id is passed as loadStage's only argument.
     */
    suspend fun getCompetitorRecordData(competitorId: Int): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { loadStage(competitorId, it) }
}
