/*
 * Groups a competitor id with that competitor's list of per-season records; equality and hashing
 * cover both fields.
 */
package app.competitor.data;

import app.common.SettingsJsonParser;
import java.util.List;

import format.ToStringFormatter;
import text.TextBuilder;

public final class CompetitorRecordData {
    public final int competitorId;
    public final List<CompetitorSeasonRecordData> seasonsData;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitorRecordData)) {
            return false;
        }
        CompetitorRecordData competitorRecordData = (CompetitorRecordData) obj;
        if (this.competitorId != competitorRecordData.competitorId) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.seasonsData, competitorRecordData.seasonsData);
    }

    @Override
    public int hashCode() {
        // This needs a non-null seasonsData, because the list's own hashCode is called directly.
        // By the List contract that hash folds in each element's hashCode in order, so reordering
        // the seasons changes it. For example, id 5 with an empty list gives 5*31 + 1 = 156.
        return (this.competitorId * 31) + this.seasonsData.hashCode();
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendClosing(TextBuilder.start("CompetitorRecordData(competitorId=").append(this.competitorId).append(", seasonsData="), this.seasonsData, ')');
    }

    public CompetitorRecordData(int competitorId, List<CompetitorSeasonRecordData> seasonsData) {
        this.competitorId = competitorId;
        this.seasonsData = seasonsData;
    }
}
