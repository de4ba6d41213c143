/*
 * Binds a UiCountdownTile to the countdown tile layout by loading its backgroundImage into the
 * background view. setTile stores the model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the object
 * lock and loads the image when either bit is set. The two text lines are located by id but
 * receive no bound values here.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.UiCountdownTile;
import com.unipublic.vuelta.R;

public class CountdownTileBindingImpl extends CountdownTileBinding {

    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array:
     * the two text lines go to slots 2 and 3.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.countdown_tile_line_1, 2);
        sViewsWithIds.put(R.id.countdown_tile_line_2, 3);
    }

    public CountdownTileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses four slots: 0 is the root container, 1 the background image, and 2 and 3 the text
        // lines.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CountdownTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralavo.tdf.presentation.common.views.ForegroundImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.backgroundImage.setTag(null);
        ((com.dralavo.tdf.presentation.common.views.ForegroundConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing replaces any pending bits with 0x2, which still
                // triggers a full refresh because executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTile(UiCountdownTile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags inside the lock means a setTile that arrives
            // during binding leaves a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tileBackgroundImage = null;
        UiCountdownTile tile = mTile;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null tile leaves the URL null, and loadImage is still called with that null.
                if (tile != null) {
                    // read tile.backgroundImage
                    tileBackgroundImage = tile.backgroundImage;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // No placeholder is passed here, and all three boolean options are false.
            app.image.HttpKt.loadImage(this.backgroundImage, tileBackgroundImage, null, false, false, false);
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tile
        flag 1 (0x2L): null
    flag mapping end*/
}
