/*
 * Binds a UiCardTile to the stage header. setModel or invalidateAll marks the binding dirty and
 * requests a rebind. executeBindings loads the background image into the icon, with the tile's
 * fallback resource, and sets the subtitle and title, hiding each one whose text is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.ForegroundConstraintLayout;
import com.dralavo.tdf.presentation.common.views.ForegroundImageView;
import com.unipublic.vuelta.R;

import app.home.UiCardTile;
import app.image.HttpKt;

public class StageHeaderItemBinding extends StageHeaderBinding {
    public long dirtyFlags = -1L;

    public StageHeaderItemBinding(DataBindingComponent bindingComponent, View root) {
        // Maps four tagged slots: the root ForegroundConstraintLayout at 0, then the icon,
        // subtitle and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private StageHeaderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ForegroundImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        ((ForegroundConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable UiCardTile model) {
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 34 changed.
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UiCardTile model = this.model;
        String modelBackgroundImage = null;
        int modelFallbackImageRes = 0;
        String modelTitle = null;
        String modelSubtitle = null;

        // Mask 0x3 means a new model (0x1) or full invalidation (0x2). Every field is rebound
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the image URL and texts stay null and the fallback resource stays
            // 0.
            if (model != null) {
                modelSubtitle = model.subtitle;
                modelBackgroundImage = model.backgroundImage;
                modelFallbackImageRes = model.fallbackImageRes;
                modelTitle = model.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable resource is passed as an int. For example, a tile with no
            // background image shows its fallbackImageRes.
            HttpKt.loadImage(this.icon, modelBackgroundImage, modelFallbackImageRes, false, false, false);
            // Each text view is hidden when its text is absent, and its visibility is set before
            // the text.
            HttpKt.setVisibleIf(this.subtitle, modelSubtitle);
            TextViewBindingAdapter.setText(this.subtitle, modelSubtitle);
            HttpKt.setVisibleIf(this.title, modelTitle);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x2 so the constructor's first pass binds everything.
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
        // No observables are tracked, so only the setter causes rebinding.
        return false;
    }
}
