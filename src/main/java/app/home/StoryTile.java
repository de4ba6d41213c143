/*
 * A Tile subtype with a title and an image resource id on top of the shared mainAction, restricted
 * and xiti. equals, hashCode and toString cover these five fields in order. The getters return the
 * stored fields for callers that see it only as a Tile.
 */
package app.home;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextBuilder;

public final class StoryTile extends Tile {
    public final String mainAction;

    public final boolean restricted;
    public final String xiti;

    public final String title;
    /**
     * imageRes is compared with == and added raw in hashCode, so 0 is an ordinary value.
     */
    public final int imageRes;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof StoryTile)) {
                return false;
            } else {
                StoryTile other = (StoryTile)obj;
                if (!SettingsJsonParser.equalsNullable(this.mainAction, other.mainAction)) {
                    return false;
                } else if (this.restricted != other.restricted) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.xiti, other.xiti)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.title, other.title)) {
                    return false;
                } else {
                    return this.imageRes == other.imageRes;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in mainAction (0 if null), restricted as 1 or 0 and xiti (0 if null), multiplying
        // by 31 after each. It then combines title through HashCombiner.combine and adds imageRes
        // with no further multiply.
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

        return HashCombiner.combine(this.title, (result + xitiHash) * 31, 31) + this.imageRes;
    }

    @Override
    public String toString() {
        // Prints restricted under the label isRestricted after the UiStoryTile prefix. imageRes
        // and the closing ')' are passed to appendAndClose.
        return ToStringFormatter.appendAndClose(TextBuilder.start("UiStoryTile(mainAction=").append((Object)this.mainAction).append(", isRestricted=").append(this.restricted).append(", xiti=").append((Object)this.xiti).append(", title=").append(this.title).append(", imageRes="), this.imageRes, ')');
    }

    /**
     * Only title is checked as non-null, so mainAction and xiti may be null. The null marker
     * passed to super just selects Tile's delegating constructor.
     */
    public StoryTile(String mainAction, boolean restricted, String xiti, String title, int imageRes) {
        super((DefaultConstructorMarker)null);
        SettingsJsonParser.checkNotNullParameter(title, "title");
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.title = title;
        this.imageRes = imageRes;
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
