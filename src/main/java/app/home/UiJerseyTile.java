/*
 * Tile describing a rider card: action, restriction flag and xiti value for the Tile getters, plus
 * title, drawable ids for background, profile fallback and sponsor, rider image, bib, flag image,
 * name, score and a text colour int. equals and hashCode cover all thirteen fields in constructor
 * order. toUiTile fills it from rider items, choosing the three drawable ids from the team key.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

public final class UiJerseyTile extends Tile {
    /**
     * Drawable id, 0 when toUiTile found no team match.
     */
    public final int backgroundImageRes;
    public final String mainAction;
    /**
     * The only non-final field; equals and hashCode read it, so changing it after the tile is
     * stored in a hash-based collection leaves the tile filed under its old hash.
     */
    public String riderFlagImage;
    public final String riderName;
    /**
     * Profile fallback drawable id, also 0 when there is no team match.
     */
    public final int riderFallbackImageRes;
    /**
     * Sponsor drawable id, which toUiTile picks from the same team key as the other two drawable
     * ids.
     */
    public final int sponsorImage;
    public final String score;
    public final String title;
    public final String xiti;
    public final String riderImage;
    public final String riderBib;

    public final int textColor;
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

    /**
     * Parameters are stored one to one, and toUiTile passes its values by position, so this order
     * decides which field each value ends up in.
     */
    public UiJerseyTile(String mainAction, boolean restricted, String xiti, String title, int backgroundImageRes, String riderImage, int riderFallbackImageRes, String riderBib, String riderFlagImage, String riderName, String score, int sponsorImage, int textColor) {
        super(null);
        this.mainAction = mainAction;
        this.restricted = restricted;
        this.xiti = xiti;
        this.title = title;
        this.backgroundImageRes = backgroundImageRes;
        this.riderImage = riderImage;
        this.riderFallbackImageRes = riderFallbackImageRes;
        this.riderBib = riderBib;
        this.riderFlagImage = riderFlagImage;
        this.riderName = riderName;
        this.score = score;
        this.sponsorImage = sponsorImage;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiJerseyTile)) {
            return false;
        }
        UiJerseyTile that = (UiJerseyTile) other;
        // Ints and the flag compare with ==, strings with Intrinsics.areEqual, so two null strings
        // match.
        return Intrinsics.areEqual(this.mainAction, that.mainAction)
                && this.restricted == that.restricted
                && Intrinsics.areEqual(this.xiti, that.xiti)
                && Intrinsics.areEqual(this.title, that.title)
                && this.backgroundImageRes == that.backgroundImageRes
                && Intrinsics.areEqual(this.riderImage, that.riderImage)
                && this.riderFallbackImageRes == that.riderFallbackImageRes
                && Intrinsics.areEqual(this.riderBib, that.riderBib)
                && Intrinsics.areEqual(this.riderFlagImage, that.riderFlagImage)
                && Intrinsics.areEqual(this.riderName, that.riderName)
                && Intrinsics.areEqual(this.score, that.score)
                && this.sponsorImage == that.sponsorImage
                && this.textColor == that.textColor;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order, multiplying by 31 at each step; every nullable
        // string hashes as 0 when null, except riderName, where null throws NullPointerException.
        // For all ints 0, restricted false and every string null except riderName "a" (hash 97),
        // the steps give 97, 3007, 93217 and finally 2889727.
        int result = this.mainAction == null ? 0 : this.mainAction.hashCode();
        result = result * 31 + (this.restricted ? 1 : 0);
        result = result * 31 + (this.xiti == null ? 0 : this.xiti.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + this.backgroundImageRes;
        result = result * 31 + (this.riderImage == null ? 0 : this.riderImage.hashCode());
        result = result * 31 + this.riderFallbackImageRes;
        result = result * 31 + (this.riderBib == null ? 0 : this.riderBib.hashCode());
        result = result * 31 + (this.riderFlagImage == null ? 0 : this.riderFlagImage.hashCode());
        result = result * 31 + this.riderName.hashCode();
        result = result * 31 + (this.score != null ? this.score.hashCode() : 0);
        result = result * 31 + this.sponsorImage;
        return result * 31 + this.textColor;
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("UiJerseyTile(mainAction=")
                .append(this.mainAction)
                .append(", isRestricted=")
                .append(this.restricted)
                .append(", xiti=")
                .append(this.xiti)
                .append(", title=")
                .append(this.title)
                .append(", backgroundImageRes=")
                .append(this.backgroundImageRes)
                .append(", riderImage=")
                .append(this.riderImage)
                .append(", riderFallbackImageRes=")
                .append(this.riderFallbackImageRes)
                .append(", riderBib=")
                .append(this.riderBib)
                .append(", riderFlagImage=")
                .append(this.riderFlagImage)
                .append(", riderName=")
                .append(this.riderName)
                .append(", score=")
                .append(this.score)
                .append(", sponsorImage=")
                .append(this.sponsorImage)
                .append(", textColor=")
                .append(this.textColor)
                .append(')').toString();
    }
}
