/*
 * Builds the UI item lists for a stage's rider and team rankings and refreshes their data.
 * refreshRankings fetches rankings and jersey wearers for the current stageId.
 * retrieveRidersRankings and retrieveTeamsRankings each combine repository flows into a list of
 * entries. Each list ends with one marker item. stageId must be set before any of these calls,
 * because every query reads it.
 */
package presentation.rankings

import android.app.Application
import app.race.Checkpoint
import app.domain.teams.ViewModelComponent
import app.domain.usecases.FavouriteIdsUseCase
import app.domain.usecases.GlobalInformationUseCase as GetEditionUseCase
import app.domain.usecases.RankingsFlowUseCase
import app.domain.usecases.RankingsUseCase
import app.domain.usecases.RidersRankingsCacheUseCase
import app.domain.usecases.RidersUseCase
import app.ranking.ui2.UiRankingEmpty
import app.ranking.ui2.UiRankingItem
import app.ranking.ui2.UiRankingLoading
import app.ranking.ui2.UiRankingRiderEntry
import app.ranking.ui2.UiRankingRiderHeader
import app.ranking.ui2.UiRankingTeamEntry
import app.repository.JerseyWearersRepository
import app.util.UiUtilsKt.formatDuration
import app.util.UiUtilsKt.formatSeconds
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.Job as c1_2
import app.domain.teams.FetchJerseyWearersUseCase

