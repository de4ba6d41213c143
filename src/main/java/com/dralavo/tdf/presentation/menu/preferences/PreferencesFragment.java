package com.dralavo.tdf.presentation.menu.preferences;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.onboarding.BaseFragment;

import binding.BindingComponent;
import binding.BindingUtil;
import binding.LocalFieldObserver;
import binding.ObservableFlag;

import layouts.FragmentPreferencesBinding;

import lifecycle.ExtendedViewModelFactory;
import lifecycle.LifecycleHost;
import lifecycle.RequeryingViewModelFactory;
import lifecycle.ViewModelFactory;
import lifecycle.ViewModelInstance;
import lifecycle.ViewModelStorage;

import app.preferences.PreferencesViewModel;

import app.model2.AppScreen;

import strings.KeyBuilder;

import app.util.UiUtilsKt;

/**
 * Preferences screen. It binds the preferences layout to PreferencesViewModel and asks for
 * location permission when location sharing is switched on.
 */
public final class PreferencesFragment extends BaseFragment {

    public static final Companion Companion = new Companion();

    public PreferencesViewModel viewModel;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int loadMarker = FragmentPreferencesBinding.loadMarker;
        BindingComponent defaultComponent = BindingUtil.defaultComponent;
        FragmentPreferencesBinding binding = (FragmentPreferencesBinding) ViewDataBinding.inflateInternal(inflater,
                com.unipublic.vuelta.R.layout.fragment_preferences, container, false, null);
        View root = binding.mRoot;
        setupToolbar(binding.toolbar);

        // Reuses the stored view model for this key, or creates and stores a new one
        ViewModelFactory factory = getViewModelFactory();
        ViewModelStorage viewModelStore = getViewModelStore();
        String canonicalName = PreferencesViewModel.class.getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, so no store key can be built
        // and creation fails at once.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PreferencesViewModel> modelClass = PreferencesViewModel.class;
        // The key is the default-key prefix plus the canonical name, so every lookup of
        // PreferencesViewModel in this store hits the same entry.
        String key = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        ViewModelInstance instance = viewModelStore.viewModels.get(key);
        // isInstance is false for null, so a missing entry also goes to the create branch.
        if (modelClass.isInstance(instance)) {
            if (factory instanceof RequeryingViewModelFactory) {
                ((RequeryingViewModelFactory) factory).onRequery(instance);
            }
        } else {
            instance = factory instanceof ExtendedViewModelFactory
                    ? ((ExtendedViewModelFactory) factory).create(key, PreferencesViewModel.class)
                    : factory.create(PreferencesViewModel.class);
            // Any entry of another type held under this key is replaced and cleared.
            ViewModelInstance previous = viewModelStore.viewModels.put(key, instance);
            if (previous != null) {
                previous.clear();
            }
        }
        viewModel = (PreferencesViewModel) instance;

        // Makes this fragment the binding's lifecycle owner and moves the field observers to it
        Log.w("DataBinding",
                "Setting the fragment as the LifecycleOwner might cause memory leaks because views lives shorter than the Fragment. Consider using Fragment's view lifecycle");
        // Nothing changes when this fragment is already the owner, so the start listener is never
        // registered twice on the same lifecycle.
        LifecycleHost previousOwner = binding.mLifecycleOwner;
        if (previousOwner != this) {
            if (previousOwner != null) {
                // The listener is detached from the old owner before it is attached to this one.
                previousOwner.getLifecycle().removeObserver(binding.mOnStartListener);
            }
            binding.mLifecycleOwner = this;
            if (binding.mOnStartListener == null) {
                binding.mOnStartListener = new ViewDataBinding.OnStartListener(binding, null);
            }
            getLifecycle().addObserver(binding.mOnStartListener);
            for (LocalFieldObserver observer : binding.mLocalFieldObservers) {
                if (observer != null) {
                    observer.reference.setLifecycleOwner(this);
                }
            }
        }

        // This uses the same key as the lookup above, so it finds the view model stored there and
        // binds that instance to the layout.
        ViewModelFactory bindingFactory = getViewModelFactory();
        ViewModelStorage bindingViewModelStore = getViewModelStore();
        String bindingCanonicalName = PreferencesViewModel.class.getCanonicalName();
        if (bindingCanonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<PreferencesViewModel> bindingModelClass = PreferencesViewModel.class;
        String bindingKey = KeyBuilder.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", bindingCanonicalName);
        ViewModelInstance bindingInstance = bindingViewModelStore.viewModels.get(bindingKey);
        if (bindingModelClass.isInstance(bindingInstance)) {
            if (bindingFactory instanceof RequeryingViewModelFactory) {
                ((RequeryingViewModelFactory) bindingFactory).onRequery(bindingInstance);
            }
        } else {
            bindingInstance = bindingFactory instanceof ExtendedViewModelFactory
                    ? ((ExtendedViewModelFactory) bindingFactory).create(bindingKey, PreferencesViewModel.class)
                    : bindingFactory.create(PreferencesViewModel.class);
            ViewModelInstance previous = bindingViewModelStore.viewModels.put(bindingKey, bindingInstance);
            if (previous != null) {
                previous.clear();
            }
        }
        binding.setViewModel((PreferencesViewModel) bindingInstance);

        // Only a change to true acts. Turning sharing off requests nothing, and a detached
        // fragment (null context) is skipped.
        viewModel.locationSharingEnabled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                ObservableFlag enabled = observable instanceof ObservableFlag ? (ObservableFlag) observable : null;
                if (enabled != null && enabled.value) {
                    Fragment fragment = PreferencesFragment.this;
                    Context context = fragment.getContext();
                    if (context != null && !UiUtilsKt.hasLocationPermission(context)) {
                        String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"};
                        // Coarse and fine location are requested together under request code 1,
                        // and the result arrives under that code.
                        fragment.requestPermissions(permissions, 1);
                    }
                }
            }
        });

        return root;
    }

    @Override
    public void onContentReady() {
        // This reports the preferences screen as current once the content is ready.
        getCommonViewModel().setCurrentScreen(AppScreen.PREFERENCES);
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
