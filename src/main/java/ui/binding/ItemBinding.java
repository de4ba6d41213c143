/*
 * Holds an item row's views for data binding, and a concrete subclass implements setItem to bind
 * an item to them. The subclass passes the inflated views to the constructor, which keeps them in
 * final fields. mItem is the field that holds the bound item.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.home.TwitterTile;

public abstract class ItemBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;
    public TwitterTile mItem;
    @NonNull
    public final ImageView uphill;;
    @NonNull
    public final TextView downhill;;
    @NonNull
    public final ImageView climb;;
    @NonNull
    public final TextView uphillLabel;;
    @NonNull
    public final TextView downhillLabel;;

    /**
     * Passes the binding component, the root and the count of observed fields to ViewDataBinding,
     * then stores the views by parameter name.
     */
    public ItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull ImageView uphill
        , @NonNull TextView downhill
        , @NonNull ImageView climb
        , @NonNull TextView uphillLabel
        , @NonNull TextView downhillLabel
        , @NonNull ImageView climbPredict
        ) {
        super(bindingComponent, root, localFieldCount);
        this.uphill = uphill;
        this.downhill = downhill;
        this.climb = climb;
        this.uphillLabel = uphillLabel;
        this.downhillLabel = downhillLabel;
    }

    /**
     * Implementations bind the given item to the stored views; null is allowed by the annotation.
     */
    public abstract void setItem(@Nullable TwitterTile Item);

}
