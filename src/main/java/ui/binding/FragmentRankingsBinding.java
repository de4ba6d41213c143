/*
 * Looks up the rankings screen's views once and keeps typed references to them. inflate creates
 * the layout and hands it to bind, which searches the root for each required id in a fixed order.
 * The first id that cannot be found aborts the search and is named in a NullPointerException. When
 * every view is present they all go to the private constructor, so an instance only exists with
 * every field non-null. No data is bound here; callers set the views up themselves.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import com.dralavo.tdf.presentation.common.views.CheckableButton;
import com.dralavo.tdf.presentation.common.views.ForegroundShapeableImageView;
import com.dralavo.tdf.presentation.common.views.TdfToolbar;
import com.google.android.material.tabs.TabLayout;
import com.unipublic.vuelta.R;

/**
 * Views of the rankings screen: toolbar, stage tabs and pages, the ranking-type buttons, the jersey filter buttons with their labels, and the list header. Layout fragment_rankings.
 */
public final class FragmentRankingsBinding {
  /**
   * The inflated root, exposed through getRoot rather than as a public field.
   */
  private final ConstraintLayout rootView;

  /**
   * All fields are final and non-null, filled only by bind in the same order as its lookups.
   */
  public final View rankingsDarkVeil;
  public final ForegroundShapeableImageView rankingsFilter1Button;
  public final ForegroundShapeableImageView rankingsFilter2Button;
  public final ForegroundShapeableImageView rankingsFilter3Button;
  public final ForegroundShapeableImageView rankingsFilter4Button;
  public final ForegroundShapeableImageView rankingsFilter5Button;
  public final ForegroundShapeableImageView rankingsFilter6Button;
  public final TextView rankingsFilter1Label;
  public final TextView rankingsFilter2Label;
  public final TextView rankingsFilter3Label;
  public final TextView rankingsFilter4Label;
  public final TextView rankingsFilter5Label;
  public final TextView rankingsFilter6Label;
  public final CheckableButton rankingsGeneralButton;
  public final Guideline rankingsGeneralFavourite;
  public final View rankingsRecyclerHeader;
  public final Group rankingsRecyclerHeaderGeneralGroup;
  public final Group rankingsRecyclerHeaderGroup;
  public final TextView rankingsRecyclerHeaderScore;
  public final CheckableButton rankingsStageButton;
  public final Guideline rankingsStageGuidelineName;
  public final TabLayout rankingsTabLayout;
  public final TdfToolbar rankingsToolbar;
  public final ViewPager2 rankingsViewPager;
  public final CheckableButton rankingsWithdrawalButton;

  private FragmentRankingsBinding(ConstraintLayout rootView, View rankingsDarkVeil, ForegroundShapeableImageView rankingsFilter1Button, ForegroundShapeableImageView rankingsFilter2Button, ForegroundShapeableImageView rankingsFilter3Button, ForegroundShapeableImageView rankingsFilter4Button, ForegroundShapeableImageView rankingsFilter5Button, ForegroundShapeableImageView rankingsFilter6Button, TextView rankingsFilter1Label, TextView rankingsFilter2Label, TextView rankingsFilter3Label, TextView rankingsFilter4Label, TextView rankingsFilter5Label, TextView rankingsFilter6Label, CheckableButton rankingsGeneralButton, Guideline rankingsGeneralFavourite, View rankingsRecyclerHeader, Group rankingsRecyclerHeaderGeneralGroup, Group rankingsRecyclerHeaderGroup, TextView rankingsRecyclerHeaderScore, CheckableButton rankingsStageButton, Guideline rankingsStageGuidelineName, TabLayout rankingsTabLayout, TdfToolbar rankingsToolbar, ViewPager2 rankingsViewPager, CheckableButton rankingsWithdrawalButton) {
    this.rootView = rootView;
    this.rankingsDarkVeil = rankingsDarkVeil;
    this.rankingsFilter1Button = rankingsFilter1Button;
    this.rankingsFilter2Button = rankingsFilter2Button;
    this.rankingsFilter3Button = rankingsFilter3Button;
    this.rankingsFilter4Button = rankingsFilter4Button;
    this.rankingsFilter5Button = rankingsFilter5Button;
    this.rankingsFilter6Button = rankingsFilter6Button;
    this.rankingsFilter1Label = rankingsFilter1Label;
    this.rankingsFilter2Label = rankingsFilter2Label;
    this.rankingsFilter3Label = rankingsFilter3Label;
    this.rankingsFilter4Label = rankingsFilter4Label;
    this.rankingsFilter5Label = rankingsFilter5Label;
    this.rankingsFilter6Label = rankingsFilter6Label;
    this.rankingsGeneralButton = rankingsGeneralButton;
    this.rankingsGeneralFavourite = rankingsGeneralFavourite;
    this.rankingsRecyclerHeader = rankingsRecyclerHeader;
    this.rankingsRecyclerHeaderGeneralGroup = rankingsRecyclerHeaderGeneralGroup;
    this.rankingsRecyclerHeaderGroup = rankingsRecyclerHeaderGroup;
    this.rankingsRecyclerHeaderScore = rankingsRecyclerHeaderScore;
    this.rankingsStageButton = rankingsStageButton;
    this.rankingsStageGuidelineName = rankingsStageGuidelineName;
    this.rankingsTabLayout = rankingsTabLayout;
    this.rankingsToolbar = rankingsToolbar;
    this.rankingsViewPager = rankingsViewPager;
    this.rankingsWithdrawalButton = rankingsWithdrawalButton;
  }

