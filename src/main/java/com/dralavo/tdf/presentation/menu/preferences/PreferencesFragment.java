/*
 * Builds the preferences screen from a data-binding layout bound to a PreferencesViewModel, and
 * asks for location permission when location sharing is switched on. createContentView inflates
 * the binding, sets up the toolbar, fetches the view model and registers a property callback on
 * locationSharingEnabled. onDestroyView unregisters that same callback so the view model, which
 * can outlive the view, stops referencing this fragment. onContentReady reports the preferences
 * screen to the common view model.
 */
package com.dralavo.tdf.presentation.menu.preferences;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;

import app.onboarding.BaseFragment;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProvider;

import ui.binding.SettingsBaseBinding;

import app.preferences.PreferencesViewModel;

import app.model2.AppScreen;


import app.util.UiUtilsKt;

public final class PreferencesFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public PreferencesViewModel viewModel;

    private Observable.OnPropertyChangedCallback locationCallback;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsBaseBinding binding = SettingsBaseBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        setupToolbar(binding.toolbar);
        viewModel = new ViewModelProvider(getViewModelStore(), getViewModelFactory()).get(PreferencesViewModel.class);
        // The lifecycle owner lets the binding observe LiveData values used in the layout, scoped
        // to this fragment.
        binding.setLifecycleOwner(this);
        binding.setSettings(viewModel);

        locationCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // The callback fires on any change, so it acts only when the observed value is an
                // ObservableBoolean that is now true; turning sharing off does nothing here.
                ObservableBoolean enabled = observable instanceof ObservableBoolean ? (ObservableBoolean) observable : null;
                if (enabled != null && enabled.get()) {
                    Fragment fragment = PreferencesFragment.this;
                    Context context = fragment.getContext();
                    // Coarse and fine location are requested together, with request code 1, only
                    // when a context exists and the permission is not already held.
                    if (context != null && !UiUtilsKt.hasLocationPermission(context)) {
                        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"};
                        fragment.requestPermissions(permissions, 1);
                    }
                }
            }
        };
        viewModel.locationSharingEnabled.addOnPropertyChangedCallback(locationCallback);

        return root;
    }

    @Override
    public void onContentReady() {
        getCommonViewModel().setCurrentScreen(AppScreen.PREFERENCES);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewModel != null && locationCallback != null) {
            viewModel.locationSharingEnabled.removeOnPropertyChangedCallback(locationCallback);
        }
        locationCallback = null;
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
