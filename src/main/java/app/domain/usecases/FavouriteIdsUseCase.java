package app.domain.usecases;

import app.repository.TimeCache;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class FavouriteIdsUseCase {
    public final TimeCache preferencesRepository;
    // The same repository under the names the callers read it by.
    public final TimeCache ridersRepository;
    public final TimeCache repository;

    // Every variant initialises the instance the same way.
    public FavouriteIdsUseCase(TimeCache preferencesRepository, int variant) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
        this.ridersRepository = preferencesRepository;
        this.repository = preferencesRepository;
    }

    /**
     * Delegates on every call, so each caller gets whatever flow the repository returns; nothing
     * is held here.
     */
    public Flow<List<Integer>> getFavouriteIds() {
        return preferencesRepository.idsFlow();
    }

    public Flow<List<Integer>> getFavouriteRiderIds() {
        return getFavouriteIds();
    }
}
