/*
 * Declares the view holder for a themed carousel slide: two guidelines, a logo, a title and a
 * subtitle, plus three bound variables, the slide model and two int indexes, which subclasses
 * apply through the abstract setters.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.carousel.CarouselPhotoSlide;

public abstract class StageDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Guideline bottomGuideline;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView title;
    public final Guideline topGuideline;
    public CarouselPhotoSlide itemModel;
    public int rowIndex;
    public int stageIndex;
    /**
     * Views arrive as bottom guideline, logo, subtitle, title, top guideline; the three variables
     * stay null and 0 until their setters run.
     */
    public StageDetailBinding(Object target0, View root0, int delayListener0, Guideline bottomGuideline, ImageView logoImage, TextView subtitleText, TextView title, Guideline topGuideline) {
        super(target0, root0, delayListener0);
        this.bottomGuideline = bottomGuideline;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.title = title;
        this.topGuideline = topGuideline;
    }
    public abstract void setStageIndex(int stageIndex0);
    public abstract void setRowIndex(int rowIndex0);
    public abstract void setItemModel(CarouselPhotoSlide carouselPhotoSlide0);
}
