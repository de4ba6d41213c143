/*
 * Rebuilds the filter buttons of the given RankingsFragment when an animation ends, unless the
 * fragment's firstRun flag is set. Start, cancel and repeat events only check their argument.
 */
package presentation.rankings;

import android.animation.Animator;

import com.dralavo.tdf.presentation.rankings.RankingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RankingsAnimatorListener implements Animator.AnimatorListener {

    public final RankingsFragment fragment;

    public RankingsAnimatorListener(RankingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Animator also calls onAnimationEnd after a cancel, so a cancel repopulates the filters
        // too.
        if(!this.fragment.firstRun)
            this.fragment.populateFilterButtons();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
