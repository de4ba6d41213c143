/*
 * Binds a road book header's views to one observable item. setItem registers the item and marks it
 * dirty. The item's property callbacks arrive through onFieldChange and onChangeItem, which set
 * one bit per property in mDirtyFlags. executeBindings later takes and clears those bits and
 * rebinds only the views whose masks match. The constructor finds the views once with mapBindings
 * and hands them both to the base class and to this class's own fields. mDirtyFlags is the state
 * these methods share, and each write to it in the methods is made under the object's lock.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.jalvenor.JalveNorItemData;
import com.dralavo.tdf.presentation.common.bindingadapters.JalveNorGuideline;
import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;
import presentation.binding.GuidelineBinder;

/**
 * Binds a JalveNorItemData to the road book header: header texts, a distance guideline, four
 * schedule guidelines and the toolbar title. Each observable field of the item has its own dirty
 * bit, so a change to one field rebinds only the views that read it.
 */
public class JalveNorBindingImpl extends RankingDetailsBindingBase {

    // The bound views under the names the bindings below use (the same views as the base's
    // fields, by bindings slot).
    private final TdfToolbar tdfToolbarMenu;
    private final TextView jalveNorHeaderDistancePrefix;
    private final Guideline jalveNorHeaderFirstColumnGuideline;
    private final Guideline jalveNorHeaderFirstScheduleGuideline;
    private final TextView jalveNorHeaderFirstHeaderSchedule;
    private final Guideline jalveNorHeaderSecondScheduleGuideline;
    private final TextView jalveNorHeaderSecondHeaderSchedule;
    private final Guideline jalveNorHeaderThirdScheduleGuideline;
    private final TextView jalveNorHeaderThirdHeaderSchedule;
    private final Guideline jalveNorHeaderFourthScheduleGuideline;
    private final TextView jalveNorHeaderFourthHeaderSchedule;

