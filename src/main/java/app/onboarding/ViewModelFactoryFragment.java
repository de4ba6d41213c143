/*
 * Activity base class holding a ViewModelProvider.Factory that is assigned from outside.
 * getViewModelFactory returns it, or throws UninitializedPropertyAccessException while it is still
 * unset.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactoryFragment extends dagger.android.support.DaggerAppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;

    public ViewModelProvider.Factory getViewModelFactory() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
        // Never reached, because the call above always throws. It only ends the method.
        throw null;
    }
}
