package app.slides;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.common.SettingsJsonParser;

import ui.binding.NewsDetailBaseBinding;
import ui.carousel.CarouselNewsSlide;
import ui.carousel.CarouselSlide;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The view holder for news type slides in the carousel
 */
public final class NewsSlideViewHolder extends SlideViewHolder {

    public static final NewsSlideViewHolderCompanion Companion = new NewsSlideViewHolderCompanion(null);

    /**
     * Binding for the view of this holder view
     */
    public final NewsDetailBaseBinding binding;

    public final Function0<Unit> onRequestPauseTimer;
    public final Function0<Unit> onRequestResumeTimer;
    public final Function1<CarouselSlide, Unit> onSwipe;
    public final Function1<CarouselSlide, Unit> onActionDown;
    public final Function1<CarouselSlide, Unit> onActionUp;
    public final Function1<Float, Boolean> onClick;

    /**
     * Initializes a new view holder
     *
     * @param binding The binding for the view of this holder view
     * @param onRequestPauseTimerCallback Invoked when the timer for this view needs to be paused
     * @param onRequestResumeTimerCallback Invoked when the timer for this view needs to be resumed
     * @param onSwipeCallback Invoked when this view is swiped
     * @param onActionDownCallback Invoked when a touch on this view goes down
     * @param onActionUpCallback Invoked when a touch on this view goes up
     */
    public NewsSlideViewHolder(NewsDetailBaseBinding binding, Function0<Unit> onRequestPauseTimerCallback,
                        Function0<Unit> onRequestResumeTimerCallback, Function1<? super CarouselSlide, Unit> onSwipeCallback,
                        Function1<? super CarouselSlide, Unit> onActionDownCallback,
                        Function1<? super CarouselSlide, Unit> onActionUpCallback,
                        Function1<? super Float, Boolean> onClick){

        super(binding.getRoot(), null);

        SettingsJsonParser.checkNotNullParameter(onRequestPauseTimerCallback, "onRequestPauseTimerCallback");
        SettingsJsonParser.checkNotNullParameter(onRequestResumeTimerCallback, "onRequestResumeTimerCallback");
        SettingsJsonParser.checkNotNullParameter(onSwipeCallback, "onSwipeCallback");
        SettingsJsonParser.checkNotNullParameter(onActionDownCallback, "onActionDownCallback");
        SettingsJsonParser.checkNotNullParameter(onActionUpCallback, "onActionUpCallback");
        SettingsJsonParser.checkNotNullParameter(onClick, "onClick");

        View root = binding.getRoot();
        SettingsJsonParser.requireNonNullNpe(root, "binding.root");
        this.binding = binding;
        this.onRequestPauseTimer = onRequestPauseTimerCallback;
        this.onRequestResumeTimer = onRequestResumeTimerCallback;
        // These unchecked casts are sound: a function accepting any supertype of CarouselSlide, or
        // of Float, also accepts the narrower type.
        this.onSwipe = (Function1<CarouselSlide, Unit>) onSwipeCallback;
        this.onActionDown = (Function1<CarouselSlide, Unit>) onActionDownCallback;
        this.onActionUp = (Function1<CarouselSlide, Unit>) onActionUpCallback;
        this.onClick = (Function1<Float, Boolean>) onClick;
    }

