/*
 * Declares the eight views of a card that shows a UiJerseyTile (text views, images and a colour
 * bar) together with the routeItem the card shows. Subclasses implement setRouteItem.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.home.UiJerseyTile;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final View colorBar;

    public final ImageView badgeImage;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView primaryText;

    public final TextView footerText;

    public final ImageView iconImage;

    public final ImageView photoImage;

    public UiJerseyTile routeItem;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Views arrive in layout slot order, not field order: the first TextView becomes primaryText
     * and the last becomes footerText, and the three ImageViews go to iconImage, photoImage and
     * badgeImage in turn.
     */
    public ItemCardBaseBinding(Object obj, View view, int i, TextView textView, View view2, ImageView imageView, ImageView imageView2, TextView textView2, TextView textView3, ImageView imageView3, TextView textView4) {
        super(obj, view, i);
        this.primaryText = textView;
        this.colorBar = view2;
        this.iconImage = imageView;
        this.photoImage = imageView2;
        this.subtitleText = textView2;
        this.detailText = textView3;
        this.badgeImage = imageView3;
        this.footerText = textView4;
    }

    public abstract void setRouteItem(UiJerseyTile uiJerseyTile);
}
