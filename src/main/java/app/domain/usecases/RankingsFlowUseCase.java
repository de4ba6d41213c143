package app.domain.usecases;

import app.repository.RankingsSource;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class RankingsFlowUseCase {
    // Selects which rankings stream this instance returns.
    public final int mode;
    public final RankingsSource rankingsRepository;

    public RankingsFlowUseCase(RankingsSource rankingsRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(rankingsRepository, "rankingsRepository");
        this.rankingsRepository = rankingsRepository;
    }

    /**
     * Mode 0 observes the full rankings; any other mode observes the checkpoints. Each call
     * asks the repository again.
     */
    public final Flow getRankings() {
        switch (mode) {
            case 0:
                return rankingsRepository.fetchRankings();
            default:
                return rankingsRepository.fetchCategories();
        }
    }

    public final Flow observeRankings() {
        return getRankings();
    }
}
