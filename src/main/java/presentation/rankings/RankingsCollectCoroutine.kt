/*
 * Feeds a flow of ranking lists into the view model's rankingsState. invoke collects the flow with
 * a collector that re-emits each list, so the call suspends for as long as the source flow keeps
 * emitting.
 */
package presentation.rankings

import app.ranking.ui2.UiRankingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RankingsCollectCoroutine(
    private val rankingsFlow: Flow<List<UiRankingItem>>,
    private val viewModel: StageRankingsViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        rankingsFlow.collect(
            RankingsCollector(this.viewModel),
        )
    }

    class RankingsCollector(private val viewModel: StageRankingsViewModel) :
        FlowCollector<List<UiRankingItem>> {
        override suspend fun emit(value: List<UiRankingItem>) {
            // Being a StateFlow, rankingsState ignores a list equal to the one it already holds.
            viewModel.rankingsState.emit(value)
        }
    }
}
