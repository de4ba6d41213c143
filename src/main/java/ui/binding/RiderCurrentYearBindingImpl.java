/*
 * Binds a RiderDetailsYearResultsSummaryData to a four-text layout. The category 1 label and value
 * go to the subtitle and title views, and the category 2 label and value go to the content and
 * date views. setData stores the data, sets dirty bit 0x1 and requests a rebind, and invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and writes all four texts
 * when either bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.RiderDetailsYearResultsSummaryData;
import com.unipublic.vuelta.R;

public class RiderCurrentYearBindingImpl extends RiderCurrentYearBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The guideline has an id but no binding expression, so it is placed in slot 5 through
        // this table.
        sViewsWithIds.put(R.id.rider_current_year_guideline_h_center, 5);
    }

    public RiderCurrentYearBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses six slots: 0 root ConstraintLayout, 1 title, 2 subtitle, 3 date, 4 content and 5
        // guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RiderCurrentYearBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        this.dateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules a first pass, so all four views are set even before any data arrives.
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
    public void setData(RiderDetailsYearResultsSummaryData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        java.lang.String dataCategory1Label = null;
        java.lang.String dataCategory1Value = null;
        java.lang.String dataCategory2Value = null;
        // Reads mData once, so all four strings in a pass come from the same object.
        RiderDetailsYearResultsSummaryData data = mData;
        java.lang.String dataCategory2Label = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With null data, all four strings stay null and each text view is given null.
                if (data != null) {
                    // read data.category1Label
                    dataCategory1Label = data.category1Label;
                    // read data.category1Value
                    dataCategory1Value = data.category1Value;
                    // read data.category2Value
                    dataCategory2Value = data.category2Value;
                    // read data.category2Label
                    dataCategory2Label = data.category2Label;
                }
        }
        // Applies the texts under the same mask test, so a setData change and an invalidateAll
        // both rewrite every view.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, dataCategory1Label);
            TextViewBindingAdapter.setText(this.titleView, dataCategory1Value);
            TextViewBindingAdapter.setText(this.contentView, dataCategory2Label);
            TextViewBindingAdapter.setText(this.dateView, dataCategory2Value);
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
