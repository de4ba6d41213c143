/*
 * Shows a UiDataHomeSection in a section header: its title goes into the title TextView and its
 * isLive flag drives the icon's visibility, while the tiles RecyclerView is only exposed for other
 * code to fill. setHomeSection and invalidateAll set dirty bits and request a rebind, and
 * executeBindings clears the bits and applies both values together.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.unipublic.vuelta.R;

import app.home.UiDataHomeSection;
import app.image.HttpKt;

public class HomeSectionBinding extends HomeSectionBaseBinding {
    public long dirtyFlags = -1;
    /**
     * Lists views located by their id rather than by a binding tag; the tiles recycler lands in
     * slot 3 of the mapped array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.home_section_tiles_recycler, 3);
    }

    public HomeSectionBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 the ConstraintLayout, 1 the icon, 2 the title, 3 the recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private HomeSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (RecyclerView) bindings[3],
                (TextView) bindings[2]);
        // Clears the tags mapBindings used to locate these views; the recycler is skipped because
        // it was found by id.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        UiDataHomeSection uiDataHomeSection = this.homeSection;
        boolean z = false;
        String str = null;
        // Bit 1 is set by setHomeSection and bit 2 by invalidateAll; either one rebinds both
        // views.
        long j2 = j & 3;
        // With no section, the icon gets false and the title gets null.
        if (j2 != 0 && uiDataHomeSection != null) {
            str = uiDataHomeSection.title;
            z = uiDataHomeSection.isLive;
        }
        if (j2 != 0) {
            HttpKt.setVisible(this.icon, z);
            TextViewBindingAdapter.setText(this.titleText, str);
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

    @Override // ui.binding.HomeSectionBaseBinding
    public void setHomeSection(UiDataHomeSection uiDataHomeSection) {
        this.homeSection = uiDataHomeSection;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }
}
