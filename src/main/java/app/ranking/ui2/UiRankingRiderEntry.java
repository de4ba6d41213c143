/*
 * Holds one rider's row in a ranking list as immutable values, with equals, hashCode and toString
 * covering the sixteen constructor arguments. The constructor stores them and derives
 * riderBibLabel from riderBib, a field left out of the three generated methods. Of the reference
 * arguments, only action is accepted without a not-null check.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import text.TextBuilder;
import format.ToStringFormatter;
import java.util.Arrays;
import java.util.Locale;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRankingRiderEntry extends UiRankingItem {
    public final int riderId;
    /**
     * The only String field that may be null; equals and hashCode handle that case.
     */
    public final String action;
    public final String rankingType;
    public final String rank;
    public final double checkpointLength;
    public final String checkpointName;
    public final String riderImage;
    public final int riderBib;
    public final String riderFlagImage;
    public final String riderName;
    public final String riderTeam;
    public final String riderBonus;
    public final String riderPenalty;
    public final String riderScore;
    public final boolean isFavoriteRider;
    public final int riderJersey;
    /**
     * Bib right-aligned to width three with leading spaces, computed once in the constructor. It
     * is not part of equals, hashCode or toString, but it depends only on riderBib and the default
     * locale, so equal entries built under one locale carry equal labels.
     */
    public final String riderBibLabel;

    public UiRankingRiderEntry(int riderId, String action, String rankingType, String rank, double checkpointLength, String checkpointName, String riderImage, int riderBib, String riderFlagImage, String riderName, String riderTeam, String riderBonus, String riderPenalty, String riderScore, boolean isFavoriteRider, int riderJersey) {
        super((DefaultConstructorMarker) null);
        SettingsJsonParser.checkNotNullParameter(rankingType, "rankingType");
        SettingsJsonParser.checkNotNullParameter(rank, "rank");
        SettingsJsonParser.checkNotNullParameter(checkpointName, "checkpointName");
        SettingsJsonParser.checkNotNullParameter(riderImage, "riderImage");
        SettingsJsonParser.checkNotNullParameter(riderFlagImage, "riderFlagImage");
        SettingsJsonParser.checkNotNullParameter(riderName, "riderName");
        SettingsJsonParser.checkNotNullParameter(riderTeam, "riderTeam");
        SettingsJsonParser.checkNotNullParameter(riderBonus, "riderBonus");
        SettingsJsonParser.checkNotNullParameter(riderPenalty, "riderPenalty");
        SettingsJsonParser.checkNotNullParameter(riderScore, "riderScore");
        this.riderId = riderId;
        this.action = action;
        this.rankingType = rankingType;
        this.rank = rank;
        this.checkpointLength = checkpointLength;
        this.checkpointName = checkpointName;
        this.riderImage = riderImage;
        this.riderBib = riderBib;
        this.riderFlagImage = riderFlagImage;
        this.riderName = riderName;
        this.riderTeam = riderTeam;
        this.riderBonus = riderBonus;
        this.riderPenalty = riderPenalty;
        this.riderScore = riderScore;
        this.isFavoriteRider = isFavoriteRider;
        this.riderJersey = riderJersey;
        // %3d pads but never truncates: bib 7 gives "  7", 42 gives " 42", 123 gives "123" and
        // 1234 stays "1234". The default locale decides which digits are used.
        String format = String.format(Locale.getDefault(), "%3d", Arrays.copyOf(new Object[]{Integer.valueOf(riderBib)}, 1));
        SettingsJsonParser.requireNonNullNpe(format, "java.lang.String.format(locale, format, *args)");
        this.riderBibLabel = format;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiRankingRiderEntry)) {
            return false;
        }
        UiRankingRiderEntry uiRankingRiderEntry = (UiRankingRiderEntry) obj;
        // Compares all sixteen fields in declaration order, primitives by == and the rest through
        // equalsNullable; riderBibLabel is skipped.
        if (this.riderId == uiRankingRiderEntry.riderId && SettingsJsonParser.equalsNullable(this.action, uiRankingRiderEntry.action) && SettingsJsonParser.equalsNullable(this.rankingType, uiRankingRiderEntry.rankingType) && SettingsJsonParser.equalsNullable(this.rank, uiRankingRiderEntry.rank) && SettingsJsonParser.equalsNullable(this.checkpointLength, uiRankingRiderEntry.checkpointLength) && SettingsJsonParser.equalsNullable(this.checkpointName, uiRankingRiderEntry.checkpointName) && SettingsJsonParser.equalsNullable(this.riderImage, uiRankingRiderEntry.riderImage) && this.riderBib == uiRankingRiderEntry.riderBib && SettingsJsonParser.equalsNullable(this.riderFlagImage, uiRankingRiderEntry.riderFlagImage) && SettingsJsonParser.equalsNullable(this.riderName, uiRankingRiderEntry.riderName) && SettingsJsonParser.equalsNullable(this.riderTeam, uiRankingRiderEntry.riderTeam) && SettingsJsonParser.equalsNullable(this.riderBonus, uiRankingRiderEntry.riderBonus) && SettingsJsonParser.equalsNullable(this.riderPenalty, uiRankingRiderEntry.riderPenalty) && SettingsJsonParser.equalsNullable(this.riderScore, uiRankingRiderEntry.riderScore) && this.isFavoriteRider == uiRankingRiderEntry.isFavoriteRider && this.riderJersey == uiRankingRiderEntry.riderJersey) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Starts from riderId times 31, then folds in the fields in the same order equals checks
        // them, so entries that are equal also hash alike.
        int hash = this.riderId * 31;
        String action = this.action;
        // A null action contributes 0 instead of throwing.
        hash = (hash + (action == null ? 0 : action.hashCode())) * 31;
        hash = HashCombiner.combine(this.rankingType, hash, 31);
        hash = HashCombiner.combine(this.rank, hash, 31);
        // Folds the 64-bit pattern of checkpointLength into an int by XORing its halves: 1.0 has
        // bits 0x3FF0000000000000, giving 0x3FF00000, that is 1072693248.
        long checkpointBits = Double.doubleToLongBits(this.checkpointLength);
        hash = HashCombiner.combine(this.checkpointName, (hash + (int) (checkpointBits ^ checkpointBits >>> 32)) * 31, 31);
        // riderBib is added raw after riderImage, and the sum is scaled by 31 for the next field.
        hash = (HashCombiner.combine(this.riderImage, hash, 31) + this.riderBib) * 31;
        hash = HashCombiner.combine(this.riderFlagImage, hash, 31);
        hash = HashCombiner.combine(this.riderName, hash, 31);
        hash = HashCombiner.combine(this.riderTeam, hash, 31);
        hash = HashCombiner.combine(this.riderBonus, hash, 31);
        hash = HashCombiner.combine(this.riderPenalty, hash, 31);
        hash = HashCombiner.combine(this.riderScore, hash, 31);
        // The boolean counts as 1 or 0, and riderJersey is added last without scaling: with a
        // running value h, a favorite rider on jersey 2 ends at (h + 1) * 31 + 2. Overflow wraps,
        // as int arithmetic does.
        return (hash + (this.isFavoriteRider ? 1 : 0)) * 31 + this.riderJersey;
    }

    public String toString() {
        // Lists the fields in declaration order as name=value pairs; riderBibLabel is omitted.
        StringBuilder builder = TextBuilder.newBuilder("UiRankingRiderEntry(riderId=");
        builder.append(this.riderId);
        builder.append(", action=");
        builder.append(this.action);
        builder.append(", rankingType=");
        builder.append(this.rankingType);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", checkpointLength=");
        builder.append(this.checkpointLength);
        builder.append(", checkpointName=");
        builder.append(this.checkpointName);
        builder.append(", riderImage=");
        builder.append(this.riderImage);
        builder.append(", riderBib=");
        builder.append(this.riderBib);
        builder.append(", riderFlagImage=");
        builder.append(this.riderFlagImage);
        builder.append(", riderName=");
        builder.append(this.riderName);
        builder.append(", riderTeam=");
        builder.append(this.riderTeam);
        builder.append(", riderBonus=");
        builder.append(this.riderBonus);
        builder.append(", riderPenalty=");
        builder.append(this.riderPenalty);
        builder.append(", riderScore=");
        builder.append(this.riderScore);
        builder.append(", isFavoriteRider=");
        builder.append(this.isFavoriteRider);
        builder.append(", riderJersey=");
        // riderJersey and the closing parenthesis are appended by the shared formatter helper,
        // which supplies the returned String.
        return ToStringFormatter.appendNumber(builder, this.riderJersey, ')');
    }
}
