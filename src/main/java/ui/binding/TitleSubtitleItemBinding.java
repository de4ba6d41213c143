/*
 * Shows a RiderDetailsYearResultsDetailsData as a title with an icon above a details subtitle.
 * setModel or invalidateAll sets a dirty bit and requests a rebind. executeBindings then writes
 * details, title and the icon resource, or empty values when the model is null.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.unipublic.vuelta.R;

import app.model.RiderDetailsYearResultsDetailsData;
import app.util.UiUtilsKt;

public class TitleSubtitleItemBinding extends TitleSubtitleBinding {
    public long dirtyFlags = -1L;

    public TitleSubtitleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three tagged slots are mapped, with the root ConstraintLayout at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TitleSubtitleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes subtitle and slot 1 becomes title, matching the base constructor's
        // subtitle-first order.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable RiderDetailsYearResultsDetailsData model) {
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
        RiderDetailsYearResultsDetailsData model = this.model;
        String modelDetails = null;
        String modelTitle = null;
        int modelIconRes = 0;

        // Mask 0x3 means a new model (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the texts become null and the icon resource stays 0.
            if (model != null) {
                modelDetails = model.details;
                modelTitle = model.title;
                modelIconRes = model.iconRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The subtitle view shows the model's details field.
            TextViewBindingAdapter.setText(this.subtitle, modelDetails);
            // The icon is placed as a compound drawable on the title according to the layout
            // direction, and is set before the title text.
            UiUtilsKt.setCompoundDrawableForLayoutDirection(this.title, modelIconRes);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x2, so the constructor's first pass binds everything.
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
        // No observables are registered, so this always reports no change.
        return false;
    }
}
