/*
 * A ranking slide for the carousel. It holds a ranking type and title, an int sponsor image
 * resource, up to three ranked entries and a single-entry flag, beside the action, xiti and theme
 * from CarouselSlide. Only rankingType is checked for null at construction. Equality compares all
 * ten fields, and hashing folds them in declaration order.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import hashing.HashCombiner;
import text.TextBuilder;

public final class CarouselRankingSlide extends CarouselSlide {
    public final String action;
    public final String xiti;
    public final CarouselTheme theme;
    public final String rankingType;
    public final String title;
    public final int sponsorImageRes;
    public final CarouselRankingSlideEntry entry1;
    public final CarouselRankingSlideEntry entry2;
    public final CarouselRankingSlideEntry entry3;
    public final boolean hasSingleEntry;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselRankingSlide)) {
            return false;
        }
        CarouselRankingSlide carouselRankingSlide = (CarouselRankingSlide) obj;
        // The int sponsorImageRes and the boolean hasSingleEntry are compared with ==, and the
        // other fields through equalsNullable.
        if (SettingsJsonParser.equalsNullable(this.action, carouselRankingSlide.action) && SettingsJsonParser.equalsNullable(this.xiti, carouselRankingSlide.xiti) && SettingsJsonParser.equalsNullable(this.theme, carouselRankingSlide.theme) && SettingsJsonParser.equalsNullable(this.rankingType, carouselRankingSlide.rankingType) && SettingsJsonParser.equalsNullable(this.title, carouselRankingSlide.title) && this.sponsorImageRes == carouselRankingSlide.sponsorImageRes && SettingsJsonParser.equalsNullable(this.entry1, carouselRankingSlide.entry1) && SettingsJsonParser.equalsNullable(this.entry2, carouselRankingSlide.entry2) && SettingsJsonParser.equalsNullable(this.entry3, carouselRankingSlide.entry3) && this.hasSingleEntry == carouselRankingSlide.hasSingleEntry) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = (this.action == null ? 0 : this.action.hashCode()) * 31;
        result = (result + (this.xiti == null ? 0 : this.xiti.hashCode())) * 31;
        // theme is hashed without a null check, so a slide with a null theme throws
        // NullPointerException when it is hashed.
        result = (this.theme.hashCode() + result) * 31;
        // The running value and the multiplier 31 are handed to HashCombiner.combine together with
        // rankingType, which the constructor requires to be non-null.
        result = HashCombiner.combine(this.rankingType, result, 31);
        // sponsorImageRes is added as its plain int value, with no further hashing.
        result = ((result + (this.title == null ? 0 : this.title.hashCode())) * 31 + this.sponsorImageRes) * 31;
        // entry1 is dereferenced directly, while a null entry2 or entry3 adds 0. Hashing therefore
        // needs a first entry but accepts a missing second or third entry.
        result = (this.entry1.hashCode() + result) * 31;
        result = (result + (this.entry2 == null ? 0 : this.entry2.hashCode())) * 31;
        result = (result + (this.entry3 == null ? 0 : this.entry3.hashCode())) * 31;
        // The flag adds 1 when true and 0 when false, so two slides that differ only in
        // hasSingleEntry have hashes exactly one apart.
        return result + (this.hasSingleEntry ? 1 : 0);
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselRankingSlide(action=");
        builder.append(this.action);
        builder.append(", xiti=");
        builder.append(this.xiti);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", rankingType=");
        builder.append(this.rankingType);
        builder.append(", title=");
        builder.append((Object) this.title);
        builder.append(", sponsorImageRes=");
        builder.append(this.sponsorImageRes);
        builder.append(", entry1=");
        builder.append(this.entry1);
        builder.append(", entry2=");
        builder.append(this.entry2);
        builder.append(", entry3=");
        builder.append(this.entry3);
        builder.append(", hasSingleEntry=");
        // The boolean and the closing parenthesis are chained onto the builder before it is turned
        // into a string.
        return builder.append(this.hasSingleEntry).append(')').toString();
    }

    public CarouselRankingSlide(String action, String xiti, CarouselTheme theme, String rankingType, String title, int sponsorImageRes, CarouselRankingSlideEntry entry1, CarouselRankingSlideEntry entry2, CarouselRankingSlideEntry entry3, boolean hasSingleEntry) {
        super(null);
        // The check runs before any field is assigned.
        SettingsJsonParser.checkNotNullParameter(rankingType, "rankingType");
        this.action = action;
        this.xiti = xiti;
        this.theme = theme;
        this.rankingType = rankingType;
        this.title = title;
        this.sponsorImageRes = sponsorImageRes;
        this.entry1 = entry1;
        this.entry2 = entry2;
        this.entry3 = entry3;
        this.hasSingleEntry = hasSingleEntry;
    }

    @Override
    public final String getAction() {
        return this.action;
    }

    @Override
    public final CarouselTheme getTheme() {
        return this.theme;
    }

    @Override
    public final String getXiti() {
        return this.xiti;
    }
}
