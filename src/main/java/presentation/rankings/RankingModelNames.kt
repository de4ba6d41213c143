/*
 * Lets Kotlin code read Java race and ranking models as properties and build the UI entries
 * through plain functions. Each extension property calls the getter of the same name on every read
 * and holds no state. The factory functions named after the UI entry classes forward their
 * parameters in the same order to the constructor. fetchStageRankings hands the current
 * continuation to a method that takes one. If that method returns a value instead of suspending,
 * the value comes back at once. The invoke operator combines the riders, favourite ids and jersey
 * wearers flows. It emits once all three have emitted and again whenever any of them does. The
 * edition is read once, when invoke is called.
 */
package presentation.rankings

import android.content.Context
import app.domain.usecases.RidersRankingsCacheUseCase
import app.domain.usecases.RidersWithTeamUseCase
import app.race.Checkpoint
import app.race.RiderGroup
import app.race.RiderWithTeam
import app.result.Outcome
import app.util.UiUtilsKt
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import app.race.Rider
import app.race.Stage
import app.race.Team
import app.ranking.ui2.UiRankingRiderEntry
import app.ranking.ui2.UiRankingRiderHeader
import app.ranking.ui2.UiRankingTeamEntry
import app.repository.RankingsSource
import kotlinx.coroutines.flow.Flow

/*
 * The rankings pages read the ranking rows, checkpoints, riders and teams by property names, and
 * build the list items with named arguments; these join them to the Java models.
 */

/** Position in the ranking. */
val Stage.number: Int get() = number()

/** The rider bib (team position for team rankings). */
val Stage.elevationGain: Int get() = elevationGain()

/** The checkpoint id. */
val Stage.type: String get() = type()

/** The ranking type code (itg, ite, ...). */
val Stage.name: String get() = name()

/** Absolute time in milliseconds. */
val Stage.endTimeMillis: Long get() = endTimeMillis()

/** Penalty. */
val Stage.startTimeMillis: Long get() = startTimeMillis()

/** Bonus. */
val Stage.createdAt: Long get() = createdAt()

/** The checkpoint id. */
val Checkpoint.name: String get() = name()

/** The checkpoint name. */
val Checkpoint.location: String get() = location()

/**
 * Read through the getter on every access, so a model whose value changes shows the new value at
 * once.
 */
val Rider.abbreviatedName: String get() = abbreviatedName()

val Team.foundedYear: Int get() = foundedYear()

/**
 * Nullable: jerseyUrl, manager, website and shortName may be absent, and callers must handle null.
 */
val Team.jerseyUrl: String? get() = jerseyUrl()

val Team.manager: String? get() = manager()

val Team.website: String? get() = website()

val Team.shortName: String? get() = shortName()

/** The withdrawals up to the stage (rows with a negative position), one per rider. */
fun RankingsSource.getStageWithdrawalRankings(season: Int, stageId: Int): Flow<List<Stage>> =
    fetchPage(season, stageId)

/**
 * Named like the class so that call sites read as a constructor call; it builds a new header from
 * the title alone.
 */
fun UiRankingRiderHeader(title: String): UiRankingRiderHeader = app.ranking.ui2.UiRankingRiderHeader(title)

/**
 * All sixteen arguments go to the constructor in the order declared here, so reordering these
 * parameters must be matched in the call below. Only stagePublicImage, picture and team may be
 * null.
 */
fun UiRankingRiderEntry(
    id: Int,
    link: String,
    stageName: String,
    position: String,
    stageDistance: Double,
    stageType: String,
    stagePublicImage: String?,
    category: Int,
    picture: String?,
    riderFirstname: String,
    team: String?,
    stageDate: String,
    startTime: String,
    stageTime: String,
    riderFavorite: Boolean,
    jersey: Int,
): UiRankingRiderEntry = app.ranking.ui2.UiRankingRiderEntry(
    id, link, stageName, position, stageDistance, stageType, stagePublicImage, category, picture,
    riderFirstname, team, stageDate, startTime, stageTime, riderFavorite, jersey,
)

/**
 * Same pattern for team rows: seven arguments in order, with picture, manager and country
 * nullable.
 */
fun UiRankingTeamEntry(
    team: String,
    position: String,
    picture: String?,
    shortname: String,
    manager: String?,
    country: String?,
    stageTime: String,
): UiRankingTeamEntry = app.ranking.ui2.UiRankingTeamEntry(team, position, picture, shortname, manager, country, stageTime)

/** The gap (or the leader's own time) as text; see UiUtilsKt.formatDuration. */
fun formatDuration(millis: Long, isStageFirstRider: Boolean, context: Context): String =
    UiUtilsKt.formatDuration(millis, isStageFirstRider, context)

/** Refreshes one stage's rankings from the server. */
suspend fun RankingsSource.fetchStageRankings(season: Int, stageId: Int, force: Boolean): Outcome<Unit> =
    suspendCoroutineUninterceptedOrReturn { fetchStageRankings(season, stageId, force, it) }

/**
 * The season's riders with their team, favourite flag and the jersey they wear after the stage
 * (RidersWithTeamUseCase).
 */
operator fun RidersRankingsCacheUseCase.invoke(stageId: Int): Flow<List<RiderWithTeam>> =
    combine(
        ridersRepository.getRiders(globalInformation.getEdition()),
        cache.getFavouriteIds(),
        mainNavigationBinding.getJerseyWearers(globalInformation.getEdition(), stageId),
        RidersWithTeamUseCase(null) as suspend (List<RiderWithTeam>, List<Int>, List<RiderGroup>) -> List<RiderWithTeam>,
    )
