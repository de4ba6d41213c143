/*
 * Abstract base for a row that shows an icon, a checkable image, a badge, a label and a subtitle.
 * A concrete binding assigns its ClickableItem through setItem, and the constructor only stores
 * the views it is handed.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import app.model.ClickableItem;

public abstract class ItemCheckBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final ImageView badge;
    public final CheckableImageView checkBox;
    public final ImageView icon;
    /**
     * Assigned through the concrete binding's setItem.
     */
    public ClickableItem item;
    public final TextView label;
    public final TextView subtitle;

    public abstract void setItem(ClickableItem clickableItem);

    public ItemCheckBaseBinding(Object _bindingComponent, View root, int localFieldCount, ImageView icon2, CheckableImageView checkBox2, ImageView badge2, TextView label2, TextView subtitle2) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon2;
        this.checkBox = checkBox2;
        this.badge = badge2;
        this.label = label2;
        this.subtitle = subtitle2;
    }
}
