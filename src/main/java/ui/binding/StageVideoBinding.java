/*
 * Keeps the thumbnail view of one video item next to the StageVideo it shows. thumbnailImage is
 * final and set once by the constructor. item is public and writable, and it stays null until
 * something assigns it.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;

import ui.carousel.StageVideo;

/**
 * Views of one video of a stage playlist (layout adapter_stage_video): the thumbnail. The bound
 * video is held here, and AdapterStageVideoBinding rebinds when setItem is called.
 */
public abstract class StageVideoBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    public final ForegroundImageView thumbnailImage;

    public StageVideo item;

    public StageVideoBinding(Object bindingComponent, View root, int localFieldCount, ForegroundImageView thumbnailImage) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }

    public abstract void setItem(StageVideo item);
}
