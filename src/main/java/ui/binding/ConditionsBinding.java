/*
 * Binds a CardItem to a conditions card, where the bound work is attaching three listeners rather
 * than copying data into views. The constructor maps 13 views, creates the listeners with source
 * ids, and calls invalidateAll so that the first executeBindings attaches them. Clicks come back
 * through onClickAction, keyed by source id. Id 3 comes from the action button: it records
 * acceptance, then opens the stages screen. Id 2 comes from the title view: it opens the item's
 * conditions link. Both handlers read this.item when the click happens, so a newly set item takes
 * effect without any view rebinding.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.unipublic.vuelta.R;

import callbacks.CheckedChangeHandler;
import callbacks.ClickHandler;
import conditions.CardItem;
import conditions.Navigator;
import app.analytics.AnalyticsScreen;

public class ConditionsBinding extends CardBaseBinding implements ClickHandler.ClickHandlerListener, CheckedChangeHandler.CheckedChangeListener {

    /**
     * Maps layout ids of views that carry no binding expression to slots 4 to 12 of the 13-slot
     * array that mapBindings fills. Slots 0 to 3 are the root and the three tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.conditions_background, 4);
        sViewsWithIds.put(R.id.conditions_race_logo, 5);
        sViewsWithIds.put(R.id.conditions_race_dates, 6);
        sViewsWithIds.put(R.id.conditions_sponsor_prefix, 7);
        sViewsWithIds.put(R.id.conditions_sponsor_logo, 8);
        sViewsWithIds.put(R.id.conditions_explanations_start_guideline, 9);
        sViewsWithIds.put(R.id.conditions_explanations_end_guideline, 10);
        sViewsWithIds.put(R.id.conditions_explanations_background, 11);
        sViewsWithIds.put(R.id.conditions_explanations, 12);
    }

    /**
     * Bit 0x1 means the item was set, and 0x2 means full invalidation. The initial -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener nextClickListener;
    public final CompoundButton.OnCheckedChangeListener checkedListener;
    public final View.OnClickListener closeClickListener;

    public ConditionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ConditionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the base constructor's parameter order. For example, slot 0 is the
        // root ConstraintLayout, slot 1 the CheckBox, slot 3 the Button and slot 4 the background
        // image.
        super(bindingComponent, root, 0, (ImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[12]
                , (View) bindings[11]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (TextView) bindings[6]
                , (ImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[8]
                , (TextView) bindings[7]
                , (Button) bindings[3]
                , (CheckBox) bindings[1]
        );
        // Clears the layout tags that mapBindings used to find these views.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.actionButton.setTag(null);
        this.selectCheck.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        // The int is the source id handed back to onClickAction, so id 3 must stay paired with the
        // action button and id 2 with the title view.
        nextClickListener = new ClickHandler(this, 3);
        checkedListener = new CheckedChangeHandler(this, 1);
        closeClickListener = new ClickHandler(this, 2);
        // Sets dirtyFlags to 0x2 and schedules a pass, so the listeners are attached on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable CardItem item) {
        this.item = item;
        synchronized(this) {
            // Only bit 0x1 is set here, and executeBindings does not test it; the click handlers
            // pick up the new item when they fire.
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 5 changed.
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // schedules a new pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listeners are final and never change, so they are attached only on full invalidation
        // (0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.closeClickListener);
            this.actionButton.setOnClickListener(this.nextClickListener);
            // Passes no attribute-change listener, so check changes reach only checkedListener.
            CompoundButtonBindingAdapter.setListeners(this.selectCheck, this.checkedListener, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    public final void onClickAction(int sourceId, View view) {
        // A null item makes either click a no-op.
        switch(sourceId) {
            case 3: {
                CardItem item = this.item;
                if (item != null) {
                    CardItem.Analytics analytics = item.analytics;
                    // The conditions flag is stored and consent is reported before navigating.
                    analytics.preferencesRepository.setFlag("CONDITIONS", true);
                    analytics.consentRepository.onStatusChanged(AnalyticsScreen.TERMS_AND_CONDITIONS, true);
                    Navigator navigator = item.navigator;
                    if (navigator == null) {
                        // A null navigator raises the uninitialized-property exception. The
                        // following throw only ends the branch for the compiler.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    navigator.goToStagesScreen();
                }
                break;
            }
            case 2: {
                CardItem item = this.item;
                if (item != null) {
                    String conditionsLink = item.tile.getConditionsLink();
                    // With no conditions link, the title click does nothing.
                    if (conditionsLink != null) {
                        Navigator navigator = item.navigator;
                        if (navigator == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navigator");
                            throw null;
                        }
                        navigator.goToLinkInWebComponent(conditionsLink);
                    }
                }
                break;
            }
        }
    }
}
