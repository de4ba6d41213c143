package app.domain.usecases;

import app.repository.SettingsStore;
import app.repository.GlobalInformationRepository;
import kotlin.jvm.internal.Intrinsics;

public final class GlobalInformationUseCase {
    // Selects which value label() returns.
    public final int mode;
    public final SettingsStore localeRepository;
    // The same repository under the names the callers read it by.
    public final GlobalInformationRepository repository;
    public final GlobalInformationRepository globalInformationRepository;
    public final GlobalInformationRepository informationRepository;
    public final GlobalInformationRepository urlProvider;

    public GlobalInformationUseCase(GlobalInformationRepository localeRepository, int mode) {
        this.mode = mode;
        // A null argument is reported under the name globalInformationRepository.
        Intrinsics.checkNotNullParameter(localeRepository, "globalInformationRepository");
        this.localeRepository = localeRepository;
        this.repository = localeRepository;
        this.globalInformationRepository = localeRepository;
        this.informationRepository = localeRepository;
        this.urlProvider = localeRepository;
    }

    /**
     * Only modes 2, 4, 8, 9 and 12 pick a specific getter. Any other value, such as 0 or 3,
     * returns getToken().
     */
    public String label() {
        switch (mode) {
            case 2:
                return localeRepository.getName();
            case 4:
                return localeRepository.getTheme();
            case 8:
                return localeRepository.getRegion();
            case 9:
                return localeRepository.getLanguage();
            case 12:
                return localeRepository.getUserId();
            default:
                return localeRepository.getToken();
        }
    }

    /**
     * Other use cases pass this count into their repository calls.
     */
    public int getCount() {
        return localeRepository.getCount();
    }

    /**
     * The value the mode selects, as label() returns it.
     */
    public String getLabel() {
        return label();
    }

    public String getLanguageTag() {
        return localeRepository.getName();
    }

    /**
     * The season, under the names the callers read it by.
     */
    public int currentSeason() {
        return getCount();
    }

    public int getRaceId() {
        return getCount();
    }

    public int getEdition() {
        return getCount();
    }

    public int get() {
        return getCount();
    }
}
