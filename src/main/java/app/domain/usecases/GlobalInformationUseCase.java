package app.domain.usecases;

import app.repository.SettingsStore;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalInformationUseCase {
    // Selects which value label() returns.
    public final int mode;
    public final SettingsStore localeRepository;

    public GlobalInformationUseCase(SettingsStore localeRepository, int mode) {
        this.mode = mode;
        // A null argument is reported under the name globalInformationRepository.
        Intrinsics.checkNotNullParameter(localeRepository, "globalInformationRepository");
        this.localeRepository = localeRepository;
    }

    /**
     * Only modes 2, 4, 8, 9 and 12 pick a specific getter. Any other value, such as 0 or 3,
     * returns getLabel().
     */
    public String label() {
        switch (mode) {
            case 2:
                return localeRepository.getShortLabel();
            case 4:
                return localeRepository.getTitle();
            case 8:
                return localeRepository.getSubtitle();
            case 9:
                return localeRepository.getDescription();
            case 12:
                return localeRepository.getCode();
            default:
                return localeRepository.getLabel();
        }
    }

    /**
     * Other use cases pass this count into their repository calls.
     */
    public int getCount() {
        return localeRepository.getCount();
    }
}
