/*
 * Stores one stage record and exposes it through the StageJalveNor interface. The accessors do not
 * map by name: title reads low, startLocation reads middle, endLocation reads high, description
 * reads arrivalCity, isNeutralized reads caravanPresent and profile reads departureCity. Only
 * departureCity and arrivalCity are required, so the accessors backed by high, middle and low may
 * return null. equals and hashCode cover all ten fields in constructor order.
 */
package app.model3;

import app.race.StageJalveNor;
import app.common.SettingsJsonParser;
import text.TextBuilder;
import hashing.HashCombiner;

public final class StageJalveNorEntity implements StageJalveNor {
    public final double length;
    public final String low;
    public final boolean isTimeTrial;
    public final int year;
    public final String departureCity;
    public final String arrivalCity;
    public final boolean caravanPresent;
    public final String high;
    public final int stage;
    public final String middle;

    /**
     * Only the two city strings are checked; high, middle and low may be null and are guarded in
     * hashCode.
     */
    public StageJalveNorEntity(int year, int stage, double length, boolean caravanPresent, String high, String middle, String low, boolean isTimeTrial, String departureCity, String arrivalCity) {
        SettingsJsonParser.checkNotNullParameter(departureCity, "departureCity");
        SettingsJsonParser.checkNotNullParameter(arrivalCity, "arrivalCity");
        this.year = year;
        this.stage = stage;
        this.length = length;
        this.caravanPresent = caravanPresent;
        this.high = high;
        this.middle = middle;
        this.low = low;
        this.isTimeTrial = isTimeTrial;
        this.departureCity = departureCity;
        this.arrivalCity = arrivalCity;
    }

    @Override
    public String title() {
        // Returns low, which the constructor does not check, so callers must allow null.
        return this.low;
    }

    @Override
    public String startLocation() {
        return this.middle;
    }

    @Override
    public String endLocation() {
        return this.high;
    }

    @Override
    public String description() {
        // Returns arrivalCity, which is never null after construction.
        return this.arrivalCity;
    }

    @Override
    public boolean isNeutralized() {
        // Reports caravanPresent, so the result is whatever flag was passed to the constructor.
        return this.caravanPresent;
    }

    @Override
    public boolean isTimeTrial() {
        return this.isTimeTrial;
    }

    /**
     * Returns departureCity, which the constructor requires, so this never returns null.
     */
    @Override
    public String profile() {
        return this.departureCity;
    }

    @Override
    public double getLength() {
        return this.length;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageJalveNorEntity)) {
            return false;
        }
        StageJalveNorEntity other = (StageJalveNorEntity) o;
        if (this.year != other.year) {
            return false;
        }
        if (this.stage != other.stage) {
            return false;
        }
        // Boxing to Double uses Double.equals, which treats NaN as equal to NaN and 0.0 as
        // different from -0.0; this matches Double.hashCode below, keeping equal objects on equal
        // hashes.
        if (!SettingsJsonParser.equalsNullable(Double.valueOf(this.length), Double.valueOf(other.length))) {
            return false;
        }
        if (this.caravanPresent != other.caravanPresent) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.high, other.high)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.middle, other.middle)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.low, other.low)) {
            return false;
        }
        if (this.isTimeTrial != other.isTimeTrial) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.departureCity, other.departureCity)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.arrivalCity, other.arrivalCity)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // year and stage are folded first, then length; for example year 1, stage 2 and length 0.0
        // give ((31+2)*31 + 0)*31 = 31713.
        int hash = (Double.hashCode(this.length) + (((this.year * 31) + this.stage) * 31)) * 31;
        hash = (hash + (this.caravanPresent ? 1 : 0)) * 31;
        String highText = this.high;
        hash = (hash + (highText == null ? 0 : highText.hashCode())) * 31;
        String middleText = this.middle;
        hash = (hash + (middleText == null ? 0 : middleText.hashCode())) * 31;
        String lowText = this.low;
        // Same null guard as high and middle, written with the test reversed; null adds 0.
        hash = (hash + (lowText != null ? lowText.hashCode() : 0)) * 31;
        hash = (hash + (this.isTimeTrial ? 1 : 0)) * 31;
        // departureCity is combined and arrivalCity added last without a further multiplication.
        return this.arrivalCity.hashCode() + HashCombiner.combine(this.departureCity, hash, 31);
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("StageJalveNorEntity(year=");
        sb.append(this.year);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", caravanPresent=");
        sb.append(this.caravanPresent);
        sb.append(", high=");
        sb.append((Object) this.high);
        sb.append(", middle=");
        sb.append((Object) this.middle);
        sb.append(", low=");
        sb.append((Object) this.low);
        sb.append(", isTimeTrial=");
        sb.append(this.isTimeTrial);
        sb.append(", departureCity=");
        sb.append(this.departureCity);
        sb.append(", arrivalCity=");
        // The last field and the closing parenthesis are handed to Appender.appendText, whose
        // result is returned.
        return Appender.appendText(sb, this.arrivalCity, ')');
    }
}
