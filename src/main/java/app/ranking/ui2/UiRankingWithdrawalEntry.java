/*
 * Holds one withdrawn rider's row as immutable values: seven Strings, a favorite flag and a stage
 * number, with equals, hashCode and toString over all nine fields. Unlike UiRankingRiderEntry, the
 * bib arrives as a String and is kept unformatted. action and withdrawalReason bypass the not-null
 * checks and may be null.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import text.TextBuilder;
import format.ToStringFormatter;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRankingWithdrawalEntry extends UiRankingItem {
    public final String riderImage;
    public final String action;
    public final String riderBib;
    public final String riderFlagImage;
    public final String riderName;
    public final String riderTeam;
    public final String withdrawalReason;
    public final boolean isFavoriteRider;
    /**
     * Plain int; no range is enforced, so zero or negative values are stored as given.
     */
    public final int stage;

    public UiRankingWithdrawalEntry(String riderImage, String action, String riderBib, String riderFlagImage, String riderName, String riderTeam, String withdrawalReason, boolean isFavoriteRider, int stage) {
        super((DefaultConstructorMarker) null);
        SettingsJsonParser.checkNotNullParameter(riderImage, "riderImage");
        SettingsJsonParser.checkNotNullParameter(riderBib, "riderBib");
        SettingsJsonParser.checkNotNullParameter(riderFlagImage, "riderFlagImage");
        SettingsJsonParser.checkNotNullParameter(riderName, "riderName");
        SettingsJsonParser.checkNotNullParameter(riderTeam, "riderTeam");
        this.riderImage = riderImage;
        this.action = action;
        this.riderBib = riderBib;
        this.riderFlagImage = riderFlagImage;
        this.riderName = riderName;
        this.riderTeam = riderTeam;
        // May be null; equals, hashCode and toString all accept that.
        this.withdrawalReason = withdrawalReason;
        this.isFavoriteRider = isFavoriteRider;
        this.stage = stage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiRankingWithdrawalEntry)) {
            return false;
        }
        UiRankingWithdrawalEntry uiRankingWithdrawalEntry = (UiRankingWithdrawalEntry) obj;
        // Strings are compared through equalsNullable and the flag and stage by ==, covering every
        // field once.
        return SettingsJsonParser.equalsNullable(this.riderImage, uiRankingWithdrawalEntry.riderImage) && SettingsJsonParser.equalsNullable(this.action, uiRankingWithdrawalEntry.action) && SettingsJsonParser.equalsNullable(this.riderBib, uiRankingWithdrawalEntry.riderBib) && SettingsJsonParser.equalsNullable(this.riderFlagImage, uiRankingWithdrawalEntry.riderFlagImage) && SettingsJsonParser.equalsNullable(this.riderName, uiRankingWithdrawalEntry.riderName) && SettingsJsonParser.equalsNullable(this.riderTeam, uiRankingWithdrawalEntry.riderTeam) && SettingsJsonParser.equalsNullable(this.withdrawalReason, uiRankingWithdrawalEntry.withdrawalReason) && this.isFavoriteRider == uiRankingWithdrawalEntry.isFavoriteRider && this.stage == uiRankingWithdrawalEntry.stage;
    }

    public int hashCode() {
        // riderImage is dereferenced directly, depending on its constructor check, while a null
        // action adds 0; the pair is scaled by 31 before the next field.
        int hash = ((this.riderImage.hashCode() * 31) + (this.action == null ? 0 : this.action.hashCode())) * 31;
        // The remaining Strings are folded in the same order equals compares them, which keeps the
        // hashes of equal entries equal.
        hash = HashCombiner.combine(this.riderBib, hash, 31);
        hash = HashCombiner.combine(this.riderFlagImage, hash, 31);
        hash = HashCombiner.combine(this.riderName, hash, 31);
        hash = HashCombiner.combine(this.riderTeam, hash, 31);
        hash = HashCombiner.combine(this.withdrawalReason, hash, 31);
        // The flag adds 1 or 0 before scaling, and stage is added last: with running value h, a
        // rider who is not a favorite and stage 12 give h * 31 + 12.
        return (hash + (this.isFavoriteRider ? 1 : 0)) * 31 + this.stage;
    }

    public String toString() {
        // Lists the fields in declaration order; stage and the closing ')' are appended by
        // ToStringFormatter.appendNumber.
        StringBuilder builder = TextBuilder.newBuilder("UiRankingWithdrawalEntry(riderImage=");
        builder.append(this.riderImage);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", riderBib=");
        builder.append(this.riderBib);
        builder.append(", riderFlagImage=");
        builder.append(this.riderFlagImage);
        builder.append(", riderName=");
        builder.append(this.riderName);
        builder.append(", riderTeam=");
        builder.append(this.riderTeam);
        builder.append(", withdrawalReason=");
        builder.append(this.withdrawalReason);
        builder.append(", isFavoriteRider=");
        builder.append(this.isFavoriteRider);
        builder.append(", stage=");
        return ToStringFormatter.appendNumber(builder, this.stage, ')');
    }
}
