/*
 * Turns raw touch events on a view into simpler callbacks. Each event is first checked for
 * finger-down and finger-up actions and then handed to a GestureDetectorCompat. That detector's
 * inner listener maps single taps to onTap and fast upward flings to onSwipeUp. onTouchDown,
 * onTouchUp, onTap and onSwipeUp are the hooks a subclass overrides. The detector is built once in
 * the constructor, and whatever it returns is what onTouch reports back to the view.
 */
package presentation.editorial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    public static final SwipeGestureListener.SwipeGestureListenerCompanion Companion = new SwipeGestureListener.SwipeGestureListenerCompanion((kotlin.jvm.internal.DefaultConstructorMarker) null);
    public final GestureDetectorCompat gestureDetector;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(final View view, final MotionEvent event) {
        Integer action;
        if (event != null) {
            // Action 1 is ACTION_UP and 0 is ACTION_DOWN; boxing into a nullable Integer lets a
            // null event skip both hooks.
            action = event.getAction();
        } else {
            action = null;
        }

        if (action != null && action == 1) {
            this.onTouchUp();
        } else if (action != null && action == 0) {
            this.onTouchDown();
        }

        // The detector still sees every event after the up/down hooks have run, so tap and fling
        // detection work alongside them. Its result tells the view whether the event was consumed.
        return this.gestureDetector.onTouchEvent(event);
    }

    // The callbacks below are meant to be overridden by subclasses.
    public void onTouchDown() {
        throw null;
    }

    public void onTouchUp() {
        throw null;
    }

    public boolean onTap(float x, float y) {
        throw null;
    }

    public boolean onSwipeUp() {
        throw null;
    }


    public SwipeGestureListener(final Context context) {
        final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true from onDown lets the detector go on to report later taps and
                // flings for the same gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // The lift-off coordinates, relative to the touched view, are passed to onTap, and
                // its result says whether the tap was consumed.
                return event == null ? false : onTap(event.getX(), event.getY());
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null) {
                    return false;
                }

                boolean handled = false;

                float diffY = e2.getY() - e1.getY();
                float diffX = e2.getX() - e1.getX();
                // The larger of the two displacements picks the axis, so a diagonal fling counts
                // as horizontal or vertical, never both.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    // Horizontal swipes are detected but not acted upon.
                    if (Math.abs(diffX) > 100 && Math.abs(velocityX) > 100) {
                        int direction = 0;
                        if(diffX < 0){
                            direction = -1;
                        }else if(diffX > 0){
                            direction = 1;
                        }
                    }
                } else {
                    // A vertical fling must move more than 100 pixels and go faster than 100
                    // pixels per second. For example, diffY -150 at velocityY -800 passes.
                    // Negative diffY means the finger moved up, and that is the only direction
                    // that reaches onSwipeUp.
                    if (Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                        if(diffY < 0){
                            return onSwipeUp();
                        }
                    }
                }

                // Reaching this line means no upward swipe was reported, so the fling is left
                // unconsumed.
                return handled;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double taps are not consumed, and long presses do nothing.
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }
        };

        // The inner listener calls the outer hooks, so a subclass's overrides take effect through
        // this detector.
        this.gestureDetector = new GestureDetectorCompat(context, gestureListener);
    }

    public static final class SwipeGestureListenerCompanion {
        public SwipeGestureListenerCompanion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
