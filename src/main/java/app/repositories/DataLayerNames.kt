/*
 * Extension functions and properties that give the repositories stable names over the DAOs, the
 * database and the web models. Flows pass straight through, with filterNotNull where the DAO can
 * emit null, and two DAO methods written in continuation style are turned into suspend functions
 * with suspendCoroutineUninterceptedOrReturn.
 */
package app.repositories

import app.db.dao.CaravanDao
import app.db.dao.CompetitorRecordDao
import app.db.dao.JerseyWearerDao
import app.db.dao.RiderDao
import app.db.dao.StageDao
import app.db.dao.StageJalveNorDao
import app.db.dao.TeamDao
import app.model3.CheckpointJalveNorEntity
import app.model3.CompetitorRecordEntity
import app.model3.FendaRelDescriptionEntity
import app.model3.RiderEntity
import app.model3.StageInfoEntity
import app.model3.StageJalveNorEntity
import app.model3.TeamEntity
import app.race.JalveNor
import app.race.Rider
import app.repository.TimeCache
import com.dralavo.tdf.data.local.TdfDatabase
import com.dralavo.tdf.data.local.models.DbCaravanInfo
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorCheckpoint
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorSchedules
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorSeasonStage
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStage
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStageResponseData
import com.dralavo.tdf.data.remote.models.riders.WsRider
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import remote.datasource.FetchCheckpointJalveNorFunction

/*
 * The names the repositories of this package call, joined to the DAO and model members that hold
 * them. Each is a plain delegate.
 */

// TdfDatabase
fun TdfDatabase.jerseyWearerDao(): JerseyWearerDao = getRaceDao()

// Riders and teams
fun RiderDao.getRiders(): Flow<List<RiderEntity>> = getAllRiders()

/**
 * filterNotNull drops null emissions, so while the rider is missing the flow emits nothing rather
 * than null and only continues once the row exists.
 */
fun RiderDao.getRiderWithTeam(id: Int) = getRiderById(id).filterNotNull()

fun RiderDao.getRidersWithTeam() = getRiderTeams()

/**
 * insertAll is only a name: the work, and its conflict handling, are updateRiders'.
 */
suspend fun RiderDao.insertAll(riders: List<RiderEntity>) = updateRiders(riders)

/**
 * A null receiver fails here with NullPointerException from the !! operator, before any mapping
 * runs.
 */
fun RiderEntity?.toDomain(): Rider = this!!.toDomain()

fun TeamDao.getAll(): Flow<List<TeamEntity>> = getTeams()

suspend fun TeamDao.insertAll(teams: List<TeamEntity>) = replaceTeams(teams)

val WsRider.smallImage: String? get() = smallPicture

val WsRider.bigImage: String? get() = bigPicture

// Competitor records
fun CompetitorRecordDao.competitorRecordsFlow(competitorId: Int): Flow<List<CompetitorRecordEntity>> =
    getCompetitorRecord(competitorId)

suspend fun CompetitorRecordDao.replaceCompetitorRecords(competitorId: Int, records: List<CompetitorRecordEntity>) =
    updateCompetitorRecord(competitorId, records)

// Home descriptions (table stagesHomeDescriptions, keyed by year)
fun CaravanDao.getFendaRelDescriptions(year: Int): Flow<List<FendaRelDescriptionEntity>> =
    getCaravanInfos(year).filterNotNull()

/**
 * Emits getCaravanCount's value for the year.
 */
fun CaravanDao.getRankFlow(year: Int): Flow<Int> = getCaravanCount(year)

fun CaravanDao.getStageInfos(year: Int): Flow<List<StageInfoEntity>> = getCaravanRiders(year)

suspend fun CaravanDao.saveFendaRelDescriptions(year: Int, data: List<FendaRelDescriptionEntity>) =
    updateCaravanInfos(year, data)

/**
 * Single-row counterpart of saveFendaRelDescriptions, going through replaceCaravanInfo.
 */
suspend fun CaravanDao.saveFendaRelDescription(year: Int, data: FendaRelDescriptionEntity) =
    replaceCaravanInfo(year, data)

/**
 * Both infos may be null and are handed on unchanged with the id.
 */
suspend fun CaravanDao.setSpectatorMode(id: String, caravanInfo: DbCaravanInfo?, headRaceInfo: DbCaravanInfo?) =
    updateCaravanInfo(id, caravanInfo, headRaceInfo)

// Road book
fun StageJalveNorDao.observe(year: Int, stage: Int): Flow<StageJalveNorEntity> = observeStageJalveNor(year, stage)

/**
 * The DAO method takes the continuation and returns either its result or the suspended marker;
 * returning that from the lambda makes insert finish at once or suspend until the DAO resumes it.
 * The result itself is dropped, as the declared type is Unit.
 */
suspend fun StageJalveNorDao.insert(stage: StageJalveNorEntity) {
    suspendCoroutineUninterceptedOrReturn<Unit> { saveStageJalveNor(stage, it) }
}

fun StageDao.observe(year: Int, stage: Int): Flow<List<CheckpointJalveNorEntity>> = getStages(year, stage)

/**
 * Same bridge as the stage insert above, for a list of checkpoints.
 */
suspend fun StageDao.insert(checkpoints: List<CheckpointJalveNorEntity>) {
    suspendCoroutineUninterceptedOrReturn<Unit> { insertStages(checkpoints, it) }
}

/** The Java lambda as a suspend function, for combine; a missing road book gives null. */
fun fetchCheckpointJalveNor(): suspend (StageJalveNorEntity, List<CheckpointJalveNorEntity>) -> JalveNor =
    { stage, checkpoints ->
        suspendCoroutineUninterceptedOrReturn { FetchCheckpointJalveNorFunction(null).invoke(stage, checkpoints, it) }
    }

/**
 * The season stage is read from the millesime field.
 */
val WsJalveNorStageResponseData.seasonStage: WsJalveNorSeasonStage get() = millesime

val WsJalveNorStage.number: Int get() = stage

// The entity takes these positionally as (caravan, high, middle, low): fast is the caravan's time
// (so "any fast" means the caravan is present), and actual, dropped for a time trial, is the low
// speed's.
val WsJalveNorSchedules.fast: String? get() = caravan

/**
 * average and slow read high and middle, giving the second and third entity positions.
 */
val WsJalveNorSchedules.average: String? get() = high

val WsJalveNorSchedules.slow: String? get() = middle

val WsJalveNorSchedules.actual: String? get() = low

// The stage entity takes (length, .., high, middle, low) at these positions
val WsJalveNorStage.name: Double get() = length

/**
 * These three read speedHigh, speedMiddle and speedLow, in the high, middle, low order the entity
 * expects.
 */
val WsJalveNorStage.arrivalTime: Int get() = speedHigh

val WsJalveNorStage.departureTime: Int get() = speedMiddle

val WsJalveNorStage.distance: Int get() = speedLow

// Global information: the stage type label of a stage of the year
fun CaravanDao.observeLabel(year: Int, number: Int): Flow<String> = getCaravanName(year, number).filterNotNull()

// Season purge (clearOldData): reset the per-stage and global refresh timestamps, then empty the
// tables
fun TimeCache.clearPreferences(ids: List<Int>) = setIds(ids)

/**
 * clearAllTables deletes the rows of every table in TdfDatabase, not only the per-stage ones.
 */
fun TdfDatabase.clearCache() = clearAllTables()
