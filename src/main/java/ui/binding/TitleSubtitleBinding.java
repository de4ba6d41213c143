/*
 * Abstract binding pairing a title and subtitle TextView with a RiderDetailsYearResultsDetailsData
 * model. A subclass implements setModel and fills both views from the model.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.RiderDetailsYearResultsDetailsData;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // views
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;

    // variables
    public RiderDetailsYearResultsDetailsData model;

    /**
     * The parameter order is subtitle then title. Subclasses must pass the views in that order.
     */
    public TitleSubtitleBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView subtitle,
                                TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * A null model is accepted and clears both texts in a subclass.
     */
    public abstract void setModel(@Nullable RiderDetailsYearResultsDetailsData model);
}
