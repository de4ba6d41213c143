/*
 * inflate and bind produce the same object. inflate always inflates detached, adds the root to the
 * parent itself only when asked, then passes the root to bind. bind looks up the three views by id
 * in a fixed order and builds the binding only when all of them are found. The first missing view
 * ends the labelled block and raises an exception naming that id's resource. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.unipublic.vuelta.R;

/**
 * Views of the caravan information screen: toolbar, list and sponsor footer. Layout fragment_caravan_go_information.
 */
public final class FragmentCaravanGoInformationBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView fragmentCaravanGoRecyclerView;
  public final View fragmentCaravanGoSponsor;
  public final TdfToolbar homeCaravanGoInformationToolbar;

  private FragmentCaravanGoInformationBinding(ConstraintLayout rootView, RecyclerView fragmentCaravanGoRecyclerView, View fragmentCaravanGoSponsor, TdfToolbar homeCaravanGoInformationToolbar) {
    this.rootView = rootView;
    this.fragmentCaravanGoRecyclerView = fragmentCaravanGoRecyclerView;
    this.fragmentCaravanGoSponsor = fragmentCaravanGoSponsor;
    this.homeCaravanGoInformationToolbar = homeCaravanGoInformationToolbar;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCaravanGoInformationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the returned view is the layout root rather than the
    // parent; the addView below gives the same attachment.
    View root = inflater.inflate(R.layout.fragment_caravan_go_information, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCaravanGoInformationBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.fragment_caravan_go_recycler_view;
      RecyclerView fragmentCaravanGoRecyclerView = rootView.findViewById(id);
      if (fragmentCaravanGoRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_caravan_go_sponsor;
      View fragmentCaravanGoSponsor = rootView.findViewById(id);
      if (fragmentCaravanGoSponsor == null) {
        break missingId;
      }

      id = R.id.home_caravan_go_information_toolbar;
      TdfToolbar homeCaravanGoInformationToolbar = rootView.findViewById(id);
      if (homeCaravanGoInformationToolbar == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentCaravanGoInformationBinding((ConstraintLayout) rootView, fragmentCaravanGoRecyclerView, fragmentCaravanGoSponsor, homeCaravanGoInformationToolbar);
    }
    // Example: without a sponsor view, the block breaks at the second lookup with id set to
    // R.id.fragment_caravan_go_sponsor. The message then ends in that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
