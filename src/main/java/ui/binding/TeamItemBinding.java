/*
 * Binds a team list row from an observable TeamDetailsItem. Two texts are highlighted against a
 * search string, an icon and a logo are loaded from the item, and the check state comes from the
 * item's badge. setItem registers the item as local field 0, and executeBindings registers its
 * badge as local field 1, so onFieldChange turns their callbacks into dirty bits. Each pass takes
 * and clears the bits under the lock and rewrites only the view groups whose mask they hit: 13 for
 * the highlighted texts, 9 for the images and 11 for the check.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.unipublic.vuelta.R;

import java.util.List;

import app.image.HttpKt;
import app.model.SpanInfoHolder;
import app.model.TeamDetailsItem;

public class TeamItemBinding extends CheckableItemBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * -1 leaves every bit set, so the row counts as pending until the first pass.
     */
    public long dirtyFlags = -1;
    /**
     * The subtitle text view, taken from slot 4 of the mapped array; the base class keeps the
     * other row views.
     */
    public final TextView subtitle;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.teams_center_horizontal_guideline, 6);
        VIEW_IDS.put(R.id.teams_bottom_item_separator, 7);
    }

    public TeamItemBinding(DataBindingComponent _bindingComponent, View root) {
        // Uses 8 slots: root 0, logo 1, icon 2, title 3, subtitle 4, check 5, guideline 6 and
        // separator 7, with the last two mapped by id.
        this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 8, null, VIEW_IDS));
    }

    private TeamItemBinding(DataBindingComponent _bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the item (0) and its badge (1).
        super(_bindingComponent, root, 2, (View) bindings[7], (Guideline) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1], (CheckableImageView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        TextView subtitleView = (TextView) bindings[4];
        this.subtitle = subtitleView;
        subtitleView.setTag((Object) null);
        this.icon.setTag((Object) null);
        this.title.setTag((Object) null);
        this.logo.setTag((Object) null);
        this.checkBox.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Flag bits: 1 item, 2 badge, 4 item field 28, 8 full invalidation
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            TeamDetailsItem teamDetailsItem = (TeamDetailsItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            } else if (fieldId != 28) {
                return false;
            } else {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
        } else if (localFieldId != 1) {
            return false;
        } else {
            // A badge callback sets bit 2. Of the three view masks only 11 contains it, so only
            // the badge is re-read and the check state refreshed.
            ObservableBoolean badge = (ObservableBoolean) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setItem(TeamDetailsItem teamDetailsItem) {
        // Registering first moves the change listener from any previous item to this one; passing
        // null stops observing.
        updateRegistration(0, teamDetailsItem);
        this.item = teamDetailsItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TeamDetailsItem teamDetailsItem = this.item;
        String shortName;
        List item_spanInfos_0_spanIndexes;
        boolean badgeChecked;
        String name;
        String fullName;
        String flag;
        List item_spanInfos_1_spanIndexes;
        int item_search_length;
        // Mask 15 means any of the four bits is set. A pass with flags 0 goes straight to the
        // defaults in the final else and writes nothing.
        if ((15 & flags) != 0) {
            if ((13 & flags) != 0) {
                String search;
                List<SpanInfoHolder> spanInfos;
                if (teamDetailsItem != null) {
                    shortName = teamDetailsItem.shortName;
                    name = teamDetailsItem.name;
                    search = teamDetailsItem.search;
                    spanInfos = teamDetailsItem.spanInfos;
                } else {
                    shortName = null;
                    name = null;
                    search = null;
                    spanInfos = null;
                }
                // A null search counts as length 0.
                item_search_length = search != null ? search.length() : 0;
                SpanInfoHolder firstSpanInfo;
                SpanInfoHolder secondSpanInfo;
                // When spanInfos is not null it must hold at least two entries: index 1 feeds the
                // title highlight and index 0 feeds the subtitle highlight.
                if (spanInfos != null) {
                    secondSpanInfo = spanInfos.get(1);
                    firstSpanInfo = spanInfos.get(0);
                } else {
                    firstSpanInfo = null;
                    secondSpanInfo = null;
                }
                item_spanInfos_1_spanIndexes = secondSpanInfo != null ? secondSpanInfo.spanIndexes : null;
                item_spanInfos_0_spanIndexes = firstSpanInfo != null ? firstSpanInfo.spanIndexes : null;
            } else {
                shortName = null;
                name = null;
                item_search_length = 0;
                item_spanInfos_0_spanIndexes = null;
                item_spanInfos_1_spanIndexes = null;
            }
            if ((9 & flags) != 0 && teamDetailsItem != null) {
                fullName = teamDetailsItem.fullName;
                flag = teamDetailsItem.flag;
            } else {
                fullName = null;
                flag = null;
            }
            // The badge is read and registered again whenever the item may have changed (bits 1
            // and 8) or the badge fired (bit 2). This means the badge of a newly set item is
            // observed in place of the old one, and a null item registers null.
            if ((11 & flags) != 0) {
                ObservableBoolean badge;
                if (teamDetailsItem != null) {
                    badge = teamDetailsItem.badge;
                } else {
                    badge = null;
                }
                updateRegistration(1, badge);
                if (badge != null) {
                    badgeChecked = badge.get();
                } else {
                    badgeChecked = false;
                }
            } else {
                badgeChecked = false;
            }
        } else {
            badgeChecked = false;
            shortName = null;
            item_spanInfos_1_spanIndexes = null;
            item_spanInfos_0_spanIndexes = null;
            item_search_length = 0;
            name = null;
            fullName = null;
            flag = null;
        }
        if ((13 & flags) != 0) {
            // The subtitle shows name with the first span list and the title shows shortName with
            // the second, both against the same search length. For example, with search "ab" each
            // gets length 2.
            HttpKt.highlightRanges(this.subtitle, name, item_spanInfos_0_spanIndexes, item_search_length);
            HttpKt.highlightRanges(this.title, shortName, item_spanInfos_1_spanIndexes, item_search_length);
        }
        if ((9 & flags) != 0) {
            // The icon is loaded from the item's flag field and the logo from its fullName field.
            HttpKt.loadImage(this.icon, flag, null, false, false, false);
            HttpKt.loadImage(this.logo, fullName, null, false, false, false);
        }
        if ((flags & 11) != 0) {
            this.checkBox.setChecked(badgeChecked);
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
            // Bit 8 alone hits all three masks, so every view group is rewritten.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }
}
