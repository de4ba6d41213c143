/*
 * ViewModel holding the two use cases it receives, stored as the spectator-mode enabling and
 * configuration use cases.
 */
package app.presentation.caravan;

import androidx.lifecycle.ViewModel;

import app.common.SettingsJsonParser;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeDataUseCase;

public final class SpectatorModeViewModel extends ViewModel {
    /**
     * The types differ from the names: the HomeDataUseCase parameter lands here and the
     * GlobalInformationUseCase one in getSpectatorModeConfigurationUseCase. The
     * checkNotNullParameter labels use these field names.
     */
    public final HomeDataUseCase enableSpectatorModeUseCase;
    public final GlobalInformationUseCase getSpectatorModeConfigurationUseCase;

    public SpectatorModeViewModel(HomeDataUseCase homeDataUseCase, GlobalInformationUseCase globalInformationUseCase) {
        SettingsJsonParser.checkNotNullParameter(homeDataUseCase, "enableSpectatorModeUseCase");
        SettingsJsonParser.checkNotNullParameter(globalInformationUseCase, "getSpectatorModeConfigurationUseCase");
        this.enableSpectatorModeUseCase = homeDataUseCase;
        this.getSpectatorModeConfigurationUseCase = globalInformationUseCase;
    }
}