class StageRankingsViewModel(
    @JvmField val application: Application,
    val fetchStageRankingsUseCase: RankingsUseCase,
    val getStageRankingsUseCase: RankingsUseCase,
    val getRidersUseCase: RidersUseCase,
    val getTeamsUseCase: ViewModelComponent,
    val getRankingsCheckpointsUseCase: RankingsFlowUseCase,
    val getStageWithdrawalRankingsUseCase: RankingsUseCase,
    val getFavouriteRidersIdsUseCase: FavouriteIdsUseCase,
    val getRidersWithTeamUseCase: RidersRankingsCacheUseCase,
    val fetchJerseyWearersUseCase: FetchJerseyWearersUseCase,
) : androidx.lifecycle.ViewModel() {
    var rankingsJob: c1_2? = null
    /**
     * Defaults to 1. It is read at call time, so changing it does not affect flows already
     * returned.
     */
    var stageId = 1
    /**
     * Starts empty. RankingsCollectCoroutine pushes each list produced by the retrieve functions
     * into it.
     */
    val rankingsState: MutableStateFlow<List<UiRankingItem>> = MutableStateFlow(emptyList())

    /**
     * The two fetches run one after the other. A failure in the rankings fetch stops the jersey
     * fetch from running.
     */
    suspend fun refreshRankings() {
        fetchStageRankingsUseCase.rankingsRepository.fetchStageRankings(
            fetchStageRankingsUseCase.getEditionUseCase.getEdition(),
            stageId,
            true,
        )
        fetchJerseyWearersUseCase.jerseyWearersRepository.fetchJerseyWearers(
            fetchJerseyWearersUseCase.getEditionUseCase.getEdition(),
            stageId,
            true,
        )
    }

    /**
     * The combined lambda runs again whenever any of the three sources emits, once all three have
     * emitted at least once.
     */
    fun retrieveRidersRankings(
        favoritesUpdatedAt: String,
        isGeneral: Boolean,
        sortByTime: Boolean,
    ): Flow<List<UiRankingItem>> {
        val rankings = getStageRankingsUseCase.rankingsRepository.getStageRankings(
            getStageRankingsUseCase.getEditionUseCase.getEdition(),
            stageId,
            favoritesUpdatedAt,
        )
        val ridersWithTeam = getRidersWithTeamUseCase(stageId)
        return combine(
            rankings,
            ridersWithTeam,
            getRankingsCheckpointsUseCase.observeRankings() as Flow<List<Checkpoint>>,
        ) { stageRankings, riders, checkpoints ->
            val list = emptyList<UiRankingItem>().toMutableList()
            var previousCheckpoint: Checkpoint? = null
            // This holds the end time of the entry numbered 1 and is never updated. Every other
            // entry's gap is therefore measured against the leader, not the entry just above it.
            // With no entry numbered 1 it stays 0, so every entry shows its raw time.
            var previousStageTime: Long =
                stageRankings.find { it.number == 1 }?.endTimeMillis ?: 0L
            stageRankings.forEach { rankingItem ->
                val riderInfo = riders.find {
                    // Riders are matched on bibNumber against the ranking's elevationGain. An item
                    // with no matching rider is dropped.
                    it.rider.bibNumber == rankingItem.elevationGain
                }
                if (riderInfo != null) {
                    val checkpoint = checkpoints.find { it.name == rankingItem.type }
                    // Items with no checkpoint of the same name, or with a number of 0 or less,
                    // are skipped before any header is written.
                    if (checkpoint == null || rankingItem.number <= 0) return@forEach
                    // Headers appear only in general rankings sorted by time. One is written each
                    // time the checkpoint differs from the last header's, so a checkpoint that
                    // reappears later gets a second header.
                    if (isGeneral && checkpoint != previousCheckpoint && sortByTime) {
                        list.add(
                            UiRankingRiderHeader(
                                title = application.getString(
                                    R.string.rankings_header_checkpoint_format,
                                    checkpoint.location,
                                    checkpoint.length,
                                ),
                            ),
                        )
                        previousCheckpoint = checkpoint
                    }
                    // A jersey code outside the listed pairs maps to 0, meaning no indicator
                    // drawable.
                    list.add(
                        UiRankingRiderEntry(
                            id = riderInfo.rider.riderId,
                            link = "app://rider?competitorId=${riderInfo.rider.riderId}",
                            stageName = rankingItem.name,
                            position = rankingItem.number.toString(),
                            stageDistance = checkpoint.length,
                            stageType = checkpoint.location,
                            stagePublicImage = riderInfo.rider.smallImage,
                            category = rankingItem.elevationGain,
                            picture = riderInfo.rider.flagImage,
                            riderFirstname = riderInfo.rider.abbreviatedName,
                            team = riderInfo.team.shortName,
                            stageDate = formatSeconds(rankingItem.createdAt),
                            startTime = formatSeconds(rankingItem.startTimeMillis),
                            stageTime = if (isGeneral) {
                                // General rankings show the raw end time as a plain number of
                                // milliseconds, with no formatting.
                                rankingItem.endTimeMillis.toString()
                            } else {
                                // Gap to the first-placed entry; the first one shows its own time
                                val referenceTime =
                                    if (rankingItem.number == 1) 0L else previousStageTime
                                // For example, a leader at 3600000 and this entry at 3630000 give
                                // a gap of 30000. The leader passes 0 as its reference, so it
                                // shows its own 3600000.
                                formatDuration(
                                    rankingItem.endTimeMillis - referenceTime,
                                    isStageFirstRider = rankingItem.number == 1,
                                    context = application,
                                )
                            },
                            riderFavorite = riderInfo.rider.isFavourite,
                            jersey = when (riderInfo.rider.jerseyWearerType) {
                                "ijg", "pmj" -> R.drawable.jersey_indicator_pmj
                                "img", "pmm" -> R.drawable.jersey_indicator_pmm
                                "ipg", "pmp" -> R.drawable.jersey_indicator_pmp
                                "itg", "pmt" -> R.drawable.jersey_indicator_pmt
                                else -> 0
                            },
                        ),
                    )
                }
            }
            // Exactly one marker is appended: Loading when no entry was built, Empty otherwise.
            list.add(
                if (list.isEmpty()) UiRankingLoading.INSTANCE else UiRankingEmpty.INSTANCE,
            )
            list
        }
    }

    /**
     * The String parameter shadows the Int field. this.stageId selects the stage, and the
     * parameter fills the third argument, the one the riders query fills with favoritesUpdatedAt.
     */
    fun retrieveTeamsRankings(stageId: String): Flow<List<UiRankingItem>> {
        val rankings = getStageRankingsUseCase.rankingsRepository.getStageRankings(
            getStageRankingsUseCase.getEditionUseCase.getEdition(),
            this.stageId,
            stageId,
        )
        val teams = getTeamsUseCase.getTeams()
        return combine(rankings, teams) { stageRankings, teamsList ->
            val list = emptyList<UiRankingItem>().toMutableList()
            // As in the riders list, the gap is measured from the entry numbered 1, and it is 0 if
            // there is none.
            var previousStageTime: Long = stageRankings.find { it.number == 1 }?.endTimeMillis ?: 0L
            stageRankings.forEach { rankingItem ->
                val teamInfo = teamsList.find {
                    // Teams are matched on foundedYear against the ranking's elevationGain.
                    // Unmatched items are dropped, and unlike riders there is no checkpoint or
                    // position filter.
                    it.foundedYear == rankingItem.elevationGain
                }
                if (teamInfo != null) {
                    list.add(
                        UiRankingTeamEntry(
                            team = rankingItem.name,
                            position = rankingItem.number.toString(),
                            picture = teamInfo.jerseyUrl,
                            shortname = teamInfo.manager.orEmpty(),
                            manager = teamInfo.website,
                            country = teamInfo.shortName,
                            stageTime = formatDuration(
                                rankingItem.endTimeMillis -
                                    (if (rankingItem.number == 1) 0L else previousStageTime),
                                isStageFirstRider = rankingItem.number == 1,
                                context = application,
                            ),
                        ),
                    )
                }
            }
            // Same rule as in the riders list: Loading if nothing matched, Empty after real
            // entries.
            list.add(
                if (list.isEmpty()) UiRankingLoading.INSTANCE else UiRankingEmpty.INSTANCE,
            )
            list
        }
    }
}
