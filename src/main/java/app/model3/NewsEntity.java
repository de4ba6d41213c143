/*
 * Holds one news item: a required id and content, plus an optional title, subtitle and image.
 * equals compares all five fields. hashCode counts a missing optional field as 0, and toString
 * prints a missing one as "null", ending with NullSafeAppender for the image.
 */
package app.model3;

import text.TextBuilder;
import hashing.HashCombiner;

public final class NewsEntity {
    public NewsEntity(String id, String title, String subtitle, String content, String image) {
        // Only id and content are passed to c3.b_2.g. title, subtitle and image are stored as
        // given and may be null.
        c3.b_2.g(id, "id");
        c3.b_2.g(content, "content");
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.image = image;
    }

    public final String id;

    public final String title;

    public final String subtitle;

    public final String content;

    public final String image;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsEntity)) return false;
        NewsEntity that = (NewsEntity) other;
        if (!c3.b_2.a(this.id, that.id)) return false;
        if (!c3.b_2.a(this.title, that.title)) return false;
        if (!c3.b_2.a(this.subtitle, that.subtitle)) return false;
        if (!c3.b_2.a(this.content, that.content)) return false;
        if (!c3.b_2.a(this.image, that.image)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id.hashCode is called directly, so id must be non-null. A null title or subtitle then
        // contributes 0.
        int result = this.id.hashCode();
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + (this.title == null ? 0 : this.title.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        // content goes through HashCombiner.combine with the running value multiplied by 31, and
        // the image hash, or 0, is added after it.
        nullableHashResult = HashCombiner.combine(this.content, 31 * nullableHashResult, 31);
        nullableHashResult = nullableHashResult + (this.image == null ? 0 : this.image.hashCode());
        return nullableHashResult;
    }

    @Override
    public String toString() {
        final StringBuilder $this$appendNullable = TextBuilder.start("NewsEntity(id=");
        $this$appendNullable.append(this.id);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("title=");
        $this$appendNullable.append(this.title);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("subtitle=");
        $this$appendNullable.append(this.subtitle);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("content=");
        $this$appendNullable.append(this.content);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("image=");

        // NullSafeAppender writes the image, or "null" when it is missing, followed by the closing
        // parenthesis.
        return NullSafeAppender.appendNullable($this$appendNullable,this.image,')');
    }
}
