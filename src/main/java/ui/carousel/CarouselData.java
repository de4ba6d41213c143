/*
 * Wraps a list of carousel slides as a value, leaving equality, hashing and the list part of
 * toString to the list itself.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import text.TextBuilder;

import java.util.List;

public final class CarouselData {
    public final List<CarouselSlide> slides;

    public CarouselData(List<? extends CarouselSlide> slides) {
        // The caller's list is stored as given, not copied, so later changes to that list show up
        // in equals and hashCode; the unchecked cast only widens the element type.
        this.slides = (List<CarouselSlide>) slides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselData)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.slides, ((CarouselData) obj).slides);
    }

    public final int hashCode() {
        return this.slides.hashCode();
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselData(slides=");
        return ToStringFormatter.appendAndClose(builder, this.slides, ')');
    }
}
