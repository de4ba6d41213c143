/*
 * Awaits the view model refresh, then hides the swipe spinner if the view still exists.
 */
package presentation.rankings

suspend fun RankingsContentFragment.runRankingsRefresh() {

  viewModel.refreshRankings()

  binding?.swipeRefresh?.isRefreshing = false
}
