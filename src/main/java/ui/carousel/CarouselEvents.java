/*
 * Bundles the carousel's callback channels as function objects: two take no argument, three take a
 * slide, and one takes a Float and returns a Boolean. Each default method returns the same object
 * as its matching getter, so an implementer supplies only the six getters.
 */
package ui.carousel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public interface CarouselEvents {
    Function0<Unit> getSlideActions();

    Function0<Unit> getPageEvents();

    Function1<CarouselSlide, Unit> getSlideSelections();

    Function1<CarouselSlide, Unit> getSlideUpdates();

    /**
     * The only channel whose result the caller can read back.
     */
    Function1<Float, Boolean> getVisibilityChanges();

    Function1<CarouselSlide, Unit> getScrollEvents();

    // The channels under the names the slide adapter calls.
    default Function0<Unit> slideActions() {
        return getSlideActions();
    }

    default Function0<Unit> pageEvents() {
        return getPageEvents();
    }

    default Function1<CarouselSlide, Unit> slideSelections() {
        return getSlideSelections();
    }

    default Function1<CarouselSlide, Unit> slideUpdates() {
        return getSlideUpdates();
    }

    default Function1<Float, Boolean> visibilityChanges() {
        return getVisibilityChanges();
    }

    default Function1<CarouselSlide, Unit> scrollEvents() {
        return getScrollEvents();
    }
}
