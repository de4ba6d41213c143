/*
 * Holds the application, the two use cases a live screen needs and a state flow for the stage
 * list. It defines no methods, so callers read these public fields directly.
 */
package app.live;

import androidx.lifecycle.ViewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import app.stages.StageInfo;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeFlowUseCase;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class LiveViewModel extends ViewModel {

    @NonNull
    public final Application application;

    @NonNull
    public final HomeFlowUseCase stagesInfoUseCase;

    @NonNull
    public final GlobalInformationUseCase raceCenterBaseUrlUseCase;

    @NonNull
    public final MutableStateFlow<List<StageInfo>> stagesState;

    public LiveViewModel(
        @NonNull Application application,
        @NonNull HomeFlowUseCase getCompetitionStagesInfoUseCase,
        @NonNull GlobalInformationUseCase getRaceCenterBaseUrlUseCase
    ) {
        super();
        this.application = application;
        this.stagesInfoUseCase = getCompetitionStagesInfoUseCase;
        this.raceCenterBaseUrlUseCase = getRaceCenterBaseUrlUseCase;
        // Starts at null, meaning no stage list has been set yet. Collectors must therefore handle
        // null before an empty or filled list arrives.
        this.stagesState = StateFlowKt.MutableStateFlow(null);
    }
}
