/*
 * Pairs a stage number with result names; with no equals or hashCode overrides, instances compare
 * by identity.
 */
package app.competitor.data;

import java.util.List;

public final class RaceResultSummary {
    public final List<String> resultNames;
    public final int stageNumber;

    public RaceResultSummary(int stageNumber, List<String> resultNames) {
        this.stageNumber = stageNumber;
        this.resultNames = resultNames;
    }
}
