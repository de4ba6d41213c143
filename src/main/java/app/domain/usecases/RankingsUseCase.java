package app.domain.usecases;

import app.repository.RankingsSource;
import kotlin.jvm.internal.Intrinsics;

public final class RankingsUseCase {
    public final GlobalInformationUseCase globalInformation;
    // The season source under the names the callers read it by.
    public final GlobalInformationUseCase raceIdProvider;
    public final GlobalInformationUseCase getEditionUseCase;
    public final RankingsSource rankingsRepository;

    // Every variant initialises the instance the same way.
    public RankingsUseCase(GlobalInformationUseCase globalInformation, RankingsSource rankingsRepository, int variant) {
        // Only rankingsRepository is null-checked; globalInformation is stored even when null.
        Intrinsics.checkNotNullParameter(rankingsRepository, "rankingsRepository");
        this.globalInformation = globalInformation;
        this.raceIdProvider = globalInformation;
        this.getEditionUseCase = globalInformation;
        this.rankingsRepository = rankingsRepository;
    }
}
