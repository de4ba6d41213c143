/*
 * Binds a story tile's image resource and title to an icon and a label. setItem stores the tile
 * and sets bit 0, and invalidateAll sets bit 1. executeBindings rebinds both views when either bit
 * is set. No field of the tile is observed, so a change inside the tile appears only after setItem
 * or invalidateAll runs again.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.unipublic.vuelta.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.home.StoryTile;
import app.image.HttpKt;

public class LegendItemBindingImpl extends SimpleItemBindingBase {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public LegendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills three slots, the root layout, the icon and the label, all found by binding tag;
        // there is no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private LegendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never has a registered field to handle.
        super(bindingComponent, root, 0
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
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
            // Bit 1 is inside the mask 0x3 used below, so this rebinds both views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable StoryTile Item) {
        // item is a field of the base class, and it is stored without any change listener.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemImageRes = 0;
        String itemTitle = null;
        StoryTile Item = item;

        // A null tile leaves the resource at 0 and the title at null, and both values are still
        // passed to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (Item != null) {
                    // read item.imageRes
                    itemImageRes = Item.imageRes;
                    // read item.title
                    itemTitle = Item.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            HttpKt.setImageRes(this.icon, itemImageRes);
            TextViewBindingAdapter.setText(this.label, itemTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
