package app.domain.usecases;

import app.repository.UserStore;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class HomeFlowUseCase {
    // Selects which repository stream this instance returns.
    public final int mode;
    public final GlobalInformationUseCase globalInformation;
    public final UserStore homeDataRepository;

    public HomeFlowUseCase(GlobalInformationUseCase globalInformation, UserStore homeDataRepository, int mode) {
        this.mode = mode;
        Intrinsics.checkNotNullParameter(homeDataRepository, "homeDataRepository");
        this.globalInformation = globalInformation;
        this.homeDataRepository = homeDataRepository;
    }

    /**
     * Mode 1 wraps the home data source with ob.s_2.i; every other mode observes home data
     * directly. Both read the current count.
     */
    public Flow getTopRiders() {
        switch (mode) {
            case 1:
                return ob.s_2.i(homeDataRepository.getHomeDataSource(globalInformation.getCount()));
            default:
                return homeDataRepository.observeHomeData(globalInformation.getCount());
        }
    }
}
