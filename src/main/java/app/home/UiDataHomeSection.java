/*
 * Home section holding a live flag, a title and a list of tiles, compared by value; list equality
 * compares the tiles in order.
 */
package app.home;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UiDataHomeSection extends UiHomeSection {
    public final List<Tile> tiles;
    public final String title;
    public final boolean isLive;

    public UiDataHomeSection(boolean isLive, String title, List<? extends Tile> tiles) {
        super(null);
        this.isLive = isLive;
        this.title = title;
        // The cast only widens the element type and stores the caller's own list object, so later
        // changes to that list show in this section and in its hash.
        this.tiles = (List<Tile>) tiles;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiDataHomeSection)) {
            return false;
        }
        UiDataHomeSection that = (UiDataHomeSection) other;
        return this.isLive == that.isLive
                && Intrinsics.areEqual(this.title, that.title)
                && Intrinsics.areEqual(this.tiles, that.tiles);
    }

    @Override
    public int hashCode() {
        // title and tiles must be non-null here, or hashCode throws NullPointerException.
        return ((((this.isLive ? 1 : 0) * 31) + this.title.hashCode()) * 31)
                + tiles.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiDataHomeSection(isLive=")
                .append(this.isLive)
                .append(", title=")
                .append(this.title)
                .append(", tiles=")
                .append(tiles)
                .append(')').toString();
    }
}
