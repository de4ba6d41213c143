/*
 * Binds a rider's current-race data to a header (title, subtitle and two header categories) and to
 * four included category rows, each an ItemInfoBinding. setRaceResults sets bit 16 and
 * invalidateAll sets bit 32 of dirtyFlags, while onFieldChange sets bit 1, 2, 4 or 8 when one of
 * the four observed includes reports a change. executeBindings copies the data into the includes
 * and text views only when bit 16 or 32 is set, and it always lets each include run its own
 * pending pass. hasPendingBindings and invalidateAll both reach into the four includes, so their
 * state counts as this binding's state.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.model.RiderDetailsCurrentRaceData;

public class RiderCurrentRaceBinding extends CurrentRaceResultsBinding {
    /**
     * Describes the four included category layouts that are nested under the root, which is
     * binding slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        // 12 is the size of the mapped array: slot 0 is the root, 1 to 6 are text views, 7 to 10
        // are the includes and 11 is the guideline.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES = includedLayouts;
        includedLayouts.layouts[0] = new String[]{"include_adapter_current_race_results_category", "include_adapter_current_race_results_category", "include_adapter_current_race_results_category", "include_adapter_current_race_results_category"};
        // The includes land in slots 7 to 10 of the mapped array, which the constructor casts to
        // ItemInfoBinding.
        INCLUDES.indexes[0] = new int[]{7, 8, 9, 10};
        INCLUDES.layoutIds[0] = new int[]{R.layout.include_adapter_current_race_results_category, R.layout.include_adapter_current_race_results_category, R.layout.include_adapter_current_race_results_category, R.layout.include_adapter_current_race_results_category};
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // Only the guideline is mapped by id, into slot 11.
        sparseIntArray.put(R.id.rider_current_race_guideline_h_center, 11);
    }

    public RiderCurrentRaceBinding(DataBindingComponent _bindingComponent, View root) {
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private RiderCurrentRaceBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // Passes 4 as the local field count, which matches the four local ids that onFieldChange
        // handles.
        super(_bindingComponent, root, 4, (ItemInfoBinding) bindings[7], (ItemInfoBinding) bindings[8], (ItemInfoBinding) bindings[9], (ItemInfoBinding) bindings[10], (Guideline) bindings[11], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ItemInfoBinding category1Binding = this.category1;
        // An include may be absent. Each present one gets this binding as its containing binding.
        if (category1Binding != null) {
            setContainedBinding(category1Binding);
        }
        ItemInfoBinding category2Binding = this.category2;
        if (category2Binding != null) {
            setContainedBinding(category2Binding);
        }
        ItemInfoBinding category3Binding = this.category3;
        if (category3Binding != null) {
            setContainedBinding(category3Binding);
        }
        ItemInfoBinding category4Binding = this.category4;
        if (category4Binding != null) {
            setContainedBinding(category4Binding);
        }
        this.headerCategory1ValueText.setTag((Object) null);
        this.headerCategory1LabelText.setTag((Object) null);
        this.headerCategory2ValueText.setTag((Object) null);
        this.headerCategory2LabelText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.raceTitleText.setTag((Object) null);
        // Stores the binding on the root view so it can be found from it. invalidateAll then marks
        // everything dirty, including the includes, and schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 3 maps to one bit: 0 to 1, 1 to 2, 2 to 4 and 3 to 8. Only field
        // id 0, the whole-object change, marks the binding dirty and returns true. Any other field
        // id, and any local id above 3, returns false.
        if (localFieldId == 0) {
            ItemInfoBinding binding = (ItemInfoBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (localFieldId == 1) {
            ItemInfoBinding binding = (ItemInfoBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (localFieldId != 2) {
            if (localFieldId != 3) {
                return false;
            }
            ItemInfoBinding binding = (ItemInfoBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            ItemInfoBinding binding = (ItemInfoBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
    }

    @Override
    public void setRaceResults(RiderDetailsCurrentRaceData raceResults) {
        // The setter does not register the data for change callbacks. Later changes to its fields
        // are therefore written only after another setRaceResults or invalidateAll, because only
        // those set a bit in mask 48.
        this.raceResults = raceResults;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock keeps any change that arrives
            // mid-pass for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RiderDetailsCurrentRaceData riderDetailsCurrentRaceData = this.raceResults;
        String raceTitle = null;
        String subtitle = null;
        String headerCategory1Label = null;
        String headerCategory1Value = null;
        String headerCategory2Label = null;
        String headerCategory2Value = null;
        String category1Label = null;
        String category1Value = null;
        String category2Label = null;
        String category2Value = null;
        String category3Label = null;
        String category3Value = null;
        String category4Label = null;
        String category4Value = null;
        // These defaults are what gets written when the data is null: null text, position 0 and
        // not enabled. So setRaceResults(null) clears every row rather than leaving the old
        // values.
        int category1Position = 0;
        int category2Position = 0;
        int category3Position = 0;
        int category4Position = 0;
        boolean isCategory1Enabled = false;
        boolean isCategory2Enabled = false;
        boolean isCategory3Enabled = false;
        boolean isCategory4Enabled = false;
        // Bit 4 is set when the race data changes, bit 5 on a full invalidation
        if ((flags & 48) != 0 && riderDetailsCurrentRaceData != null) {
            headerCategory1Label = riderDetailsCurrentRaceData.headerCategory1Label;
            headerCategory2Label = riderDetailsCurrentRaceData.headerCategory2Label;
            isCategory1Enabled = riderDetailsCurrentRaceData.isCategory1Enabled;
            category1Position = riderDetailsCurrentRaceData.category1Image;
            category2Position = riderDetailsCurrentRaceData.category2Image;
            category3Position = riderDetailsCurrentRaceData.category3Image;
            category4Position = riderDetailsCurrentRaceData.category4Image;
            isCategory4Enabled = riderDetailsCurrentRaceData.isCategory4Enabled;
            category1Value = riderDetailsCurrentRaceData.category1Value;
            isCategory2Enabled = riderDetailsCurrentRaceData.isCategory2Enabled;
            category4Value = riderDetailsCurrentRaceData.category4Value;
            category3Value = riderDetailsCurrentRaceData.category3Value;
            headerCategory1Value = riderDetailsCurrentRaceData.headerCategory1Value;
            headerCategory2Value = riderDetailsCurrentRaceData.headerCategory2Value;
            category2Value = riderDetailsCurrentRaceData.category2Value;
            raceTitle = riderDetailsCurrentRaceData.raceTitle;
            subtitle = riderDetailsCurrentRaceData.subtitle;
            isCategory3Enabled = riderDetailsCurrentRaceData.isCategory3Enabled;
            category1Label = riderDetailsCurrentRaceData.category1Label;
            category2Label = riderDetailsCurrentRaceData.category2Label;
            category3Label = riderDetailsCurrentRaceData.category3Label;
            category4Label = riderDetailsCurrentRaceData.category4Label;
        }
        // For example, after setRaceResults the flags are 16, and 16 & 48 is non-zero, so all four
        // rows and six text views are rewritten. A change reported by local id 1 gives flags 2,
        // and 2 & 48 is 0, so this block is skipped.
        if ((flags & 48) != 0) {
            this.category1.setFavorite(isCategory1Enabled);
            this.category1.setPosition(category1Position);
            this.category1.setSubtitle(category1Value);
            this.category1.setTitle(category1Label);
            this.category2.setFavorite(isCategory2Enabled);
            this.category2.setPosition(category2Position);
            this.category2.setSubtitle(category2Value);
            this.category2.setTitle(category2Label);
            this.category3.setFavorite(isCategory3Enabled);
            this.category3.setPosition(category3Position);
            this.category3.setSubtitle(category3Value);
            this.category3.setTitle(category3Label);
            this.category4.setFavorite(isCategory4Enabled);
            this.category4.setPosition(category4Position);
            this.category4.setSubtitle(category4Value);
            this.category4.setTitle(category4Label);
            TextViewBindingAdapter.setText(this.headerCategory1ValueText, headerCategory1Value);
            TextViewBindingAdapter.setText(this.headerCategory1LabelText, headerCategory1Label);
            TextViewBindingAdapter.setText(this.headerCategory2ValueText, headerCategory2Value);
            TextViewBindingAdapter.setText(this.headerCategory2LabelText, headerCategory2Label);
            HttpKt.setVisibleIf(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            TextViewBindingAdapter.setText(this.raceTitleText, raceTitle);
        }
        // The includes run n() (executeBindingsOn) on every pass. A pass with only bits 1 to 8
        // set writes nothing above and only does this.
        executeBindingsOn(this.category1);
        executeBindingsOn(this.category2);
        executeBindingsOn(this.category3);
        executeBindingsOn(this.category4);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under its lock. The includes are asked afterwards,
        // outside the lock, and pending work in any include makes this binding pending too.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.category1.hasPendingBindings() || this.category2.hasPendingBindings() || this.category3.hasPendingBindings() || this.category4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone replaces all earlier bits, which is enough because it triggers the full
            // copy from the data. Each include is invalidated too, so its own views are rewritten
            // on its next pass.
            this.dirtyFlags = 32;
        }
        this.category1.invalidateAll();
        this.category2.invalidateAll();
        this.category3.invalidateAll();
        this.category4.invalidateAll();
        requestRebind();
    }
}
