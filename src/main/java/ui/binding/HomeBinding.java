/*
 * Abstract binding for the fragment_home layout. It holds the eight views the layout exposes and
 * the homeState variable that a subclass reads when it binds. Subclasses implement the two
 * setters, and the static inflate builds the concrete binding through the default binding
 * component.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import app.home.FendaRelData;
import app.stages.HomeViewModel;

public abstract class HomeBinding extends ViewDataBinding {
    public static final int NONE = 0;

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView locationView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final ImageView previousButton;
    @NonNull
    public final ViewPager2 stagesPager;
    @NonNull
    public final TdfToolbar toolbar;

    // variables
    public FendaRelData homeState;

    /**
     * The view arguments arrive already cast from the subclass's mapped array. localFieldCount is
     * the number of observables the binding may track.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount,
                       TextView titleView,
                       TextView dateView,
                       TextView locationView,
                       TextView nameView,
                       ImageView nextButton,
                       ImageView previousButton,
                       ViewPager2 stagesPager,
                       TdfToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.dateView = dateView;
        this.locationView = locationView;
        this.nameView = nameView;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.stagesPager = stagesPager;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide whether a stages model is stored and bound.
     */
    public abstract void setStages(@Nullable HomeViewModel stages);
    public abstract void setHomeState(@Nullable FendaRelData homeState);

    /**
     * Inflates fragment_home. With attachToRoot true, the inflated layout is added to root, as
     * with LayoutInflater.
     */
    public static HomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.unipublic.vuelta.R.layout.fragment_home, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
