/*
 * Shows the image at a URL in a PhotoView laid out with a toolbar. setImageUrl stores the URL,
 * sets dirty bit 1 and requests a rebind. executeBindings loads the URL with no fallback whenever
 * bit 1 or the full-invalidation bit 2 is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.github.chrisbanes.photoview.PhotoView;
import com.unipublic.vuelta.R;

import app.image.HttpKt;

public class PhotoToolbarBinding extends PhotoViewBinding {
    public long dirtyFlags = -1;
    /**
     * The toolbar is found by id rather than by a binding tag and lands in slot 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.photo_toolbar, 2);
    }

    public PhotoToolbarBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 the LinearLayout, 1 the PhotoView, 2 the toolbar.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private PhotoToolbarBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (PhotoView) bindings[1], (TdfToolbar) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        // The toolbar's tag is left alone because it was never found through a tag.
        this.photoView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String str = this.mImageUrl;
        // A null URL is still passed to loadImage when a bit is set.
        if ((j & 3) != 0) {
            HttpKt.loadImage(this.photoView, str, null, false, false, false);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setImageUrl(String str) {
        this.mImageUrl = str;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
