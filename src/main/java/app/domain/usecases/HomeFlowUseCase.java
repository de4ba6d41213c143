package app.domain.usecases;

import app.repository.HomeDataRepository;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class HomeFlowUseCase {
    // Selects which repository stream this instance returns.
    public final int mode;
    public final GlobalInformationUseCase globalInformation;
    public final HomeDataRepository homeDataRepository;

    public HomeFlowUseCase(GlobalInformationUseCase globalInformation, HomeDataRepository homeDataRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(homeDataRepository, "homeDataRepository");
        this.globalInformation = globalInformation;
        this.homeDataRepository = homeDataRepository;
    }

    /**
     * Mode 1 observes the stages without repeats; every other mode observes the stages home
     * directly. Both read the current count.
     */
    public Flow getTopRiders() {
        switch (mode) {
            case 1:
                return FlowKt.distinctUntilChanged(homeDataRepository.entriesFlow(globalInformation.getCount()));
            default:
                return homeDataRepository.scheduleFlow(globalInformation.getCount());
        }
    }

    public Flow execute() {
        return getTopRiders();
    }
}
