/*
 * Binds one row for a withdrawn rider. setItem stores the entry, sets dirty bit 1 and schedules a
 * rebind. executeBindings later takes and clears the dirty flags under the lock. If bit 1 or 2 is
 * set, it pushes every field of the entry into the views at once. The constructor maps seven views
 * out of the layout, clears their tags, tags the root with this binding and marks everything
 * dirty, so the first pass binds even before an item is set.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralavo.tdf.presentation.common.views.CheckableConstraintLayout;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.ranking.ui2.UiRankingWithdrawalEntry;

/**
 * Binds a withdrawn rider (layout adapter_ranking_withdrawal_rider): image, bib, flag, name, team
 * and the withdrawal reason, shown only when there is one; the row is checked for a favourite
 * rider. Bit 1 marks a new item, bit 2 a full rebind.
 */
public class AdapterRankingWithdrawalRiderBinding extends ViewDataBinding {
    /**
     * Starts with every bit set. All reads and writes lock this, so a flag set while a binding
     * pass runs is not lost when the pass clears the flags.
     */
    public long dirtyFlags = -1;

    public final CheckableConstraintLayout rootLayout;
    public final ImageView riderImage;
    public final TextView bibText;
    public final ImageView flagImage;
    public final TextView nameText;
    public final TextView teamText;
    public final TextView reasonText;

    public UiRankingWithdrawalEntry item;

    public AdapterRankingWithdrawalRiderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's seven views into an array, at indices 0 to 6, in the
        // order the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AdapterRankingWithdrawalRiderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (CheckableConstraintLayout) bindings[0];
        this.riderImage = (ImageView) bindings[1];
        this.bibText = (TextView) bindings[2];
        this.flagImage = (ImageView) bindings[3];
        this.nameText = (TextView) bindings[4];
        this.teamText = (TextView) bindings[5];
        this.reasonText = (TextView) bindings[6];
        // Clears the tags that mapBindings used to find these views, so the views are left
        // untagged.
        this.rootLayout.setTag(null);
        this.riderImage.setTag(null);
        this.bibText.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        this.teamText.setTag(null);
        this.reasonText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) find it again
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setItem(UiRankingWithdrawalEntry item) {
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        // requestRebind schedules executeBindings instead of running it, so several changes in a
        // row lead to one binding pass.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock. A setItem that arrives during the
            // pass sets bit 1 again and leads to another pass.
            this.dirtyFlags = 0L;
        }
        UiRankingWithdrawalEntry entry = this.item;
        String riderImage = null;
        String riderBib = null;
        String riderFlagImage = null;
        String riderName = null;
        String riderTeam = null;
        String withdrawalReason = null;
        boolean isFavoriteRider = false;
        // With a null item the locals keep their defaults: texts and images are set to null and
        // the row is unchecked, which clears a recycled row.
        if ((flags & 3) != 0 && entry != null) {
            riderImage = entry.riderImage;
            riderBib = entry.riderBib;
            riderFlagImage = entry.riderFlagImage;
            riderName = entry.riderName;
            riderTeam = entry.riderTeam;
            withdrawalReason = entry.withdrawalReason;
            isFavoriteRider = entry.isFavoriteRider;
        }
        if ((flags & 3) != 0) {
            // Example: after setItem on a new binding the flags are 3 (2 from invalidateAll, 1
            // from setItem), so this block runs. With flags 0 nothing has changed and no view is
            // touched.
            this.rootLayout.setChecked(isFavoriteRider);
            HttpKt.loadImage(this.riderImage, riderImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.bibText, riderBib);
            HttpKt.loadImage(this.flagImage, riderFlagImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.nameText, riderName);
            TextViewBindingAdapter.setText(this.teamText, riderTeam);
            // setVisibleIf gets the same string as the text below, so the reason's visibility and
            // its text always come from the same entry.
            HttpKt.setVisibleIf(this.reasonText, withdrawalReason);
            TextViewBindingAdapter.setText(this.reasonText, withdrawalReason);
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
            // Replaces the flags with the full-rebind bit instead of OR-ing it in; any nonzero
            // value of flags & 3 rebinds every view anyway.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change reported by one never causes a rebind.
        return false;
    }
}
