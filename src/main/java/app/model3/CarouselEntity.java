/*
 * Holds one carousel as an id and its list of DbCarouselSlide items. equals and hashCode both use
 * these two fields, so two instances with the same id and equal slide lists count as equal.
 * toString writes the id and then leaves the slides and the closing parenthesis to
 * ToStringFormatter.appendIterable.
 */
package app.model3;

import com.dralavo.tdf.data.local.models.DbCarouselSlide;

import text.TextBuilder;
import format.ToStringFormatter;

import java.util.List;

public final class CarouselEntity {
    public CarouselEntity(String id, List<? extends DbCarouselSlide> slides) {
        c3.b_2.g(id, "id");
        c3.b_2.g(slides, "slides");
        this.id = id;
        // The cast only narrows the generic type, so the caller's list object itself is kept;
        // later changes to that list show through slides.
        this.slides = (List<DbCarouselSlide>) slides;
    }

    public final String id;

    public final List<DbCarouselSlide> slides;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CarouselEntity)) return false;
        CarouselEntity that = (CarouselEntity) other;
        if (!c3.b_2.a(this.id, that.id)) return false;
        if (!c3.b_2.a(this.slides, that.slides)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // hashCode is id's hash times 31 plus the list's hash, and id.hashCode is called directly,
        // so id must be non-null here.
        int result = this.id.hashCode();
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.slides.hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        // The text starts as CarouselEntity(id=, the id and ", slides=" follow, and appendIterable
        // finishes it.
        final StringBuilder $this$appendNullable = TextBuilder.start("CarouselEntity(id=");
        $this$appendNullable.append(this.id);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("slides=");
        return ToStringFormatter.appendIterable($this$appendNullable, this.slides, ')');
    }
}
