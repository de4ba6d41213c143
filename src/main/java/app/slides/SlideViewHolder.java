/*
 * Base view holder for carousel slides. Subclasses implement bind, and createTouchListener builds
 * a SwipeGestureListener that routes touch down, touch up, upward swipes and taps for one slide to
 * callbacks. When the holder is a VideoSlideViewHolder, touch down and touch up pause and resume
 * its video instead of calling the up and down callbacks, so holding a finger on a video slide
 * keeps it paused.
 */
package app.slides;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import presentation.editorial.SwipeGestureListener;
import ui.carousel.CarouselSlide;

public abstract class SlideViewHolder extends RecyclerView.ViewHolder {

    public SlideViewHolder(View itemView, DefaultConstructorMarker marker) {
        super(itemView);
    }

    /**
     * VideoSlideViewHolder, the subclass in this package, ignores both position arguments.
     */
    public abstract void bind(CarouselSlide carouselSlide, int adapterPosition, int totalItems);

    /**
     * Creates a new [SwipeGestureListener] OnTouchListener object
     */
    public final SwipeGestureListener createTouchListener(final Context context, final CarouselSlide slide, final Function1<? super CarouselSlide, Unit> onActionUpCallback, final Function1<? super CarouselSlide, Unit> onActionDownCallback, final Function1<? super CarouselSlide, Unit> onSwipeUpCallback, final Function1<? super Float, Boolean> onClickCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(slide, "slide");
        Intrinsics.checkNotNullParameter(onActionUpCallback, "onActionUpCallback");
        Intrinsics.checkNotNullParameter(onActionDownCallback, "onActionDownCallback");
        Intrinsics.checkNotNullParameter(onClickCallback, "onClickCallback");
        // Each call builds a new listener that captures this slide, so a holder rebound to another
        // slide needs a fresh listener to report the new slide.
        return new SwipeGestureListener(context) {
            @Override // presentation.editorial.SwipeGestureListener
            public void onTouchDown() {
                SlideViewHolder slideViewHolder = SlideViewHolder.this;
                // The check uses the holder's runtime class, so a video holder never calls
                // onActionDownCallback even though the parameter is required.
                if (slideViewHolder instanceof VideoSlideViewHolder) {
                    ((VideoSlideViewHolder) slideViewHolder).pauseVideo();
                } else {
                    onActionDownCallback.invoke(slide);
                }
            }

            @Override // presentation.editorial.SwipeGestureListener
            public void onTouchUp() {
                SlideViewHolder slideViewHolder = SlideViewHolder.this;
                if (slideViewHolder instanceof VideoSlideViewHolder) {
                    ((VideoSlideViewHolder) slideViewHolder).playVideo();
                } else {
                    onActionUpCallback.invoke(slide);
                }
            }

            @Override // presentation.editorial.SwipeGestureListener
            public boolean onSwipeUp() {
                Function1<? super CarouselSlide, Unit> swipeUpCallback = onSwipeUpCallback;
                // onSwipeUpCallback is the only nullable callback, and a null one ignores the
                // swipe. The method returns false in both cases.
                if (swipeUpCallback != null) {
                    swipeUpCallback.invoke(slide);
                }
                return false;
            }

            @Override // presentation.editorial.SwipeGestureListener
            public boolean onTap(float touchX, float touchY) {
                // Only the x coordinate is passed on, and the callback's Boolean becomes the tap
                // result.
                return onClickCallback.invoke(Float.valueOf(touchX)).booleanValue();
            }
        };
    }
}
