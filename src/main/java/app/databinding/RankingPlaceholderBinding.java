/*
 * Wraps the placeholder layout's root view, which is its only member. No child view is looked up,
 * so bind accepts any non-null view. inflate adds the root to parent only when attachToParent is
 * true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.unipublic.vuelta.R;

/**
 * View of a ranking row shown while the rankings load. Layout ranking_placeholder.
 */
public final class RankingPlaceholderBinding {
  private final View rootView;

  private RankingPlaceholderBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static RankingPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without the view being added twice.
    View root = inflater.inflate(R.layout.ranking_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RankingPlaceholderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new RankingPlaceholderBinding((View) rootView);
  }
}
