/*
 * Abstract base for a card binding. It exposes a title, subtitle, container, action button and
 * selection checkbox, plus the CardItem that a concrete binding assigns through setItem. The
 * constructor stores five of the views handed to it as public fields. inflate builds a binding
 * from the conditions fragment layout.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import conditions.CardItem;

public abstract class CardBaseBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final Button actionButton;
    public final ConstraintLayout container;
    /**
     * Holds the bound card and is assigned by the concrete binding's setItem.
     */
    public CardItem item;
    public final CheckBox selectCheck;
    public final TextView subtitleView;
    public final TextView titleView;

    public abstract void setItem(CardItem cardItem);

    public CardBaseBinding(Object _bindingComponent, View root, int localFieldCount, ImageView badgeView, TextView titleView2, TextView labelView, View countBackgroundView, Guideline startGuideline, Guideline endGuideline, TextView subtitleView2, ImageView iconView, ConstraintLayout container2, ImageView imageView, TextView rateView, Button actionButton2, CheckBox selectCheck2) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.container = container2;
        this.actionButton = actionButton2;
        this.selectCheck = selectCheck2;
    }

    /**
     * Inflates the conditions fragment layout through the data binding library with the default
     * binding component. attachToRoot decides whether the inflated view is added to root.
     */
    public static CardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_conditions, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
