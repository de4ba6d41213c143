/*
 * Binds a ClickableItem to a selectable row made of an icon, checkbox, badge, label and subtitle.
 * It observes two objects: the item as local field 0 and its checked ObservableBoolean as local
 * field 1. Dirty bits are 0x1 for a replaced item, 0x2 for a changed checked value, 0x4 for item
 * property 28, and 0x8 for full invalidation. executeBindings refreshes only the view groups whose
 * mask matches, so a checkbox toggle (0x2) touches only the checkbox.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;
import com.unipublic.vuelta.R;

import java.util.List;

import app.image.HttpKt;
import app.model.ClickableItem;
import app.model.SpanInfoHolder;

public class RiderCardBinding extends ItemCheckBaseBinding {
    public long dirtyFlags = -1L;

    public RiderCardBinding(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all six views are found through binding tags. Slot 0 is the root
        // LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RiderCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slots for the item and its checked observable.
        super(bindingComponent, root, 2,
                (ImageView) bindings[2],
                (CheckableImageView) bindings[5],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.checkBox.setTag(null);
        this.badge.setTag(null);
        this.label.setTag(null);
        this.subtitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable ClickableItem item) {
        // Moves the change listener from the previous item to the new one, so later notifications
        // from the old item no longer mark this binding.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that property 12 changed.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ClickableItem item = this.item;
        String numberValue;
        int textLength;
        List firstSpanIndexes;
        List secondSpanIndexes;
        String imageUrl;
        String badgeImageUrl;
        String nameValue;
        float alpha;
        boolean checked;

        // 0xf covers every bit; with no bits set, all values fall back to empty defaults.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0x9 (replaced item or full invalidation) covers alpha and image URLs. A
            // property-28 change alone does not reload images.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                alpha = item.alpha;
                imageUrl = item.imageUrl;
                badgeImageUrl = item.secondaryImageUrl;
            } else {
                imageUrl = null;
                badgeImageUrl = null;
                alpha = 0.0F;
            }
            // Mask 0xd (0x1, 0x4 or 0x8) covers the texts and spans.
            if ((dirtyFlags & 0xdL) != 0) {
                String itemText;
                List<SpanInfoHolder> itemSpans;
                if (item != null) {
                    numberValue = item.number;
                    nameValue = item.name;
                    itemText = item.text;
                    itemSpans = item.spans;
                } else {
                    itemText = null;
                    itemSpans = null;
                    numberValue = null;
                    nameValue = null;
                }
                if (itemText != null) {
                    // textLength comes from item.text, and that one length is passed with both the
                    // name and the number.
                    textLength = itemText.length();
                } else {
                    textLength = 0;
                }
                SpanInfoHolder firstSpans;
                SpanInfoHolder secondSpans;
                if (itemSpans != null) {
                    // A non-null spans list needs at least two entries, because index 1 is read
                    // before index 0.
                    secondSpans = itemSpans.get(1);
                    firstSpans = itemSpans.get(0);
                } else {
                    secondSpans = null;
                    firstSpans = null;
                }
                secondSpanIndexes = (secondSpans != null) ? secondSpans.spanIndexes : null;
                firstSpanIndexes = (firstSpans != null) ? firstSpans.spanIndexes : null;
            } else {
                secondSpanIndexes = null;
                textLength = 0;
                firstSpanIndexes = null;
                numberValue = null;
                nameValue = null;
            }
            // Mask 0xb (0x1, 0x2 or 0x8) covers the checked state.
            if ((dirtyFlags & 0xbL) != 0) {
                ObservableBoolean checkedValue;
                if (item != null) {
                    checkedValue = item.checked;
                } else {
                    checkedValue = null;
                }
                // Re-registers local field 1 on the current item's checked observable, so later
                // toggles set bit 0x2. A null item unregisters it.
                updateRegistration(1, checkedValue);
                if (checkedValue != null) {
                    checked = checkedValue.get();
                } else {
                    // A missing item or observable shows the box unchecked.
                    checked = false;
                }
            } else {
                checked = false;
            }
        } else {
            checked = false;
            alpha = 0.0F;
            secondSpanIndexes = null;
            nameValue = null;
            textLength = 0;
            firstSpanIndexes = null;
            numberValue = null;
            badgeImageUrl = null;
            imageUrl = null;
        }
        // For example, a new item sets 0x1, which passes all three masks, so alpha, images, check
        // state and highlighted texts are all refreshed.
        if ((dirtyFlags & 0x9L) != 0) {
            // View.setAlpha needs API 11
            if (getBuildSdkInt() >= 11) {
                this.icon.setAlpha(alpha);
                this.checkBox.setAlpha(alpha);
                this.badge.setAlpha(alpha);
                this.label.setAlpha(alpha);
                this.subtitle.setAlpha(alpha);
            }
            ImageView icon = this.icon;
            // The icon falls back to a fixed jersey drawable when there is no URL or loading
            // fails. The badge has no fallback.
            HttpKt.loadImage(icon, imageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.jersey_profile_fallback_etg), false, false, false);
            HttpKt.loadImage(this.badge, badgeImageUrl, null, false, false, false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            this.checkBox.setChecked(checked);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Highlights the ranges from the first span set in the name and the ranges from the
            // second span set in the number.
            HttpKt.highlightRanges(this.label, nameValue, firstSpanIndexes, textLength);
            HttpKt.highlightRanges(this.subtitle, numberValue, secondSpanIndexes, textLength);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Full invalidation uses 0x8, which matches every mask in executeBindings.
            dirtyFlags = 0x8L;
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
        // The local field id says which registered observable fired: 0 for the item, 1 for its
        // checked flag.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ClickableItem) variable, fieldId);
            case 1 :
                return onChangeItemChecked((ObservableBoolean) variable, fieldId);
        }
        return false;
    }

    // fieldId 0 reports a change of the whole object
    private boolean onChangeItem(ClickableItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // Property 28 sets 0x4, which rebinds only the texts and spans.
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemChecked(ObservableBoolean itemChecked, int fieldId) {
        boolean changed = false;
        // Only whole-value notifications (field 0) from the ObservableBoolean mark the checkbox
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }
}
