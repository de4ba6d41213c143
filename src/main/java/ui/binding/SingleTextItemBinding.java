/*
 * Shows the title of a RiderDetailsYearResultsSubtitleData in one TextView. setModel or
 * invalidateAll sets a dirty bit and requests a rebind, and executeBindings then writes the title,
 * or null when there is no model.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.unipublic.vuelta.R;

import app.model.RiderDetailsYearResultsSubtitleData;

public class SingleTextItemBinding extends SingleTextBinding {
    public long dirtyFlags = -1L;

    public SingleTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // The one mapped slot is the root itself, so the layout's root must be the TextView.
        super(bindingComponent, root, 0,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.text.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, so the first pass always writes the text.
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable RiderDetailsYearResultsSubtitleData model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 10 changed.
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RiderDetailsYearResultsSubtitleData model = this.model;
        String modelTitle = null;

        // Mask 0x3 covers both a new model (0x1) and full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // A null model leaves modelTitle null, which clears the text.
                modelTitle = model.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.text, modelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observables are registered, so field changes are never handled.
        return false;
    }
}
