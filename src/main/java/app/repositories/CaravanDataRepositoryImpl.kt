/*
 * Fetches caravan points of interest for a season and keeps only those for the stage the caller
 * names. fetchPoi adapts a continuation-passing signature by starting fetchPoiSuspend. That method
 * calls the remote source first, then takes the first emission of the user store's entries flow to
 * turn the stage name into a stage id, and finally maps that stage's entries to PoiCaravanInfo.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.repository.SeasonDataSource
import app.repository.UserStore
import app.result.Failure
import app.result.Outcome
import app.result.Success
import kotlinx.coroutines.flow.first
import map.caravan.PoiCaravanInfo
import remote.datasource.CaravanRemoteDataSource

internal class CaravanDataRepositoryImpl(
    private val homeDataRepository: UserStore,
    private val caravanRemoteDataSource: CaravanRemoteDataSource
) : SeasonDataSource {
    override fun fetchPoi(season: Int, stageName: String, continuation: Continuation<Outcome<List<PoiCaravanInfo>>>): Any? = suspend { fetchPoiSuspend(season, stageName) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun fetchPoiSuspend(season: Int, stageName: String): Outcome<List<PoiCaravanInfo>> {
        return when (val poiResult = caravanRemoteDataSource.fetchPoi(season = season)) {
            is Success -> {
                val entries = homeDataRepository.entriesFlow(season).first()
                // A name with no matching entry leaves stageId null.
                val stageId = entries.firstOrNull { it.name == stageName }?.stageId
                val stageData = poiResult.value.stages.find { it.stage == stageId }
                // When no stage matches or it has no data, the result is still Success with an
                // empty list, not a Failure.
                Success(
                    stageData?.data?.map {
                        PoiCaravanInfo(
                            it.label,
                            it.lat,
                            it.lon
                        )
                    }.orEmpty()
                )
            }

            is Failure -> Failure(poiResult.code, null)
        }
    }
}
