/*
 * Names the riders who wear a given ranking's jersey at one stage of a year, as a list of bibs. As
 * a RiderGroup, name() returns the ranking type and riderIds() returns the bib list. equals and
 * hashCode use all four fields, and toString hands the list to ToStringFormatter.appendIterable to
 * print it and close the text.
 */
package app.model3;

import app.race.RiderGroup;
import text.TextBuilder;
import hashing.HashCombiner;
import format.ToStringFormatter;

import java.util.List;

public final class JerseyWearerEntity implements RiderGroup {

    public JerseyWearerEntity(int stage, int year, String rankingType, List<Integer> ridersBib) {
        // rankingType and ridersBib are passed to c3.b_2.g, while stage and year are stored as
        // given.
        c3.b_2.g(rankingType, "rankingType");
        c3.b_2.g(ridersBib, "ridersBib");
        this.stage = stage;
        this.year = year;
        this.rankingType = rankingType;
        // The list is kept as given with no copy, so riderIds() returns the caller's own list and
        // changes to it show through this object.
        this.ridersBib = ridersBib;
    }

    public final int stage;

    public final int year;

    public final String rankingType;

    public final List<Integer> ridersBib;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JerseyWearerEntity)) return false;
        JerseyWearerEntity that = (JerseyWearerEntity) other;
        if (this.stage != that.stage) return false;
        if (this.year != that.year) return false;
        if (!c3.b_2.a(this.rankingType, that.rankingType)) return false;
        // The bib lists are compared as lists, so order matters: [1, 2] and [2, 1] make two
        // unequal entries.
        if (!c3.b_2.a(this.ridersBib, that.ridersBib)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.stage;
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.year;
        // The hash starts as 31*stage + year. rankingType is then folded in through
        // HashCombiner.combine, and the list's hash is added last.
        nullableHashResult = HashCombiner.combine(this.rankingType, 31 * nullableHashResult, 31);
        // List.hashCode depends on element order, which matches the order-sensitive equals above.
        nullableHashResult = nullableHashResult + this.ridersBib.hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        final StringBuilder $this$appendNullable = TextBuilder.start("JerseyWearerEntity(stage=");
        $this$appendNullable.append(this.stage);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("year=");
        $this$appendNullable.append(this.year);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("rankingType=");
        $this$appendNullable.append(this.rankingType);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("ridersBib=");
        // appendIterable writes the bibs and the closing parenthesis.
        return ToStringFormatter.appendIterable($this$appendNullable, this.ridersBib, ')');
    }

    @Override
    public String name() {
        return this.rankingType;
    }

    @Override
    public List<Integer> riderIds() {
        return this.ridersBib;
    }
}
