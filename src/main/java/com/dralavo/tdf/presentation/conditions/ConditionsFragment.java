/*
 * Shows the conditions card and routes its actions. createContentView inflates the layout, renders
 * the title text as HTML, obtains the CardItem view model from the fragment's factory and
 * registers this fragment as its navigator. openPreferences opens the preferences deep link and
 * raises pendingRedirect, so a later onResume navigates to the home destination. showConditions
 * opens the conditions page in app. The bottom navigation stays hidden, and each content-ready
 * callback logs the conditions screen.
 */
package com.dralavo.tdf.presentation.conditions;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.onboarding.BaseFragment;

import com.unipublic.vuelta.R;

import conditions.CardItem;
import conditions.ConditionsArgs;
import conditions.Navigator;

import ui.binding.CardBaseBinding;

import app.ui.BottomInsetsListener;
import app.ui.BottomMarginAction;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.model2.AppScreen;

public final class ConditionsFragment extends BaseFragment implements Navigator {
    /**
     * Assigned in createContentView; a null read before that throws through the
     * uninitialized-property checks below.
     */
    public CardItem viewModel;
    /**
     * Raised only by openPreferences; while it is true, onResume navigates to home.
     */
    public boolean pendingRedirect;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The fragment's own inflater is used rather than the parameter, and no parent is given,
        // so the root is returned unattached.
        LayoutInflater layoutInflater = getLayoutInflater();
        CardBaseBinding inflatedBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_conditions, null, false);
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        TextView titleView = inflatedBinding.titleView;
        // The layout's title string is parsed as HTML with flag 0 (legacy mode), and the resulting
        // Spanned replaces the raw text so tags render as styling.
        Spanned spanned = HtmlCompat.fromHtml(titleView.getText().toString(), 0, null, null);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
        titleView.setText(spanned);
        // Scoped to this fragment with the factory from BaseFragment, so a recreated view gets the
        // same CardItem while the fragment's view model store lives.
        ViewModel instance = new ViewModelProvider(this, getViewModelFactory()).get(CardItem.class);
        Intrinsics.checkNotNullExpressionValue(instance,
                "ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(T::class.java)");
        CardItem cardItem = viewModel = (CardItem) instance;
        Intrinsics.checkNotNullParameter(this, "<set-?>");
        // Makes this fragment the view model's navigator, so Navigator callbacks land in
        // openPreferences and showConditions here.
        cardItem.navigator = this;
        CardItem currentViewModel = viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A null subtitle from the view model leaves the subtitle view with its layout text.
        String subtitle = currentViewModel.subtitle.getText();
        if (subtitle != null) {
            inflatedBinding.subtitleView.setText(subtitle);
        }
        CardItem boundViewModel = viewModel;
        if (boundViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        inflatedBinding.setItem(boundViewModel);
        View conditionsValidateButton = inflatedBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(conditionsValidateButton, "conditionsValidateButton");
        Intrinsics.checkNotNullParameter(conditionsValidateButton, "<this>");
        BottomMarginAction bottomMarginAction = BottomMarginAction.INSTANCE;
        Intrinsics.checkNotNullParameter(conditionsValidateButton, "<this>");
        Intrinsics.checkNotNullParameter(bottomMarginAction, "block");
        // The validate button's window insets are handed to BottomInsetsListener, with
        // BottomMarginAction as the block applied to the button.
        conditionsValidateButton.setOnApplyWindowInsetsListener(new BottomInsetsListener(bottomMarginAction, conditionsValidateButton));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super, so navigation happens on a resumed fragment; the redirection argument
        // is sent as null.
        if (pendingRedirect) {
            NavController controller = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            Objects.requireNonNull(ConditionsArgs.Companion);
            Bundle bundle = new Bundle();
            bundle.putString("redirection", null);
            controller.navigate(R.id.action_conditions_to_home, bundle, null);
        }
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }

    @Override
    public void onContentReady() {
        getCommonViewModel().sendAnalyticsEvent(AppScreen.CONDITIONS);
    }

    @Override
    public void openPreferences() {
        // The flag is raised after the navigation request, so the redirect to home waits for the
        // next onResume instead of firing now.
        navigateIfAllowed("app://preferences", false, null);
        pendingRedirect = true;
    }

    @Override
    public void showConditions(String url) {
        // Opens the conditions page at url in app, with no title, the navigation view hidden and
        // isRestricted false.
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        Objects.requireNonNull(ConditionsArgs.Companion);
        Bundle bundle = new Bundle();
        bundle.putString("title", null);
        bundle.putString("url", url);
        bundle.putInt("inApp", 1);
        bundle.putBoolean("showNavigationView", false);
        bundle.putBoolean("isRestricted", false);
        controller.navigate(R.id.action_show_conditions, bundle, null);
    }
}
