/*
 * Groups the stages home's use cases into small holders, one per job, which the screen reads from
 * the view model's properties. Each holder wraps a single use case or repository and forwards one
 * call. The view model keeps no state beyond these holders.
 */
package app.stages

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import app.domain.usecases.GlobalInformationUseCase
import app.domain.usecases.HomeDataUseCase
import app.domain.usecases.HomeFlowUseCase
import app.fendarel.FendaRelPresentationData
import app.race.BannersConfiguration
import app.repository.UserStore
import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/**
 * Stages home: the stage pages, the banner configuration, the arrival-alarm toggle and the
 * spectator mode of the current stage.
 *
 * @param stagesPresentationUseCase observes the stage pages (HomeFlowUseCase, stages flow mode)
 * @param refreshStagesUseCase reloads the stages home (HomeDataUseCase mode 2)
 * @param toggleArrivalAlarmsUseCase arms or cancels the arrival alarms (HomeDataUseCase default mode)
 * @param getBannersConfigurationUseCase reads the banner configuration (GlobalInformationUseCase)
 * @param homeDataRepository the spectator mode state of the current stage
 */
class HomeViewModel(
    application: Application,
    stagesPresentationUseCase: HomeFlowUseCase,
    refreshStagesUseCase: HomeDataUseCase,
    toggleArrivalAlarmsUseCase: HomeDataUseCase,
    getBannersConfigurationUseCase: GlobalInformationUseCase,
    homeDataRepository: UserStore
) : ViewModel() {

    /**
     * The application, kept as a Context for callers.
     */
    val context: Context = application

    val stagesSource = StagesSource(stagesPresentationUseCase)

    val stageLoader = StageLoader(refreshStagesUseCase)

    val caravanState = CaravanState(toggleArrivalAlarmsUseCase)

    /**
     * The banner spec source is wrapped once more, in HomeConfig.
     */
    val homeConfig = HomeConfig(PageSpecSource(getBannersConfigurationUseCase))

    val spectatorModeController = SpectatorModeController(SpectatorModeDelegate(homeDataRepository))

    class StagesSource(private val useCase: HomeFlowUseCase) {
        // The cast is unchecked, so a flow with a different element type fails only when one of
        // its elements is used.
        @Suppress("UNCHECKED_CAST")
        fun observeStages(): Flow<List<FendaRelPresentationData>> =
            useCase.topRiders as Flow<List<FendaRelPresentationData>>
    }

    class StageLoader(private val useCase: HomeDataUseCase) {
        suspend fun load() {
            // The use case's result is dropped; load only waits for the refresh to finish.
            useCase.fetch()
        }
    }

    /**
     * isActive() toggles the arrival alarms of the current stage: true when they are now armed.
     */
    class CaravanState(private val useCase: HomeDataUseCase) {
        /**
         * Any result other than true, null included, reads as inactive.
         */
        suspend fun isActive(): Boolean =
            useCase.fetch() == true
    }

    class HomeConfig(val specSource: PageSpecSource)

    class PageSpecSource(private val useCase: GlobalInformationUseCase) {
        /**
         * The banner configuration is read from the locale repository's profile and may be null.
         */
        fun loadPageSpec(): BannersConfiguration? = useCase.localeRepository.profile
    }

    class SpectatorModeController(val delegate: SpectatorModeDelegate)

    /**
     * Spectator mode of the current stage, in the repository's names: isGuest (enabled),
     * clearUser (enable), reset (disable).
     */
    class SpectatorModeDelegate(private val repository: UserStore) {
        /**
         * Reads isGuest on each call.
         */
        fun isEnabled(): Boolean = repository.isGuest

        /**
         * The raw result of clearUser is cast to Outcome<Unit> without a check.
         */
        @Suppress("UNCHECKED_CAST")
        suspend fun enable(): Outcome<Unit> =
            suspendCoroutineUninterceptedOrReturn<Any?> { repository.clearUser(it) } as Outcome<Unit>

        /**
         * Disabling calls reset directly, and nothing here waits for an outcome.
         */
        fun disable() = repository.reset()
    }
}
