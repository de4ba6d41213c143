/*
 * One ranked row of a ranking slide: a name, an image URL and a score, all held as strings. Any of
 * the three may be null. Equality compares them in order, and hashing counts a null as 0.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import text.TextBuilder;

public final class CarouselRankingSlideEntry {
    public final String name;
    public final String imageUrl;
    public final String score;

    public CarouselRankingSlideEntry(String name, String imageUrl, String score) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselRankingSlideEntry)) {
            return false;
        }
        CarouselRankingSlideEntry carouselRankingSlideEntry = (CarouselRankingSlideEntry) obj;
        // Each comparison runs only if all earlier fields matched.
        if (SettingsJsonParser.equalsNullable(this.name, carouselRankingSlideEntry.name) && SettingsJsonParser.equalsNullable(this.imageUrl, carouselRankingSlideEntry.imageUrl) && SettingsJsonParser.equalsNullable(this.score, carouselRankingSlideEntry.score)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // With all three fields null the hash is (0*31+0)*31+0 = 0; a name alone contributes its
        // hash times 961.
        int result = (this.name == null ? 0 : this.name.hashCode()) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return result + (this.score != null ? this.score.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselRankingSlideEntry(name=");
        builder.append(this.name);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", score=");
        return NullSafeAppender.appendNullable(builder, this.score, ')');
    }
}
