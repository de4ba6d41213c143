package app.rider

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Requests teams, including their results, for the current season.
 */
private suspend fun TeamsViewModel.retrieveTeams() {
    getTeamsUseCase.ridersRepository.fetchTeams(
        getTeamsUseCase.globalInformation.currentSeason(),
        includeResults = true
    )
}

/**
 * Starts the teams request in the view model's scope.
 */
fun TeamsViewModel.loadTeams() {
    viewModelScope.launch { retrieveTeams() }
}
