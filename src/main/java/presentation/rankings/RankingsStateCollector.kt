/*
 * Reacts to each ranking filter set from the shared view model. It switches the fragment's
 * adapter, starts a background fetch, and builds a flow of ranking rows for the chosen ranking
 * type and jersey. Each new flow is collected in the view model's single rankingsJob, which
 * replaces the previous job. Writes to rankingsState then reach the fragment's list collector.
 * General and stage rankings map the jersey to a code and query either riders or teams.
 * Withdrawals combine four flows.
 */
package presentation.rankings

import androidx.lifecycle.viewModelScope
import app.ranking.ui2.RankingFilter
import app.ranking.ui2.RankingFilterSet
import app.ranking.ui2.RankingJersey
import app.ranking.ui2.UiRankingItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.race.Rider
import app.race.Stage
import app.race.Team
import kotlinx.coroutines.launch

class RankingsStateCollector(

  private val fragment: RankingsContentFragment

) : FlowCollector<RankingFilterSet> {

  override suspend fun emit(value: RankingFilterSet) {

    fragment.selectAdapter(value.rankingFilter)

    // Launched separately in viewModelScope so this collector does not wait for the network.
    // rankingsJob does not track it, so it is never cancelled here.
    fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadRankings() }

    val jerseyCode = value.jerseyFilter
    val rankingType = value.rankingFilter

    when (rankingType) {

      RankingFilter.GENERAL_RANKINGS -> {

        // Maps each jersey to a general-ranking code. The stage branch uses a separate table with
        // different codes for the same jerseys.
        val jerseyFilter: String = when (jerseyCode) {

          RankingJersey.ICG -> {

            "icg"
          }

          RankingJersey.ETG -> {

            "etg"
          }

          RankingJersey.PMM -> {

            "img"
          }

          RankingJersey.PMJ -> {

            "ijg"
          }

          RankingJersey.PMP -> {

            "ipg"
          }

          RankingJersey.PMT -> {

            "itg"
          }
        }

        // ETG uses the teams query. Every other jersey uses the riders query, with the
        // climber/sprinter flag and false here versus true in the stage branch.
        val action = if (jerseyCode != RankingJersey.ETG) {

          fragment.viewModel.retrieveRidersRankings(
            jerseyFilter, RankingJersey.isClimberOrSprinter(jerseyCode), false
          )
        } else {

          fragment.viewModel.retrieveTeamsRankings(jerseyFilter)
        }

        // Cancelling first keeps only one flow writing rankingsState. For example, switching from
        // GENERAL to STAGE stops the general collection before the stage one starts.
        fragment.viewModel.rankingsJob?.cancel()
        fragment.viewModel.rankingsJob = fragment.viewModel.viewModelScope
          .launch {

            action.collect { rankingItems ->

              fragment.viewModel.rankingsState.value = rankingItems
            }
          }
      }

      RankingFilter.STAGE_RANKINGS -> {

        val jerseyFilter: String = when (jerseyCode) {

          RankingJersey.ICG -> {

            "ice"
          }

          RankingJersey.ETG -> {

            "ete"
          }

          RankingJersey.PMM -> {

            "ime"
          }

          RankingJersey.PMJ -> {

            "ije"
          }

          RankingJersey.PMP -> {

            "ipe"
          }

          RankingJersey.PMT -> {

            "ite"
          }
        }

        // Same choice as the general branch, except the riders query receives true as its third
        // argument.
        val action = if (jerseyCode != RankingJersey.ETG) {

          fragment.viewModel.retrieveRidersRankings(
            jerseyFilter, RankingJersey.isClimberOrSprinter(jerseyCode), true
          )
        } else {

          fragment.viewModel.retrieveTeamsRankings(jerseyFilter)
        }

        // Replaces the previous collection job, as in the general branch.
        fragment.viewModel.rankingsJob?.cancel()
        fragment.viewModel.rankingsJob = fragment.viewModel.viewModelScope
          .launch {

            action.collect { rankingItems ->

              fragment.viewModel.rankingsState.value = rankingItems
            }
          }
      }

      RankingFilter.WITHDRAWAL_RANKINGS -> {

        // Withdrawals ignore the jersey filter and depend only on the race and this view model's
        // stageId.
        val withdrawalUseCase = fragment.viewModel.getStageWithdrawalRankingsUseCase
        val withdrawalFlow = withdrawalUseCase.rankingsRepository.getStageWithdrawalRankings(
          withdrawalUseCase.raceIdProvider.getRaceId(), fragment.viewModel.stageId
        )

        val ridersUseCase = fragment.viewModel.getRidersUseCase
        // The repository emits wrapper items, which are unwrapped to their rider before being
        // combined.
        val ridersFlow = ridersUseCase.ridersRepository.getRiders(
          ridersUseCase.raceIdProvider.getRaceId()
        )

        val teamsFlow = fragment.viewModel.getTeamsUseCase.getTeamsFlow()

        val favouriteIdsFlow =
          fragment.viewModel.getFavouriteRidersIdsUseCase.getFavouriteRiderIds()

        // combine waits until all four flows have emitted, then re-emits whenever any of them
        // changes.
        // The rows are built by the view model's withdrawal lambda (one header per stage, then the
        // riders withdrawn at that stage).
        val action = combine(
          withdrawalFlow, ridersFlow.map { riders -> riders.map { it.rider } }, teamsFlow, favouriteIdsFlow,
          RetrieveWithdrawalRankingsLambda(fragment.viewModel, null)
            as suspend (List<Stage>, List<Rider>, List<Team>, List<Int>) -> List<UiRankingItem>
        )

        // Replaces any running collection, so an earlier general or stage flow stops updating
        // rankingsState.
        fragment.viewModel.rankingsJob?.cancel()
        fragment.viewModel.rankingsJob = fragment.viewModel.viewModelScope
          .launch {

            action.collect { rankingItems ->

              fragment.viewModel.rankingsState.value = rankingItems
            }
          }
      }
    }
  }
}
