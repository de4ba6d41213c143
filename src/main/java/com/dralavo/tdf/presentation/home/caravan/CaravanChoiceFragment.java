/*
 * Shows the caravan choice screen with a toolbar and two text buttons. createContentView inflates
 * the layout, looks up each required child in turn and throws, naming the first one that is
 * missing. It then obtains the spectator mode view model, sets the second button's visibility and
 * label from the logged-in and spectator mode states, and attaches a CaravanClickListener to each
 * button. Navigation arguments are resolved lazily from the fragment's argument bundle, and the
 * screen reports a transparent status bar and no bottom navigation.
 */
package com.dralavo.tdf.presentation.home.caravan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.onboarding.BaseFragment;

import text.TextBuilder;

import app.presentation.caravan.CaravanChoiceFragmentArgs;
import app.presentation.caravan.CaravanClickListener;
import app.presentation.caravan.SpectatorModeViewModel;

import com.dralavo.tdf.presentation.common.views.TdfToolbar;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.navigation.NavArgsLazy;

import format.ToStringFormatter;

import app.ui.ViewUtils;

public final class CaravanChoiceFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;
    public final boolean transparentStatusBar = true;
    /**
     * Holds the lazily resolved CaravanChoiceFragmentArgs, built on first access from the bundle
     * that ArgumentsProducer returns.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(CaravanChoiceFragmentArgs.class),
            new ArgumentsProducer(this));

    /** Supplies the fragment arguments to the navigation arguments. */
    public static final class ArgumentsProducer extends Lambda implements Function0 {
        public final Fragment fragment;

        public ArgumentsProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Called when the navigation arguments are first read. A fragment created without
            // arguments fails here with an IllegalStateException whose message names the fragment.
            Bundle arguments = fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException(
                        ToStringFormatter.appendAndBuild(TextBuilder.newBuilder("Fragment "), fragment, " has null arguments"));
            }
            return arguments;
        }
    }

    @Override
    public boolean isTransparentStatusBar() {
        return this.transparentStatusBar;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with the fragment's own inflater rather than the parameter, and
        // attachToRoot is false, so the returned root is not yet added to the container.
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(com.unipublic.vuelta.R.layout.fragment_caravan_choices, viewGroup, false);
        // viewId always holds the id currently being looked up, so the exception after the nested
        // checks names exactly the view that was missing.
        int viewId = com.unipublic.vuelta.R.id.home_caravan_go;
        TextView textView = (TextView) ViewUtils.findChildViewById(view, com.unipublic.vuelta.R.id.home_caravan_go);
        if (textView != null) {
            viewId = com.unipublic.vuelta.R.id.home_caravan_im_in;
            TextView textView2 = (TextView) ViewUtils.findChildViewById(view, com.unipublic.vuelta.R.id.home_caravan_im_in);
            if (textView2 != null) {
                viewId = com.unipublic.vuelta.R.id.home_caravan_toolbar;
                TdfToolbar tdfToolbar = (TdfToolbar) ViewUtils.findChildViewById(view, com.unipublic.vuelta.R.id.home_caravan_toolbar);
                if (tdfToolbar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                    setupToolbar(tdfToolbar);
                    // Reuses the stored view model or creates it through the factory
                    ViewModel storedViewModel = new ViewModelProvider(this, getViewModelFactory()).get(SpectatorModeViewModel.class);
                    Intrinsics.checkNotNullExpressionValue(storedViewModel,
                            "ViewModelProvider(viewModelStoreOwner, viewModelFactory).get(T::class.java)");
                    final SpectatorModeViewModel spectatorModeViewModel = (SpectatorModeViewModel) storedViewModel;
                    // Both buttons use CaravanClickListener with this fragment. The integer
                    // argument, 0 here and 1 for the second button, is the only difference between
                    // them.
                    textView.setOnClickListener(new CaravanClickListener(this, 0));
                    // 0 is View.VISIBLE and 8 is View.GONE, so the second button appears only when
                    // the locale repository reports a logged-in user and takes no space otherwise.
                    textView2.setVisibility(
                            spectatorModeViewModel.getSpectatorModeConfigurationUseCase.localeRepository.isLoggedIn() ? 0 : 8);
                    boolean spectatorModeEnabled = spectatorModeViewModel.enableSpectatorModeUseCase.repository.isSpectatorModeEnabled();
                    // The label follows the current state: caravan_im_in while spectator mode is
                    // off, caravan_im_out while it is on.
                    textView2.setText((!spectatorModeEnabled ? com.unipublic.vuelta.R.string.caravan_im_in : com.unipublic.vuelta.R.string.caravan_im_out));
                    textView2.setOnClickListener(new CaravanClickListener(this, 1));
                    return constraintLayout;
                }
            }
        }
        // Reached only when one of the three lookups returned null. getResourceName turns viewId
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
