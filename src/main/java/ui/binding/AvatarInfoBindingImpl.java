/*
 * Fills the avatar menu header from a UiMenuHeaderEntry. The constructor locates the four views,
 * registers itself on the root view and marks everything dirty. setViewModel and invalidateAll set
 * bits in blockingMirrorUrl and request a rebind. executeBindings later takes and clears those
 * bits under the lock and pushes the entry's image, name, email and email icon into the views. No
 * observable fields are tracked, so only these two methods trigger updates.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.unipublic.vuelta.R;

import app.image.HttpKt;
import app.menu.UiMenuHeaderEntry;
import app.util.UiUtilsKt;

public class AvatarInfoBindingImpl extends AvatarInfoBinding {
    /**
     * Dirty bits: 1 means the view model changed and 2 means a full rebind; any set bit makes
     * hasPendingBindings true.
     */
    public long blockingMirrorUrl = -1L;
    public AvatarInfoBindingImpl(DataBindingComponent type0, View view0) {
        this(type0, view0, mapBindings(type0, view0, 4, null, null));
    }
    private AvatarInfoBindingImpl(DataBindingComponent type0, View view0, Object[] parsed0) {
        super(type0, view0, 0
            , (ShapeableImageView) parsed0[1]
            , (TextView) parsed0[3]
            , (TextView) parsed0[2]
        );
        LinearLayout layout0 = (LinearLayout) parsed0[0];
        // Clears the binding tags mapBindings used to find each view, then the binding stores
        // itself on the root under R.id.dataBinding.
        layout0.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.emailText.setTag(null);
        view0.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long model0 = 0;
        synchronized(this) {
            model0 = blockingMirrorUrl;
            blockingMirrorUrl = 0;
        }
        int method0 = 0;
        int inputType0 = 0;
        String class0 = null;
        String model1 = null;
        String inputTypeMaxLengthRangeMax;
        UiMenuHeaderEntry viewModel0 = viewModel;
        // Both bits share one mask, so any change rewrites every view; a null view model gives
        // null texts and url and a zero placeholder and icon.
        long stride0 = model0 & 3;
        if (stride0 != 0) {
            if (viewModel0 != null) {
                inputTypeMaxLengthRangeMax = viewModel0.email;
                class0 = viewModel0.name;
                inputType0 = viewModel0.imagePlaceholder;
                model1 = viewModel0.imageUrl;
                method0 = viewModel0.emailIcon;
            } else {
                inputTypeMaxLengthRangeMax = null;
            }
        } else {
            inputTypeMaxLengthRangeMax = null;
        }
        if (stride0 != 0) {
            HttpKt.loadImage(this.avatarImage, model1, inputType0, false, false, false);
            TextViewBindingAdapter.setText(this.nameText, class0);
            UiUtilsKt.setCompoundDrawableForLayoutDirection(this.emailText, method0);
            HttpKt.setVisibleIf(this.emailText, inputTypeMaxLengthRangeMax);
            TextViewBindingAdapter.setText(this.emailText, inputTypeMaxLengthRangeMax);
        }
    }
    @Override
    public void setViewModel(UiMenuHeaderEntry viewModel0) {
        this.viewModel = viewModel0;
        synchronized(this) {
            blockingMirrorUrl |= 1;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (blockingMirrorUrl != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because bit 2 alone is enough for the mask 3 in
            // executeBindings.
            blockingMirrorUrl = 2;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
