/*
 * Holds one season's record: the season number, victory and podium counts, and per-stage result
 * summaries. equals checks the three ints before the list, and hashCode folds them with multiplier
 * 31 in that same order.
 */
package app.competitor.data;

import app.common.SettingsJsonParser;
import java.util.List;

import format.ToStringFormatter;
import text.TextBuilder;

public final class CompetitorSeasonRecordData {
    public final List<RaceResultSummary> detailedResults;
    public final int podiumCount;
    public final int season;
    public final int victoryCount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitorSeasonRecordData)) {
            return false;
        }
        CompetitorSeasonRecordData competitorSeasonRecordData = (CompetitorSeasonRecordData) obj;
        if (this.season != competitorSeasonRecordData.season) {
            return false;
        }
        if (this.victoryCount != competitorSeasonRecordData.victoryCount) {
            return false;
        }
        if (this.podiumCount != competitorSeasonRecordData.podiumCount) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.detailedResults, competitorSeasonRecordData.detailedResults);
    }

    @Override
    public int hashCode() {
        // For season 1, victories 2, podiums 3 and an empty list the result is ((1*31+2)*31+3)*31
        // + 1 = 31807. The list hash uses each RaceResultSummary's identity hashCode, so lists
        // with equal content but distinct summary objects hash differently. A null list throws
        // NullPointerException here.
        return (((((this.season * 31) + this.victoryCount) * 31) + this.podiumCount) * 31) + this.detailedResults.hashCode();
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendClosing(TextBuilder.start("CompetitorSeasonRecordData(season=").append(this.season).append(", victoryCount=").append(this.victoryCount)
                .append(", podiumCount=").append(this.podiumCount).append(", detailedResults="), this.detailedResults, ')');
    }

    public CompetitorSeasonRecordData(int season, int victoryCount, int podiumCount, List<RaceResultSummary> detailedResults) {
        this.season = season;
        this.victoryCount = victoryCount;
        this.podiumCount = podiumCount;
        this.detailedResults = detailedResults;
    }
}
