/*
 * Shows a team's managers text from an observable TeamDirectorsItem. setTeamManagerInfo registers
 * the item as local field 0 and sets bit 1, a whole-object change callback sets the same bit, and
 * invalidateAll sets bit 2. executeBindings writes the text when either bit is set.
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

import app.model.TeamDirectorsItem;

public class TeamManagerInfoBinding extends TeamManagerInfoBindingBase {
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.teams_center_horizontal_guideline, 2);
        VIEW_IDS.put(R.id.teams_manager_info, 3);
    }

    public TeamManagerInfoBinding(DataBindingComponent _bindingComponent, View root) {
        // Uses 4 slots: the root in 0, a text view in 1, and the guideline and a text view, mapped
        // by id, in 2 and 3.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TeamManagerInfoBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        super(_bindingComponent, root, 1, (Guideline) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.managersText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the item) with field id 0, the whole-object change, marks the text
        // dirty. Any other id returns false and triggers no pass.
        if (localFieldId != 0) {
            return false;
        }
        TeamDirectorsItem teamDirectorsItem = (TeamDirectorsItem) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setTeamManagerInfo(TeamDirectorsItem teamDirectorsItem) {
        // Moves the change listener to the new item before storing it; a null item stops
        // observing.
        updateRegistration(0, teamDirectorsItem);
        this.teamManagerInfo = teamDirectorsItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamDirectorsItem teamDirectorsItem = this.teamManagerInfo;
        // With a bit set and a null item, the text is cleared. For example,
        // setTeamManagerInfo(null) gives flags 1 and writes null.
        String teamManagers = (3 & flags) != 0 ? teamDirectorsItem != null ? teamDirectorsItem.teamManagers : null : null;
        if ((3 & flags) != 0) {
            TextViewBindingAdapter.setText(this.managersText, teamManagers);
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
            // Bit 2 marks a full invalidation so the next pass rewrites the text.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
