/*
 * Shows one video tile's background image. setItem stores the tile, ORs in bit 1 and requests a
 * rebind, while invalidateAll replaces the flags with bit 2. executeBindings takes and clears the
 * flags under the lock. When either bit is set, it reads the image URL and fallback resource and
 * passes both to loadImage.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.home.VideoTile;

/**
 * Loads a video tile's background image, with the tile's fallback resource as the alternative. Bit 1
 * marks a new tile, bit 2 a full rebind.
 */
public class AdapterTileVideoBinding extends ImageItemBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1;

    public AdapterTileVideoBinding(DataBindingComponent bindingComponent, View view) {
        // The single mapped slot must be a ForegroundImageView; any other view type fails the cast
        // here.
        super(bindingComponent, view, 0, (ForegroundImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.imageView.setTag(null);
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
        VideoTile videoTile = this.item;
        String backgroundImage = null;
        int fallbackRes = 0;
        // With a null tile, loadImage still runs, with a null URL and fallback 0.
        if ((flags & 3) != 0 && videoTile != null) {
            backgroundImage = videoTile.backgroundImage;
            fallbackRes = videoTile.fallbackImageRes;
        }
        if ((flags & 3) != 0) {
            HttpKt.loadImage(this.imageView, backgroundImage, fallbackRes, false, false, false);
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
    public void setItem(VideoTile videoTile) {
        this.item = videoTile;
        synchronized (this) {
            // Repeated calls before the pass only OR the same bit, so the image loads once, with
            // the latest tile.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
