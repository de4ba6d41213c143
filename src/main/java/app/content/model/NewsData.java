/*
 * Value object for one news item (title, subtitle, image URL and content), compared, hashed and
 * printed field by field.
 */
package app.content.model;

import java.util.Objects;

public final class NewsData {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String content;

    public NewsData(String title, String subtitle, String imageUrl, String content) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals tolerates nulls, so two items that have null in the same fields still
        // compare equal.
        if (this == obj) return true;
        if (!(obj instanceof NewsData)) return false;
        NewsData that = (NewsData) obj;
        if (!Objects.equals(this.title, that.title)) return false;
        if (!Objects.equals(this.subtitle, that.subtitle)) return false;
        if (!Objects.equals(this.imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(this.content, that.content)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts at 0, multiplies by 31 per field and counts a null as 0. For example, all four
        // fields null gives 0, and title "a" (hash 97) with the rest null gives 97·31³ =
        // 2,889,727.
        int result = 0;
        result = 31 * result + (title == null ? 0 : title.hashCode());
        result = 31 * result + (subtitle == null ? 0 : subtitle.hashCode());
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + (content == null ? 0 : content.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // A field that is null is printed as the text null, because StringBuilder.append does that
        // with a null String.
        return new StringBuilder().append("NewsData").append('(')
                .append("title=").append(title).append(", ")
                .append("subtitle=").append(subtitle).append(", ")
                .append("imageUrl=").append(imageUrl).append(", ")
                .append("content=").append(content)
                .append(')').toString();
    }
}
