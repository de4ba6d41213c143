/*
 * Abstract binding with a single TextView and a RiderDetailsYearResultsSubtitleData model. A
 * subclass implements setModel and copies the model's title into the view.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.RiderDetailsYearResultsSubtitleData;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // views
    @NonNull
    public final TextView text;

    // variables
    public RiderDetailsYearResultsSubtitleData model;

    /**
     * The subclass passes the already-mapped TextView.
     */
    public SingleTextBinding(Object bindingComponent, View root, int localFieldCount,
                             TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public abstract void setModel(@Nullable RiderDetailsYearResultsSubtitleData model);
}
