/*
 * Downloads one race stage from the remote source, turns its first stage and that stage's
 * checkpoints into database entities, and stores them through the stage and checkpoint DAOs.
 * standingsFlow reads the stored rows back as an observed stream, so a refresh shows up there only
 * after its inserts. refreshStandings bridges the interface's continuation-style signature to the
 * suspend path, which ends in useRemoteJalveNor. A remote failure writes nothing and returns only
 * its code.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.model3.CheckpointJalveNorEntity
import app.model3.StageJalveNorEntity
import app.race.CheckpointType
import app.race.JalveNor
import app.repository.CompetitionDataProvider
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStageResponseData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import remote.datasource.FetchCheckpointJalveNorFunction
import remote.datasource.JalveNorRemoteDataSource
import remote.datasource.SettingsDataSource

class JalveNorRepositoryImpl(
    private val jalveNorRemoteDataSource: JalveNorRemoteDataSource,
    private val jalveNorLocalDataSource: SettingsDataSource
) : CompetitionDataProvider {
    override fun standingsFlow(
        year: Int,
        stage: Int,
    ): Flow<JalveNor> {
        // Emits a new JalveNor whenever the stage row or the checkpoint rows for this year and
        // stage change.
        return combine(
            jalveNorLocalDataSource.database.stageDao().observe(year, stage),
            jalveNorLocalDataSource.database.getMenuDao().observe(year, stage),
            fetchCheckpointJalveNor()
        )
    }

    /**
     * Returns Success even when the response has no stages, in which case nothing is written; only
     * a remote failure returns Failure.
     */
    suspend fun useRemoteJalveNor(
        year: Int,
        stage: Int,
        forceRefresh: Boolean
    ): Outcome<Unit> {
        val remoteOutcome: Outcome<WsJalveNorStageResponseData> = jalveNorRemoteDataSource.fetchJalveNor(year, stage)

        // The Failure passed back keeps the remote code but replaces its second field with null.
        return when (remoteOutcome) {
            is Failure -> Failure(remoteOutcome.code, null)

            is Success -> {
                val jalveNorData: WsJalveNorStageResponseData = remoteOutcome.value;
                val jalveNorSeason = jalveNorData.seasonStage;
                val jalveNorStage = jalveNorSeason.stages
                // This flag checks the checkpoints of every stage, not just the stored first one;
                // with two stages where only the second has a fast schedule, the first stage's
                // entity is still saved as true.
                val hasScheduledPoints = jalveNorStage
                    .any { it.checkpoints.any { f -> f.schedules.fast != null } }

                // Only the first stage is stored; an empty stage list stores nothing.
                val stageData = jalveNorStage.firstOrNull() ?: return Success(Unit)
                // Arrival time, departure time and distance are stored as their toString text, and
                // forceRefresh is kept on the row as well.
                val stageEntity = StageJalveNorEntity(
                    jalveNorSeason.year, stageData.number, stageData.name,
                    hasScheduledPoints,
                    stageData.arrivalTime.toString(), stageData.departureTime.toString(), stageData.distance.toString(), forceRefresh,
                    stageData.departureCity, stageData.arrivalCity
                )
                // The stage row is written before its checkpoint rows.
                jalveNorLocalDataSource.database.stageDao().insert(stageEntity)
                // Each checkpoint row is keyed by season year, the stored stage number and the
                // checkpoint number.
                val checkpointsEntities = stageData.checkpoints.map { cp1 ->
                    val entity = CheckpointJalveNorEntity(
                        jalveNorSeason.year, stageData.number, cp1.number,
                        cp1.displayableLength, cp1.types.map {
                            // Codes are lowercased before matching, so "B" and "Bonus Point" both
                            // map to BONUS.
                            when (it.code.lowercase()) {
                                "b", "bonus point" -> CheckpointType.PointType.BONUS
                                "c", "chrono" -> CheckpointType.PointType.CHRONO
                                "r" -> CheckpointType.PointType.REAL_DEPARTURE
                                "a" -> CheckpointType.PointType.ARRIVAL
                                "h" -> CheckpointType.PointType.HC
                                "1" -> CheckpointType.PointType.TYPE_1
                                "2" -> CheckpointType.PointType.TYPE_2
                                "3" -> CheckpointType.PointType.TYPE_3
                                "4" -> CheckpointType.PointType.TYPE_4
                                "n", "sprint b" -> CheckpointType.PointType.SPRINT
                                else -> {
                                    // Any code not listed above, including an empty one, becomes
                                    // NONE instead of failing the whole refresh.
                                    CheckpointType.PointType.NONE
                                }
                            }
                        }, cp1.country?.takeIf { it.isNotBlank() }, cp1.department?.takeIf { it.isNotBlank() }, cp1.road?.takeIf { it.isNotBlank() },
                        cp1.schedules.fast, cp1.schedules.average, cp1.schedules.slow, if (!forceRefresh) cp1.schedules.actual else null
                    )
                    entity
                }
                // The whole checkpoint list is written in a single insert call after the mapping
                // finishes.
                jalveNorLocalDataSource.database.getMenuDao().insert(checkpointsEntities)
                Success(Unit)
            }
        }
    }


    /**
     * Starts the suspend path on the caller's continuation and returns either its result at once
     * or the suspension marker, in which case the continuation is resumed later.
     */
    override fun refreshStandings(year: Int, stage: Int, forceRefresh: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { refreshStandingsSuspend(year, stage, forceRefresh) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun refreshStandingsSuspend(
        year: Int,
        stage: Int,
        forceRefresh: Boolean
    ): Outcome<Unit> {
        return useRemoteJalveNor(year, stage, forceRefresh);
    }
}
