package app.slides;

import android.view.View;

import app.common.SettingsJsonParser;

import ui.binding.StageDetailBinding;
import ui.carousel.CarouselPhotoSlide;
import ui.carousel.CarouselSlide;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The view holder for photo type slides in the carousel
 */
public final class PhotoSlideViewHolder extends SlideViewHolder {

    public static final PhotoSlideViewHolderCompanion Companion = new PhotoSlideViewHolderCompanion(null);

    /**
     * Binding for the view of this holder view
     */
    public final StageDetailBinding binding;

    /**
     * These handlers are fixed at construction and reused for every slide this holder shows. Only
     * the slide passed with them changes per bind.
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
    public PhotoSlideViewHolder(StageDetailBinding binding, Function1<? super CarouselSlide, Unit> onSwipeCallback,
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
        // These unchecked casts are sound: each function accepts a supertype of the stored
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

        // Other slide types are ignored, leaving any earlier model and touch listener in place.
        if (slide instanceof CarouselPhotoSlide){
            binding.setItemModel((CarouselPhotoSlide) slide);
            binding.setRowIndex(itemWidth);
            binding.setStageIndex(itemHeight);

            // setOnTouchListener replaces the root's previous listener, so a recycled holder drops
            // the earlier slide's handlers on each bind. Up and down pass straight through with no
            // scroll gate, unlike the news holder. Swipe is null when the slide has no action.
            binding.getRoot().setOnTouchListener(createTouchListener(
                    binding.getRoot().getContext(),
                    slide,
                    onActionUp,
                    onActionDown,
                    (slide.getAction() == null) ? null : onSwipe,
                    onClick
            ));
        }
    }

    public static final class PhotoSlideViewHolderCompanion {
        public PhotoSlideViewHolderCompanion(DefaultConstructorMarker marker) {}
    }
}
