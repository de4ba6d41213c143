/*
 * Holds the main layout's root and its two child views after inflating or binding that layout.
 * inflate always inflates with attachToParent false, so the parent only supplies layout
 * parameters, and it adds the root itself when asked. bind looks up each view by id and fails with
 * the resource name of the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.unipublic.vuelta.R;

/**
 * Views of the main activity: the navigation host and the bottom navigation bar. Layout main_navigation.
 */
public final class MainNavigationBinding {
  private final ConstraintLayout rootView;

  public final FragmentContainerView mainNavHostFragment;
  public final BottomNavigationView mainNavigationView;

  private MainNavigationBinding(ConstraintLayout rootView, FragmentContainerView mainNavHostFragment, BottomNavigationView mainNavigationView) {
    this.rootView = rootView;
    this.mainNavHostFragment = mainNavHostFragment;
    this.mainNavigationView = mainNavigationView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainNavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_navigation, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainNavigationBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of the labelled block while id still holds the id that failed,
    // so the single throw below names that view.
    missingId: {
      id = R.id.main_nav_host_fragment;
      FragmentContainerView mainNavHostFragment = rootView.findViewById(id);
      if (mainNavHostFragment == null) {
        break missingId;
      }

      id = R.id.main_navigation_view;
      BottomNavigationView mainNavigationView = rootView.findViewById(id);
      if (mainNavigationView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type throws
      // ClassCastException.
      return new MainNavigationBinding((ConstraintLayout) rootView, mainNavHostFragment, mainNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
