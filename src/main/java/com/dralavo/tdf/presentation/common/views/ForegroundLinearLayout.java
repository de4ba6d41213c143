/*
 * Gives a LinearLayout a foreground drawable by forwarding size, drawing, state, touch and
 * drawable-verification callbacks to a ForegroundHelper. The helper is created lazily through
 * getViewWithForegroundDelegate, which every access uses. It therefore exists no matter which
 * callback comes first. The constructor passes the layout attributes to it so it can load its
 * initial settings.
 */
package com.dralavo.tdf.presentation.common.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import app.ui.views.ForegroundHelper;

/*
 * A {@link LinearLayout} with {@link Drawable} used as a foreground
 * similar to {@link FrameLayout#setForeground}.
 */
public final  class  ForegroundLinearLayout extends LinearLayout {
    public ForegroundHelper foregroundDelegate;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        ForegroundHelper delegate = getViewWithForegroundDelegate();
        delegate.loadAttributes(attrs);
    }

    @Override
    public Drawable getForeground() {
        return getViewWithForegroundDelegate().foreground;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only marks the helper's bounds as stale; nothing is resized here.
        getViewWithForegroundDelegate().boundsDirty = true;
    }

    /**
     * Creates the helper on first use and caches it in the field, so every caller gets the same
     * non-null instance.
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
        // Runs after the children have drawn, so the foreground appears on top.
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
        // The helper's handling of the touch does not affect the return value, which comes from
        // the superclass.
        getViewWithForegroundDelegate().handleTouch(e);
        return super.onTouchEvent(e);
    }

    @Override
    public void setForeground(Drawable foreground) {
        getViewWithForegroundDelegate().setForeground(foreground);
    }

    @Override
    public boolean verifyDrawable(Drawable who) {
        // Including the foreground lets its invalidation and animation callbacks be accepted by
        // this view.
        return super.verifyDrawable(who) || getViewWithForegroundDelegate().isForeground(who);
    }
}
