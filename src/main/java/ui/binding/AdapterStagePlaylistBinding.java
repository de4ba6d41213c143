/*
 * Holds the stage playlist's RecyclerView, with no variables and no observed fields. Its dirty
 * flags only record whether a pass is due, and executeBindings just clears them, so
 * hasPendingBindings turns false after one pass.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.unipublic.vuelta.R;

/**
 * Binds the stage playlist row (layout adapter_stage_playlist). The root is the list itself and
 * nothing is bound to it, so there are no variables.
 */
public class AdapterStagePlaylistBinding extends StageListBinding {
    /**
     * Starts at -1 so a pass is pending from creation; the constructor's invalidateAll then sets
     * it to 1.
     */
    public long dirtyFlags = -1;

    public AdapterStagePlaylistBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private AdapterStagePlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0, (RecyclerView) bindings[0]);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
