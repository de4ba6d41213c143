/*
 * Carries one checkpoint row: year, stage, number, length, a list of PointType values and seven
 * optional text fields for place and timing. It exposes the length, the types and the text fields
 * through the CheckpointType getters. year, stage and number have no getter and are read as public
 * fields. equals compares all twelve fields. hashCode folds them in declaration order and counts a
 * null text field as 0. toString prints every field and closes with NullSafeAppender, so a null
 * low shows as "null".
 */
package app.model3;

import app.race.CheckpointType;
import text.TextBuilder;
import hashing.HashCombiner;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckpointJalveNorEntity implements CheckpointType {
    public final int year;

    public final int stage;

    public final int number;

    public final double checkpointLength;

    public final List<PointType> types;

    public final String country;

    public final String department;

    public final String road;

    public final String caravan;

    public final String high;

    public final String middle;

    public final String low;

    public CheckpointJalveNorEntity(int year,
                                    int stage,
                                    int number,
                                    double checkpointLength,
                                    List<? extends PointType> types,
                                    String country,
                                    String department,
                                    String road,
                                    String caravan,
                                    String high,
                                    String middle,
                                    String low) {
        // Only types is passed to c3.b_2.g. The seven String arguments are stored as given, which
        // is why hashCode and toString allow for them being null.
        c3.b_2.g(types, "types");
        this.year = year;
        this.stage = stage;
        this.number = number;
        this.checkpointLength = checkpointLength;
        // The cast keeps the caller's list object, so getTypes returns that same list.
        this.types = (List<PointType>) types;
        this.country = country;
        this.department = department;
        this.road = road;
        this.caravan = caravan;
        this.high = high;
        this.middle = middle;
        this.low = low;
    }

    /**
     * Each getter returns its field unchanged and does no copying or defaulting.
     */
    @Override
    public final double getCheckpointLength() {
        return this.checkpointLength;
    }

    @Override
    public final List<PointType> getTypes() {
        return this.types;
    }

    @Override
    public final String getHigh() {
        return this.high;
    }

    @Override
    public final String getMiddle() {
        return this.middle;
    }

    @Override
    public final String getLow() {
        return this.low;
    }

    @Override
    public final String getRoad() {
        return this.road;
    }

    @Override
    public final String getCountry() {
        return this.country;
    }

    @Override
    public final String getCaravan() {
        return this.caravan;
    }

    @Override
    public final String getDepartment() {
        return this.department;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CheckpointJalveNorEntity)) return false;
        CheckpointJalveNorEntity that = (CheckpointJalveNorEntity) other;
        if (this.year != that.year) return false;
        if (this.stage != that.stage) return false;
        if (this.number != that.number) return false;
        // The length is compared through boxed Double.equals, so NaN matches NaN while 0.0 and
        // -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.checkpointLength, that.checkpointLength)) return false;
        if (!c3.b_2.a(this.types, that.types)) return false;
        if (!c3.b_2.a(this.country, that.country)) return false;
        if (!c3.b_2.a(this.department, that.department)) return false;
        if (!c3.b_2.a(this.road, that.road)) return false;
        if (!c3.b_2.a(this.caravan, that.caravan)) return false;
        if (!c3.b_2.a(this.high, that.high)) return false;
        if (!c3.b_2.a(this.middle, that.middle)) return false;
        if (!c3.b_2.a(this.low, that.low)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For example, year 1, stage 2 and number 3 give 1, then 31*1+2 = 33, then 31*33+3 = 1026.
        // The length's Double hash, the types and the seven strings are folded in after that.
        int result = this.year;
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.stage;
        nullableHashResult = 31 * nullableHashResult + this.number;
        // Double.hashCode XORs the upper and lower 32 bits of the value's bit pattern, so lengths
        // that are equal as doubles always hash alike.
        nullableHashResult = 31 * nullableHashResult + Double.valueOf(this.checkpointLength).hashCode();
        // The types list goes through HashCombiner.combine with the running value already
        // multiplied by 31.
        nullableHashResult = HashCombiner.combine(this.types, 31 * nullableHashResult, 31);
        // A null country adds 0. The same null-to-0 rule holds for each of the following six text
        // fields.
        nullableHashResult = nullableHashResult + (this.country == null ? 0 : this.country.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.department == null ? 0 : this.department.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.road == null ? 0 : this.road.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.caravan == null ? 0 : this.caravan.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.high == null ? 0 : this.high.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.middle == null ? 0 : this.middle.hashCode());
        nullableHashResult = 31 * nullableHashResult + (this.low == null ? 0 : this.low.hashCode());
        return nullableHashResult;
    }

    @Override
    public String toString() {
        final StringBuilder $this$appendNullable = TextBuilder.start("CheckpointJalveNorEntity(year=");
        $this$appendNullable.append(this.year);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("stage=");
        $this$appendNullable.append(this.stage);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("number=");
        $this$appendNullable.append(this.number);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("checkpointLength=");
        $this$appendNullable.append(this.checkpointLength);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("types=");
        // The list is printed through StringBuilder.append(Object), that is, with the list's own
        // toString.
        $this$appendNullable.append(this.types);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("country=");
        $this$appendNullable.append(this.country);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("department=");
        $this$appendNullable.append(this.department);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("road=");
        $this$appendNullable.append(this.road);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("caravan=");
        $this$appendNullable.append(this.caravan);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("high=");
        $this$appendNullable.append(this.high);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("middle=");
        $this$appendNullable.append(this.middle);
        $this$appendNullable.append(", ");
        $this$appendNullable.append("low=");
        // The last field goes through NullSafeAppender, which writes the value and then the
        // closing parenthesis.
        return NullSafeAppender.appendNullable($this$appendNullable, this.low, ')');
    }
}
