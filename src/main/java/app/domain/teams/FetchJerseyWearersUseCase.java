/*
 * Holds what a jersey-wearer refresh needs: one GlobalInformationUseCase stored under two field
 * names, plus the JerseyWearersRepository, with the constructor only storing them.
 */
package app.domain.teams;

import app.domain.usecases.GlobalInformationUseCase;
import app.repository.JerseyWearersRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the stage jersey wearers; the season comes from the global information.
 */
public final class FetchJerseyWearersUseCase {
    public final GlobalInformationUseCase getEditionUseCase;
    // The season source under the name the rankings load job reads it by.
    public final GlobalInformationUseCase raceIdProvider;
    public final JerseyWearersRepository jerseyWearersRepository;

    public FetchJerseyWearersUseCase(GlobalInformationUseCase getEditionUseCase, JerseyWearersRepository jerseyWearersRepository) {
        // Only the repository is null-checked, so a null season source is stored as-is in both
        // fields.
        Intrinsics.checkNotNullParameter(jerseyWearersRepository, "jerseyWearersRepository");
        this.getEditionUseCase = getEditionUseCase;
        // Both fields hold the same instance, so they can never disagree.
        this.raceIdProvider = getEditionUseCase;
        this.jerseyWearersRepository = jerseyWearersRepository;
    }
}
