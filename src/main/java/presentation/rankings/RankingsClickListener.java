/*
 * Handles clicks on the rankings screen for one RankingsFragment, with actionIndex, fixed at
 * construction, deciding the action. Indices 0 and 1 work on the dark veil through the fragment's
 * veilVisible flag and toggleDarkVeil. Indices 2 to 5, and every other value, pass one of the
 * filter buttons from the fragment's view binding to onFilterClick. The fragment's fields are read
 * at click time, so each click acts on its current state.
 */
package presentation.rankings;

import android.view.View;

import com.dralavo.tdf.presentation.common.views.ForegroundShapeableImageView;
import com.dralavo.tdf.presentation.rankings.RankingsFragment;
import ui.binding.FragmentRankingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RankingsClickListener implements View.OnClickListener {

    public final RankingsFragment fragment;

    public final int actionIndex;

    /**
     * The switch has only a default branch, so the fragment is stored whatever actionIndex is.
     */
    public RankingsClickListener(RankingsFragment fragment, int actionIndex) {
        this.actionIndex = actionIndex;
        switch (actionIndex) {
            default:
                this.fragment = fragment;
                return;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (actionIndex) {

            case 0: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // veilVisible is set to false before toggleDarkVeil on every click, so repeated
                // clicks write the same state rather than alternating.
                fragment.veilVisible = false;
                fragment.toggleDarkVeil();
            }
            break;

            case 1: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Setting firstRun makes RankingsAnimatorListener skip populateFilterButtons at
                // the end of an animation. veilVisible flips on each click: false becomes true on
                // the first click and false again on the second.
                fragment.firstRun = true;
                fragment.veilVisible = !fragment.veilVisible;
                fragment.toggleDarkVeil();
            }
            break;

            case 2: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRankingsBinding binding = fragment.binding;
                // The binding must still exist. A click that arrives when the fragment's binding
                // is null fails this check and never reaches onFilterClick.
                Intrinsics.checkNotNull(binding);
                // Index 2 passes the second filter button; indices 3, 4 and 5 below pass the
                // third, fourth and fifth buttons in turn.
                ForegroundShapeableImageView foregroundShapeableImageView = binding.rankingsFilter2Button;
                Intrinsics.checkNotNullExpressionValue(foregroundShapeableImageView, "binding.rankingsFilter2Button");
                fragment.onFilterClick(foregroundShapeableImageView);
            }
            break;

            case 3: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRankingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ForegroundShapeableImageView foregroundShapeableImageView2 = binding.rankingsFilter3Button;
                Intrinsics.checkNotNullExpressionValue(foregroundShapeableImageView2, "binding.rankingsFilter3Button");
                fragment.onFilterClick(foregroundShapeableImageView2);
            }
            break;

            case 4: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRankingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ForegroundShapeableImageView foregroundShapeableImageView3 = binding.rankingsFilter4Button;
                Intrinsics.checkNotNullExpressionValue(foregroundShapeableImageView3, "binding.rankingsFilter4Button");
                fragment.onFilterClick(foregroundShapeableImageView3);
            }
            break;

            case 5: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentRankingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ForegroundShapeableImageView foregroundShapeableImageView4 = binding.rankingsFilter5Button;
                Intrinsics.checkNotNullExpressionValue(foregroundShapeableImageView4, "binding.rankingsFilter5Button");
                fragment.onFilterClick(foregroundShapeableImageView4);
            }
            break;

            default: {
                RankingsFragment fragment = this.fragment;
                int initialIndex = RankingsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // Any index not handled above, such as 6 or -1, falls through to the sixth filter
                // button, so an out-of-range index still triggers a filter click.
                FragmentRankingsBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ForegroundShapeableImageView foregroundShapeableImageView5 = binding.rankingsFilter6Button;
                Intrinsics.checkNotNullExpressionValue(foregroundShapeableImageView5, "binding.rankingsFilter6Button");
                fragment.onFilterClick(foregroundShapeableImageView5);
            }
            break;

        }
    }

}
