/*
 * Writes a rider's header data into text views, the favourite toggle and three images. setItem
 * sets bit 1 and invalidateAll sets bit 2 of dirtyFlags. executeBindings takes and clears the
 * flags under the lock and, when either bit is set, rewrites every view from the current item. The
 * item is not observed, so a change to its fields shows only after another setItem or
 * invalidateAll.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.model.RiderDetailsHeaderData;

public class RiderHeaderBinding extends RiderHeaderBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starting with all bits set keeps hasPendingBindings true until the first pass.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.rider_header_top_guideline, 9);
    }

    public RiderHeaderBinding(DataBindingComponent _bindingComponent, View root) {
        // Uses 10 slots: the root in 0, the eight bound views in 1 to 8, and the guideline, mapped
        // by id, in 9.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 10, null, VIEW_IDS));
    }

    private RiderHeaderBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: slot 7 is the birth date text, 3 the
        // favourite toggle, 2 the name, 5 the country, 6 the flag, 1 the photo, 8 the team and 4
        // the shirt.
        super(_bindingComponent, root, 0, (TextView) bindings[7], (CheckableImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[1], (TextView) bindings[8], (ImageView) bindings[4], (Guideline) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.dateOfBirthText.setTag((Object) null);
        this.favoriteCheck.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.countryName.setTag((Object) null);
        this.flagImage.setTag((Object) null);
        this.photoImage.setTag((Object) null);
        this.teamText.setTag((Object) null);
        this.shirtImage.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Marks a full invalidation so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(RiderDetailsHeaderData item2) {
        this.item = item2;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // False and null are the values written when the item is null. They clear the texts,
        // uncheck the toggle and pass a null address to each image load.
        boolean isFavourite = false;
        RiderDetailsHeaderData riderDetailsHeaderData = this.item;
        String dateOfBirth = null;
        String profileImage;
        String countryFlag;
        String nationality;
        String teamName;
        String fullName;
        String teamJerseyImage;
        // Mask 3 is bit 1 (item set) or bit 2 (full invalidation). For example, setItem(null)
        // gives flags 1, so the else branch runs and every view is reset.
        if ((flags & 3) != 0 && riderDetailsHeaderData != null) {
            profileImage = riderDetailsHeaderData.profileImage;
            countryFlag = riderDetailsHeaderData.countryFlag;
            isFavourite = riderDetailsHeaderData.isFavourite;
            nationality = riderDetailsHeaderData.nationality;
            dateOfBirth = riderDetailsHeaderData.dateOfBirth;
            teamName = riderDetailsHeaderData.teamName;
            fullName = riderDetailsHeaderData.fullName;
            teamJerseyImage = riderDetailsHeaderData.teamJerseyImage;
        } else {
            profileImage = null;
            nationality = null;
            teamName = null;
            teamJerseyImage = null;
            fullName = null;
            countryFlag = null;
        }
        if ((3 & flags) != 0) {
            TextViewBindingAdapter.setText(this.dateOfBirthText, dateOfBirth);
            this.favoriteCheck.setChecked(isFavourite);
            TextViewBindingAdapter.setText(this.nameText, fullName);
            TextViewBindingAdapter.setText(this.countryName, nationality);
            // The three image loads use the same fixed extra arguments; only the view and the
            // address taken from the item differ.
            HttpKt.loadImage(this.flagImage, countryFlag, null, false, false, false);
            HttpKt.loadImage(this.photoImage, profileImage, null, false, false, false);
            TextViewBindingAdapter.setText(this.teamText, teamName);
            HttpKt.loadImage(this.shirtImage, teamJerseyImage, null, false, false, false);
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
