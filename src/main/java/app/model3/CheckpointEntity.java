/*
 * Stores one checkpoint of a stage (stage number, id, name and length) and serves it through the
 * Checkpoint interface. The interface methods map fields with different names: name() gives the id
 * and location() gives the name. All four fields take part in equals and hashCode, and toString
 * prints them in declaration order.
 */
package app.model3;

import app.race.Checkpoint;
import hashing.HashCombiner;
import text.TextBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class CheckpointEntity implements Checkpoint {

    public final int stage;

    public final String id;

    public final String name;

    public final double length;

    public CheckpointEntity(int stage, String id, String name, double length) {
        c3.b_2.g(id, "id");
        c3.b_2.g(name, "name");
        this.stage = stage;
        this.id = id;
        this.name = name;
        this.length = length;
    }

    /**
     * Checkpoint.name() is answered with the id field, not with the name field.
     */
    @Override
    public String name() {
        return this.id;
    }

    @Override
    public final double getLength() {
        return this.length;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckpointEntity)) return false;
        CheckpointEntity that = (CheckpointEntity) other;
        if (this.stage != that.stage) return false;
        if (!c3.b_2.a(this.id, that.id)) return false;
        if (!c3.b_2.a(this.name, that.name)) return false;
        // The length is boxed and compared with Intrinsics.areEqual, which uses Double.equals, so
        // two NaN lengths are equal while 0.0 and -0.0 are not.
        if (!Intrinsics.areEqual((Object) this.length, that.length)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash starts from stage times 31. The id and then the name are folded in through
        // HashCombiner.combine, and the length's Double hash is added last.
        int result = this.stage * 31;
        int nullableHashResult = HashCombiner.combine(this.id, result, 31);
        nullableHashResult = HashCombiner.combine(this.name, nullableHashResult, 31);
        nullableHashResult = nullableHashResult + Double.valueOf(this.length).hashCode();
        return nullableHashResult;
    }

    /**
     * location() returns the name field, which is the other half of the swap made in name().
     */
    @Override
    public String location() {
        return this.name;
    }

    @Override
    public String toString() {
        // For example, stage 3, id "a", name "b" and length 12.5 print as
        // CheckpointEntity(stage=3, id=a, name=b, length=12.5).
        final StringBuilder $this$append = TextBuilder.start("CheckpointEntity(stage=");
        $this$append.append(this.stage);
        $this$append.append(", ");
        $this$append.append("id=");
        $this$append.append(this.id);
        $this$append.append(", ");
        $this$append.append("name=");
        $this$append.append(this.name);
        $this$append.append(", ");
        $this$append.append("length=");
        $this$append.append(this.length);
        $this$append.append(')');
        return $this$append.toString();
    }
}
