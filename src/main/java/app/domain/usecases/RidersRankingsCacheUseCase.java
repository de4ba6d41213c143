/*
 * Bundles the season source, the favourite-id use case, a jersey wearers repository and the riders
 * repository as final fields, each set once by the constructor.
 */
package app.domain.usecases;

import app.repository.JerseyWearersRepository;
import app.repository.CompetitorRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RidersRankingsCacheUseCase {
    public final GlobalInformationUseCase globalInformation;
    public final FavouriteIdsUseCase cache;
    public final JerseyWearersRepository mainNavigationBinding;
    public final CompetitorRepository ridersRepository;

    public RidersRankingsCacheUseCase(GlobalInformationUseCase globalInformation, FavouriteIdsUseCase cache, JerseyWearersRepository mainNavigationBinding, CompetitorRepository ridersRepository) {
        // Only ridersRepository is null-checked, so code reading the other three fields must allow
        // for null.
        Intrinsics.checkNotNullParameter(ridersRepository, "ridersRepository");
        this.globalInformation = globalInformation;
        this.cache = cache;
        this.mainNavigationBinding = mainNavigationBinding;
        this.ridersRepository = ridersRepository;
    }
}
