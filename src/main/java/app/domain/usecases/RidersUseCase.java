package app.domain.usecases;

import app.repository.CompetitorRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RidersUseCase {
    public final GlobalInformationUseCase globalInformation;
    // The season source under the names the callers read it by.
    public final GlobalInformationUseCase raceIdProvider;
    public final GlobalInformationUseCase getEditionUseCase;
    public final CompetitorRepository ridersRepository;

    // Every variant initialises the instance the same way.
    public RidersUseCase(GlobalInformationUseCase globalInformation, CompetitorRepository ridersRepository, int variant) {
        // Only ridersRepository is null-checked; globalInformation is stored even when null.
        Intrinsics.checkNotNullParameter(ridersRepository, "ridersRepository");
        this.globalInformation = globalInformation;
        this.raceIdProvider = globalInformation;
        this.getEditionUseCase = globalInformation;
        this.ridersRepository = ridersRepository;
    }
}