    /**
     * Binds an instance of the provided data item in the view of this holder
     *
     * @param slide The data item to present on the view of this holder
     * @param itemWidth Width of the host surface for the items in this adapter
     * @param itemHeight Height of the host surface for the items in this adapter
     */
    @Override
    public void bind(CarouselSlide slide, int itemWidth, int itemHeight){

        // Any other slide type leaves the holder untouched, including listeners and data from an
        // earlier bind.
        if (slide instanceof CarouselNewsSlide){

            View scrollView = binding.contentScroll;
            SettingsJsonParser.requireNonNullNpe(scrollView, "binding.slideNewsScrollView");

            // Listeners are installed at once only if the scroll view is attached. Otherwise the
            // one-shot listener below installs the same pair on first attach.
            if (scrollView.isAttachedToWindow()){
                binding.contentScroll.setOnScrollChangeListener(new NewsScrollListener(this));
                // Up and down go through the scroll-gated lambdas. The swipe handler is passed
                // only when the slide has an action, and null otherwise.
                binding.contentScroll.setSecondaryTouchListener(createTouchListener(
                        binding.getRoot().getContext(),
                        slide,
                        new ActionUpScrollLambda(this),
                        new ActionDownScrollLambda(this),
                        (slide.getAction() == null) ? null : onSwipe,
                        onClick
                ));
            } else {

                // Captures this bind's slide, which the listeners it installs will use whenever
                // attach happens.
                scrollView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        SettingsJsonParser.checkNotNullParameter(v, "view");

                        // Removing itself first makes this run on the first attach only, so later
                        // reattachment does not reinstall listeners.
                        scrollView.removeOnAttachStateChangeListener(this);
                        binding.contentScroll.setOnScrollChangeListener(new NewsScrollListener(NewsSlideViewHolder.this));
                        binding.contentScroll.setSecondaryTouchListener(createTouchListener(
                                binding.getRoot().getContext(),
                                slide,
                                new ActionUpScrollLambda(NewsSlideViewHolder.this),
                                new ActionDownScrollLambda(NewsSlideViewHolder.this),
                                (slide.getAction() == null) ? null : onSwipe,
                                onClick
                        ));
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        SettingsJsonParser.checkNotNullParameter(v, "view");

                    }
                });
            }

            // In the deferred branch this data is set before the listeners exist; in the attached
            // branch it is set after them.
            binding.setNewsItem((CarouselNewsSlide) slide);
            binding.setBadgeColor(itemWidth);
            binding.setBottomPadding(itemHeight);
        }
    }

    public static final class NewsSlideViewHolderCompanion {
        public NewsSlideViewHolderCompanion(DefaultConstructorMarker marker) {}
    }

    /**
     * Forwards action-up only while the content is scrolled to the top, so touches inside a
     * scrolled article never reach the carousel handler.
     */
    private final class ActionUpScrollLambda extends Lambda<Unit> implements Function1<CarouselSlide, Unit> {

        private final NewsSlideViewHolder viewHolder;

        ActionUpScrollLambda(NewsSlideViewHolder viewHolder){
            super(1);
            this.viewHolder = viewHolder;
        }

        @Override
        public Unit invoke(CarouselSlide event) {
            SettingsJsonParser.checkNotNullParameter(event, "slide");

            if (viewHolder.binding.contentScroll.getScrollY() == 0){
                viewHolder.onActionUp.invoke(event);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Same top-of-content gate as ActionUpScrollLambda, applied to action-down.
     */
    private final class ActionDownScrollLambda extends Lambda<Unit> implements Function1<CarouselSlide, Unit> {

        private final NewsSlideViewHolder viewHolder;

        ActionDownScrollLambda(NewsSlideViewHolder viewHolder){
            super(1);
            this.viewHolder = viewHolder;
        }

        @Override
        public Unit invoke(CarouselSlide event) {
            SettingsJsonParser.checkNotNullParameter(event, "slide");

            if (viewHolder.binding.contentScroll.getScrollY() == 0){
                viewHolder.onActionDown.invoke(event);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Pause and resume calls alternate, since each one marks a crossing of the top edge in the
     * opposite direction.
     */
    private final class NewsScrollListener implements NestedScrollView.OnScrollChangeListener {

        private final NewsSlideViewHolder viewHolder;

        NewsScrollListener(NewsSlideViewHolder viewHolder){
            this.viewHolder = viewHolder;
        }
        /**
         * Only crossings of the top edge fire: 0 to 40 pauses, 40 to 120 does nothing, and 120 to
         * 0 resumes.
         */
        @Override
        public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                            int oldScrollX, int oldScrollY) {

            // Resume the timer when scrolled back to the top, pause it when scrolled away from the top
            if (oldScrollY != 0 && scrollY == 0){
                viewHolder.onRequestResumeTimer.invoke();
            } else if (oldScrollY == 0 && scrollY != 0){
                viewHolder.onRequestPauseTimer.invoke();
            }
        }
    }
}
