/*
 * Applies a CarouselPhotoSlide and two int offsets to a slide layout. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views tied to the changed inputs: the slide drives the
 * background, logo, title and subtitle styling, stageIndex the bottom guideline's end and rowIndex
 * the top guideline's begin. No observable fields are registered.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.util.UiUtilsKt;
import ui.carousel.CarouselPhotoSlide;
import ui.carousel.CarouselTheme;

public class StageDetailBindingImpl extends StageDetailBinding {
    /**
     * Dirty bits: 1 is stageIndex, 2 itemModel, 4 rowIndex and 8 a full rebind.
     */
    public long blockingMirrorUrl = -1L;
    /**
     * The root ConstraintLayout, kept so the theme background can be set on it.
     */
    public final ConstraintLayout rootLayout;
    public StageDetailBindingImpl(DataBindingComponent type0, View view0) {
        // The 6 views are the root at 0, top guideline 1, logo 2, title 3, subtitle 4 and bottom
        // guideline 5.
        this(type0, view0, mapBindings(type0, view0, 6, null, null));
    }
    private StageDetailBindingImpl(DataBindingComponent type0, View view0, Object[] parsed0) {
        super(type0, view0, 0
            , (Guideline) parsed0[5]
            , (ImageView) parsed0[2]
            , (TextView) parsed0[4]
            , (TextView) parsed0[3]
            , (Guideline) parsed0[1]
        );
        this.rootLayout = (ConstraintLayout) parsed0[0];
        this.rootLayout.setTag(null);
        this.bottomGuideline.setTag(null);
        this.logoImage.setTag(null);
        this.subtitleText.setTag(null);
        this.title.setTag(null);
        this.topGuideline.setTag(null);
        view0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long model0 = 0;
        synchronized(this) {
            model0 = blockingMirrorUrl;
            blockingMirrorUrl = 0;
        }
        String class0 = null;
        Drawable method0 = null;
        String inputType0 = null;
        int inputTypeMaxLengthRangeMax = 0;
        int method2 = 0;
        int inputTypeMaxLengthRangeMin = stageIndex;
        CarouselPhotoSlide newChildrenContainer = itemModel;
        int inputTypePassword = rowIndex;
        String model1 = null;
        // Slide work runs on bit 2 or 8 (mask 10); for example, setRowIndex alone gives 4, which
        // skips this block and reaches only the mask 12 check.
        long stride0 = model0 & 10;
        if (stride0 != 0) {
            CarouselTheme theme = null;
            if (newChildrenContainer != null) {
                model1 = newChildrenContainer.action;
                theme = newChildrenContainer.theme;
                inputType0 = newChildrenContainer.imageUrl;
                class0 = newChildrenContainer.title;
            }
            // A null slide or theme leaves the background null and both colors 0, and
            // setTextColor(0) makes the text fully transparent.
            if (theme != null) {
                method0 = theme.background;
                inputTypeMaxLengthRangeMax = theme.iconTint;
                method2 = theme.textColor;
            }
        }
        if (stride0 != 0) {
            rootLayout.setBackground(method0);
            HttpKt.loadImage(logoImage, inputType0, null, false, false, false);
            UiUtilsKt.tintCompoundDrawables(subtitleText, inputTypeMaxLengthRangeMax);
            // The subtitle's visibility follows the slide's action string, and the title's
            // visibility follows its title string.
            HttpKt.setVisibleIf(subtitleText, model1);
            subtitleText.setTextColor(method2);
            HttpKt.setVisibleIf(title, class0);
            TextViewBindingAdapter.setText(title, class0);
            title.setTextColor(method2);
        }
        // Mask 9 pairs stageIndex with the full-rebind bit, so the guideline is placed on the
        // first pass even before setStageIndex runs, using 0.
        if ((model0 & 9) != 0) {
            UiUtilsKt.setGuidelineEnd(bottomGuideline, inputTypeMaxLengthRangeMin);
        }
        if ((model0 & 12) != 0) {
            UiUtilsKt.setGuidelineBegin(topGuideline, inputTypePassword);
        }
    }
    @Override
    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
        synchronized(this) {
            blockingMirrorUrl |= 1;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
        synchronized(this) {
            blockingMirrorUrl |= 4;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public void setItemModel(CarouselPhotoSlide itemModel) {
        this.itemModel = itemModel;
        synchronized(this) {
            blockingMirrorUrl |= 2;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (blockingMirrorUrl != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 8 alone is enough, because masks 10, 9 and 12 all include it.
            blockingMirrorUrl = 8;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change is handled.
        return false;
    }
}
