/*
 * Holds the views of the menu screen: a vertical root LinearLayout containing the sections
 * RecyclerView inside a SwipeRefreshLayout, plus the app toolbar. The fields are set once in the
 * constructor and never reassigned.
 */
package bindings;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

/**
 * Views of the menu screen (layout fragment_menu): the sections list in its swipe-to-refresh
 * layout, and the toolbar. MenuFragment finds the views and builds this holder.
 */
public final class MenuFragmentBinding {
  /**
   * Kept private and reached only through getRoot.
   */
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefreshLayout;
  public final TdfToolbar toolbar;

  public MenuFragmentBinding(LinearLayout rootView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TdfToolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }
}
