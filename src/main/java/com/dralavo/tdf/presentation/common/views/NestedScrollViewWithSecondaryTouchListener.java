/*
 * Lets another component observe the touch events of a NestedScrollView without taking them over.
 * onTouchEvent hands each event to the optional secondary listener, then always passes it on to
 * normal scroll handling.
 */
package com.dralavo.tdf.presentation.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that also passes its touch events to an optional secondary touch listener
 * before handling them itself.
 */
public final class NestedScrollViewWithSecondaryTouchListener extends NestedScrollView {
    public View.OnTouchListener secondaryTouchListener;

    public final View.OnTouchListener getSecondaryTouchListener() {
        return this.secondaryTouchListener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {

        View.OnTouchListener onTouchListener = this.secondaryTouchListener;


        if (onTouchListener != null) {
            // The listener's return value is ignored, so it cannot consume the event or stop
            // scrolling.
            onTouchListener.onTouch(this, event);
        }

        return super.onTouchEvent(event);
    }

    public final void setSecondaryTouchListener(View.OnTouchListener onTouchListener) {
        this.secondaryTouchListener = onTouchListener;
    }

    public NestedScrollViewWithSecondaryTouchListener(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
