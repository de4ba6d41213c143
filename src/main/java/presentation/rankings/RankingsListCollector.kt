/*
 * Delivers each emitted row list to the adapter that matches the shared view model's current
 * ranking filter. When the view is gone, it drops the emission.
 */
package presentation.rankings

import app.ranking.ui2.RankingFilter
import app.ranking.ui2.UiRankingItem
import kotlinx.coroutines.flow.FlowCollector

class RankingsListCollector(

  private val fragment: RankingsContentFragment

) : FlowCollector<List<UiRankingItem?>> {

  override suspend fun emit(rankingItems: List<UiRankingItem?>) {

    if (fragment.binding != null) {

      val scrollToTopAction = ScrollToTopAction(fragment)

      // The filter is read from shared state at emit time, because the list itself does not say
      // which filter produced it.
      when (fragment.sharedViewModel.rankingsState.value.rankingFilter) {

        RankingFilter.GENERAL_RANKINGS -> {

          // The jersey filter is copied into the adapter before submitting so the rows render
          // against the current jersey.
          fragment.rankingsGeneralAdapter.rankingFilter =
            fragment.sharedViewModel.rankingsState.value.jerseyFilter
          // ScrollToTopAction is passed as the commit callback, so scrolling happens after the new
          // list is applied.
          fragment.rankingsGeneralAdapter.submitList(rankingItems, scrollToTopAction)
        }

        RankingFilter.STAGE_RANKINGS -> {

          fragment.rankingsStageAdapter.rankingFilter =
            fragment.sharedViewModel.rankingsState.value.jerseyFilter
          fragment.rankingsStageAdapter.submitList(rankingItems, scrollToTopAction)
        }

        RankingFilter.WITHDRAWAL_RANKINGS -> {

          fragment.rankingsWithdrawalAdapter.submitList(rankingItems, scrollToTopAction)
        }
      }
    }
  }
}
