/*
 * Describes the winner of a stage: the stage number, an optional bib, a required name and score,
 * and optional images, team name and action. equals compares all eight fields. hashCode counts
 * each missing optional field as 0, and toString prints the fields with the DbWinnerData label,
 * finishing with NullSafeAppender for the action.
 */
package app.model3;

import text.TextBuilder;
import hashing.HashCombiner;

public final class WinnerData {

    public WinnerData(int stage, Integer bib, String name, String flagImage, String image, String teamName, String score, String action) {
        // Only name and score are passed to c3.b_2.g. bib is a boxed Integer and, like the other
        // Strings, is stored as given, so it may be null.
        c3.b_2.g(name, "name");
        c3.b_2.g(score, "score");

        this.stage = stage;
        this.bib = bib;
        this.name = name;
        this.flagImage = flagImage;
        this.image = image;
        this.teamName = teamName;
        this.score = score;
        this.action = action;
    }

    public final int stage;

    public final Integer bib;

    public final String name;

    public final String flagImage;

    public final String image;

    public final String teamName;

    public final String score;

    public final String action;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WinnerData)) return false;
        WinnerData that = (WinnerData) other;
        if (this.stage != that.stage) return false;
        // bib is compared as a boxed Integer, so two winners both without a bib match on this
        // field.
        if (!c3.b_2.a(this.bib, that.bib)) return false;
        if (!c3.b_2.a(this.name, that.name)) return false;
        if (!c3.b_2.a(this.flagImage, that.flagImage)) return false;
        if (!c3.b_2.a(this.image, that.image)) return false;
        if (!c3.b_2.a(this.teamName, that.teamName)) return false;
        if (!c3.b_2.a(this.score, that.score)) return false;
        if (!c3.b_2.a(this.action, that.action)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.stage;
        int nullableHashResult = result;
        // The hash starts from the stage, and a missing bib adds 0 where a present bib adds its
        // Integer hash. For example, stage 4 with bib 12 gives 31*4 + 12 = 136.
        nullableHashResult = 31 * nullableHashResult + (this.bib == null ? 0 : this.bib.hashCode());
        // name goes through HashCombiner.combine with the running value already multiplied by 31.
        nullableHashResult = HashCombiner.combine(this.name, 31 * nullableHashResult, 31);
        nullableHashResult = nullableHashResult + (this.flagImage == null ? 0 : this.flagImage.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.image == null ? 0 : this.image.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.teamName == null ? 0 : this.teamName.hashCode());
        // score is folded in the same way as name, and the action hash, or 0, is added after it.
        nullableHashResult = HashCombiner.combine(this.score, 31 * nullableHashResult, 31);
        nullableHashResult = nullableHashResult + (this.action == null ? 0 : this.action.hashCode());
        return nullableHashResult;
    }

    @Override
    public String toString() {
        // For example, a missing bib and action print as DbWinnerData(stage=4, bib=null, ...,
        // action=null).
        final StringBuilder $this$appendNullable = TextBuilder.start("DbWinnerData(stage=");
        $this$appendNullable.append(this.stage);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("bib=");
        // StringBuilder.append(Object) writes "null" for a missing bib.
        $this$appendNullable.append(this.bib);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("name=");
        $this$appendNullable.append(this.name);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("flagImage=");
        $this$appendNullable.append(this.flagImage);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("image=");
        $this$appendNullable.append(this.image);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("teamName=");
        $this$appendNullable.append(this.teamName);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("score=");
        $this$appendNullable.append(this.score);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("action=");

        // NullSafeAppender writes the action, or "null", and then the closing parenthesis.
        return NullSafeAppender.appendNullable($this$appendNullable,this.action,')');
    }
}
