package ui.carousel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base slide type. Subclasses pass null to the marker constructor, which ignores it.
 */
public abstract class CarouselSlide {
    public CarouselSlide(DefaultConstructorMarker marker) {}

    public CarouselSlide() {}

    public abstract String getAction();

    public abstract CarouselTheme getTheme();

    public abstract String getXiti();

    // The Xiti page name under the name the carousel screen reads.
    public final String getScreenName() {
        return getXiti();
    }
}
