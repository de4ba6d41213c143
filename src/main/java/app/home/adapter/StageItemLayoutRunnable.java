/*
 * Adjusts a stage item's motion layout once, before its first draw; StageItemViewHolder registers
 * it as a one-shot pre-draw listener. It sets the anchor's top margin in both the start and end
 * constraint sets to the value kept in LayoutState, and it records the first divider's top margin
 * as a view tag. It then rebuilds the scene so that the edited sets take effect.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.unipublic.vuelta.R;

public final class StageItemLayoutRunnable implements Runnable {
    public final StageItemViewHolder holder;

    @Override
    public final void run() {
        StageItemLayoutRunnable stageItemLayoutRunnable = this;
        ViewGroup.MarginLayoutParams layoutParams = null;
        // The top anchor offset is computed once and shared by every stage item
        if (LayoutState.topAnchorY == 0) {
            int index = stageItemLayoutRunnable.holder.index;
            View view = stageItemLayoutRunnable.holder.binding.anchor;
            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = null;
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams2;
            }
            // Example: a holder index of 40 and an anchor top margin of 16 give 56. A result of 0
            // leaves the check true, so the next run computes it again.
            LayoutState.topAnchorY = index + (marginLayoutParams == null ? 0 : marginLayoutParams.topMargin);
        }
        View view2 = stageItemLayoutRunnable.holder.binding.firstDivider;
        ViewGroup.LayoutParams layoutParams3 = view2.getLayoutParams();
        if (layoutParams3 instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) layoutParams3;
        }
        ViewGroup.MarginLayoutParams layoutParams4 = layoutParams;
        // Records the divider's top margin under R.id.home_winner_section_top_margin, or 0 when
        // its params carry no margins.
        view2.setTag((int) R.id.home_winner_section_top_margin, Integer.valueOf(layoutParams4 == null ? 0 : layoutParams4.topMargin));
        androidx.constraintlayout.widget.ConstraintSet startSet = stageItemLayoutRunnable.holder.binding.motionRoot.getConstraintSet(R.id.start);
        if (startSet != null) {
            // Side 3 is ConstraintSet.TOP, and a missing start or end set is skipped.
            startSet.setMargin(stageItemLayoutRunnable.holder.binding.anchor.getId(), 3, LayoutState.topAnchorY);
        }
        androidx.constraintlayout.widget.ConstraintSet endSet = stageItemLayoutRunnable.holder.binding.motionRoot.getConstraintSet(R.id.end);
        if (endSet != null) {
            endSet.setMargin(stageItemLayoutRunnable.holder.binding.anchor.getId(), 3, LayoutState.topAnchorY);
        }
        stageItemLayoutRunnable.holder.binding.motionRoot.requestLayout();
        // rebuildScene makes the motion layout pick up the edited start and end sets.
        stageItemLayoutRunnable.holder.binding.motionRoot.rebuildScene();
    }

    public StageItemLayoutRunnable(View view, StageItemViewHolder stageItemViewHolder) {
        this.holder = stageItemViewHolder;
    }
}
