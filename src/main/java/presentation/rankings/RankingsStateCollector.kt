package presentation.rankings

import androidx.lifecycle.viewModelScope
import app.ranking.ui2.RankingFilter
import app.ranking.ui2.RankingFilterSet
import app.ranking.ui2.RankingJersey
import app.ranking.ui2.UiRankingItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RankingsStateCollector(

  private val fragment: RankingsContentFragment

) : FlowCollector<RankingFilterSet> {

  override suspend fun emit(value: RankingFilterSet) {

    // The adapter is switched first, so the list that arrives next lands in the adapter for its
    // filter.
    fragment.selectAdapter(value.rankingFilter)

    // Fetching runs separately from observing. The flows below only read whatever the fetch
    // stores.
    fragment.viewModel.viewModelScope.launch { fragment.viewModel.loadRankings() }

    val jerseyCode = value.jerseyFilter
    val rankingType = value.rankingFilter

    when (rankingType) {

      RankingFilter.GENERAL -> {

        // General codes end in "g" and stage codes end in "e", with the same prefix for each
        // jersey.
        val jerseyFilter: String = when (jerseyCode) {

          RankingJersey.ICG -> {

            "icg"
          }

          RankingJersey.ETG -> {

            "etg"
          }

          RankingJersey.IMG -> {

            "img"
          }

          RankingJersey.IJG -> {

            "ijg"
          }

          RankingJersey.IPG -> {

            "ipg"
          }

          RankingJersey.ITG -> {

            "itg"
          }
        }

        // ETG is ranked by team, and every other jersey by rider. The last argument is false for
        // general and true for stage.
        val action = if (jerseyCode != RankingJersey.ETG) {

          fragment.viewModel.retrieveRidersRankings(
            jerseyFilter, RankingJersey.isClimberOrSprinter(jerseyCode), false
          )
        } else {

          fragment.viewModel.retrieveTeamsRankings(jerseyFilter)
        }

        // Cancels the flow of the previous filter so it cannot overwrite rankingsState after the
        // new one starts.
        fragment.viewModel.rankingsJob?.cancel()
        fragment.viewModel.rankingsJob = fragment.viewModel.viewModelScope
          .launch {

            action.collect { rankingItems ->

              fragment.viewModel.rankingsState.value = rankingItems
            }
          }
      }

      RankingFilter.STAGE -> {

        val jerseyFilter: String = when (jerseyCode) {

          RankingJersey.ICG -> {

            "ice"
          }

          RankingJersey.ETG -> {

            "ete"
          }

          RankingJersey.IMG -> {

            "ime"
          }

          RankingJersey.IJG -> {

            "ije"
          }

          RankingJersey.IPG -> {

            "ipe"
          }

          RankingJersey.ITG -> {

            "ite"
          }
        }

        val action = if (jerseyCode != RankingJersey.ETG) {

          fragment.viewModel.retrieveRidersRankings(
            jerseyFilter, RankingJersey.isClimberOrSprinter(jerseyCode), true
          )
        } else {

          fragment.viewModel.retrieveTeamsRankings(jerseyFilter)
        }

        fragment.viewModel.rankingsJob?.cancel()
        fragment.viewModel.rankingsJob = fragment.viewModel.viewModelScope
          .launch {

            action.collect { rankingItems ->

              fragment.viewModel.rankingsState.value = rankingItems
            }
          }
      }

      RankingFilter.WITHDRAWAL -> {

        val withdrawalUseCase = fragment.viewModel.getStageWithdrawalRankingsUseCase
        val withdrawalFlow = withdrawalUseCase.rankingsRepository.getStageWithdrawalRankings(
          withdrawalUseCase.raceIdProvider.getRaceId(), fragment.viewModel.stageId
        )

        val ridersUseCase = fragment.viewModel.getRidersUseCase
        val ridersFlow = ridersUseCase.ridersRepository.getRiders(
          ridersUseCase.raceIdProvider.getRaceId()
        )

        val teamsFlow = fragment.viewModel.getTeamsUseCase.getTeamsFlow()

        val favouriteIdsFlow =
          fragment.viewModel.getFavouriteRidersIdsUseCase.getFavouriteRiderIds()

        // combine waits until all four flows have emitted, then re-emits whenever any of them
        // changes.
        val action = combine(
          withdrawalFlow, ridersFlow, teamsFlow, favouriteIdsFlow
        ) { withdrawalRankings, riders, teams, favouriteRiderIds ->

          withdrawalRankings.map { _rankingItem ->

            val rider = riders.find { it?.riderId == _rankingItem.riderKey }

            // A rider missing from the riders list still yields an item, with an empty id, name
            // and team.
            UiRankingItem.UiRiderWithdrawalItem(rider?.riderId.orEmpty(),
              "",
              rider?.riderName.orEmpty(),
              _rankingItem.finishTime,
              teams.find { team -> team?.teamId == rider?.teamKey }?.teamName.orEmpty(),
              teams.find { team -> team?.teamId == rider?.teamKey }?.photoRider.orEmpty()
            ).apply {

              if (isFavorite) {

                isFavouriteRider = favouriteRiderIds.contains(riderId)
              }
            }
          }
        }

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
