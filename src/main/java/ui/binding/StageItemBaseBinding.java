/*
 * Exposes the views of a stage item layout as public fields so that binding code can reach them
 * without any lookup. A concrete subclass passes the binding component, the root, its observable
 * field count and 41 views in a fixed order. The constructor forwards the first three to
 * ViewDataBinding and copies 31 of the views into final fields. The view fields never change after
 * construction. mStageInfo is the one field that stays writable, and setStageInfo fills it once
 * the views exist.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralavo.tdf.presentation.common.views.Anchor;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.dralavo.tdf.presentation.home.widgets.StageProfileView;

import app.home.FendaRelData;

/**
 * Base binding for the stage detail screen holding a FendaRelData. The constructor takes 41 views
 * by position but keeps only 31 of them.
 */
public abstract class StageItemBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    /**
     * Set through setStageInfo in implementations.
     */
    public FendaRelData mStageInfo;
    @NonNull
    public final TextView hillPredict;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final TextView climbPredict;;
    @NonNull
    public final CheckableImageView favoriteButton;
    @NonNull
    public final ImageView logoView;;
    @NonNull
    public final Anchor anchor;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ForegroundImageView foregroundImage;
    public final ImageView iconView;
    @NonNull
    public final TextView distanceView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView heightView;
    @NonNull
    public final StageProfileView stageProfile;
    public final View dividerView;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Comes from the argument root1, which is passed apart from root; nothing in this class
     * requires the two to be the same view.
     */
    public final MotionLayout motionRoot;
    public final ConstraintLayout headerLayout;
    @NonNull
    public final Flow flowLayout;
    @NonNull
    public final TextView firstLabel;;
    @NonNull
    public final TextView secondLabel;;
    @NonNull
    public final TextView thirdLabel;;
    public final View firstDivider;;
    @NonNull
    public final TextView fourthLabel;
    public final View secondDivider;;
    @NonNull
    public final ImageView arrow1View;
    public final ConstraintLayout detailLayout;
    public final ImageView arrow2View;
    @NonNull
    public final TextView fifthLabel;;
    @NonNull
    public final TextView sixthLabel;;
    @NonNull
    public final TextView seventhLabel;;

    /**
     * downhill, uphill, all three barriers, anchorView, thirdDivider, distanceFlow, firstIcon and
     * stageDate are accepted but never stored. Their positions still count, so the argument order
     * must stay fixed.
     */
    public StageItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull TextView downhill
        , @NonNull TextView hillPredict
        , @NonNull  androidx.constraintlayout.widget.ConstraintLayout container
        , @NonNull TextView uphill
        , @NonNull TextView climbPredict
        , @NonNull CheckableImageView favoriteButton
        , @NonNull ImageView logoView
        , @NonNull Anchor anchor
        , @NonNull RecyclerView recyclerView
        , @NonNull  ForegroundImageView foregroundImage
        , @NonNull androidx.constraintlayout.widget.Barrier headerBarrier
        , @NonNull  Anchor anchorView
        , @NonNull  ImageView iconView
        , @NonNull  TextView distanceView
        , @NonNull androidx.constraintlayout.widget.Barrier fifthBarrier
        , @NonNull  ImageView arrowView
        , @NonNull  TextView heightView
        , @NonNull  StageProfileView profileView
        , @NonNull  View dividerView
        , @NonNull  TextView subtitle
        , @NonNull  TextView title
        , @NonNull androidx.constraintlayout.motion.widget.MotionLayout root1
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , @NonNull androidx.constraintlayout.helper.widget.Flow flow
        , @NonNull  TextView firstLabel
        , @NonNull androidx.constraintlayout.widget.Barrier barrier
        , @NonNull  TextView secondLabel
        , @NonNull  TextView thirdLabel
        , @NonNull  View firstDivider
        , @NonNull TextView fourthLabel
        , @NonNull  View thirdDivider
        , @NonNull  View secondDivider
        , @NonNull ImageView arrow1View
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , @NonNull ImageView arrow2View
        , @NonNull TextView fifthLabel
        , @NonNull  androidx.constraintlayout.helper.widget.Flow distanceFlow
        , @NonNull  ImageView firstIcon
        , @NonNull TextView sixthLabel
        , @NonNull TextView seventhLabel
        , @NonNull TextView stageDate
        ) {
        // super has to run first. ViewDataBinding keeps the root and takes localFieldCount as the
        // number of observable fields the subclass can track.
        super(bindingComponent, root, localFieldCount);
        // Many arguments share a type (TextView, ImageView, View, ConstraintLayout, Barrier), so
        // two of them swapped in a call still compile and bind the wrong views; only the parameter
        // order keeps them apart.
        this.hillPredict = hillPredict;
        this.container = container;
        this.climbPredict = climbPredict;
        this.favoriteButton = favoriteButton;
        this.logoView = logoView;
        // anchor keeps the first Anchor argument. The second one, anchorView, is dropped.
        this.anchor = anchor;
        this.recyclerView = recyclerView;
        this.foregroundImage = foregroundImage;
        // iconView is the ImageView that follows anchorView; firstIcon, a later ImageView
        // argument, is the one left out.
        this.iconView = iconView;
        this.distanceView = distanceView;
        this.arrowView = arrowView;
        this.heightView = heightView;
        // Several fields are renamed from their arguments: profileView is exposed as stageProfile,
        // root1 as motionRoot and flow as flowLayout.
        this.stageProfile = profileView;
        this.dividerView = dividerView;
        this.subtitle = subtitle;
        this.title = title;
        this.motionRoot = root1;
        this.headerLayout = headerLayout;
        this.flowLayout = flow;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstDivider = firstDivider;
        this.fourthLabel = fourthLabel;
        // secondDivider is taken from the argument that comes after thirdDivider, so the divider
        // names do not follow their order in the list.
        this.secondDivider = secondDivider;
        this.arrow1View = arrow1View;
        this.detailLayout = detailLayout;
        this.arrow2View = arrow2View;
        // fifthLabel and sixthLabel are not neighbours in the argument list: distanceFlow and
        // firstIcon sit between them and are dropped.
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
    }

    /**
     * Takes a nullable value, so an implementation has to handle a binding that has no stage to
     * show.
     */
    public abstract void setStageInfo(@Nullable FendaRelData StageInfo);

}
