package app.live;

import lifecycle.w_2;

import android.app.Application;

import androidx.annotation.NonNull;

import app.stages.StageInfo;
import app.domain.usecases.GlobalInformationUseCase;
import app.domain.usecases.HomeFlowUseCase;

import java.util.List;

import sb.q_2;
import sb.u_2;

/**
 * Every field is final and set once in the constructor from its arguments.
 */
public final class LiveViewModel extends w_2 {

    @NonNull
    public final Application application;

    @NonNull
    public final HomeFlowUseCase stagesInfoUseCase;

    @NonNull
    public final GlobalInformationUseCase raceCenterBaseUrlUseCase;

    @NonNull
    public final q_2<List<StageInfo>> stagesState;

    public LiveViewModel(
        @NonNull Application application,
        @NonNull HomeFlowUseCase getCompetitionStagesInfoUseCase,
        @NonNull GlobalInformationUseCase getRaceCenterBaseUrlUseCase
    ) {
        super();
        this.application = application;
        this.stagesInfoUseCase = getCompetitionStagesInfoUseCase;
        this.raceCenterBaseUrlUseCase = getRaceCenterBaseUrlUseCase;
        // Built from null, so code reading this state must allow for no list.
        this.stagesState = u_2.a(null);
    }
}
