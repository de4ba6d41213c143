package ui.carousel;

import callbacks.Action;
import callbacks.ParamAction;
import core.VoidResult;

/**
 * Exposes the carousel's event channels. Slide-related events carry the affected CarouselSlide.
 */
public interface CarouselEvents {
    Action<VoidResult> getSlideActions();

    Action<VoidResult> getPageEvents();

    ParamAction<CarouselSlide, VoidResult> getSlideSelections();

    ParamAction<CarouselSlide, VoidResult> getSlideUpdates();

    ParamAction<Float, Boolean> getVisibilityChanges();

    ParamAction<CarouselSlide, VoidResult> getScrollEvents();
}
