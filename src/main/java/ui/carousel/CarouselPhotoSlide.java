/*
 * A photo slide for the carousel that carries a title and an image URL alongside the action, xiti
 * and theme from CarouselSlide. The constructor rejects a null imageUrl and checks no other
 * argument. Equality and hashing read all five fields.
 */
package ui.carousel;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;

public final class CarouselPhotoSlide extends CarouselSlide {
    public final String action;
    public final String xiti;
    public final CarouselTheme theme;
    public final String title;
    public final String imageUrl;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarouselPhotoSlide)) {
            return false;
        }
        CarouselPhotoSlide carouselPhotoSlide = (CarouselPhotoSlide) obj;
        if (SettingsJsonParser.equalsNullable(this.action, carouselPhotoSlide.action) && SettingsJsonParser.equalsNullable(this.xiti, carouselPhotoSlide.xiti) && SettingsJsonParser.equalsNullable(this.theme, carouselPhotoSlide.theme) && SettingsJsonParser.equalsNullable(this.title, carouselPhotoSlide.title)) {
            // Once the first four fields match, the comparison of the last field is returned
            // directly.
            return SettingsJsonParser.equalsNullable(this.imageUrl, carouselPhotoSlide.imageUrl);
        }
        return false;
    }

    public final int hashCode() {
        // Multiplying after each addition gives the same value as the usual 31-fold. theme is
        // null-safe here, and imageUrl needs no check because the constructor refuses null.
        int result = (this.action == null ? 0 : this.action.hashCode()) * 31;
        result = (result + (this.xiti == null ? 0 : this.xiti.hashCode())) * 31;
        result = ((this.theme == null ? 0 : this.theme.hashCode()) + result) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        return this.imageUrl.hashCode() + result;
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiCarouselPhotoSlide(action=");
        builder.append(this.action);
        builder.append(", xiti=");
        builder.append(this.xiti);
        builder.append(", theme=");
        builder.append(this.theme);
        builder.append(", title=");
        // The cast picks the append(Object) overload for the title.
        builder.append((Object) this.title);
        builder.append(", imageUrl=");
        return Appender.appendText(builder, this.imageUrl, ')');
    }

    public CarouselPhotoSlide(String action, String xiti, CarouselTheme theme, String title, String imageUrl) {
        super(null);
        // The check runs before any field is assigned.
        SettingsJsonParser.checkNotNullParameter(imageUrl, "imageUrl");
        this.action = action;
        this.xiti = xiti;
        this.theme = theme;
        this.title = title;
        this.imageUrl = imageUrl;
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
