/*
 * Keeps a checked state on a Material button, adds it to the drawable state so state-based
 * resources can react, and reports changes to an optional Kotlin function listener. The
 * constructor reads the initial state from the layout attributes and installs a click listener
 * built around this view. Both toggle and setCheckedSilently route through setChecked, which
 * refreshes the drawable state and then calls the listener. A flag keeps a listener that changes
 * the state again from being called recursively.
 */
package com.dralavo.tdf.presentation.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.unipublic.vuelta.R;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.onboarding.MultiTargetClickListener;
import app.resources2.StyleableIds;

/**
 * A MaterialButton that keeps a checked state, toggles it on click and reports changes to a listener.
 */
public final  class  CheckableButton extends MaterialButton {
    /**
     * Single entry merged into the drawable state while checked; onCreateDrawableState reserves
     * the slot it needs.
     */
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final Companion Companion = new Companion(null);
    public Function1<? super Boolean, Unit> checkedChangeListener;
    public boolean checked;
    /**
     * True only while the listener runs, so a setChecked made from inside the listener updates
     * state and drawables without calling the listener a second time.
     */
    public boolean notifyingListener;

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.materialButtonStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styleableLayout);
        // Index 0 of the styled attributes, default false; no listener can be set yet during
        // construction, so nothing is notified here.
        setChecked(a.getBoolean(0, false));
        a.recycle();
        setOnClickListener(new MultiTargetClickListener(this));
    }

    public final Function1<Boolean, Unit> getOnCheckedChangeListener() {
        return (Function1<Boolean, Unit>) this.checkedChangeListener;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so mergeDrawableStates has room for the single checked entry.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            Button.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value again is a no-op: no drawable refresh and no notification.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            if (this.notifyingListener) {
                return;
            }
            this.notifyingListener = true;
            Function1<? super Boolean, Unit> onCheckedChangeListener = this.checkedChangeListener;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.invoke(Boolean.valueOf(checked));
            }
            this.notifyingListener = false;
        }
    }

    /**
     * Detaches the listener for one setChecked call and then puts it back, so state and drawables
     * change without a callback.
     */
    public final void setCheckedSilently(boolean checked) {
        Function1<? super Boolean, Unit> onCheckedChangeListener = this.checkedChangeListener;
        this.checkedChangeListener = null;
        setChecked(checked);
        this.checkedChangeListener = onCheckedChangeListener;
    }

    public final void setOnCheckedChangeListener(Function1<? super Boolean, Unit> listener) {
        this.checkedChangeListener = listener;
    }

    @Override
    public void toggle() {
        setChecked(!this.checked);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }
}
