package app.rider

/**
 * Loads the competitor record for this rider id from the repository.
 */
private suspend fun RiderViewModel.fetchRiderInformation(riderId: Int) {
    fetchCompetitorRecordDataUseCase.competitorRecordRepository.getCompetitorRecordData(riderId)
}
