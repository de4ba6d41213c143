/*
 * Inflates or wraps the toolbar start button layout, whose root has to be a MaterialButton.
 * inflate never lets the inflater attach the view: it adds the view to the parent itself when
 * asked and then goes through bind, which checks for null and casts.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.button.MaterialButton;
import com.unipublic.vuelta.R;

/**
 * View of a toolbar's start button. Layout view_toolbar_start_button.
 */
public final class ViewToolbarStartButtonBinding {
  private final MaterialButton rootView;

  private ViewToolbarStartButtonBinding(MaterialButton rootView) {
    this.rootView = rootView;
  }

  public MaterialButton getRoot() {
    return rootView;
  }

  public static ViewToolbarStartButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the button itself rather than the
    // parent, which is what bind needs to cast.
    View root = inflater.inflate(R.layout.view_toolbar_start_button, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewToolbarStartButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the layout's root is anything but a MaterialButton.
    return new ViewToolbarStartButtonBinding((MaterialButton) rootView);
  }
}
