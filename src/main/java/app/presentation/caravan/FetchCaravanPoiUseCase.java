/*
 * Each invoke reads the current season from the global information use case and passes it, with
 * the stage id and the caller's continuation, to the season data source's fetchPoi.
 */
package app.presentation.caravan;

import app.domain.usecases.GlobalInformationUseCase;
import app.repository.SeasonDataSource;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fetches the caravan points of interest of one stage; the season comes from the global
 * information.
 */
public final class FetchCaravanPoiUseCase {
    public final GlobalInformationUseCase getEditionUseCase;
    public final SeasonDataSource caravanDataRepository;

    public FetchCaravanPoiUseCase(GlobalInformationUseCase getEditionUseCase, SeasonDataSource caravanDataRepository) {
        Intrinsics.checkNotNullParameter(caravanDataRepository, "caravanDataRepository");
        this.getEditionUseCase = getEditionUseCase;
        this.caravanDataRepository = caravanDataRepository;
    }

    /**
     * Suspends with an Outcome of the stage's PoiCaravanInfo list.
     */
    public Object invoke(String stageId, Continuation continuation) {
        // The season is read anew on every call, so a season change affects the next fetch; the
        // repository's return value, result or suspended marker, goes back untouched.
        return caravanDataRepository.fetchPoi(getEditionUseCase.currentSeason(), stageId, continuation);
    }
}
