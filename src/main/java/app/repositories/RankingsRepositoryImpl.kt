/*
 * Serves ranking, checkpoint and paging queries from the local database's DAOs as Flows, and
 * refreshes that database from the remote data source. A refresh fetches either a whole season or
 * a single stage. Each WsRankingType it receives becomes one CheckpointEntity and a group of
 * IndividualRankingEntity rows that share one derived id. These are saved together with the stage
 * id, which is null for a season refresh, and timestamps are then written to the TimeCache. Remote
 * failures are passed back as a new Failure carrying the same code and message, and nothing is
 * written locally in that case.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.repositories.toFlow
import app.model3.CheckpointEntity
import app.model3.IndividualRankingEntity
import app.race.Checkpoint
import app.race.Stage
import app.repository.RankingsSource
import app.repository.TimeCache
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.rankings.WsRankingType
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import remote.datasource.PhotoDataSource
import remote.datasource.RankingsRemoteDataSource

class RankingsRepositoryImpl(
    val rankingsRemoteDataSource: RankingsRemoteDataSource,
    val rankingsLocalDataSource: PhotoDataSource,
    val preferencesRepository: TimeCache
) : RankingsSource {

    override fun fetchRankings(): Flow<List<Stage>> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchRankings()
    }

    override fun fetchRankingsFiltered(
        season: Int,
        stageId: Int,
        limit: Int,
        vararg categories: String
    ): Flow<List<IndividualRankingEntity>> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchRankingsFiltered(season, stageId, limit, *categories)
    }

    override fun fetchRanking(
        season: Int,
        stageId: Int
    ): Flow<IndividualRankingEntity?> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchRanking(season, stageId)
    }

    override fun fetchCategories(): Flow<List<Checkpoint>> {
        return rankingsLocalDataSource.database.checkpointDao().fetchCategories().toFlow()
    }

    override fun fetchRankingsByTags(
        season: Int,
        stageId: Int,
        vararg tags: String
    ): Flow<List<IndividualRankingEntity>> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchRankingsByTags(season, stageId, *tags)
    }

    override fun fetchPage(
        page: Int,
        pageSize: Int
    ): Flow<List<IndividualRankingEntity>> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchPage(page, pageSize).toFlow()
    }

    override fun fetchRankingsByName(
        season: Int,
        stageId: Int,
        name: String
    ): Flow<List<IndividualRankingEntity>> {
        return rankingsLocalDataSource.database.rankingDao()
            .fetchRankingsByName(season, stageId, name).toFlow()
    }

    /**
     * Bridges the suspend body to an explicit Continuation. The lambda is started without
     * interception, so this returns the Outcome directly if it completes without suspending, or
     * COROUTINE_SUSPENDED if it does suspend, with the result delivered later to continuation.
     */
    override fun refreshRankings(season: Int, force: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { refreshRankingsSuspend(season, force) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun refreshRankingsSuspend(season: Int, force: Boolean): Outcome<Unit> {
        // The expiry check is evaluated first on every call. If the cached expiry has passed, or
        // force is true, the season is fetched remotely. Otherwise Success is returned at once,
        // without touching the network or the database.
        return if (TimeCache.Companion.isExpired(preferencesRepository.getExpiry()) || force) {
            useRemoteRankings(season)
        } else {
            Success(Unit)
        }
    }

    /**
     * Same Continuation bridge as refreshRankings, here wrapping the single-stage refresh.
     */
    override fun fetchStageRankings(season: Int, stageId: Int, force: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { fetchStageRankingsSuspend(season, stageId, force) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun fetchStageRankingsSuspend(season: Int, stageId: Int, force: Boolean): Outcome<Unit> {
        // A Failure returns early, so the local tables keep their previous contents.
        when (val remoteOutcome = rankingsRemoteDataSource.fetchStageRankings(season, stageId = stageId)) {
            is Failure -> {
                return Failure(remoteOutcome.code, remoteOutcome.message)
            }
            is Success -> {
                handleRankingsRemoteRetrievalSuccess(remoteOutcome.value, stageId)
            }
        }
        return Success(Unit)
    }

    /**
     * A null stageId marks a season-wide refresh. The value is handed to both DAO saves, and it
     * also decides whether the last-update time is recorded.
     */
    suspend fun handleRankingsRemoteRetrievalSuccess(rankingTypes: List<WsRankingType>, stageId: Int?) {
        // Sets are used so that entries which compare equal are passed to the DAOs only once.
        val checkpoints = mutableSetOf<CheckpointEntity>()
        val rankings = mutableSetOf<IndividualRankingEntity>()
        rankingTypes.forEach { rankingType ->
            checkpoints += CheckpointEntity(
                stage = rankingType.id,
                id = "${rankingType.distance}${rankingType.rankingType}${rankingType.id}".lowercase(Locale.ROOT),
                name = rankingType.checkpoint.name,
                distance = rankingType.distance
            )
            rankings += rankingType.rankings.map {
                // One row is created per rider entry. A null penalty or bonus is stored as 0.
                // isArrival is true when any checkpoint type equals "arrival".
                IndividualRankingEntity(
                    id = "${rankingType.distance}${rankingType.rankingType}${rankingType.id}".lowercase(
                        Locale.ROOT
                    ),
                    rider = it.riderBib,
                    stage = rankingType.id,
                    season = rankingType.season,
                    categoryId = rankingType.rankingType.lowercase(Locale.ROOT),
                    position = it.position,
                    progress = it.absolute,
                    gap = it.relative,
                    penalty = it.penalty ?: 0,
                    isArrival = rankingType.checkpoint.types.any { it.type == "arrival" },
                    bonus = it.bonus ?: 0
                )
            }
        }
        // Checkpoints are saved before the rankings that reference them by id.
        rankingsLocalDataSource.database.checkpointDao().saveCheckpoints(checkpoints, stageId)
        rankingsLocalDataSource.database.rankingDao().insertRankings(rankings, stageId)
        // Timestamps are written only when at least one ranking row was built. An empty response
        // updates neither the last-update time nor the per-stage durations.
        if (rankings.isNotEmpty()) {
            // Remember results were updated
            if (stageId == null) {
                preferencesRepository.setLastUpdate(System.currentTimeMillis())
            }
            // Note each stage id
            rankings.distinctBy {
                it.stage
            }.map {
                it.stage
            }.forEach {
                preferencesRepository.setDuration(
                    it,
                    System.currentTimeMillis()
                )
            }
        }
    }

    /** Retrieve categories and rankings from remote service */
    suspend fun useRemoteRankings(season: Int): Outcome<Unit> {
        when (val remoteOutcome = rankingsRemoteDataSource.fetchSeasonRankings(season = season)) {
            is Failure -> {
                return Failure(remoteOutcome.code, remoteOutcome.message)
            }
            is Success -> {
                // Passing null marks this as a season refresh, so setLastUpdate runs if any
                // rankings arrive.
                handleRankingsRemoteRetrievalSuccess(remoteOutcome.value, null)
            }
        }
        return Success(Unit)
    }
}
