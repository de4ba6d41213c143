/*
 * Observes the teams screen's data and keeps two list states in step. `observeTeams` combines the
 * teams, the season's rider results, the favourite ids and the withdrawals. It turns them into
 * rows through `RetrieveTeamsValues`, keeps only `SearchableTeamItem` rows, and collects them in
 * `viewModelScope`. `collectTeams` stores each new list in `ridersState`. It then derives
 * `filteredRidersState` from the team rows and from rows whose team id is in `sectionTitles`.
 */
package app.rider

import app.model.SearchableTeamItem
import app.model.TeamDetailsItem
import app.model.TeamSelectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import androidx.lifecycle.viewModelScope
import app.race.Stage
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import teamsitems.EmptySearchItem

private suspend fun TeamsViewModel.collectTeams(teamsFlow: Flow<List<SearchableTeamItem>>) {
    // `distinctUntilChanged` skips a list equal to the previous one, so neither state is rewritten
    // when the combined inputs produce identical rows.
    teamsFlow.distinctUntilChanged().collect {
        // Save teams
        ridersState.emit(it)
        // Filter data
        filteredRidersState.value = ridersState.value.filter { item ->
            item is TeamDetailsItem || sectionTitles.contains(item.getTeamId())
        }.ifEmpty {
            // When the filter keeps nothing, the filtered state holds a single `EmptySearchItem`
            // placeholder instead of an empty list.
            listOf(EmptySearchItem())
        }
    }
}

/**
 * Builds the rows from teams, riders, favourite ids and withdrawals, and keeps the list states
 * up to date while the view model lives.
 */
@Suppress("UNCHECKED_CAST")
fun TeamsViewModel.observeTeams() {
    // The season is read once, when `observeTeams` runs, and that value is passed to `listResults`
    // for the whole collection.
    val season = getRidersUseCase.globalInformation.currentSeason()
    val buildRows = RetrieveTeamsValues(this)
    val teamsFlow = combine(
        getTeamsUseCase.ridersRepository.getTeams(),
        getRidersUseCase.ridersRepository.listResults(season),
        getFavouriteRidersIdsUseCase.getFavouriteIds(),
        getWithdrawalsUseCase.observeRankings() as Flow<List<Stage>>,
    ) { teams, riders, favouriteIds, withdrawals ->
        buildRows(teams, riders, favouriteIds, withdrawals).filterIsInstance<SearchableTeamItem>()
    }
    // Collection runs until `viewModelScope` is cancelled, so calling `observeTeams` again starts
    // a second collector writing to the same states.
    viewModelScope.launch { collectTeams(teamsFlow) }
}
