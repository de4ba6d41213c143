/*
 * Binds a UiImageTile to one ForegroundImageView by loading the tile's background image URL, with
 * the tile's fallback drawable resource, through HttpKt.loadImage. setTile and invalidateAll
 * record changes as bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the object's lock and touches the view only when a relevant bit is set.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.unipublic.vuelta.R;

import app.home.UiImageTile;
import app.image.HttpKt;

public class ForegroundImageBinding extends ImageTileBinding {
    /**
     * Bit 1 marks a new tile and bit 2 a full invalidation; the constructor's invalidateAll
     * overwrites this starting all-ones value with 2.
     */
    public long dirtyFlags = -1;

    public ForegroundImageBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0, (ForegroundImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.backgroundImage.setTag(null);
        // Registers this binding on its view so the data binding library can find it from the view
        // later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        int i;
        String str;
        long j;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setter running at the same
            // time re-marks the binding instead of losing its change.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiImageTile uiImageTile = this.mTile;
        long j2 = j & 3;
        // A null tile still reaches loadImage, with a null URL and fallback resource 0.
        if (j2 == 0 || uiImageTile == null) {
            i = 0;
            str = null;
        } else {
            str = uiImageTile.backgroundImage;
            i = uiImageTile.fallbackImageRes;
        }
        if (j2 != 0) {
            HttpKt.loadImage(this.backgroundImage, str, i, false, false, false);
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
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setTile(UiImageTile uiImageTile) {
        this.mTile = uiImageTile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
}
