package app.rider

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the competitor record for this rider id from the repository.
 */
private suspend fun RiderViewModel.fetchRiderInformation(riderId: Int) {
    fetchCompetitorRecordDataUseCase.competitorRecordRepository.getCompetitorRecordData(riderId)
}

/**
 * Starts the competitor record request in the view model's scope.
 */
fun RiderViewModel.launchInformationFetch(riderId: Int) {
    viewModelScope.launch { fetchRiderInformation(riderId) }
}
