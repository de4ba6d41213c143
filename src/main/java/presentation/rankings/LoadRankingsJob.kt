/*
 * Starts the stage rankings fetch and then the jersey wearers fetch for the current race and this
 * view model's stage.
 */
package presentation.rankings

suspend fun StageRankingsViewModel2.loadRankings() {

  fetchStageRankingsUseCase.rankingsRepository.fetchStageRankings(
    fetchStageRankingsUseCase.raceIdProvider.getRaceId(), stageId, false
  )

  fetchJerseyWearersUseCase.jerseyWearersRepository.fetchJerseyWearers(
    fetchJerseyWearersUseCase.raceIdProvider.getRaceId(), stageId, false
  )
}
