/*
 * Concrete carousel binding that maps its layout's views and keeps only the dirty-flag
 * bookkeeping; executeBindings writes no view from data. The flags still drive hasPendingBindings,
 * so the binding counts as pending after construction or invalidateAll until the next pass clears
 * them.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.unipublic.vuelta.R;

import ui.carousel.CarouselData;

public class CarouselBinding extends CarouselBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 sets every bit, so the binding is pending from construction until its first pass.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Slots 1 to 5 of the mapped array come from these ids, and slot 0 is the root
        // ConstraintLayout, which gives the 6 passed to mapBindings.
        sparseIntArray.put(R.id.carousel_pager, 1);
        VIEW_IDS.put(R.id.carousel_toolbar, 2);
        VIEW_IDS.put(R.id.carousel_progress, 3);
        VIEW_IDS.put(R.id.carousel_content_top_barrier, 4);
        VIEW_IDS.put(R.id.carousel_content_bottom_guideline, 5);
    }

    public CarouselBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 6, null, VIEW_IDS));
    }

    private CarouselBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in VIEW_IDS: for example, slot 5 is the bottom
        // guideline and slot 4 the top barrier.
        super(_bindingComponent, root, 0, (Guideline) bindings[5], (Barrier) bindings[4], (ViewPager2) bindings[1], (LinearProgressIndicator) bindings[3], (TdfToolbar) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers the binding on its root so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(CarouselData viewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, and that is what lets hasPendingBindings
            // return false afterwards.
            this.dirtyFlags = 0;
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
            // Bit 2 marks a full invalidation before a rebind is scheduled.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
