/*
 * Binds one included category block from four plain values. Each setter stores its value, ORs in
 * its own bit, notifies listeners and requests a rebind, while invalidateAll replaces the flags
 * with 16. executeBindings takes and clears the flags under the lock. It updates each view only if
 * that view's bit or the full-rebind bit is set, so changing one value touches one view.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.unipublic.vuelta.R;

import app.image.HttpKt;

/**
 * Binds one category block of the current-race results (layout
 * include_adapter_current_race_results_category, included four times): the category's image
 * (position holds its drawable resource), its label (title) and its value (subtitle); the
 * highlight view is shown while the category is enabled (favorite). Bits 1, 2, 4 and 8 mark the
 * four variables, bit 16 a full rebind.
 */
public class IncludeAdapterCurrentRaceResultsCategoryBinding extends ItemInfoBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 16, so every view is updated on
     * the first pass.
     */
    public long dirtyFlags = -1;

    public final View highlightView;

    public IncludeAdapterCurrentRaceResultsCategoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private IncludeAdapterCurrentRaceResultsCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root and slots 1 to 4 are the highlight, icon, time and
        // distance views; the slot-1 view also goes to the superclass.
        super(bindingComponent, root, 0, (View) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.highlightView = (View) bindings[1];
        this.highlightView.setTag(null);
        this.iconView.setTag(null);
        this.timeView.setTag(null);
        this.distanceView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 17 is 16|1: the favorite bit or a full rebind. Example: setTitle alone leaves flags 8,
        // which fails 17, 18 and 20 and matches only 24, so only timeView's text changes.
        if ((flags & 17) != 0) {
            HttpKt.setVisible(this.highlightView, this.favorite);
        }
        // 18 is 16|2, the position bit or a full rebind.
        if ((flags & 18) != 0) {
            HttpKt.setImageRes(this.iconView, this.position);
        }
        // 20 is 16|4. subtitle is written to distanceView, and title, below under 24 (16|8), to
        // timeView.
        if ((flags & 20) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, this.subtitle);
        }
        if ((flags & 24) != 0) {
            TextViewBindingAdapter.setText(this.timeView, this.title);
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
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    /**
     * Local field count is 0, so there is no observed field to match, and this always returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
