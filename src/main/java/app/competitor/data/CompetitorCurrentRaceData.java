/*
 * Holds one competitor's figures for a season: id, season, victory and combative counts, four
 * jersey rankings, and a withdrawal stage and reason. Four int fields and six nullable Integer
 * fields are set once by the constructor. equals, hashCode and toString all walk the fields in the
 * constructor's parameter order rather than their declaration order, so a new field has to be
 * added to all four places in step.
 */
package app.competitor.data;

import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class CompetitorCurrentRaceData {
    public final int competitorId;
    public final int combativeCount;
    /**
     * Each of the six Integer fields may hold null, so equals compares them through
     * SettingsJsonParser.equalsNullable, while the four int fields are compared directly with !=.
     */
    public final Integer pmjJerseyRanking;
    public final Integer pmmJerseyRanking;
    public final Integer pmpJerseyRanking;
    public final Integer pmtJerseyRanking;
    public final int season;
    public final Integer withdrawalReason;
    public final Integer withdrawalStage;
    public final int victoryCount;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitorCurrentRaceData)) {
            return false;
        }
        CompetitorCurrentRaceData competitorCurrentRaceData = (CompetitorCurrentRaceData) obj;
        // The int fields are checked first, so a mismatch there returns false before any boxed
        // comparison runs.
        if (this.competitorId != competitorCurrentRaceData.competitorId) {
            return false;
        }
        if (this.season != competitorCurrentRaceData.season) {
            return false;
        }
        if (this.victoryCount != competitorCurrentRaceData.victoryCount) {
            return false;
        }
        if (this.combativeCount != competitorCurrentRaceData.combativeCount) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.pmtJerseyRanking, competitorCurrentRaceData.pmtJerseyRanking)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.pmpJerseyRanking, competitorCurrentRaceData.pmpJerseyRanking)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.pmjJerseyRanking, competitorCurrentRaceData.pmjJerseyRanking)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.pmmJerseyRanking, competitorCurrentRaceData.pmmJerseyRanking)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.withdrawalStage, competitorCurrentRaceData.withdrawalStage)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.withdrawalReason, competitorCurrentRaceData.withdrawalReason);
    }

    @Override
    public int hashCode() {
        // This is a fold with multiplier 31. For competitorId 1, season 2, victoryCount 3 and
        // combativeCount 4 it gives ((((1*31+2)*31+3)*31+4)*31 = 986110. Later steps keep
        // multiplying by 31 and wrap on int overflow, so the hash can go negative without any
        // error.
        int hash = ((((((this.competitorId * 31) + this.season) * 31) + this.victoryCount) * 31) + this.combativeCount) * 31;
        Integer pmt = this.pmtJerseyRanking;
        // A null ranking adds 0, so null and a ranking of 0 (whose Integer hashCode is 0) make the
        // same contribution to the hash.
        int hashWithPmt = (hash + (pmt == null ? 0 : pmt.hashCode())) * 31;
        Integer pmp = this.pmpJerseyRanking;
        int hashWithPmp = (hashWithPmt + (pmp == null ? 0 : pmp.hashCode())) * 31;
        Integer pmj = this.pmjJerseyRanking;
        int hashWithPmj = (hashWithPmp + (pmj == null ? 0 : pmj.hashCode())) * 31;
        Integer pmm = this.pmmJerseyRanking;
        int hashWithPmm = (hashWithPmj + (pmm == null ? 0 : pmm.hashCode())) * 31;
        Integer stage = this.withdrawalStage;
        int hashWithStage = (hashWithPmm + (stage == null ? 0 : stage.hashCode())) * 31;
        Integer reason = this.withdrawalReason;
        // The last term is added without a further multiply, which closes the polynomial.
        return hashWithStage + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public String toString() {
        return TextBuilder.start("CompetitorCurrentRaceData(competitorId=").append(this.competitorId).append(", season=").append(this.season)
                .append(", victoryCount=").append(this.victoryCount).append(", combativeCount=").append(this.combativeCount).append(", pmtJerseyRanking=")
                .append(this.pmtJerseyRanking).append(", pmpJerseyRanking=").append(this.pmpJerseyRanking).append(", pmjJerseyRanking=").append(this.pmjJerseyRanking)
                .append(", pmmJerseyRanking=").append(this.pmmJerseyRanking).append(", withdrawalStage=").append(this.withdrawalStage)
                .append(", withdrawalReason=").append(this.withdrawalReason).append(')').toString();
    }

    /**
     * The parameters run id, season, victories, combative, pmt, pmp, pmj, pmm, stage, reason,
     * which differs from the field declaration order. Several neighbouring parameters share a
     * type, so a positional swap still compiles.
     */
    public CompetitorCurrentRaceData(int competitorId, int season, int victoryCount, int combativeCount, Integer pmtJerseyRanking, Integer pmpJerseyRanking, Integer pmjJerseyRanking, Integer pmmJerseyRanking, Integer withdrawalStage, Integer withdrawalReason) {
        this.competitorId = competitorId;
        this.season = season;
        this.victoryCount = victoryCount;
        this.combativeCount = combativeCount;
        this.pmtJerseyRanking = pmtJerseyRanking;
        this.pmpJerseyRanking = pmpJerseyRanking;
        this.pmjJerseyRanking = pmjJerseyRanking;
        this.pmmJerseyRanking = pmmJerseyRanking;
        this.withdrawalStage = withdrawalStage;
        this.withdrawalReason = withdrawalReason;
    }
}
