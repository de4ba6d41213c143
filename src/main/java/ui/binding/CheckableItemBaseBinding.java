/*
 * Abstract base for a list row with an icon, a title, a logo and a checkable image, bound to a
 * TeamDetailsItem through setItem. The constructor keeps those four views as public fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import app.model.TeamDetailsItem;

public abstract class CheckableItemBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final CheckableImageView checkBox;
    public final ImageView icon;
    /**
     * Assigned by the concrete binding's setItem. In TeamItemBinding, that method also registers
     * the item for change callbacks.
     */
    public TeamDetailsItem item;
    public final ImageView logo;
    public final TextView title;

    public abstract void setItem(TeamDetailsItem teamDetailsItem);

    public CheckableItemBaseBinding(Object _bindingComponent, View root, int localFieldCount, View separator, Guideline centerHorizontalGuideline, ImageView icon2, TextView title2, ImageView logo2, CheckableImageView checkBox2) {
        super(_bindingComponent, root, localFieldCount);
        this.icon = icon2;
        this.title = title2;
        this.logo = logo2;
        this.checkBox = checkBox2;
    }
}
