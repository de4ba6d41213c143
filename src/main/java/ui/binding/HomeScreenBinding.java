/*
 * Fills the home header text views from homeState. setHomeState or invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings then copies the title, three subtitles and the
 * subtitle icon into the views, hiding each subtitle view whose text is absent.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;

import app.home.FendaRelData;
import app.image.HttpKt;
import app.stages.HomeViewModel;
import app.util.UiUtilsKt;

/**
 * Binds FendaRelData to the home header texts. Bits: 0x2 homeState set, 0x4 full invalidation;
 * executeBindings tests mask 0x6.
 */
public class HomeScreenBinding extends HomeBinding {

    /**
     * Slots 5 to 8 hold views found by id, such as the pager, the arrow buttons and the toolbar.
     * Slots 0 to 4 are the root and the four tagged text views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_stages_pager, 5);
        sViewsWithIds.put(R.id.home_previous_button, 6);
        sViewsWithIds.put(R.id.home_next_button, 7);
        sViewsWithIds.put(R.id.home_toolbar, 8);
    }

    /**
     * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not follow field order. nameView is slot 1, titleView slot 2,
        // dateView slot 3 and locationView slot 4.
        super(bindingComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ViewPager2) bindings[5],
                (TdfToolbar) bindings[8]
        );
        this.titleView.setTag(null);
        this.dateView.setTag(null);
        this.locationView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be retrieved from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void setHomeState(@Nullable FendaRelData homeState) {
        this.homeState = homeState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 29 changed.
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void setStages(@Nullable HomeViewModel stages) {
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending 0x2, which is harmless because 0x4
            // alone passes the 0x6 mask.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int dirtyFlagIndex, Object dependency, int callbackId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults are applied when homeState is null, which clears every text and sets icon
        // resource 0.
        int modelSubtitle1Icon = 0;
        String modelSubtitle1 = null;
        String modelSubtitle2 = null;
        String modelSubtitle3 = null;
        String modelTitle = null;

        FendaRelData model = homeState;
        if ((dirtyFlags & 0x6L) != 0) {
            if (model != null) {
                modelSubtitle3 = model.subtitle3;
                modelSubtitle2 = model.subtitle2;
                modelSubtitle1 = model.subtitle1;
                modelSubtitle1Icon = model.subtitle1Icon;
                modelTitle = model.title;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // titleView shows subtitle1 together with its icon, placed for the current layout
            // direction.
            UiUtilsKt.setCompoundDrawableForLayoutDirection(this.titleView, modelSubtitle1Icon);
            // Each subtitle view's visibility follows whether its text is present, and is set
            // before the text itself.
            HttpKt.setVisibleIf(this.titleView, modelSubtitle1);
            TextViewBindingAdapter.setText(this.titleView, modelSubtitle1);
            HttpKt.setVisibleIf(this.dateView, modelSubtitle2);
            TextViewBindingAdapter.setText(this.dateView, modelSubtitle2);
            HttpKt.setVisibleIf(this.locationView, modelSubtitle3);
            TextViewBindingAdapter.setText(this.locationView, modelSubtitle3);
            // nameView gets the title but no visibility toggle, so it stays shown even when the
            // title is null.
            TextViewBindingAdapter.setText(this.nameView, modelTitle);
        }
    }
}
