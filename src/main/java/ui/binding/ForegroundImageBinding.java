package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.unipublic.vuelta.R;

import app.home.UiImageTile;
import app.image.HttpKt;

/**
 * Loads a tile's background image, with the tile's fallback resource as the alternative. Bit 1
 * marks a new tile, bit 2 a full rebind.
 */
public class ForegroundImageBinding extends ImageTileBinding {
    public long dirtyFlags = -1;

    public ForegroundImageBinding(s0.c_2 bindingComponent, View view) {
        super(bindingComponent, view, 0, (ForegroundImageView) ViewDataBinding.y(bindingComponent, view, 1, null, null)[0]);
        this.tileImage.setTag(null);
        view.setTag(R.id.dataBinding, this);
        v();
    }

    @Override
    public void m() {
        int i;
        String str;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiImageTile uiImageTile = this.tile;
        long j2 = j & 3;
        // With no tile, the image still loads with a null URL and resource 0 whenever bit 1 or 2
        // is set.
        if (j2 == 0 || uiImageTile == null) {
            i = 0;
            str = null;
        } else {
            str = uiImageTile.backgroundImage;
            i = uiImageTile.fallbackImageRes;
        }
        if (j2 != 0) {
            HttpKt.loadImage(this.tileImage, str, i, false, false, false);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void v() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        C();
    }

    @Override
    public boolean z(int i, Object obj, int i2) {
        // Nothing is observed, so changing fields of the tile never triggers a rebind; only
        // setTile does.
        return false;
    }

    @Override
    public void setTile(UiImageTile uiImageTile) {
        this.tile = uiImageTile;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        k(34);
        C();
    }
}
