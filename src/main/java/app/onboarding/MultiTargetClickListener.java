/*
 * Serves as one click listener for four kinds of target. The constructor used fixes a type code
 * from 0 to 3, and onClick switches on it. Codes 1 to 3 toggle the checkable button, constraint
 * layout or image view they hold. Code 0 takes the fragment's NavController, walks its graph down
 * to the innermost start destination and then navigates up.
 */
package app.onboarding;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.dralavo.tdf.presentation.common.views.CheckableButton;
import com.dralavo.tdf.presentation.common.views.CheckableConstraintLayout;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class MultiTargetClickListener implements View.OnClickListener {

    /**
     * Each constructor sets only one of 0 to 3, and that code decides which cast onClick applies
     * to target, so the two must stay paired.
     */
    public final int type;
    public final Object target;

    public MultiTargetClickListener(BaseFragment fragment) {
        this.type = 0;
        this.target = fragment;
    }

    public MultiTargetClickListener(CheckableButton button) {
        this.type = 1;
        this.target = button;
    }

    public MultiTargetClickListener(CheckableConstraintLayout layout) {
        this.type = 2;
        this.target = layout;
    }

    public MultiTargetClickListener(CheckableImageView imageView) {
        this.type = 3;
        this.target = imageView;
    }

    @Override
    public final void onClick(View view) {
        // Only the constructors set type, so no other value reaches this switch.
        switch (this.type) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                int i2 = BaseFragment.DEFAULT_FLAGS;
                c3.b_2.g(baseFragment, "this$0");
                // findNavController throws IllegalStateException when the fragment is not hosted
                // under a NavHostFragment.
                NavController navController = NavHostFragment.findNavController(baseFragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");

                NavController findNavController = NavHostFragment.findNavController(baseFragment);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                NavDestination b = findNavController.getGraph();
                c3.b_2.f(b, "findNavController().graph");
                HashSet hashSet = new HashSet();
                // descend nested graphs to their start destination
                while (b instanceof NavGraph) {
                    NavGraph graph = (NavGraph) b;
                    b = graph.findNode(graph.getStartDestination());
                }
                hashSet.add(b.getId());

                navController.getCurrentDestination();
                // navigateUp returns false when there is nothing to go up to. Its result is then
                // only checked for null, so the click has no further effect.
                if (!navController.navigateUp()) {
                    Intrinsics.checkExpressionValueIsNotNull(Boolean.FALSE, "invoke(...)");
                }
                return;
            }
            case 1:
            {
                CheckableButton button = (CheckableButton) this.target;
                CheckableButton.Companion.getClass();
                c3.b_2.g(button, "this$0");
                // Flips the checked state of the view that was clicked.
                button.toggle();
                return;
            }
            case 2:
            {
                CheckableConstraintLayout layout = (CheckableConstraintLayout) this.target;
                CheckableConstraintLayout.Companion.getClass();
                c3.b_2.g(layout, "this$0");
                layout.toggle();
                return;
            }
            case 3:
            {
                CheckableImageView imageView = (CheckableImageView) this.target;
                CheckableImageView.Companion.getClass();
                c3.b_2.g(imageView, "this$0");
                imageView.toggle();
                return;
            }
        }
    }
}
