/*
 * Holds one team's row in a ranking list as seven String values, with equals, hashCode and
 * toString over all of them. jerseyImage and time skip the constructor's not-null checks and are
 * the only fields the generated methods must treat as possibly null.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;
import hashing.HashCombiner;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRankingTeamEntry extends UiRankingItem {
    public final String rankingType;
    public final String rank;
    public final String flagImage;
    public final String jerseyImage;
    public final String shortName;
    public final String name;
    public final String time;

    public UiRankingTeamEntry(String rankingType, String rank, String flagImage, String jerseyImage, String shortName, String name, String time) {
        super((DefaultConstructorMarker) null);
        SettingsJsonParser.checkNotNullParameter(rankingType, "rankingType");
        SettingsJsonParser.checkNotNullParameter(rank, "rank");
        SettingsJsonParser.checkNotNullParameter(flagImage, "flagImage");
        SettingsJsonParser.checkNotNullParameter(shortName, "shortName");
        SettingsJsonParser.checkNotNullParameter(name, "name");
        this.rankingType = rankingType;
        this.rank = rank;
        this.flagImage = flagImage;
        // May be null; no check precedes it.
        this.jerseyImage = jerseyImage;
        this.shortName = shortName;
        this.name = name;
        this.time = time;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiRankingTeamEntry)) {
            return false;
        }
        UiRankingTeamEntry uiRankingTeamEntry = (UiRankingTeamEntry) obj;
        // Compares all seven fields pairwise through equalsNullable, so a null jerseyImage or time
        // matches only another null.
        return SettingsJsonParser.equalsNullable(this.rankingType, uiRankingTeamEntry.rankingType) && SettingsJsonParser.equalsNullable(this.rank, uiRankingTeamEntry.rank) && SettingsJsonParser.equalsNullable(this.flagImage, uiRankingTeamEntry.flagImage) && SettingsJsonParser.equalsNullable(this.jerseyImage, uiRankingTeamEntry.jerseyImage) && SettingsJsonParser.equalsNullable(this.shortName, uiRankingTeamEntry.shortName) && SettingsJsonParser.equalsNullable(this.name, uiRankingTeamEntry.name) && SettingsJsonParser.equalsNullable(this.time, uiRankingTeamEntry.time);
    }

    public int hashCode() {
        // Calls rankingType.hashCode() directly, relying on the constructor having rejected a null
        // rankingType.
        int hash = this.rankingType.hashCode() * 31;
        // The next five fields go through HashCombiner.combine in the order equals compares them.
        hash = HashCombiner.combine(this.rank, hash, 31);
        hash = HashCombiner.combine(this.flagImage, hash, 31);
        hash = HashCombiner.combine(this.jerseyImage, hash, 31);
        hash = HashCombiner.combine(this.shortName, hash, 31);
        hash = HashCombiner.combine(this.name, hash, 31);
        // time's hash is added without a final factor of 31, so a null time leaves the result
        // equal to the running value: a running value of 100 and a null time return 100.
        return (this.time == null ? 0 : this.time.hashCode()) + hash;
    }

    public String toString() {
        // Fields appear in declaration order; Appender.appendText adds time, which may be null,
        // then ')'.
        StringBuilder builder = TextBuilder.newBuilder("UiRankingTeamEntry(rankingType=");
        builder.append(this.rankingType);
        builder.append(", rank=");
        builder.append(this.rank);
        builder.append(", flagImage=");
        builder.append(this.flagImage);
        builder.append(", jerseyImage=");
        builder.append(this.jerseyImage);
        builder.append(", shortName=");
        builder.append(this.shortName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", time=");
        return Appender.appendText(builder, this.time, ')');
    }
}
