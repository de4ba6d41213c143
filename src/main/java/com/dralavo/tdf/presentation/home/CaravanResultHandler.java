/*
 * Reacts to a fragment result delivered to the home fragment. When the result bundle carries a
 * true caravan presence flag, it launches the spectator mode coroutine for that fragment on its
 * view lifecycle scope; otherwise it does nothing. The request key is checked for null but not
 * otherwise used.
 */
package com.dralavo.tdf.presentation.home;

import android.os.Bundle;

import app.stages.SpectatorModeCoroutineKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

public final class CaravanResultHandler extends Lambda implements Function2 {

    public final HomeFragment fragment;

    public CaravanResultHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }

    @Override
    public Object invoke(Object requestKey, Object result) {
        String str = (String) requestKey;
        Bundle bundle = (Bundle) result;
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing key reads as false, so only an explicit true starts spectator mode.
        if (bundle.getBoolean("CARAVAN_REQUEST_RESULT_PRESENCE_KEY", false)) {
            HomeFragment homeFragment = this.fragment;
            int defaultStageIndex = HomeFragment.DEFAULT_STAGE_INDEX;
            LifecycleOwner viewLifecycleOwner = homeFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // launchWhenStarted holds the coroutine until the view lifecycle is at least started.
            // The scope belongs to the view lifecycle, so it is cancelled when that lifecycle is
            // destroyed.
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted((scope, continuation) -> SpectatorModeCoroutineKt.spectatorModeCoroutine(homeFragment, continuation));
        }
        return Unit.INSTANCE;
    }
}
