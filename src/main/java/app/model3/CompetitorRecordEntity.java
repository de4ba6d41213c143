/*
 * Holds one competitor's label in a given language for a season and position. An extra mutable id
 * field sits beside the constructor values. equals and hashCode use only the five constructor
 * values, and toString prints those five ending with the label through Appender.appendText.
 */
package app.model3;

import text.TextBuilder;
import hashing.HashCombiner;

public final class CompetitorRecordEntity {
    public CompetitorRecordEntity(int competitorId, String language, int season, int position, String label) {
        // Only language and label are passed to c3.b_2.g, while the three ints need no such step.
        c3.b_2.g(language, "language");
        c3.b_2.g(label, "label");
        this.competitorId = competitorId;
        this.language = language;
        this.season = season;
        this.position = position;
        this.label = label;
    }

    /**
     * id is not set by the constructor and starts at 0. It plays no part in equals, hashCode or
     * toString, so two records that differ only in id are equal and hash alike.
     */
    public int id;

    public final int competitorId;

    public final String language;

    public final int season;

    public final int position;

    public final String label;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompetitorRecordEntity)) return false;
        CompetitorRecordEntity that = (CompetitorRecordEntity) other;
        if (this.competitorId != that.competitorId) return false;
        if (!c3.b_2.a(this.language, that.language)) return false;
        if (this.season != that.season) return false;
        if (this.position != that.position) return false;
        if (!c3.b_2.a(this.label, that.label)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from competitorId times 31 and folds in language through
        // HashCombiner.combine. Season, position and label follow, and label.hashCode is called
        // directly, so label must be non-null.
        int result = competitorId * 31;
        int nullableHashResult = HashCombiner.combine(this.language, result, 31);
        nullableHashResult = nullableHashResult + this.season;
        nullableHashResult = 31 * nullableHashResult + this.position;
        nullableHashResult = 31 * nullableHashResult + this.label.hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        final StringBuilder $this$append = TextBuilder.start("CompetitorRecordEntity(competitorId=");
        $this$append.append(this.competitorId);
        $this$append.append(", ");
        $this$append.append("language=");
        $this$append.append(this.language);
        $this$append.append(", ");
        $this$append.append("season=");
        $this$append.append(this.season);
        $this$append.append(", ");
        $this$append.append("position=");
        $this$append.append(this.position);
        $this$append.append(", ");
        $this$append.append("label=");
        // Appender.appendText writes the label and then the closing parenthesis.
        return Appender.appendText($this$append, this.label, ')');
    }
}
