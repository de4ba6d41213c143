/*
 * Tile with an action, restriction flag, xiti value and background image; the first three go out
 * through the Tile getters, and all four are compared by value. toUiTile builds it from background
 * items.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiCountdownTile extends Tile {
    public final String mainAction;
    public final String backgroundImage;
    public final String xiti;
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

    public UiCountdownTile(String mainAction, boolean restricted, String xiti, String backgroundImage) {
        super(null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including null, fails the instanceof test and falls through to false.
        if (other instanceof UiCountdownTile) {
            UiCountdownTile that = (UiCountdownTile) other;
            return Intrinsics.areEqual(this.mainAction, that.mainAction)
                    && this.restricted == that.restricted
                    && Intrinsics.areEqual(this.xiti, that.xiti)
                    && Intrinsics.areEqual(this.backgroundImage, that.backgroundImage);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which accepts a null backgroundImage, this throws NullPointerException
        // when backgroundImage is null. The field must therefore be set before the tile is hashed,
        // for example when it is put in a set or used as a map key.
        return ((((((mainAction == null ? 0 : mainAction.hashCode()) * 31)
                + (restricted ? 1 : 0)) * 31)
                + (xiti == null ? 0 : xiti.hashCode())) * 31)
                + backgroundImage.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiCountdownTile(mainAction=").append(mainAction)
                .append(", isRestricted=").append(restricted)
                .append(", xiti=").append(xiti)
                .append(", backgroundImage=").append(backgroundImage)
                .append(')').toString();
    }
}
