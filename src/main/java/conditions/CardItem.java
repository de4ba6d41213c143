/*
 * The constructor builds three holders from the injected sources, each keeping only what one part
 * of the card needs. Subtitle and Tile read through globalInformationUseCase.localeRepository on
 * every call. Analytics only holds the two repositories.
 */
package conditions;

import androidx.lifecycle.ViewModel;

import app.domain.usecases.GlobalInformationUseCase;
import app.repository.StatusListener;
import app.repository.TimeCache;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model of the conditions card: the race dates (subtitle), the conditions link (tile), what
 * Validate records (analytics) and the screen that navigates (navigator).
 */
public final class CardItem extends ViewModel {

    public final Subtitle subtitle;
    public final Tile tile;
    public final Analytics analytics;
    /**
     * Not final and not set in the constructor, so it is null until the screen assigns it.
     */
    public Navigator navigator;

    public CardItem(GlobalInformationUseCase globalInformationUseCase, TimeCache preferencesRepository, StatusListener consentRepository) {
        // Each check throws NullPointerException naming the parameter if it is null, before any
        // holder is built.
        Intrinsics.checkNotNullParameter(globalInformationUseCase, "globalInformationUseCase");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(consentRepository, "consentRepository");
        // Subtitle and Tile share the same use case instance.
        this.subtitle = new Subtitle(globalInformationUseCase);
        this.tile = new Tile(globalInformationUseCase);
        this.analytics = new Analytics(preferencesRepository, consentRepository);
    }

    /**
     * The race dates from the configuration.
     */
    public static final class Subtitle {
        public final GlobalInformationUseCase useCase;

        public Subtitle(GlobalInformationUseCase useCase) {
            this.useCase = useCase;
        }

        public final String getText() {
            // Reads the repository on every call. Tile.getConditionsLink does the same through
            // getRegion, and neither holder caches anything.
            return useCase.localeRepository.getTheme();
        }
    }

    /**
     * The conditions url from the configuration.
     */
    public static final class Tile {
        public final GlobalInformationUseCase useCase;

        public Tile(GlobalInformationUseCase useCase) {
            this.useCase = useCase;
        }

        public final String getConditionsLink() {
            return useCase.localeRepository.getRegion();
        }
    }

    /**
     * Validate stores the CONDITIONS flag (preferencesRepository.setFlag) and records the terms
     * consent (consentRepository.onStatusChanged).
     */
    public static final class Analytics {
        public final TimeCache preferencesRepository;
        public final StatusListener consentRepository;

        public Analytics(TimeCache preferencesRepository, StatusListener consentRepository) {
            this.preferencesRepository = preferencesRepository;
            this.consentRepository = consentRepository;
        }
    }
}
