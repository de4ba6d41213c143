package ui.carousel;

import markers.ConstructorMarker;

/**
 * Base slide type. Subclasses pass null to the marker constructor, which ignores it.
 */
public abstract class CarouselSlide {
    public CarouselSlide(ConstructorMarker marker) {}

    public CarouselSlide() {}

    public abstract String getAction();

    public abstract CarouselTheme getTheme();

    public abstract String getXiti();
}
