/*
 * Holds one rider's result in a ranking at a checkpoint of a stage. The fields are checkpoint id,
 * stage, season, ranking type, an arrival flag, bib, position and four long time values. It
 * answers the Stage interface by returning fields whose names differ from the interface methods,
 * for example distanceKm() returns the stage number. season, isArrivalRanking and relative are not
 * returned by any Stage method here. equals and hashCode cover all eleven fields, and toString
 * prints them in constructor order.
 */
package app.model3;

import app.race.Stage;
import text.TextBuilder;
import hashing.HashCombiner;

public final class IndividualRankingEntity implements Stage {
    public IndividualRankingEntity(String checkpointId, int stage, int season, String rankingType, boolean isArrivalRanking, int riderBib, int position, long absolute, long relative, long penalty, long bonus) {
        // Only the two String arguments, checkpointId and rankingType, are passed to c3.b_2.g. The
        // numbers and the flag are stored as given.
        c3.b_2.g(checkpointId, "checkpointId");
        c3.b_2.g(rankingType, "rankingType");
        this.checkpointId = checkpointId;
        this.stage = stage;
        this.season = season;
        this.rankingType = rankingType;
        this.isArrivalRanking = isArrivalRanking;
        this.riderBib = riderBib;
        this.position = position;
        this.absolute = absolute;
        this.relative = relative;
        this.penalty = penalty;
        this.bonus = bonus;
    }

    public final String checkpointId;

    public final int stage;

    public final int season;

    public final String rankingType;

    public final boolean isArrivalRanking;

    public final int riderBib;

    public final int position;

    public final long absolute;

    public final long relative;

    public final long penalty;

    public final long bonus;

    /**
     * name() returns the ranking type.
     */
    @Override
    public String name() {
        return this.rankingType;
    }

    /**
     * number() returns the rider's position.
     */
    @Override
    public int number() {
        return this.position;
    }

    /**
     * distanceKm() returns the stage number, not a distance held anywhere in this class.
     */
    @Override
    public int distanceKm() {
        return this.stage;
    }

    /**
     * startTimeMillis() returns the penalty value.
     */
    @Override
    public long startTimeMillis() {
        return this.penalty;
    }

    /**
     * type() returns the checkpoint id.
     */
    @Override
    public String type() {
        return this.checkpointId;
    }

    /**
     * elevationGain() returns the rider's bib.
     */
    @Override
    public int elevationGain() {
        return this.riderBib;
    }

    /**
     * endTimeMillis() returns the absolute value.
     */
    @Override
    public long endTimeMillis() {
        return this.absolute;
    }

    /**
     * createdAt() returns the bonus value.
     */
    @Override
    public long createdAt() {
        return this.bonus;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IndividualRankingEntity)) return false;
        IndividualRankingEntity that = (IndividualRankingEntity) other;
        if (!c3.b_2.a(this.checkpointId, that.checkpointId)) return false;
        if (this.stage != that.stage) return false;
        if (this.season != that.season) return false;
        if (!c3.b_2.a(this.rankingType, that.rankingType)) return false;
        // The arrival flag takes part in equality, so the same rider and position in an arrival
        // ranking and a non-arrival ranking are two different entries.
        if (this.isArrivalRanking != that.isArrivalRanking) return false;
        if (this.riderBib != that.riderBib) return false;
        if (this.position != that.position) return false;
        if (absolute != that.absolute) return false;
        if (relative != that.relative) return false;
        if (penalty != that.penalty) return false;
        if (bonus != that.bonus) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // checkpointId.hashCode is called directly, so a null checkpointId would throw here. Stage
        // and season are then each folded in with a factor of 31.
        int result = this.checkpointId.hashCode();
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.stage;
        nullableHashResult = 31 * nullableHashResult + this.season;
        // rankingType is folded in through HashCombiner.combine with the running value already
        // multiplied by 31.
        nullableHashResult = HashCombiner.combine(this.rankingType, 31 * nullableHashResult, 31);
        // The flag adds 1 when true and 0 when false.
        nullableHashResult = nullableHashResult + (this.isArrivalRanking ? 1 : 0);
        nullableHashResult = 31 * nullableHashResult + this.riderBib;
        nullableHashResult = 31 * nullableHashResult + this.position;
        // Long.hashCode is the value XOR its upper 32 bits. For a small non-negative value such as
        // 5 it is just 5.
        nullableHashResult = 31 * nullableHashResult + ((Long) this.absolute).hashCode();
        nullableHashResult = 31 * nullableHashResult + ((Long) this.relative).hashCode();
        nullableHashResult = 31 * nullableHashResult + ((Long) this.penalty).hashCode();
        nullableHashResult = 31 * nullableHashResult + ((Long) this.bonus).hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        // For example, the output reads IndividualRankingEntity(checkpointId=c1, stage=2, ...,
        // bonus=0) and ends with the closing parenthesis added last.
        final StringBuilder $this$append = TextBuilder.start("IndividualRankingEntity(checkpointId=");
        $this$append.append(this.checkpointId);
        $this$append.append(", ");
        $this$append.append("stage=");
        $this$append.append(this.stage);
        $this$append.append(", ");
        $this$append.append("season=");
        $this$append.append(this.season);
        $this$append.append(", ");
        $this$append.append("rankingType=");
        $this$append.append(this.rankingType);
        $this$append.append(", ");
        $this$append.append("isArrivalRanking=");
        $this$append.append(this.isArrivalRanking);
        $this$append.append(", ");
        $this$append.append("riderBib=");
        $this$append.append(this.riderBib);
        $this$append.append(", ");
        $this$append.append("position=");
        $this$append.append(this.position);
        $this$append.append(", ");
        $this$append.append("absolute=");
        $this$append.append(this.absolute);
        $this$append.append(", ");
        $this$append.append("relative=");
        $this$append.append(this.relative);
        $this$append.append(", ");
        $this$append.append("penalty=");
        $this$append.append(this.penalty);
        $this$append.append(", ");
        $this$append.append("bonus=");
        $this$append.append(this.bonus);
        $this$append.append(')');
        return $this$append.toString();
    }
}
