/*
 * Binds one boolean loading state to an authentication screen: while loading, the web view is
 * hidden and the progress container and animated image are shown, and otherwise the reverse.
 * setLoading sets bit 1 and invalidateAll sets bit 2 of dirtyFlags, and each then requests a
 * rebind. executeBindings takes and clears the flags under the lock and writes the three views
 * when either bit is set. hasPendingBindings reads the same flags, so any new bound property needs
 * its own bit, and that bit must be added to the masks.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.AutoAnimatedImageView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;

import app.image.HttpKt;

public class AuthenticationBinding extends AuthenticationBindingBase {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with every bit set, so hasPendingBindings reports work until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;
    public final FrameLayout progressContainer;
    public final AutoAnimatedImageView progressImage;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.authentication_toolbar, 4);
    }

    public AuthenticationBinding(DataBindingComponent _bindingComponent, View root) {
        // mapBindings fills a 5-slot view array, with the toolbar placed in slot 4 through
        // VIEW_IDS. The private constructor casts each slot to its view type, so the casts must
        // match the slot numbers.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 5, null, VIEW_IDS));
    }

    private AuthenticationBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 0, (TdfToolbar) bindings[4], (WebView) bindings[1]);
        this.webView.setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        FrameLayout frameLayout = (FrameLayout) bindings[2];
        this.progressContainer = frameLayout;
        frameLayout.setTag((Object) null);
        AutoAnimatedImageView autoAnimatedImageView = (AutoAnimatedImageView) bindings[3];
        this.progressImage = autoAnimatedImageView;
        autoAnimatedImageView.setTag((Object) null);
        // Stores the binding on its root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-invalidation bit so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        // Copying and zeroing the flags in one synchronized block means a setLoading call that
        // races with this pass is kept for the next pass rather than lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean isNotLoading = false;
        // Mask 3 covers both a loading change (1) and a full invalidation (2). For example, after
        // invalidateAll the flags are 2, so with loading false the web view is made visible and
        // the progress views are hidden.
        if ((flags & 3) != 0) {
            isNotLoading = !loading;
        }
        if ((flags & 3) != 0) {
            HttpKt.setVisible(this.webView, isNotLoading);
        }
        if ((3 & flags) != 0) {
            HttpKt.setVisible(this.progressContainer, loading);
        }
        if ((3 & flags) != 0) {
            this.progressImage.setProgressing(loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
