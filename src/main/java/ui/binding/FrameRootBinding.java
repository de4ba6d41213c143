/*
 * Binds a layout whose root is a FrameLayout and which has no variables, so its only state is the
 * pendingFlags word. The constructor maps one view, clears that view's tag and requests a rebind.
 * executeBindings then only resets the flags, and hasPendingBindings stays false until
 * invalidateAll runs again.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.unipublic.vuelta.R;

import androidx.databinding.DataBindingComponent;

public class FrameRootBinding extends EmptyStateBinding {


    public long pendingFlags = -1;

    public FrameRootBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameRootBinding(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(bindingComponent, view, 0);
        ((FrameLayout) fields[0]).setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding find it from
        // the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object observed, int fieldId) {

        return false;
    }
}
