package app.onboarding;

import android.view.View;

import androidx.navigation.NavController;

import com.dralavo.tdf.presentation.common.views.CheckableButton;
import com.dralavo.tdf.presentation.common.views.CheckableConstraintLayout;
import com.dralavo.tdf.presentation.common.views.CheckableImageView;

import java.util.HashSet;

/**
 * One click listener shared by seven kinds of target. The constructor used fixes type (0 to 6),
 * and onClick casts target by that type, so the two always have to be set together.
 */
public final class MultiTargetClickListener implements View.OnClickListener {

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

    public MultiTargetClickListener(com.batch.android.debug.c.c_2 c) {
        this.type = 4;
        this.target = c;
    }

    public MultiTargetClickListener(com.batch.android.messaging.view.i.d_2 d) {
        this.type = 5;
        this.target = d;
    }

    public MultiTargetClickListener(com.batch.android.messaging.view.i.e_2 e) {
        this.type = 6;
        this.target = e;
    }

    @Override
    public final void onClick(View view) {
        // Type 6 has no case of its own. It is the default branch, so any type outside 0 to 5 is
        // handled as the e_2 target.
        switch (this.type) {
            case 0: {
                BaseFragment baseFragment = (BaseFragment) this.target;
                int i2 = BaseFragment.DEFAULT_FLAGS;
                c3.b_2.g(baseFragment, "this$0");
                NavController navController = f1.b_2.D(baseFragment);
                c3.b_2.d(navController, "NavHostFragment.findNavController(this)");

                NavController findNavController = f1.b_2.D(baseFragment);
                c3.b_2.d(findNavController, "NavHostFragment.findNavController(this)");
                androidx.navigation.b_2 b = findNavController.e();
                c3.b_2.f(b, "findNavController().graph");
                HashSet hashSet = new HashSet();
                // descend nested graphs to their start destination
                while (b instanceof androidx.navigation.c_2) {
                    androidx.navigation.c_2 graph = (androidx.navigation.c_2) b;
                    b = graph.i(graph.j);
                }
                hashSet.add(b.c);

                navController.c();
                if (!navController.i()) {
                    c3.b_2.d(Boolean.FALSE, "invoke(...)");
                }
                return;
            }
            case 1:
            {
                CheckableButton button = (CheckableButton) this.target;
                CheckableButton.Companion.getClass();
                c3.b_2.g(button, "this$0");
                // A click only flips the checked state of the view given to the constructor.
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
            case 4: {
                // Cases 4 to 6 pass the target and the clicked view on to a static method of the
                // target's class.
                com.batch.android.debug.c.c_2.a((com.batch.android.debug.c.c_2) this.target, view);
                return;
            }
            case 5: {
                com.batch.android.messaging.view.i.d_2.a((com.batch.android.messaging.view.i.d_2) this.target, view);
                return;
            }
            default: {
                com.batch.android.messaging.view.i.e_2.f((com.batch.android.messaging.view.i.e_2) this.target, view);
                return;
            }
        }
    }
}
