package app.domain.usecases;

import app.repository.TimeCache;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class FavouriteIdsUseCase {
    public final TimeCache preferencesRepository;

    // Every variant initialises the instance the same way.
    public FavouriteIdsUseCase(TimeCache preferencesRepository, int variant) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Delegates on every call, so each caller gets whatever flow the repository returns; nothing
     * is held here.
     */
    public Flow<List<Integer>> getFavouriteIds() {
        return preferencesRepository.getFavouriteIds();
    }
}
