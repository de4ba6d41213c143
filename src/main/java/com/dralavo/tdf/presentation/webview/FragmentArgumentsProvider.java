/*
 * Supplies a fragment's arguments Bundle on demand, as the zero-argument function that NavArgsLazy
 * calls to build navigation arguments; if the fragment has no arguments it throws an
 * IllegalStateException whose message names the fragment.
 */
package com.dralavo.tdf.presentation.webview;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import text.TextBuilder;

import format.ToStringFormatter;

public final class FragmentArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(ToStringFormatter.format(TextBuilder.start("Fragment "), this.fragment, " has null arguments"));
    }
}
