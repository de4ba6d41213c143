package bindingsupport;

import androidx.databinding.DataBindingComponent;

/** The app's data-binding component type. */
public interface BindingComponent extends DataBindingComponent {
}
