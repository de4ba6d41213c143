/*
 * Handles clicks on the caravan choice screen, where index picks one of two actions on the given
 * fragment. Index 0 navigates to a caravan-go address built from the stage id in the fragment's
 * viewModel value. Any other index reports a result to the previous screen and leaves.
 */
package app.presentation.caravan;

import android.view.View;

import androidx.navigation.NavController;

import com.dralavo.tdf.presentation.home.caravan.CaravanChoiceFragment;

import app.common.SettingsJsonParser;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;

public final class CaravanClickListener implements View.OnClickListener {
    /**
     * This is fixed per listener at construction, and only the value 0 is tested explicitly.
     */
    public final int index;
    public final CaravanChoiceFragment fragment;

    public CaravanClickListener(CaravanChoiceFragment caravanChoiceFragment, int i) {
        this.index = i;
        this.fragment = caravanChoiceFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                {
                    CaravanChoiceFragment fragment = this.fragment;
                    int stable = CaravanChoiceFragment.INITIAL_VALUE;
                    SettingsJsonParser.checkNotNullParameter(fragment, "this$0");
                    fragment.navigateToUrl(SettingsJsonParser.stringPlus("app://caravan_go/", ((CaravanChoiceFragmentArgs) fragment.viewModel.getValue()).stageId), false, null);
                    return;
                }
            // Every other index takes this branch: it posts a presence flag of true under
            // CARAVAN_REQUEST_KEY, then pops the back stack.
            default:
                {
                    CaravanChoiceFragment fragment = this.fragment;
                    int stable = CaravanChoiceFragment.INITIAL_VALUE;
                    SettingsJsonParser.checkNotNullParameter(fragment, "this$0");
                    Pair[] pairs = new Pair[1];
                    Boolean present = Boolean.TRUE;
                    pairs[0] = new Pair<>("CARAVAN_REQUEST_RESULT_PRESENCE_KEY", present);
                    FragmentKt.setFragmentResult(fragment, "CARAVAN_REQUEST_KEY", BundleKt.bundleOf(pairs));
                    NavController controller = NavHostFragment.findNavController(fragment);
                    SettingsJsonParser.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                    controller.popBackStack();
                    return;
                }
        }
    }
}
