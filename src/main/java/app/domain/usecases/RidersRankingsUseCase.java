/*
 * Holds the season source together with the rankings and riders repositories, each stored once as
 * a final field.
 */
package app.domain.usecases;

import app.repository.CompetitorRepository;
import app.repository.RankingsSource;
import kotlin.jvm.internal.Intrinsics;

public final class RidersRankingsUseCase {
    public final GlobalInformationUseCase globalInformation;
    public final RankingsSource rankingsRepository;
    public final CompetitorRepository ridersRepository;

    public RidersRankingsUseCase(GlobalInformationUseCase globalInformation, RankingsSource rankingsRepository, CompetitorRepository ridersRepository) {
        // The checks run in order, so a null rankingsRepository is reported before a null
        // ridersRepository. globalInformation is not checked.
        Intrinsics.checkNotNullParameter(rankingsRepository, "rankingsRepository");
        Intrinsics.checkNotNullParameter(ridersRepository, "ridersRepository");
        this.globalInformation = globalInformation;
        this.rankingsRepository = rankingsRepository;
        this.ridersRepository = ridersRepository;
    }
}
