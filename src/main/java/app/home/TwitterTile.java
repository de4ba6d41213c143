/*
 * A Tile subtype carrying an account image, title, optional subtitle, content and optional image
 * on top of the shared mainAction, restricted and xiti. The constructor checks accountImage, title
 * and content as non-null. equals and hashCode cover all eight fields in the same order, and
 * toString prints them under a UiTwitterTile label. The getters return the stored shared fields
 * for code that holds the tile as a Tile.
 */
package app.home;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextBuilder;

public final class TwitterTile extends Tile {
    public final String mainAction;

    public final boolean restricted;
    public final String xiti;

    /**
     * accountImage, title and content are the fields passed to the non-null check, while subtitle
     * and image may be null.
     */
    public final String accountImage;
    public final String title;
    public final String subtitle;
    public final String content;
    public final String image;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof TwitterTile)) {
                return false;
            } else {
                TwitterTile other = (TwitterTile)obj;
                if (!SettingsJsonParser.equalsNullable(this.mainAction, other.mainAction)) {
                    return false;
                } else if (this.restricted != other.restricted) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.xiti, other.xiti)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.accountImage, other.accountImage)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.title, other.title)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.subtitle, other.subtitle)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.content, other.content)) {
                    return false;
                } else {
                    return SettingsJsonParser.equalsNullable(this.image, other.image);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in mainAction, restricted as 1 or 0, and xiti inline, multiplying by 31 after
        // each. It then passes accountImage, title, subtitle and content through
        // HashCombiner.combine with multiplier 31. image's hash, or 0 when null, is added last
        // with no trailing multiply.
        int result = (this.mainAction == null ? 0 : this.mainAction.hashCode()) * 31;
        byte restrictedHash;
        if (this.restricted) {
            restrictedHash = 1;
        } else {
            restrictedHash = 0;
        }

        result = (result + restrictedHash) * 31;
        int xitiHash;
        if (this.xiti == null) {
            xitiHash = 0;
        } else {
            xitiHash = this.xiti.hashCode();
        }

        result = (result + xitiHash) * 31;
        result = HashCombiner.combine(this.accountImage, result, 31);
        result = HashCombiner.combine(this.title, result, 31);
        result = HashCombiner.combine(this.subtitle, result, 31);
        result = HashCombiner.combine(this.content, result, 31);
        int imageHash = 0;
        if (this.image != null) {
            imageHash = this.image.hashCode();
        }

        return result + imageHash;
    }

    @Override
    public String toString() {
        // accountImage, title, subtitle and content use the plain String overload of append, so a
        // null subtitle prints as "null". image is handed to NullSafeAppender.appendNullable
        // together with the closing ')'.
        StringBuilder builder = TextBuilder.start("UiTwitterTile(mainAction=").append((Object)this.mainAction).append(", isRestricted=").append(this.restricted).append(", xiti=").append((Object)this.xiti).append(", accountImage=").append(this.accountImage).append(", title=").append(this.title).append(", subtitle=").append(this.subtitle).append(", content=").append(this.content).append(", image=");
        return NullSafeAppender.appendNullable(builder, this.image, ')');
    }

    /**
     * The three non-null checks run before any field is assigned, in the order accountImage,
     * title, content.
     */
    public TwitterTile(String mainAction, boolean restricted, String xiti, String accountImage, String title, String subtitle, String content, String image) {
        super((DefaultConstructorMarker)null);
        SettingsJsonParser.checkNotNullParameter(accountImage, "accountImage");

        SettingsJsonParser.checkNotNullParameter(title, "title");

        SettingsJsonParser.checkNotNullParameter(content, "content");

        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.accountImage = accountImage;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.image = image;
    }

    @Override
    public String getMainAction() {
        return this.mainAction;
    }

    @Override
    public String getXiti() {
        return this.xiti;
    }

    @Override
    public boolean isRestricted() {
        return this.restricted;
    }
}
