/*
 * Binds a nullable Boolean flag to the video player screen, whose player sits behind a view stub.
 * The toolbar receives the negation of the flag, with null counted as false. setVisible stores the
 * flag, sets dirty bit 0x1 and requests a rebind. executeBindings clears the flags under the lock,
 * applies the toolbar state, and then flushes any binding already inflated from the stub.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.unipublic.vuelta.R;

public class VideoPlayerBindingImpl extends VideoPlayerBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The stub has no binding expression, so it is located by id at slot 2 and wrapped in a
        // ViewStubProxy.
        sViewsWithIds.put(R.id.video_player_stub, 2);
    }

    public VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private VideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[2])
            , (com.dralavo.tdf.presentation.common.views.TdfToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registering this binding as the stub's container links a layout inflated from the stub
        // back to this binding.
        this.stub.setContainingBinding(this);
        this.toolbar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setVisible(java.lang.Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        boolean visibleToolbarVisible2 = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read !safeUnbox(visible)
                java.lang.Boolean visibleToolbarVisible1 = !(visible == null ? false : visible.booleanValue());
                if (visibleToolbarVisible1 != null) {
                    // read safeUnbox(!safeUnbox(visible))
                    visibleToolbarVisible2 = visibleToolbarVisible1;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.image.HttpKt.setVisible(this.toolbar, visibleToolbarVisible2);
        }
        // Runs on every pass, even when no bits were set, so pending changes in the inflated
        // player layout are flushed; before the stub inflates, getBinding is null and this is
        // skipped.
        if(this.stub.getBinding() != null) {
            this.stub.getBinding().executePendingBindings();
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
    flag mapping end*/
}
