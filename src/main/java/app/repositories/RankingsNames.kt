/*
 * Gives the rankings repository its own names for the ranking and checkpoint DAO calls and for the
 * remote ranking fields. It also builds the stored ranking and checkpoint entities. Each extension
 * forwards to one DAO method with its arguments in the same order, and only the entity builders
 * reorder them.
 */
package app.repositories

import app.db.dao.CheckpointDao
import app.db.dao.RankingDao
import app.model3.CheckpointEntity
import app.model3.IndividualRankingEntity
import com.dralavo.tdf.data.remote.models.rankings.WsCheckPoint
import com.dralavo.tdf.data.remote.models.rankings.WsCheckPointType
import com.dralavo.tdf.data.remote.models.rankings.WsRanking
import com.dralavo.tdf.data.remote.models.rankings.WsRankingType
import kotlinx.coroutines.flow.Flow

/*
 * The names RankingsRepositoryImpl uses, joined to the ranking DAOs and to the remote and stored
 * models. RankingDaoImpl (the implementation) takes the season first in getRanking,
 * getRankingsByTypes, getRankingsByFilter and getRankingsByName (the second value is the rider bib
 * or the stage).
 */

/** The entity flows already are flows of the domain interfaces (Stage, Checkpoint). */
fun <T> Flow<T>.toFlow(): Flow<T> = this

fun RankingDao.fetchRankings(): Flow<List<IndividualRankingEntity>> = getAllRankings()

/**
 * The vararg is spread with *, so fetchRankingsFiltered(1, 5, 10, "a", "b") reaches
 * getRankingsByFilter as two categories, "a" and "b", rather than as one array argument.
 */
fun RankingDao.fetchRankingsFiltered(season: Int, stageId: Int, limit: Int, vararg categories: String) =
    getRankingsByFilter(season, stageId, limit, *categories)

fun RankingDao.fetchRanking(season: Int, stageId: Int) = getRanking(season, stageId)

fun RankingDao.fetchRankingsByTags(season: Int, stageId: Int, vararg tags: String) =
    getRankingsByTypes(season, stageId, *tags)

fun RankingDao.fetchPage(page: Int, pageSize: Int) = getRankingsPage(page, pageSize)

fun RankingDao.fetchRankingsByName(season: Int, stageId: Int, name: String) = getRankingsByName(season, stageId, name)

suspend fun RankingDao.insertRankings(rankings: Collection<IndividualRankingEntity>, stageId: Int?) =
    saveRankings(rankings, stageId)

fun CheckpointDao.fetchCategories() = getCheckpoints()

suspend fun CheckpointDao.saveCheckpoints(checkpoints: Collection<CheckpointEntity>, stageId: Int?) =
    replaceCheckpoints(checkpoints, stageId)

/**
 * A ranking type's id is its stage number, so two types of the same stage share an id.
 */
val WsRankingType.id: Int get() = stage

val WsRankingType.distance: Double get() = length

val WsRankingType.rankingType: String get() = type

val WsRankingType.checkpoint: WsCheckPoint get() = checkPoint

val WsCheckPoint.types: List<WsCheckPointType> get() = checkpointTypes

val WsRanking.riderBib: Int get() = bib

fun CheckpointEntity(stage: Int, id: String, name: String?, distance: Double) =
    app.model3.CheckpointEntity(stage, id, name, distance)

/**
 * The stored entity wants stage, season, category and arrival flag before rider. So
 * IndividualRankingEntity("x", 7, 3, 1, "c", ...) stores stage 3 and season 1 first, and rider 7
 * sixth.
 */
fun IndividualRankingEntity(
    id: String, rider: Int, stage: Int, season: Int, categoryId: String, position: Int,
    progress: Long, gap: Long, penalty: Long, isArrival: Boolean, bonus: Long
) = app.model3.IndividualRankingEntity(id, stage, season, categoryId, isArrival, rider, position, progress, gap, penalty, bonus)
