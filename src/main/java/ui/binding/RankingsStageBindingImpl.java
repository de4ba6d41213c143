/*
 * Binds one rider ranking entry to its row. setStage stores the entry and sets bit 0, and
 * invalidateAll sets bit 1. When either bit is set, executeBindings reads all ten entry values and
 * writes them to the row's texts, its images and its checked state. No property of the entry is
 * observed, so a changed entry appears only after setStage or invalidateAll is called again.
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

import com.dralavo.tdf.presentation.common.views.CheckableConstraintLayout;
import com.unipublic.vuelta.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.image.HttpKt;
import app.ranking.ui2.UiRankingRiderEntry;

public class RankingsStageBindingImpl extends RankingsStageBinding {

    /**
     * Gives slots 10 to 18 to views found by id rather than by tag: the two groups, the three
     * guidelines, the three pipes and the bib divider. executeBindings binds none of them.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_info_group, 10);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_rider_bib_divider, 11);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_guideline_name, 12);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_penality_group, 13);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_first_pipe, 14);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_guideline_second_pipe, 15);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_second_pipe, 16);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_guideline_third_pipe, 17);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.rankings_stage_third_pipe, 18);
    }
    /**
     * The row root; its checked state is set from whether the rider is a favorite.
     */
    @NonNull
    public final CheckableConstraintLayout mboundView0;

    public RankingsStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private RankingsStageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The slot index picks each field's view: slot 1 goes in as
        // riderPenality and ends in viewholder, and slot 3 goes in as riderPosition and ends in
        // rankingsStagePenality.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (View) bindings[14]
            , (Guideline) bindings[12]
            , (Guideline) bindings[15]
            , (Guideline) bindings[17]
            , (Group) bindings[10]
            , (Group) bindings[13]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[16]
            , (View) bindings[18]
            );
        this.mboundView0 = (CheckableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Binding tags are cleared only on slots 0 to 9; the id-found slots 10 to 18 carry no
        // binding tag.
        this.rankingsStageBonus.setTag(null);
        this.rankingsStageRiderBib.setTag(null);
        this.viewholder.setTag(null);
        this.rankingsStagePenality.setTag(null);
        this.rankingsStageRiderFlag.setTag(null);
        this.rankingsStageRiderImage.setTag(null);
        this.rankingsStageRiderName.setTag(null);
        this.rankingsStageRiderRank.setTag(null);
        this.rankingsStageTeam.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is inside the only mask, 0x3, so one call rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false, because no field is registered under a local id, so no property callback
        // can request a rebind.
        return false;
    }

    @Override
    public void setStage(@Nullable UiRankingRiderEntry Stage) {
        this.mStageData = Stage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stageStageRiderBonus = null;
        String stageStageRiderPenalty = null;
        boolean stageIsFavoriteRider = false;
        String stageStageRiderBibLabel = null;
        String stageStageRiderFlagImage = null;
        String stageStageRiderName = null;
        String stageStageRiderTeam = null;
        String stageStageRiderImage = null;
        UiRankingRiderEntry stage = mStageData;
        String stageStageRiderRank = null;
        String stageStageRiderScore = null;

        // With a null entry the strings stay null and isFavoriteRider stays false. The texts are
        // then set to null and the root is unchecked, rather than keeping the previous rider's
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (stage != null) {
                    stageStageRiderBonus = stage.riderBonus;
                    stageStageRiderPenalty = stage.riderPenalty;
                    stageIsFavoriteRider = stage.isFavoriteRider;
                    stageStageRiderBibLabel = stage.riderBibLabel;
                    stageStageRiderFlagImage = stage.riderFlagImage;
                    stageStageRiderName = stage.riderName;
                    stageStageRiderTeam = stage.riderTeam;
                    stageStageRiderImage = stage.riderImage;
                    stageStageRiderRank = stage.rank;
                    stageStageRiderScore = stage.riderScore;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setChecked(stageIsFavoriteRider);
            TextViewBindingAdapter.setText(this.rankingsStageBonus, stageStageRiderBonus);
            TextViewBindingAdapter.setText(this.rankingsStageRiderBib, stageStageRiderBibLabel);
            // Keep this pairing in mind when editing: viewholder shows the penalty,
            // rankingsStagePenality shows the rank, and rankingsStageRiderRank shows the score.
            TextViewBindingAdapter.setText(this.viewholder, stageStageRiderPenalty);
            TextViewBindingAdapter.setText(this.rankingsStagePenality, stageStageRiderRank);
            // The flag and the rider image load from the entry's strings through HttpKt.loadImage,
            // each with the same fixed trailing arguments.
            HttpKt.loadImage(this.rankingsStageRiderFlag, stageStageRiderFlagImage, null, false, false, false);
            HttpKt.loadImage(this.rankingsStageRiderImage, stageStageRiderImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.rankingsStageRiderName, stageStageRiderName);
            TextViewBindingAdapter.setText(this.rankingsStageRiderRank, stageStageRiderScore);
            TextViewBindingAdapter.setText(this.rankingsStageTeam, stageStageRiderTeam);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stage
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
