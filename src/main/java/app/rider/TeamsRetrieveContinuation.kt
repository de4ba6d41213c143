package app.rider

/**
 * Requests teams, including their results, for the current season.
 */
private suspend fun TeamsViewModel.retrieveTeams() {
    getTeamsUseCase.ridersRepository.fetchTeams(
        getTeamsUseCase.globalInformation.currentSeason(),
        includeResults = true
    )
}
