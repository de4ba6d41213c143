package app.presentation.caravan;

import android.view.View;

import androidx.navigation.NavController;

import com.dralavo.tdf.presentation.home.caravan.CaravanChoiceFragment;

import app.common.SettingsJsonParser;
import deeplink.DeepLinkNavigation;
import extensions.BundleBuilder;
import extensions.FragmentResults;
import navhost.NavControllerFinder;
import tuple.KeyValue;

/**
 * One listener class serves two buttons. The index given at construction selects the action, so
 * each button must pass its own index.
 */
public final class CaravanClickListener implements View.OnClickListener {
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
                    int stable = CaravanChoiceFragment.stable;
                    SettingsJsonParser.checkNotNullParameter(fragment, "this$0");
                    // stageId cannot be null when args come from fromBundle, which rejects null.
                    DeepLinkNavigation.navigate(fragment, SettingsJsonParser.stringPlus("app://caravan_go/", ((CaravanChoiceFragmentArgs) fragment.args.getValue()).stageId), false, null, 6, null);
                    return;
                }
            // Every other index takes this branch: it posts a presence flag of true under
            // CARAVAN_REQUEST_KEY, then calls j on the NavController.
            default:
                {
                    CaravanChoiceFragment fragment = this.fragment;
                    int stable = CaravanChoiceFragment.stable;
                    SettingsJsonParser.checkNotNullParameter(fragment, "this$0");
                    KeyValue[] pairs = new KeyValue[1];
                    Boolean present = Boolean.TRUE;
                    pairs[0] = new KeyValue<>("CARAVAN_REQUEST_RESULT_PRESENCE_KEY", present);
                    // The result is set before navigating, so it is already stored when the caller
                    // resumes.
                    FragmentResults.setResult(fragment, "CARAVAN_REQUEST_KEY", BundleBuilder.bundleOf(pairs));
                    NavController controller = NavControllerFinder.findNavController(fragment);
                    SettingsJsonParser.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                    controller.j();
                    return;
                }
        }
    }
}
