/*
 * onInterceptTouchEvent inspects every touch on its way down to the child and may change whether
 * ancestors are allowed to intercept, but the host keeps FrameLayout's own intercept result. On
 * ACTION_DOWN it blocks the parents and records the start point in initialX and initialY. Each
 * later ACTION_MOVE measures the distance from that point and, once past touchSlop, decides
 * whether the child or the pager gets the gesture. The pager and the child are looked up again on
 * every event, so moving the host or replacing its child needs no reset.
 */
package com.dralavo.tdf.presentation.common.extensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Wraps a scrollable child placed inside a ViewPager2 with the same orientation: while the child
 * can still scroll in the gesture's direction, the pager is told not to intercept the touch.
 */
public final class NestedScrollableHost extends FrameLayout {
    /**
     * Read once from ViewConfiguration, already scaled to the display density. A move whose scaled
     * distance stays at or below it changes nothing.
     */
    public final int touchSlop;
    public float initialX;
    public float initialY;

    public NestedScrollableHost(Context context) {
        this(context, null);
    }

    public NestedScrollableHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The nearest ViewPager2 above this view, or null. */
    public final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof ViewPager2)) {
            parent = parent.getParent();
        }
        // Casting null gives null, so a host with no ViewPager2 above it gets null here and the
        // touch handling does nothing.
        return (ViewPager2) parent;
    }

    public final View getChild() {
        // Only the first child is asked whether it can scroll. Any further children are ignored.
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public final boolean canChildScroll(int orientation, float delta) {
        // A finger moving by a positive delta drags content toward the start, so the scroll
        // direction is the negated sign. For example, a delta of 40 gives direction -1 and a delta
        // of -40 gives 1.
        int direction = -((int) Math.signum(delta));
        View child = getChild();
        if (child == null) {
            return false;
        }
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            return child.canScrollHorizontally(direction);
        }
        return child.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        handleInterceptTouchEvent(e);
        return super.onInterceptTouchEvent(e);
    }

    public final void handleInterceptTouchEvent(MotionEvent e) {
        ViewPager2 pager = getParentViewPager();
        if (pager == null) {
            return;
        }
        int orientation = pager.getOrientation();
        // Early return when the child cannot scroll in the pager's direction at all.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            this.initialX = e.getX();
            this.initialY = e.getY();
            // Blocking at once keeps the pager from taking the gesture before a MOVE has shown its
            // direction.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = e.getX() - this.initialX;
            float dy = e.getY() - this.initialY;
            boolean isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
            // Movement along the pager's axis counts half. In a horizontal pager, a gesture is
            // treated as along the pager only when |dx| is more than twice |dy|. Example with a
            // horizontal pager and slop 16: dx 40 and dy 10 give scaledDx 20 and scaledDy 10. That
            // passes the slop and is not perpendicular, so the child is asked to scroll with
            // direction -1.
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1f : 0.5f);
            if (scaledDx > this.touchSlop || scaledDy > this.touchSlop) {
                // This is true for a mostly vertical gesture in a horizontal pager or a mostly
                // horizontal one in a vertical pager. When the scaled values are equal, the
                // gesture counts as horizontal in both cases.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular to the pager: let every parent intercept.
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if (canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                    // The child can scroll: keep the parents out.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    // The child cannot scroll further: the pager takes over.
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
    }
}
