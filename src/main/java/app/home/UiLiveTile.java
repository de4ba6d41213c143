/*
 * Smallest tile: an action, restriction flag and xiti value, returned through the Tile getters and
 * all used for equality and hashing. toUiTile builds it from separator items.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiLiveTile extends Tile {
    public final String mainAction;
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

    public UiLiveTile(String mainAction, boolean restricted, String xiti) {
        super(null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiLiveTile)) {
            return false;
        }
        UiLiveTile that = (UiLiveTile) other;
        // A null string in either tile compares equal only to a null.
        return Intrinsics.areEqual(this.mainAction, that.mainAction)
                && this.restricted == that.restricted
                && Intrinsics.areEqual(this.xiti, that.xiti);
    }

    @Override
    public int hashCode() {
        // Null strings hash as 0 and the flag as 1 or 0; with both strings null and restricted
        // true, the hash is (0 * 31 + 1) * 31 = 31.
        return (((((mainAction == null ? 0 : mainAction.hashCode()) * 31)
                + (restricted ? 1 : 0)) * 31)
                + (xiti == null ? 0 : xiti.hashCode()));
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiLiveTile(mainAction=")
                .append(mainAction)
                .append(", isRestricted=")
                .append(restricted)
                .append(", xiti=")
                .append(xiti)
                .append(')').toString();
    }
}
