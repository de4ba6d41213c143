package app.slides;

import android.view.View;

import app.common.SettingsJsonParser;

import ui.binding.RankingItemBindingBase;
import ui.carousel.CarouselRankingSlide;
import ui.carousel.CarouselSlide;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The view holder for ranking type slides in the carousel
 */
public final class RankingSlideViewHolder extends SlideViewHolder {

    public static final RankingSlideViewHolderCompanion Companion = new RankingSlideViewHolderCompanion(null);

    /**
     * Binding for the view of this holder view
     */
    public final RankingItemBindingBase binding;

    /**
     * Handlers are fixed at construction; each bind pairs them with the new slide.
     */
    public final Function1<CarouselSlide, Unit> onSwipe;

    public final Function1<CarouselSlide, Unit> onActionUp;

    public final Function1<CarouselSlide, Unit> onActionDown;

    public final Function1<Float, Boolean> onClick;

    /**
     * Initializes a new view holder
     *
     * @param binding The binding for the view of this holder view
     * @param onSwipeCallback Invoked when this view is swiped
     * @param onActionUpCallback Invoked when a touch on this view goes up
     * @param onActionDownCallback Invoked when a touch on this view goes down
     * @param onClickCallback Invoked when this view is clicked
     */
    public RankingSlideViewHolder(RankingItemBindingBase binding, Function1<? super CarouselSlide, Unit> onSwipeCallback,
                           Function1<? super CarouselSlide, Unit> onActionUpCallback,
                           Function1<? super CarouselSlide, Unit> onActionDownCallback,
                           Function1<? super Float, Boolean> onClickCallback){

        super(binding.getRoot(), null);

        SettingsJsonParser.checkNotNullParameter(onSwipeCallback, "onSwipeCallback");
        SettingsJsonParser.checkNotNullParameter(onActionUpCallback, "onActionUpCallback");
        SettingsJsonParser.checkNotNullParameter(onActionDownCallback, "onActionDownCallback");
        SettingsJsonParser.checkNotNullParameter(onClickCallback, "onClick");

        View root = binding.getRoot();
        SettingsJsonParser.requireNonNullNpe(root, "binding.root");
        this.binding = binding;
        // These unchecked casts are sound because each function accepts a supertype of the stored
        // parameter type.
        this.onSwipe = (Function1<CarouselSlide, Unit>) onSwipeCallback;
        this.onActionUp = (Function1<CarouselSlide, Unit>) onActionUpCallback;
        this.onActionDown = (Function1<CarouselSlide, Unit>) onActionDownCallback;
        this.onClick = (Function1<Float, Boolean>) onClickCallback;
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

        // Other slide types are ignored; the indicator, listener and item keep their earlier
        // state.
        if (slide instanceof CarouselRankingSlide){
            View swipeIndicator = binding.extraText;
            SettingsJsonParser.requireNonNullNpe(swipeIndicator, "binding.slideRankingSwipeIndicator");

            // The indicator shows exactly when a swipe handler is passed below. Both test
            // slide.getAction(), so change them together.
            swipeIndicator.setVisibility((slide.getAction() != null) ? View.VISIBLE : View.GONE);


            // Replaces any earlier touch listener on the root on each bind. Swipe is null for
            // slides without an action.
            binding.getRoot().setOnTouchListener(createTouchListener(
                    binding.getRoot().getContext(),
                    slide,
                    onActionUp,
                    onActionDown,
                    (slide.getAction() != null) ? onSwipe : null,
                    onClick
            ));


            binding.setItem((CarouselRankingSlide) slide);
            binding.setEndOffset(itemWidth);
            binding.setStartOffset(itemHeight);
        }

    }

    public static final class RankingSlideViewHolderCompanion {
        public RankingSlideViewHolderCompanion(DefaultConstructorMarker marker) {}
    }
}
