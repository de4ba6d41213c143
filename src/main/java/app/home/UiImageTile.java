/*
 * Tile with an action, restriction flag, xiti value, background image string and fallback drawable
 * id. toUiTile builds it from image items, with the shared placeholder as the fallback. The Tile
 * getters return the first three fields, and equals and hashCode cover all five.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiImageTile extends Tile {
    public final String backgroundImage;
    /**
     * Android drawable resource id, compared and hashed as a plain int.
     */
    public final int fallbackImageRes;
    public final String mainAction;
    public final String xiti;
    public final boolean restricted;

    @Override // app.home.Tile
    public boolean isRestricted() {
        return this.restricted;
    }

    @Override // app.home.Tile
    public String getMainAction() {
        return this.mainAction;
    }

    @Override // app.home.Tile
    public String getXiti() {
        return this.xiti;
    }

    public UiImageTile(String mainAction, boolean restricted, String xiti, String backgroundImage, int fallbackImageRes) {
        super(null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
        this.fallbackImageRes = fallbackImageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiImageTile)) {
            return false;
        }
        UiImageTile that = (UiImageTile) other;
        return Intrinsics.areEqual(this.mainAction, that.mainAction)
                && this.restricted == that.restricted
                && Intrinsics.areEqual(this.xiti, that.xiti)
                && Intrinsics.areEqual(this.backgroundImage, that.backgroundImage)
                && this.fallbackImageRes == that.fallbackImageRes;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field; a null action or xiti counts as
        // 0, but a null backgroundImage throws NullPointerException. With null action and xiti,
        // restricted true, backgroundImage "a" and fallbackImageRes 0, the steps give 1, 31, 961,
        // 1058 and finally 32798.
        return ((((((((this.mainAction == null ? 0 : this.mainAction.hashCode()) * 31)
                + (this.restricted ? 1 : 0)) * 31)
                + (this.xiti == null ? 0 : this.xiti.hashCode())) * 31)
                + this.backgroundImage.hashCode()) * 31)
                + this.fallbackImageRes;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiImageTile(mainAction=")
                .append(this.mainAction)
                .append(", isRestricted=")
                .append(this.restricted)
                .append(", xiti=")
                .append(this.xiti)
                .append(", backgroundImage=")
                .append(this.backgroundImage)
                .append(", fallbackImageRes=")
                .append(this.fallbackImageRes)
                .append(')').toString();
    }
}
