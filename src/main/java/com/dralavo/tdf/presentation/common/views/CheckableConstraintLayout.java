/*
 * Keeps a checked state on a ConstraintLayout through the Checkable interface, adds it to the
 * drawable state, and reports changes to an optional Kotlin function listener. The constructor
 * reads both the initial state and a click option from the styled attributes. Both toggle and
 * setCheckedSilently route through setChecked, which refreshes drawables before calling the
 * listener. A reentrancy flag keeps a listener that sets the state again from being called
 * recursively.
 */
package com.dralavo.tdf.presentation.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Checkable;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.onboarding.MultiTargetClickListener;
import app.resources2.StyleableIds;

/**
 * A ConstraintLayout that keeps a checked state and reports changes to a listener;
 * depending on its attributes it also toggles the state on click.
 */
public final class  CheckableConstraintLayout extends ConstraintLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {16842912};
    public static final Companion Companion = new Companion(null);
    public Function1<? super Boolean, Unit> checkedChangeListener;
    public boolean checked;
    public boolean notifyingListener;


    public CheckableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.styleableLayoutWithStyle);
        // Index 0 holds the initial state, default false; no listener exists yet, so nothing is
        // notified.
        setChecked(a.getBoolean(0, false));
        // Index 1, default false; unless it is true, no click listener is installed and clicks do
        // not toggle the state through this class.
        boolean addPseudoButton = a.getBoolean(1, false);
        if (addPseudoButton) {
            setOnClickListener(new MultiTargetClickListener(this));
        }
        a.recycle();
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
        // One extra slot is requested so the checked entry can be merged without overflowing the
        // array.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            ViewGroup.mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Unchanged values return without refreshing drawables or notifying.
        if (this.checked != checked) {
            this.checked = checked;
            refreshDrawableState();
            // Reentrant call from inside the listener: the new state is kept and drawn, but the
            // listener is not invoked again.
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
     * Clears the listener around a single setChecked call and then restores it, so the change is
     * silent.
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

    /**
     * Inverts through setChecked, so the listener is notified unless a notification is already in
     * progress.
     */
    @Override // android.widget.Checkable
    public void toggle() {
        setChecked(!this.checked);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }


    }
}
