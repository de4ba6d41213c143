/*
 * Declares the views a home section layout exposes (an icon, a tiles RecyclerView and a title) and
 * the UiDataHomeSection they show. Subclasses implement setHomeSection to store the section and
 * schedule a rebind.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.UiDataHomeSection;

public abstract class HomeSectionBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS;

    public final ImageView icon;
    public final RecyclerView tilesRecycler;

    public final TextView titleText;

    /**
     * Last section passed to setHomeSection; executeBindings reads it when rebinding.
     */
    public UiDataHomeSection homeSection;

    static {
        NO_FLAGS = 0;
    }

    public HomeSectionBaseBinding(Object obj, View view, int i, ImageView imageView, RecyclerView recyclerView, TextView textView) {
        super(obj, view, i);
        this.icon = imageView;
        this.tilesRecycler = recyclerView;
        this.titleText = textView;
    }

    public abstract void setHomeSection(UiDataHomeSection uiDataHomeSection);
}
