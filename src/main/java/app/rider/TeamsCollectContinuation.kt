package app.rider

import app.model.SearchableTeamItem
import app.model.TeamDetailsItem
import app.model.TeamSelectionItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

private suspend fun TeamsViewModel.collectTeams(teamsFlow: Flow<List<SearchableTeamItem>>) {
    // Every emission stores all teams and then refilters them. If nothing matches, a single
    // selection item is shown.
    ob.s_2.i(teamsFlow).collect {
        // Save teams
        ridersState.emit(it)
        // Filter data
        filteredRidersState.value = ridersState.value.filter { item ->
            item is TeamDetailsItem || sectionTitles.contains(item.getTeamId())
        }.ifEmpty {
            listOf(TeamSelectionItem())
        }
    }
}
