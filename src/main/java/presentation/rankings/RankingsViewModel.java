/*
 * Holds the rankings screen's current selections and publishes them as a RankingFilterSet through
 * a MutableStateFlow. The constructor starts with GENERAL_RANKINGS, PMT and stage 0. Each setter
 * stores its value and then publishes a new set built from the ranking type and jersey.
 */
package presentation.rankings;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.domain.usecases.FavouriteIdsUseCase;
import app.domain.usecases.HomeFlowUseCase;
import app.ranking.ui2.RankingFilter;
import app.ranking.ui2.RankingFilterSet;
import app.ranking.ui2.RankingJersey;
import kotlin.jvm.internal.Intrinsics;

public final class RankingsViewModel extends ViewModel {

    public final HomeFlowUseCase getCompetitionStagesInfoUseCase;

    public final FavouriteIdsUseCase updateRiderFavouriteStatusUseCase;

    /**
     * The stage starts at 0. It does not travel in RankingFilterSet, so collectors of
     * rankingsState find it only in this field.
     */
    public int selectedStage;

    public RankingFilter selectedRankingType;

    public RankingJersey selectedJersey;

    public MutableStateFlow<RankingFilterSet> rankingsState;

    public RankingsViewModel(
            HomeFlowUseCase getCompetitionStagesInfoUseCase,
            FavouriteIdsUseCase updateRiderFavouriteStatusUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(getCompetitionStagesInfoUseCase, "getCompetitionStagesInfoUseCase");
        Intrinsics.checkNotNullParameter(updateRiderFavouriteStatusUseCase, "updateRiderFavouriteStatusUseCase");
        this.getCompetitionStagesInfoUseCase = getCompetitionStagesInfoUseCase;
        this.updateRiderFavouriteStatusUseCase = updateRiderFavouriteStatusUseCase;
        // The field and the local are assigned together so that the first state value uses the
        // same defaults as the fields.
        RankingFilter rankingFilter = this.selectedRankingType = RankingFilter.GENERAL_RANKINGS;
        RankingJersey jersey = this.selectedJersey = RankingJersey.PMT;
        this.rankingsState = StateFlowKt.MutableStateFlow(new RankingFilterSet(rankingFilter, jersey));
    }

    public final void setSelectedRankingType(RankingFilter rankingFilter) {
        this.selectedRankingType = rankingFilter;
        // The field is written before the flow value, so a collector that reads
        // selectedRankingType when the new set arrives sees the new type.
        this.rankingsState.setValue(new RankingFilterSet(rankingFilter, this.selectedJersey));
    }

    public final void setSelectedStage(int rankingStage) {
        this.selectedStage = rankingStage;
        // The stage is not in the published set. A StateFlow drops a value equal to its current
        // one, so collectors are notified here only if RankingFilterSet equality tells the new set
        // apart from the old.
        this.rankingsState.setValue(new RankingFilterSet(this.selectedRankingType, this.selectedJersey));
    }

}
