/*
 * Refreshes the main screen's data and reports progress through stateFlow. A forced refresh starts
 * at construction. Each refresh reloads global information, marks the state FINISHED, then loads
 * home data, riders and rankings and syncs user information concurrently; refreshJob holds the
 * live job until it completes.
 */
package com.dralavo.tdf.presentation.main

import app.domain.usecases.FavouriteIdsUseCase
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.HomeFlowUseCase
import app.domain.usecases.RankingsUseCase
import app.domain.usecases.RidersUseCase
import app.domain.usecases.UserInformationSyncUseCase
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.ViewModel as ViewModelInstance
import androidx.lifecycle.viewModelScope

class MainActivityViewModel(
    val fetchFendaRelPresentationDataUseCase: HomeDataUseCase,
    private val fetchGlobalInformationUseCase: GlobalInformationUseCase,
    private val fetchRidersUseCase: RidersUseCase,
    private val fetchStagesHomePresentationDataUseCase: HomeFlowUseCase,
    private val fetchSeasonRankingsUseCase: RankingsUseCase,
    val getToolbarAdsRedirectionUrlUseCase: GlobalInformationUseCase,
    private val getAndModifyPreferenceUseCase: FavouriteIdsUseCase,
    private val refreshUserSessionTokenUseCase: UserInformationSyncUseCase
) : ViewModelInstance() {
    val stateFlow = MutableStateFlow(RefreshState.IDLE)

    private var initialLoadJob: Job? = null
    private var refreshJob: Job? = null

    @OptIn(InternalCoroutinesApi::class)
    fun refreshEssentialData(force: Boolean) {
        // A call made while the state is RUNNING is dropped, so overlapping calls do not launch
        // duplicate refreshes.
        if (stateFlow.value == RefreshState.RUNNING) return

        stateFlow.value = RefreshState.RUNNING

        // Forcing cancels any live job so that a new one starts below; without force, a job that
        // is still running keeps going and no new one is launched.
        if (force) {
            refreshJob?.cancel()
            refreshJob = null
        }

        if (refreshJob == null) {
            refreshJob = viewModelScope.launch {
                fetchGlobalInformationUseCase.globalInformationRepository.refresh(force = force, alsoRefreshFlow = true)
                // FINISHED is published once global information is refreshed, before the
                // concurrent loads below complete.
                stateFlow.value = RefreshState.FINISHED
                // The four loads run in parallel as children of this job, and each fetch is given
                // its use case's count and the force flag.
                awaitAll(
                    async { fetchStagesHomePresentationDataUseCase.homeDataRepository.fetchHomeData(fetchStagesHomePresentationDataUseCase.globalInformation.getCount(), force) },
                    async { fetchRidersUseCase.ridersRepository.fetchRiders(fetchRidersUseCase.globalInformation.getCount(), force) },
                    async { fetchSeasonRankingsUseCase.rankingsRepository.fetchRankings(fetchSeasonRankingsUseCase.globalInformation.getCount(), force) },
                    async { refreshUserSessionTokenUseCase.syncUserInformation() }
                )
            }
            // The handler runs only after full completion; if the job has already finished, it
            // runs at once, so no finished job stays in refreshJob.
            refreshJob?.invokeOnCompletion(onCancelling = false, invokeImmediately = true) {
                refreshJob = null
            }
        }
    }

    enum class RefreshState {IDLE, RUNNING, FINISHED }
    /**
     * This block runs after the property initialisers above, so stateFlow and the job fields
     * already exist.
     */
    init {
        refreshEssentialData(force = true)
    }
}
