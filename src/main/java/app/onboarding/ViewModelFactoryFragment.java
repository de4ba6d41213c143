package app.onboarding;

import lifecycle.y_2;

/**
 * Never returns null: an unset factory ends in a throw.
 */
public class ViewModelFactoryFragment extends sa.a_2 {

    public y_2 viewModelFactory;

    public y_2 getViewModelFactory() {
        y_2 viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        c3.b_2.o("viewModelFactory");
        throw null;
    }
}
