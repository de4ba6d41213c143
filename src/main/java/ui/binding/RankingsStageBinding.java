/*
 * Base for a ranking row binding that keeps the row's views in public final fields. A subclass
 * maps the inflated views to the constructor's parameters and implements setStage to bind one
 * rider entry. mStageData holds that entry for the subclass to read when it binds.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ranking.ui2.UiRankingRiderEntry;

public abstract class RankingsStageBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public UiRankingRiderEntry mStageData;
    @NonNull
    public final TextView rankingsStageBonus;
    @NonNull
    public final Group rankingsStageInfoGroup;
    @NonNull
    public final Group rankingsStagePenalityGroup;
    @NonNull
    public final TextView rankingsStageRiderBib;
    @NonNull
    public final TextView viewholder;
    @NonNull
    public final TextView rankingsStagePenality;
    @NonNull
    public final ImageView rankingsStageRiderFlag;
    @NonNull
    public final ImageView rankingsStageRiderImage;
    @NonNull
    public final TextView rankingsStageRiderName;
    @NonNull
    public final TextView rankingsStageRiderRank;
    @NonNull
    public final TextView rankingsStageTeam;

    /**
     * Stores eleven of the eighteen views it receives; the guidelines, the pipes and the bib
     * divider go to no field.
     */
    public RankingsStageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView rankingsStageBonus
        , @NonNull View rankingsStageFirstPipe
        , @NonNull  Guideline rankingsStageGuidelineName
        ,  @NonNull  Guideline rankingsStageGuidelineSecondPipe
        , @NonNull  Guideline rankingsStageGuidelineThirdPipe
        , @NonNull  Group rankingsStageInfoGroup
        , @NonNull  Group rankingsStagePenalityGroup
        , @NonNull  TextView rankingsStageRiderBib
        , @NonNull  TextView riderPenality
        , @NonNull  TextView riderPosition
        , @NonNull  View rankingsStageRiderBibDivider
        , @NonNull ImageView rankingsStageRiderFlag
        , @NonNull ImageView rankingsStageRiderImage
        , @NonNull TextView rankingsStageRiderName
        , @NonNull TextView rankingsStageRiderRank
        , @NonNull TextView rankingsStageTeam
        , @NonNull View rankingsStageSecondPipe
        , @NonNull View rankingsStageThirdPipe
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rankingsStageBonus = rankingsStageBonus;
        this.rankingsStageInfoGroup = rankingsStageInfoGroup;
        this.rankingsStagePenalityGroup = rankingsStagePenalityGroup;
        this.rankingsStageRiderBib = rankingsStageRiderBib;
        // Field and parameter names differ here: viewholder holds the view passed as
        // riderPenality, and rankingsStagePenality holds the view passed as riderPosition. Code
        // that binds by field name must follow this pairing.
        this.viewholder = riderPenality;
        this.rankingsStagePenality = riderPosition;
        this.rankingsStageRiderFlag = rankingsStageRiderFlag;
        this.rankingsStageRiderImage = rankingsStageRiderImage;
        this.rankingsStageRiderName = rankingsStageRiderName;
        this.rankingsStageRiderRank = rankingsStageRiderRank;
        this.rankingsStageTeam = rankingsStageTeam;
    }

    /**
     * Takes the rider entry to show, or null.
     */
    public abstract void setStage(@Nullable UiRankingRiderEntry Stage);

}
