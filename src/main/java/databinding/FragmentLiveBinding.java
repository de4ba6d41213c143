/*
 * Holds the three views of the live screen's layout and builds itself from an inflated view.
 * inflate inflates the layout without attaching it, adds the root to the parent itself when asked,
 * then hands the root to bind. bind looks up each view by id and throws on the first one absent.
 * The root must be a LinearLayout, because bind casts it to one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.google.android.material.tabs.TabLayout;
import com.unipublic.vuelta.R;

/**
 * Views of the live screen: toolbar, stage tabs and the pager of live web pages. Layout fragment_live.
 */
public final class FragmentLiveBinding {
  private final LinearLayout rootView;

  public final TabLayout liveTabLayout;
  public final TdfToolbar liveToolbar;
  public final ViewPager2 liveWebViewPager;

  private FragmentLiveBinding(LinearLayout rootView, TabLayout liveTabLayout, TdfToolbar liveToolbar, ViewPager2 liveWebViewPager) {
    this.rootView = rootView;
    this.liveTabLayout = liveTabLayout;
    this.liveToolbar = liveToolbar;
    this.liveWebViewPager = liveWebViewPager;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root and not the parent.
    // The root is added to the parent below when asked.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLiveBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before it searches. After a break, id therefore names the
    // view that was missing. The lookups run in this order and stop at the first absent view.
    missingId: {
      id = R.id.live_tab_layout;
      TabLayout liveTabLayout = rootView.findViewById(id);
      if (liveTabLayout == null) {
        break missingId;
      }

      id = R.id.live_toolbar;
      TdfToolbar liveToolbar = rootView.findViewById(id);
      if (liveToolbar == null) {
        break missingId;
      }

      id = R.id.live_web_view_pager;
      ViewPager2 liveWebViewPager = rootView.findViewById(id);
      if (liveWebViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentLiveBinding((LinearLayout) rootView, liveTabLayout, liveToolbar, liveWebViewPager);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry, so the
    // message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
