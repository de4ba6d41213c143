/*
 * A Tile subtype holding a background image reference and a fallback image resource id besides the
 * shared mainAction, restricted and xiti. No argument is checked for null, so every string field
 * may be null. equals, hashCode and toString cover the five fields in order.
 */
package app.home;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextBuilder;

public final class VideoTile extends Tile {
    public final String mainAction;

    public final boolean restricted;

    public final String xiti;

    public final String backgroundImage;

    /**
     * fallbackImageRes sits beside the nullable backgroundImage, and both take part in equals and
     * hashCode, so the same background with a different fallback id is a different value.
     */
    public final int fallbackImageRes;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof VideoTile)) {
                return false;
            } else {
                VideoTile other = (VideoTile)obj;
                if (!SettingsJsonParser.equalsNullable(this.mainAction, other.mainAction)) {
                    return false;
                } else if (this.restricted != other.restricted) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.xiti, other.xiti)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.backgroundImage, other.backgroundImage)) {
                    return false;
                } else {
                    return this.fallbackImageRes == other.fallbackImageRes;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Each string adds 0 when null, and each step is done inline. Example: with mainAction,
        // xiti and backgroundImage all null, restricted true and fallbackImageRes 5, the steps are
        // 0*31 = 0, (0+1)*31 = 31, (31+0)*31 = 961, and (961+0)*31+5 = 29796.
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
        int backgroundHash = 0;
        if (this.backgroundImage != null) {
            backgroundHash = this.backgroundImage.hashCode();
        }

        return (result + backgroundHash) * 31 + this.fallbackImageRes;
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendAndClose(TextBuilder.start("UiVideoTile(mainAction=").append((Object)this.mainAction).append(", isRestricted=").append(this.restricted).append(", xiti=").append((Object)this.xiti).append(", backgroundImage=").append((Object)this.backgroundImage).append(", fallbackImageRes="), this.fallbackImageRes, ')');
    }

    /**
     * The null marker passed to super only picks Tile's delegating constructor; no field is
     * validated here.
     */
    public VideoTile(String mainAction, boolean restricted, String xiti, String backgroundImage, int fallbackImageRes) {
        super((DefaultConstructorMarker)null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
        this.fallbackImageRes = fallbackImageRes;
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