    /**
     * Gives slots 12 to 20 to views that are found by layout id rather than by binding tag;
     * mapBindings reads this table to place them in the bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_layout, 12);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_route, 13);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_distance, 14);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_distance_indication, 15);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_hours, 16);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_first_second_separator, 17);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_second_third_separator, 18);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_header_third_fourth_separator, 19);
        sViewsWithIds.put(com.unipublic.vuelta.R.id.road_book_recycler_view, 20);
    }

    /**
     * Walks the view tree under root once, fills a 21-slot array and hands it to the private
     * constructor.
     */
    public JalveNorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observed fields, because only the item, registered as local field
     * 0, is watched. The slot index in each cast decides which view reaches which base parameter,
     * so the slot numbers must match the layout.
     */
    private JalveNorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (Guideline) bindings[3]
            , (TextView) bindings[15]
            , (Guideline) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[17]
            , (Guideline) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (TextView) bindings[13]
            , (Guideline) bindings[6]
            , (View) bindings[18]
            , (View) bindings[19]
            , (Guideline) bindings[8]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[7]
            , (TdfToolbar) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.tdfToolbarMenu = (TdfToolbar) bindings[1];
        this.jalveNorHeaderDistancePrefix = (TextView) bindings[2];
        this.jalveNorHeaderFirstColumnGuideline = (Guideline) bindings[3];
        this.jalveNorHeaderFirstScheduleGuideline = (Guideline) bindings[4];
        this.jalveNorHeaderFirstHeaderSchedule = (TextView) bindings[5];
        this.jalveNorHeaderSecondScheduleGuideline = (Guideline) bindings[6];
        this.jalveNorHeaderSecondHeaderSchedule = (TextView) bindings[7];
        this.jalveNorHeaderThirdScheduleGuideline = (Guideline) bindings[8];
        this.jalveNorHeaderThirdHeaderSchedule = (TextView) bindings[9];
        this.jalveNorHeaderFourthScheduleGuideline = (Guideline) bindings[10];
        this.jalveNorHeaderFourthHeaderSchedule = (TextView) bindings[11];
        // Clears the binding tags on slots 1 to 11; the views in slots 12 to 20 were found through
        // sViewsWithIds and are not touched.
        this.jalveNorHeaderDistancePrefix.setTag(null);
        this.jalveNorHeaderFirstColumnGuideline.setTag(null);
        this.jalveNorHeaderFirstScheduleGuideline.setTag(null);
        this.jalveNorHeaderFirstHeaderSchedule.setTag(null);
        this.jalveNorHeaderFourthScheduleGuideline.setTag(null);
        this.jalveNorHeaderFourthHeaderSchedule.setTag(null);
        this.jalveNorHeaderSecondScheduleGuideline.setTag(null);
        this.jalveNorHeaderThirdScheduleGuideline.setTag(null);
        this.jalveNorHeaderThirdHeaderSchedule.setTag(null);
        this.jalveNorHeaderSecondHeaderSchedule.setTag(null);
        this.tdfToolbarMenu.setTag(null);
        // Registers this binding on the root view under the dataBinding key, so it can be looked
        // up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Comes after every field is set, because the bind it schedules reads those fields. It
        // also replaces the all-ones starting value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; executeBindings clears all of them at
        // once.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 12 is part of every mask in executeBindings, so on its
            // own it rebinds all eleven views, and the other bits add nothing.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the item registered by setItem; any other id returns false, which means
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((JalveNorItemData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(JalveNorItemData Item, int fieldId) {
        // Field id 0 stands for a change to the whole item and sets bit 0, which every read mask
        // includes, so all views refresh. Each other id sets the one bit of the property named
        // beside it. For example, id 13 sets 0x10; then only mask 0x1011 matches, so only
        // firstScheduleMode is re-read and only the first schedule guideline is bound again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the framework that a rebind is needed.
            return true;
        }
        else if (fieldId == 35) {
            // toolbarTitle
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 11) {
            // distanceMode
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // firstScheduleMode
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // subtitle
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            // secondScheduleMode
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // footer
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 32) {
            // thirdScheduleMode
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // extra
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // fourthScheduleMode
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 16) {
            // count
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Any id not listed here returns false and causes no rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable JalveNorItemData Item) {
        // Moves the change listener from the previous item to this one, so later property changes
        // arrive at onFieldChange as local field 0; a null item only drops the listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that its property 31 changed.
        notifyPropertyChanged(31);
        // Schedules executeBindings instead of binding now, so several calls in a row can be
        // served by one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while views are
        // being bound then sets new bits and is handled in a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every view in this pass uses the same item.
        JalveNorItemData Item = mItem;
        VisibilityMode secondScheduleMode = null;
        VisibilityMode firstScheduleMode = null;
        String footer = null;
        VisibilityMode fourthScheduleMode = null;
        VisibilityMode thirdScheduleMode = null;
        VisibilityMode distanceMode = null;
        String toolbarTitle = null;
        String subtitle = null;
        String extra = null;
        String count = null;
        String title = null;

        // Each mask joins one property bit with bit 0 (whole item) and bit 12 (invalidate all).
        // With a null item every value stays null, so the views receive null text and null modes.
        // For example, dirtyFlags 0x808 matches only 0x1009 and 0x1801: distanceMode and count are
        // read, and only the distance guideline and the fourth header text change.
        if ((dirtyFlags & 0x1fffL) != 0) {
            if ((dirtyFlags & 0x1041L) != 0 && Item != null) {
                // read item.secondScheduleMode
                secondScheduleMode = Item.secondScheduleMode;
            }
            if ((dirtyFlags & 0x1011L) != 0 && Item != null) {
                // read item.firstScheduleMode
                firstScheduleMode = Item.firstScheduleMode;
            }
            if ((dirtyFlags & 0x1081L) != 0 && Item != null) {
                // read item.footer
                footer = Item.footer;
            }
            if ((dirtyFlags & 0x1401L) != 0 && Item != null) {
                // read item.fourthScheduleMode
                fourthScheduleMode = Item.fourthScheduleMode;
            }
            if ((dirtyFlags & 0x1101L) != 0 && Item != null) {
                // read item.thirdScheduleMode
                thirdScheduleMode = Item.thirdScheduleMode;
            }
            if ((dirtyFlags & 0x1009L) != 0 && Item != null) {
                // read item.distanceMode
                distanceMode = Item.distanceMode;
            }
            if ((dirtyFlags & 0x1003L) != 0 && Item != null) {
                // read item.toolbarTitle
                toolbarTitle = Item.toolbarTitle;
            }
            if ((dirtyFlags & 0x1021L) != 0 && Item != null) {
                // read item.subtitle
                subtitle = Item.subtitle;
            }
            if ((dirtyFlags & 0x1201L) != 0 && Item != null) {
                // read item.extra
                extra = Item.extra;
            }
            if ((dirtyFlags & 0x1801L) != 0 && Item != null) {
                // read item.count
                count = Item.count;
            }
            if ((dirtyFlags & 0x1005L) != 0 && Item != null) {
                // read item.title
                title = Item.title;
            }
        }
        // These tests reuse the masks from the reads above, so a view is touched only when its
        // value was re-read. Note that title is shown in jalveNorHeaderDistancePrefix.
        if ((dirtyFlags & 0x1005L) != 0) {
            TextViewBindingAdapter.setText(this.jalveNorHeaderDistancePrefix, title);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            // Passes the mode together with a constant that names this guideline; GuidelineBinder
            // applies it.
            GuidelineBinder.bindGuideline(this.jalveNorHeaderFirstColumnGuideline, distanceMode, JalveNorGuideline.ROAD_BOOK_DISTANCE_GUIDELINE);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            GuidelineBinder.bindGuideline(this.jalveNorHeaderFirstScheduleGuideline, firstScheduleMode, JalveNorGuideline.ROAD_BOOK_FIRST_SCHEDULE_GUIDELINE);
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.jalveNorHeaderFirstHeaderSchedule, subtitle);
        }
        if ((dirtyFlags & 0x1401L) != 0) {
            GuidelineBinder.bindGuideline(this.jalveNorHeaderFourthScheduleGuideline, fourthScheduleMode, JalveNorGuideline.ROAD_BOOK_FOURTH_SCHEDULE_GUIDELINE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // count is shown in the fourth header schedule. Further down, extra fills the third
            // schedule and footer fills the second.
            TextViewBindingAdapter.setText(this.jalveNorHeaderFourthHeaderSchedule, count);
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            GuidelineBinder.bindGuideline(this.jalveNorHeaderSecondScheduleGuideline, secondScheduleMode, JalveNorGuideline.ROAD_BOOK_SECOND_SCHEDULE_GUIDELINE);
        }
        if ((dirtyFlags & 0x1101L) != 0) {
            GuidelineBinder.bindGuideline(this.jalveNorHeaderThirdScheduleGuideline, thirdScheduleMode, JalveNorGuideline.ROAD_BOOK_THIRD_SCHEDULE_GUIDELINE);
        }
        if ((dirtyFlags & 0x1201L) != 0) {
            TextViewBindingAdapter.setText(this.jalveNorHeaderThirdHeaderSchedule, extra);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            TextViewBindingAdapter.setText(this.jalveNorHeaderSecondHeaderSchedule, footer);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            // The toolbar title goes through the toolbar's own setter, not a text adapter; it is
            // null when no item is set.
            this.tdfToolbarMenu.setToolbarTitle(toolbarTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.toolbarTitle
        flag 2 (0x4L): item.title
        flag 3 (0x8L): item.distanceMode
        flag 4 (0x10L): item.firstScheduleMode
        flag 5 (0x20L): item.subtitle
        flag 6 (0x40L): item.secondScheduleMode
        flag 7 (0x80L): item.footer
        flag 8 (0x100L): item.thirdScheduleMode
        flag 9 (0x200L): item.extra
        flag 10 (0x400L): item.fourthScheduleMode
        flag 11 (0x800L): item.count
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