  /**
   * Returns the view to attach to the screen; every other field is the root itself or a view
   * inside it.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies the layout parameters of the inflated root even when attachToParent is false.
   * When attachToParent is true, the root is added to parent after inflation, so parent must then
   * be non-null.
   */
  public static FragmentRankingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes the returned view the
    // layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_rankings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose tree holds every id below. The root itself must be a
   * ConstraintLayout, or the final cast fails with ClassCastException after all lookups have
   * succeeded.
   */
  public static FragmentRankingsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the error path, skipping the
    // constructor.
    missingId: {
      id = R.id.rankings_dark_veil;
      // findViewById checks the root and then its descendants; null means no view in the tree has
      // this id.
      View rankingsDarkVeil = rootView.findViewById(id);
      if (rankingsDarkVeil == null) {
        break missingId;
      }

      id = R.id.rankings_filter_1_button;
      // The typed lookup casts the result, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      ForegroundShapeableImageView rankingsFilter1Button = rootView.findViewById(id);
      if (rankingsFilter1Button == null) {
        break missingId;
      }

      id = R.id.rankings_filter_2_button;
      ForegroundShapeableImageView rankingsFilter2Button = rootView.findViewById(id);
      if (rankingsFilter2Button == null) {
        break missingId;
      }

      id = R.id.rankings_filter_3_button;
      ForegroundShapeableImageView rankingsFilter3Button = rootView.findViewById(id);
      if (rankingsFilter3Button == null) {
        break missingId;
      }

      id = R.id.rankings_filter_4_button;
      ForegroundShapeableImageView rankingsFilter4Button = rootView.findViewById(id);
      if (rankingsFilter4Button == null) {
        break missingId;
      }

      id = R.id.rankings_filter_5_button;
      ForegroundShapeableImageView rankingsFilter5Button = rootView.findViewById(id);
      if (rankingsFilter5Button == null) {
        break missingId;
      }

      // All six filter buttons and all six labels are required; removing any one from the layout
      // makes bind throw.
      id = R.id.rankings_filter_6_button;
      ForegroundShapeableImageView rankingsFilter6Button = rootView.findViewById(id);
      if (rankingsFilter6Button == null) {
        break missingId;
      }

      id = R.id.rankings_filter_1_label;
      TextView rankingsFilter1Label = rootView.findViewById(id);
      if (rankingsFilter1Label == null) {
        break missingId;
      }

      id = R.id.rankings_filter_2_label;
      TextView rankingsFilter2Label = rootView.findViewById(id);
      if (rankingsFilter2Label == null) {
        break missingId;
      }

      id = R.id.rankings_filter_3_label;
      TextView rankingsFilter3Label = rootView.findViewById(id);
      if (rankingsFilter3Label == null) {
        break missingId;
      }

      id = R.id.rankings_filter_4_label;
      TextView rankingsFilter4Label = rootView.findViewById(id);
      if (rankingsFilter4Label == null) {
        break missingId;
      }

      id = R.id.rankings_filter_5_label;
      TextView rankingsFilter5Label = rootView.findViewById(id);
      if (rankingsFilter5Label == null) {
        break missingId;
      }

      id = R.id.rankings_filter_6_label;
      TextView rankingsFilter6Label = rootView.findViewById(id);
      if (rankingsFilter6Label == null) {
        break missingId;
      }

      // The general, stage and withdrawal buttons are found in id order among the other views,
      // each with the same null check.
      id = R.id.rankings_general_button;
      CheckableButton rankingsGeneralButton = rootView.findViewById(id);
      if (rankingsGeneralButton == null) {
        break missingId;
      }

      // Guidelines only position other views, but this one is still required; a layout without
      // this id fails bind.
      id = R.id.rankings_general_favourite;
      Guideline rankingsGeneralFavourite = rootView.findViewById(id);
      if (rankingsGeneralFavourite == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id is accepted.
      id = R.id.rankings_recycler_header;
      View rankingsRecyclerHeader = rootView.findViewById(id);
      if (rankingsRecyclerHeader == null) {
        break missingId;
      }

      // Groups control the visibility of the views they reference; both header groups must exist.
      id = R.id.rankings_recycler_header_general_group;
      Group rankingsRecyclerHeaderGeneralGroup = rootView.findViewById(id);
      if (rankingsRecyclerHeaderGeneralGroup == null) {
        break missingId;
      }

      id = R.id.rankings_recycler_header_group;
      Group rankingsRecyclerHeaderGroup = rootView.findViewById(id);
      if (rankingsRecyclerHeaderGroup == null) {
        break missingId;
      }

      id = R.id.rankings_recycler_header_score;
      TextView rankingsRecyclerHeaderScore = rootView.findViewById(id);
      if (rankingsRecyclerHeaderScore == null) {
        break missingId;
      }

      id = R.id.rankings_stage_button;
      CheckableButton rankingsStageButton = rootView.findViewById(id);
      if (rankingsStageButton == null) {
        break missingId;
      }

      id = R.id.rankings_stage_guideline_name;
      Guideline rankingsStageGuidelineName = rootView.findViewById(id);
      if (rankingsStageGuidelineName == null) {
        break missingId;
      }

      id = R.id.rankings_tab_layout;
      TabLayout rankingsTabLayout = rootView.findViewById(id);
      if (rankingsTabLayout == null) {
        break missingId;
      }

      // The toolbar and pager are only found here; bind does not configure them.
      id = R.id.rankings_toolbar;
      TdfToolbar rankingsToolbar = rootView.findViewById(id);
      if (rankingsToolbar == null) {
        break missingId;
      }

      id = R.id.rankings_view_pager;
      ViewPager2 rankingsViewPager = rootView.findViewById(id);
      if (rankingsViewPager == null) {
        break missingId;
      }

      // Last lookup; its failure is reported the same way as the first one's.
      id = R.id.rankings_withdrawal_button;
      CheckableButton rankingsWithdrawalButton = rootView.findViewById(id);
      if (rankingsWithdrawalButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Example: if only rankings_withdrawal_button is
      // missing, all earlier lookups run, the last one breaks, and nothing is constructed.
      return new FragmentRankingsBinding((ConstraintLayout) rootView, rankingsDarkVeil, rankingsFilter1Button, rankingsFilter2Button, rankingsFilter3Button, rankingsFilter4Button, rankingsFilter5Button, rankingsFilter6Button, rankingsFilter1Label, rankingsFilter2Label, rankingsFilter3Label, rankingsFilter4Label, rankingsFilter5Label, rankingsFilter6Label, rankingsGeneralButton, rankingsGeneralFavourite, rankingsRecyclerHeader, rankingsRecyclerHeaderGeneralGroup, rankingsRecyclerHeaderGroup, rankingsRecyclerHeaderScore, rankingsStageButton, rankingsStageGuidelineName, rankingsTabLayout, rankingsToolbar, rankingsViewPager, rankingsWithdrawalButton);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/rankings_filter_3_button, for the message. An id unknown to the resources would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The error path ends here, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
