/*
 * Shows one stage video's thumbnail. setItem stores the video, ORs in bit 1 and requests a rebind,
 * while invalidateAll replaces the flags with bit 2. executeBindings takes and clears the flags
 * under the lock. When either bit is set, it reads the thumbnail URL and fallback resource and
 * passes both to loadImage.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import ui.carousel.StageVideo;

/**
 * Loads a playlist video's thumbnail, with the video's fallback resource as the alternative. Bit 1
 * marks a new video, bit 2 a full rebind.
 */
public class AdapterStageVideoBinding extends StageVideoBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public AdapterStageVideoBinding(DataBindingComponent bindingComponent, View view) {
        // The single mapped slot must be a ForegroundImageView; any other view type fails the cast
        // here.
        super(bindingComponent, view, 0, (ForegroundImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.thumbnailImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StageVideo stageVideo = this.item;
        String thumbnail = null;
        int fallbackRes = 0;
        // With a null item, loadImage still runs, with a null URL and fallback 0.
        if ((flags & 3) != 0 && stageVideo != null) {
            thumbnail = stageVideo.thumbnailImage;
            fallbackRes = stageVideo.fallbackImageRes;
        }
        if ((flags & 3) != 0) {
            HttpKt.loadImage(this.thumbnailImage, thumbnail, fallbackRes, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(StageVideo stageVideo) {
        this.item = stageVideo;
        synchronized (this) {
            // Repeated calls before the pass only OR the same bit, so the image loads once, with
            // the latest video.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
