/*
 * Holds the ordered slides of a carousel with value equality. Two instances are equal exactly when
 * their slide lists are equal by List.equals, and hashCode and toString delegate to the list.
 */
package app.content.model;

import java.util.List;
import java.util.Objects;

public final class CarouselData {
    public final List<Slide> slides;

    @SuppressWarnings("unchecked")
    public CarouselData(List<? extends Slide> slides) {
        // The cast widens a list of any Slide subtype to List<Slide> without copying, so this
        // object shares the caller's list and sees later changes to it.
        this.slides = (List<Slide>) slides;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CarouselData)) return false;
        CarouselData that = (CarouselData) obj;
        if (!Objects.equals(this.slides, that.slides)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return slides.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("CarouselData").append('(')
                .append("slides=").append(slides)
                .append(')').toString();
    }
}
