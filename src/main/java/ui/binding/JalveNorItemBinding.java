/*
 * Binds one road-book row from two inputs. A JalveNorHeader supplies the label, the distance and
 * up to four schedule strings. An observable JalveNorItemData supplies five visibility modes that
 * position five guidelines through GuidelineBinder. The header is a plain value, while the item is
 * registered in observer slot 0, so changes to its mode properties arrive through onFieldChange
 * and mark only the matching guideline dirty. executeBindings takes and clears the dirty bits,
 * rebinds the six texts when the header bit is set, and rebinds each guideline only when its own
 * bit or the item bit is set.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

import com.dralavo.tdf.presentation.common.bindingadapters.JalveNorGuideline;
import com.dralavo.tdf.presentation.common.bindingadapters.VisibilityMode;
import com.unipublic.vuelta.R;

import app.jalvenor.JalveNorHeader;
import app.jalvenor.JalveNorItemData;
import presentation.binding.GuidelineBinder;

import java.util.List;

public class JalveNorItemBinding extends StageBinding {
    /**
     * Maps the pictogram container, which is found by id rather than by tag, to slot 12.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 the item object, 2 the header, 4, 8, 16, 32 and 64 the distance, first, second,
     * third and fourth schedule modes, 128 a full invalidation.
     */
    public long dirtyFlags = -1;
    public final TextView fourthScheduleText;
    public final TextView distanceText;
    public final TextView firstScheduleText;
    public final TextView secondScheduleText;
    public final TextView thirdScheduleText;
    // The label and the five guidelines under the names the bindings below use (the same views as
    // StageBinding's labelView and guidelines).
    public final TextView labelText;
    public final Guideline distanceGuideline;
    public final Guideline firstScheduleGuideline;
    public final Guideline secondScheduleGuideline;
    public final Guideline thirdScheduleGuideline;
    public final Guideline fourthScheduleGuideline;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.road_book_item_picto_container_view, 12);
    }

    public JalveNorItemBinding(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: 0 the root layout, 1 the label, then alternating guideline and text for
        // the distance (2, 3) and the first to fourth schedules (4 to 11), and 12 the pictogram
        // container.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, null, sViewsWithIds));
    }

    private JalveNorItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 tells ViewDataBinding to keep one observer slot, which setStageB fills with the
        // item.
        super(bindingComponent, view, 1, (Guideline) bindings[2],
                (Guideline) bindings[4],
                (Guideline) bindings[10],
                (TextView) bindings[1],
                (LinearLayoutCompat) bindings[12],
                (Guideline) bindings[6],
                (Guideline) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[11];
        this.fourthScheduleText = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.distanceText = textView2;
        textView2.setTag(null);
        TextView textView3 = (TextView) bindings[5];
        this.firstScheduleText = textView3;
        textView3.setTag(null);
        TextView textView4 = (TextView) bindings[7];
        this.secondScheduleText = textView4;
        textView4.setTag(null);
        TextView textView5 = (TextView) bindings[9];
        this.thirdScheduleText = textView5;
        textView5.setTag(null);
        this.labelText = (TextView) bindings[1];
        this.distanceGuideline = (Guideline) bindings[2];
        this.firstScheduleGuideline = (Guideline) bindings[4];
        this.secondScheduleGuideline = (Guideline) bindings[6];
        this.thirdScheduleGuideline = (Guideline) bindings[8];
        this.fourthScheduleGuideline = (Guideline) bindings[10];
        // Clears the tags mapBindings used to find these views; the pictogram container keeps its
        // own because it was found by id.
        this.distanceGuideline.setTag(null);
        this.firstScheduleGuideline.setTag(null);
        this.fourthScheduleGuideline.setTag(null);
        this.labelText.setTag(null);
        this.secondScheduleGuideline.setTag(null);
        this.thirdScheduleGuideline.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        VisibilityMode visibilityMode;
        String str;
        VisibilityMode visibilityMode2;
        List<String> list;
        VisibilityMode visibilityMode3;
        VisibilityMode visibilityMode4;
        String str2;
        VisibilityMode visibilityMode5;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        JalveNorHeader jalveNorHeader = this.stageA;
        JalveNorItemData jalveNorItemData = this.stageB;
        // 130 is the header bit 2 plus the full-invalidation bit 128.
        long j2 = j & 130;
        if (j2 != 0) {
            if (jalveNorHeader != null) {
                str = jalveNorHeader.label;
                str2 = jalveNorHeader.distance;
                list = jalveNorHeader.schedules;
            } else {
                list = null;
                str = null;
                str2 = null;
            }
            // getFromList returns null for a null list or an index outside it, so a header with
            // two schedules gives the third and fourth texts null.
            if (list != null) {
                // Schedule index n fills schedule text n+1: index 0 goes to the first, 1 to the
                // second, 2 to the third and 3 to the fourth.
                str3 = ViewDataBinding.getFromList(list, 2);
                str4 = ViewDataBinding.getFromList(list, 0);
                str5 = ViewDataBinding.getFromList(list, 1);
                str6 = ViewDataBinding.getFromList(list, 3);
            }
        } else {
            str = null;
            str2 = null;
        }
        // 253 is every item bit plus 128, so this block runs for any item change; each mode is
        // read only when its own mask matches, for example 145 = 128 + 16 + 1 for the second
        // schedule.
        if ((j & 253) != 0) {
            // A null item yields a null mode, which is still handed to GuidelineBinder when the
            // mask matches.
            visibilityMode3 = ((j & 145) == 0 || jalveNorItemData == null) ? null : jalveNorItemData.secondScheduleMode;
            visibilityMode2 = ((j & 137) == 0 || jalveNorItemData == null) ? null : jalveNorItemData.firstScheduleMode;
            visibilityMode4 = ((j & 193) == 0 || jalveNorItemData == null) ? null : jalveNorItemData.fourthScheduleMode;
            visibilityMode5 = ((j & 161) == 0 || jalveNorItemData == null) ? null : jalveNorItemData.thirdScheduleMode;
            visibilityMode = ((j & 133) == 0 || jalveNorItemData == null) ? null : jalveNorItemData.distanceMode;
        } else {
            visibilityMode = null;
            visibilityMode2 = null;
            visibilityMode3 = null;
            visibilityMode4 = null;
            visibilityMode5 = null;
        }
        // The texts are rebound only on a header or full change; an item change alone leaves them
        // as they are.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.fourthScheduleText, str6);
            TextViewBindingAdapter.setText(this.distanceText, str2);
            TextViewBindingAdapter.setText(this.firstScheduleText, str4);
            TextViewBindingAdapter.setText(this.secondScheduleText, str5);
            TextViewBindingAdapter.setText(this.thirdScheduleText, str3);
            TextViewBindingAdapter.setText(this.labelText, str);
        }
        // Trace for a change of item field 24 alone: onFieldChange sets bit 16, so j = 16 passes
        // only the 145 test and only the second schedule guideline is rebound. setStageB sets bit
        // 1, which passes all five tests.
        if ((j & 133) != 0) {
            GuidelineBinder.bindGuideline(this.distanceGuideline, visibilityMode, JalveNorGuideline.ROAD_BOOK_DISTANCE_GUIDELINE);
        }
        if ((j & 137) != 0) {
            GuidelineBinder.bindGuideline(this.firstScheduleGuideline, visibilityMode2, JalveNorGuideline.ROAD_BOOK_FIRST_SCHEDULE_GUIDELINE);
        }
        if ((j & 193) != 0) {
            GuidelineBinder.bindGuideline(this.fourthScheduleGuideline, visibilityMode4, JalveNorGuideline.ROAD_BOOK_FOURTH_SCHEDULE_GUIDELINE);
        }
        if ((j & 145) != 0) {
            GuidelineBinder.bindGuideline(this.secondScheduleGuideline, visibilityMode3, JalveNorGuideline.ROAD_BOOK_SECOND_SCHEDULE_GUIDELINE);
        }
        if ((j & 161) != 0) {
            GuidelineBinder.bindGuideline(this.thirdScheduleGuideline, visibilityMode5, JalveNorGuideline.ROAD_BOOK_THIRD_SCHEDULE_GUIDELINE);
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
            // 128 alone satisfies every mask in executeBindings, so a full rebind updates all
            // texts and guidelines.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only observer slot 0, which holds the item, exists; any other slot is not handled.
        if (i != 0) {
            return false;
        }
        JalveNorItemData jalveNorItemData = (JalveNorItemData) obj;
        // Field id 0 dirties the whole item (bit 1), and ids 11, 13, 24, 32 and 15 each dirty one
        // mode bit. Any other id returns false, so it requests no rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i2 == 11) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i2 == 13) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (i2 == 24) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else if (i2 == 32) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else if (i2 != 15) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public void setStageA(JalveNorHeader jalveNorHeader) {
        // The header is not observed, so changes inside it show up only after setStageA is called
        // again.
        this.stageA = jalveNorHeader;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void setStageB(JalveNorItemData jalveNorItemData) {
        // Moves the observer in slot 0 to the new item so its later property changes reach
        // onFieldChange; the previous item stops being observed.
        updateRegistration(0, jalveNorItemData);
        this.stageB = jalveNorItemData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }
}
