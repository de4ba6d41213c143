/*
 * A news slide for the carousel: a date, title, subtitle, a styled Spanned body and an image, plus
 * the action, xiti and theme that CarouselSlide exposes through its three abstract getters.
 * Equality and hashing cover all eight fields, and the overriding getters return the matching
 * fields.
 */
package ui.carousel;

import android.text.Spanned;
import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import text.TextBuilder;

public final class CarouselNewsSlide extends CarouselSlide {
    public final String action;
    public final String xiti;
    public final CarouselTheme theme;
    public final String date;
    public final String title;
    public final String subtitle;
    public final Spanned content;
    public final String imageUrl;

    public CarouselNewsSlide(String action, String xiti, CarouselTheme theme, String date, String title, String subtitle, Spanned content, String imageUrl) {
        // Passing null selects CarouselSlide's marker constructor, whose body is empty; none of
        // the fields is checked for null here.
        super(null);
        this.action = action;
        this.xiti = xiti;
        this.theme = theme;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.imageUrl = imageUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselNewsSlide)) {
            return false;
        }
        CarouselNewsSlide carouselNewsSlide = (CarouselNewsSlide) obj;
        // Fields are compared in declaration order, and the chain stops at the first mismatch.
        if (SettingsJsonParser.equalsNullable(this.action, carouselNewsSlide.action) && SettingsJsonParser.equalsNullable(this.xiti, carouselNewsSlide.xiti) && SettingsJsonParser.equalsNullable(this.theme, carouselNewsSlide.theme) && SettingsJsonParser.equalsNullable(this.date, carouselNewsSlide.date) && SettingsJsonParser.equalsNullable(this.title, carouselNewsSlide.title) && SettingsJsonParser.equalsNullable(this.subtitle, carouselNewsSlide.subtitle) && SettingsJsonParser.equalsNullable(this.content, carouselNewsSlide.content) && SettingsJsonParser.equalsNullable(this.imageUrl, carouselNewsSlide.imageUrl)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null field adds 0. Each step multiplies the running value by 31 and then adds the next
        // field, so when action and xiti are both null the value is still 0 when theme's hash is
        // added.
        int result = this.action == null ? 0 : this.action.hashCode();
        result = result * 31 + (this.xiti == null ? 0 : this.xiti.hashCode());
        // theme and content are dereferenced without a null check, so a slide built with either of
        // them null throws NullPointerException when it is hashed.
        result = result * 31 + this.theme.hashCode();
        result = result * 31 + (this.date == null ? 0 : this.date.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + this.content.hashCode();
        result = result * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode());
        return result;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselNewsSlide(action=");
        builder.append(this.action);
        builder.append(", xiti=");
        builder.append(this.xiti);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", content=");
        // The cast picks the append(Object) overload for the Spanned body.
        builder.append((Object) this.content);
        builder.append(", imageUrl=");
        return NullSafeAppender.appendNullable(builder, this.imageUrl, ')');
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
