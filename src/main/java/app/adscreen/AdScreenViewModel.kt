/*
 * Shows each sponsor item from the content source through the navigator, pausing between them.
 * Afterwards it hides the loading state when the preferences repository lacks a "CONDITIONS" key
 * and shows it when the key is present.
 */
package app.adscreen

import app.domain.usecases.FavouriteIdsUseCase
import app.onboarding.OnboardingContentSource
import kotlinx.coroutines.delay
import androidx.lifecycle.ViewModel as ViewModelInstance

class AdScreenViewModel(val isConditionsValidationRequiredUseCase: FavouriteIdsUseCase,
                        val sponsorResourcesProvider: OnboardingContentSource
) : ViewModelInstance() {

    /**
     * This must be assigned before invoke or showAds runs, or reading it throws.
     */
    internal lateinit var navigator: MenuNavigator

    suspend fun invoke() {
        // Each sponsor item stays on screen for one second
        sponsorResourcesProvider.getAdItems().forEach { item ->
            navigator.render(item)
            delay(1000)
        }

        isConditionsValidationRequiredUseCase.preferencesRepository.hasKey(
            "CONDITIONS"
        ).run {
            if (!this) {
                navigator.hideLoading()
            } else navigator.showLoading()
        }
    }

    suspend fun showAds() = invoke()

    companion object
}
