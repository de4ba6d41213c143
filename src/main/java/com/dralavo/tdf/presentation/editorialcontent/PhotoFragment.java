/*
 * Shows a single photo with its own toolbar and no bottom navigation. The image URL comes from the
 * fragment's navigation arguments, read lazily through FragmentArgumentsProvider, and is bound
 * into the layout. With no URL, the fragment pops itself off the back stack instead. Each
 * content-ready callback logs the photo screen.
 */
package com.dralavo.tdf.presentation.editorialcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;

import app.onboarding.BaseFragment;


import com.unipublic.vuelta.R;

import ui.binding.PhotoViewBinding;

import presentation.editorial.PhotoFragmentArgs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.fragment.NavHostFragment;

import app.model2.AppScreen;

public final class PhotoFragment extends BaseFragment {
    /**
     * Parsed into PhotoFragmentArgs on the first getValue; a fragment without arguments makes that
     * first call throw.
     */
    public final NavArgsLazy photoViewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(PhotoFragmentArgs.class), new FragmentArgumentsProvider(this));

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        PhotoViewBinding inflatedBinding = PhotoViewBinding.inflate(inflater,
                parent, false);
        View root = inflatedBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        setupToolbar(inflatedBinding.toolbar);
        // A null url pops this fragment, but the view is still built and returned, so the caller
        // always gets a root.
        if (((PhotoFragmentArgs) photoViewModel.getValue()).url == null) {
            NavController controller = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.popBackStack();
        } else {
            inflatedBinding.setImageUrl(((PhotoFragmentArgs) photoViewModel.getValue()).url);
        }
        return root;
    }

    @Override
    public boolean shouldShowBottomNav() {
        return false;
    }

    @Override
    public void onContentReady() {
        getCommonViewModel().sendAnalyticsEvent(AppScreen.PHOTO);
    }
}
