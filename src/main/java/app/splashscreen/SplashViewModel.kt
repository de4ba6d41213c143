/*
 * Shows the splash title and moves on once: titleFlow reads the theme text, and onSplashFinished
 * calls the navigator a single time.
 */
package app.splashscreen

import androidx.lifecycle.ViewModel
import app.domain.usecases.GlobalInformationUseCase
import app.onboarding.OnboardingContentSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Splash: the race dates as title, the sponsor logos, and the move to the ad screen once the
 * launch refresh has finished.
 */
class SplashViewModel(
    val globalInformationUseCase: GlobalInformationUseCase,
    val riderIdSource: OnboardingContentSource
) : ViewModel() {

    /**
     * Assign before onSplashFinished(); earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: SplashNavigator

    /**
     * Set on the first finish and never cleared, so later calls return early.
     */
    private var finished = false

    /**
     * A cold flow: each collector reads theme once when it starts collecting and gets one value.
     */
    val titleFlow: Flow<String?> = flow { emit(globalInformationUseCase.localeRepository.theme) }

    /**
     * Leaves the splash once, however often the refresh reports FINISHED.
     */
    fun onSplashFinished() {
        if (finished) return
        // The flag is set before navigating, so a call made during navigation returns early.
        finished = true
        navigator.navigateToAdScreen()
    }
}
