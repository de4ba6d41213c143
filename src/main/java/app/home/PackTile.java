/*
 * A Tile subtype that carries a title, a time string, a rider count string and an image resource
 * id on top of the mainAction, restricted and xiti values every Tile exposes. It is an immutable
 * value whose equals, hashCode and toString cover all seven fields in the same order. Its three
 * getters return the stored fields to callers that hold it only as a Tile.
 */
package app.home;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;
import text.TextBuilder;

public final class PackTile extends Tile {
    public final String mainAction;

    public final boolean restricted;
    public final String xiti;
    public final String title;
    public final String time;
    public final String riderCount;
    /**
     * imageRes takes part in equals and hashCode by value, so two tiles that differ only in image
     * id are unequal.
     */
    public final int imageRes;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof PackTile)) {
                return false;
            } else {
                PackTile other = (PackTile)obj;
                if (!SettingsJsonParser.equalsNullable(this.mainAction, other.mainAction)) {
                    return false;
                } else if (this.restricted != other.restricted) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.xiti, other.xiti)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.title, other.title)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.time, other.time)) {
                    return false;
                } else if (!SettingsJsonParser.equalsNullable(this.riderCount, other.riderCount)) {
                    return false;
                } else {
                    return this.imageRes == other.imageRes;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Starts with mainAction's hash, or 0 when null, then folds in restricted as 1 or 0, xiti,
        // title, time and riderCount, multiplying by 31 after each. imageRes is added last without
        // a multiply. title alone goes through HashCombiner.combine, since the constructor has
        // checked it as non-null.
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
        result = HashCombiner.combine(this.title, result, 31);
        int timeHash;
        if (this.time == null) {
            timeHash = 0;
        } else {
            timeHash = this.time.hashCode();
        }

        result = (result + timeHash) * 31;
        int riderCountHash = 0;
        if (this.riderCount != null) {
            riderCountHash = this.riderCount.hashCode();
        }

        return (result + riderCountHash) * 31 + this.imageRes;
    }

    @Override
    public String toString() {
        // The restricted field is printed under the label isRestricted after the UiPackTile
        // prefix. appendAndClose is passed the builder, imageRes and ')' to finish the text.
        return ToStringFormatter.appendAndClose(TextBuilder.start("UiPackTile(mainAction=").append((Object)this.mainAction).append(", isRestricted=").append(this.restricted).append(", xiti=").append((Object)this.xiti).append(", title=").append(this.title).append(", time=").append((Object)this.time).append(", riderCount=").append((Object)this.riderCount).append(", imageRes="), this.imageRes, ')');
    }

    /**
     * title is the only argument passed to the non-null check. The null marker handed to super
     * only selects Tile's delegating constructor.
     */
    public PackTile(String mainAction, boolean restricted, String xiti, String title, String time, String riderCount, int imageRes) {
        super((DefaultConstructorMarker)null);
        SettingsJsonParser.checkNotNullParameter(title, "title");
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.title = title;
        this.time = time;
        this.riderCount = riderCount;
        this.imageRes = imageRes;
    }

    /**
     * These three overrides satisfy Tile, so code walking a mixed tile list can read the action,
     * xiti and restriction without knowing the subtype.
     */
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
