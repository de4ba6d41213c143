/*
 * Tile holding a card's action, restriction flag, xiti value, background image, fallback drawable
 * id, title and subtitle, with nulls accepted in every string field. equals and hashCode cover all
 * seven fields. The three overridden getters hand the Tile base type its action, xiti value and
 * restriction flag.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiCardTile extends Tile {
    public final String backgroundImage;
    public final String mainAction;
    public final String subtitle;
    public final String title;
    public final String xiti;
    /**
     * Android drawable resource id; toUiTile fills it with the home section placeholder.
     */
    public final int fallbackImageRes;
    public final boolean restricted;

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public String getMainAction() {
        return mainAction;
    }

    @Override
    public String getXiti() {
        return xiti;
    }

    public UiCardTile(String mainAction, boolean restricted, String xiti, String backgroundImage, int fallbackImageRes, String title, String subtitle) {
        super(null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
        this.fallbackImageRes = fallbackImageRes;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiCardTile)) {
            return false;
        }
        UiCardTile that = (UiCardTile) other;
        // Reference check first, then field by field in constructor order; Intrinsics.areEqual
        // treats two nulls as equal.
        return Intrinsics.areEqual(this.mainAction, that.mainAction)
                && this.restricted == that.restricted
                && Intrinsics.areEqual(this.xiti, that.xiti)
                && Intrinsics.areEqual(this.backgroundImage, that.backgroundImage)
                && this.fallbackImageRes == that.fallbackImageRes
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.subtitle, that.subtitle);
    }

    @Override
    public int hashCode() {
        // Combines the fields in constructor order, multiplying by 31 between each, with null
        // strings counted as 0 and the flag as 1 or 0. With every string null, restricted false
        // and fallbackImageRes 7, the result is 7 * 31 * 31 = 6727.
        return ((((((((((((mainAction == null ? 0 : mainAction.hashCode()) * 31)
                + (restricted ? 1 : 0)) * 31)
                + (xiti == null ? 0 : xiti.hashCode())) * 31)
                + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31)
                + fallbackImageRes) * 31)
                + (title == null ? 0 : title.hashCode())) * 31)
                + (subtitle != null ? subtitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiCardTile(mainAction=").append(mainAction)
                .append(", isRestricted=").append(restricted)
                .append(", xiti=").append(xiti)
                .append(", backgroundImage=").append(backgroundImage)
                .append(", fallbackImageRes=").append(fallbackImageRes)
                .append(", title=").append(title)
                .append(", subtitle=").append(subtitle)
                .append(')').toString();
    }
}
