/*
 * Maps the rider details layout, whose root is a LinearLayout, into three slots and binds nothing
 * further, so executeBindings only clears pendingFlags. The toolbar and recycler carry ids but no
 * binding tags, so VIEW_IDS places them at slots 1 and 2.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;

import androidx.databinding.DataBindingComponent;

public class RiderDetailsBindingImpl extends RiderDetailsBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.rider_toolbar, 1);
        VIEW_IDS.put(R.id.rider_details_recycler, 2);
    }


    public long pendingFlags = -1;

    public RiderDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {

        // Three slots: the tagged root at 0, plus the two ids from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    private RiderDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] fields) {
        super(bindingComponent, view, 0, (StickyHeaderAwareRecyclerView) fields[2],
                (TdfToolbar) fields[1]);
        ((LinearLayout) fields[0]).setTag(null);
        // Registers this binding on the root view for DataBindingUtil.getBinding before the first
        // invalidateAll.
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
        // One dirty bit is enough because there are no variables; it only keeps hasPendingBindings
        // true until the next pass.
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
