/*
 * Gives an AppCompat image view a foreground drawable by forwarding size, drawing, state, touch
 * and drawable-verification callbacks to a lazily created ForegroundHelper. Three constructors
 * chain into one that takes a bit mask, which chooses whether the attributes and the default style
 * attribute are used. That main constructor passes the superclass and the helper the same
 * attribute set. Foregrounds can be set directly or by resource id.
 */
package com.dralavo.tdf.presentation.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.ui.views.ForegroundHelper;

/**
 * A {@link ImageView} with {@link Drawable} used as a foreground
 * similar to {@link FrameLayout#setForeground}.
 */
public final class  ForegroundImageView extends AppCompatImageView {
    public ForegroundHelper foregroundDelegate;

    /**
     * The two-argument constructor passes 4: 4 & 2 is 0, so attrs is kept, and 4 & 4 is 4, so
     * defStyleAttr is replaced by 0.
     */
    public ForegroundImageView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Bit 2 of the mask falls back to no attributes, bit 4 to the default style 0
        super(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
        ForegroundHelper delegate = getViewWithForegroundDelegate();
        // The same mask test is repeated so the helper reads exactly the attributes the superclass
        // received.
        delegate.loadAttributes((defaultsMask & 2) != 0 ? null : attrs);
    }

    public ForegroundImageView(Context context) {
        // Chains with null attributes, which then reaches the main constructor with mask 4.
        this(context, null);
    }

    public ForegroundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }

    @Override
    public Drawable getForeground() {
        return getViewWithForegroundDelegate().foreground;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        getViewWithForegroundDelegate().boundsDirty = true;
    }

    /**
     * Resolves the resource through ContextCompat and routes it through setForeground, so the
     * helper receives it like any other foreground.
     */
    public final void setForegroundResource(int resId) {
        ForegroundImageView foregroundImageView = this;
        setForeground(ContextCompat.getDrawable(foregroundImageView.getContext(), resId));
    }

    /**
     * Lazy creation keeps the helper non-null even for callbacks that arrive before the
     * constructor body.
     */
    private final ForegroundHelper getViewWithForegroundDelegate() {
        ForegroundHelper foregroundHelper = this.foregroundDelegate;
        if (foregroundHelper == null) {
            foregroundHelper = new ForegroundHelper(this);
            this.foregroundDelegate = foregroundHelper;
        }
        ForegroundHelper foregroundHelper2 = this.foregroundDelegate;
        return foregroundHelper2;
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Drawn after the image content, so the foreground covers it.
        getViewWithForegroundDelegate().draw(canvas);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        getViewWithForegroundDelegate().updateState();
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        getViewWithForegroundDelegate().jumpToCurrentState();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The helper sees the event first; its result is discarded and the superclass decides
        // consumption.
        getViewWithForegroundDelegate().handleTouch(e);
        return super.onTouchEvent(e);
    }

    @Override
    public void setForeground(Drawable foreground) {
        getViewWithForegroundDelegate().setForeground(foreground);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Accepting the foreground drawable lets its invalidation and scheduling callbacks reach
        // this view.
        return super.verifyDrawable(who) || getViewWithForegroundDelegate().isForeground(who);
    }
}
