/*
 * Pairs the riders repository with the favourite-id use case. Only the repository is null-checked,
 * so cache may be null.
 */
package app.domain.usecases;

import app.repository.CompetitorRepository;
import kotlin.jvm.internal.Intrinsics;

public final class RidersWithFavouritesUseCase {
    public final CompetitorRepository ridersRepository;
    public final FavouriteIdsUseCase cache;

    public RidersWithFavouritesUseCase(CompetitorRepository ridersRepository, FavouriteIdsUseCase cache) {
        Intrinsics.checkNotNullParameter(ridersRepository, "ridersRepository");
        this.ridersRepository = ridersRepository;
        this.cache = cache;
    }
}
