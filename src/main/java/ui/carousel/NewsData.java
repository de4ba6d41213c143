/*
 * Groups the display parts of a news item: title, subtitle, image URL and a styled Spanned body.
 * These are the same content fields CarouselNewsSlide carries, without its action, xiti, theme and
 * date. Any field may be null when hashing, and equality compares the fields in order.
 */
package ui.carousel;

import android.text.Spanned;
import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class NewsData {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final Spanned content;

    public NewsData(String title, String subtitle, String imageUrl, Spanned content) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsData)) {
            return false;
        }
        NewsData newsData = (NewsData) obj;
        // Whether two bodies match depends on the equals method of the Spanned implementation.
        if (SettingsJsonParser.equalsNullable(this.title, newsData.title) && SettingsJsonParser.equalsNullable(this.subtitle, newsData.subtitle) && SettingsJsonParser.equalsNullable(this.imageUrl, newsData.imageUrl) && SettingsJsonParser.equalsNullable(this.content, newsData.content)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // All four fields null hash to 0. A non-null title alone contributes its hash times 29791,
        // because it passes through three multiplications by 31.
        int result = (this.title == null ? 0 : this.title.hashCode()) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return result + (this.content != null ? this.content.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("UiNewsData(title=");
        // The casts select the append(Object) overload for each field.
        builder.append((Object) this.title);
        builder.append(", subtitle=");
        builder.append((Object) this.subtitle);
        builder.append(", imageUrl=");
        builder.append((Object) this.imageUrl);
        builder.append(", content=");
        builder.append((Object) this.content);
        builder.append(')');
        return builder.toString();
    }
}
