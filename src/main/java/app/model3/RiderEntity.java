package app.model3;

import app.common.SettingsJsonParser;
import app.race.Rider;
import java.util.Calendar;
import text.TextBuilder;
import hashing.HashCombiner;

public final class RiderEntity {
    public final int id;
    public final Integer bibNumber;
    public final boolean isStarter;
    public final boolean isSubstitute;
    public final String lastName;
    public final String firstName;
    public final Calendar birthDate;
    public final String country;
    public final String flagImage;
    public final String smallImage;
    public final String bigImage;
    public final String teamCode;

    /**
     * bibNumber is the only reference parameter left unchecked, so it is the one field that may be
     * null; id is a primitive and always present.
     */
    public RiderEntity(int id, Integer bibNumber, boolean isStarter, boolean isSubstitute, String lastName, String firstName, Calendar birthDate, String country, String flagImage, String smallImage, String bigImage, String teamCode) {
        SettingsJsonParser.checkNotNullParameter(lastName, "lastName");
        SettingsJsonParser.checkNotNullParameter(firstName, "firstName");
        SettingsJsonParser.checkNotNullParameter(birthDate, "birthDate");
        SettingsJsonParser.checkNotNullParameter(country, "country");
        SettingsJsonParser.checkNotNullParameter(flagImage, "flagImage");
        SettingsJsonParser.checkNotNullParameter(smallImage, "smallImage");
        SettingsJsonParser.checkNotNullParameter(bigImage, "bigImage");
        SettingsJsonParser.checkNotNullParameter(teamCode, "teamCode");
        this.id = id;
        this.bibNumber = bibNumber;
        this.isStarter = isStarter;
        this.isSubstitute = isSubstitute;
        this.lastName = lastName;
        this.firstName = firstName;
        this.birthDate = birthDate;
        this.country = country;
        this.flagImage = flagImage;
        this.smallImage = smallImage;
        this.bigImage = bigImage;
        this.teamCode = teamCode;
    }

    /**
     * The twelve fields pass through in declaration order; the last three arguments, false, null
     * and 12288, are constants and never vary with the entity, so two riders converted here differ
     * only in those twelve fields.
     */
    public final Rider toDomain() {
        return new Rider(this.id, this.bibNumber, this.isStarter, this.isSubstitute, this.lastName, this.firstName, this.birthDate, this.country, this.flagImage, this.smallImage, this.bigImage, this.teamCode, false, null, 12288);
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-cut before any field is read.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RiderEntity)) {
            return false;
        }
        RiderEntity other = (RiderEntity) o;
        // id is compared first as a plain int; the method returns false at the first differing
        // field.
        if (this.id != other.id) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.bibNumber, other.bibNumber)) {
            return false;
        }
        if (this.isStarter != other.isStarter) {
            return false;
        }
        if (this.isSubstitute != other.isSubstitute) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.lastName, other.lastName)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.firstName, other.firstName)) {
            return false;
        }
        // Calendar equality also compares parameters such as time zone, so the same birth instant
        // held with different calendar settings counts as different.
        if (!SettingsJsonParser.equalsNullable(this.birthDate, other.birthDate)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.country, other.country)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.flagImage, other.flagImage)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.smallImage, other.smallImage)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.bigImage, other.bigImage)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.teamCode, other.teamCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from id times 31; for example id 7 with a null bibNumber gives (217+0)*31 = 6727
        // before the booleans are added.
        int hash = this.id * 31;
        Integer bib = this.bibNumber;
        // bibNumber is the only field that needs a null test here, matching the constructor
        // checks.
        hash = (hash + (bib == null ? 0 : bib.hashCode())) * 31;
        hash = (hash + (this.isStarter ? 1 : 0)) * 31;
        hash = (hash + (this.isSubstitute ? 1 : 0)) * 31;
        // Required strings go through HashCombiner.combine, while birthDate and teamCode call
        // hashCode directly; all of them are non-null by construction.
        hash = HashCombiner.combine(this.lastName, hash, 31);
        hash = HashCombiner.combine(this.firstName, hash, 31);
        hash = (this.birthDate.hashCode() + hash) * 31;
        hash = HashCombiner.combine(this.country, hash, 31);
        hash = HashCombiner.combine(this.flagImage, hash, 31);
        hash = HashCombiner.combine(this.smallImage, hash, 31);
        hash = HashCombiner.combine(this.bigImage, hash, 31);
        // teamCode is added last without multiplying by 31, closing the chain.
        return this.teamCode.hashCode() + hash;
    }

    /**
     * The last field and the closing parenthesis are handed to Appender.appendText, whose result
     * is returned.
     */
    public String toString() {
        StringBuilder sb = TextBuilder.create("RiderEntity(id=");
        sb.append(this.id);
        sb.append(", bibNumber=");
        sb.append(this.bibNumber);
        sb.append(", isStarter=");
        sb.append(this.isStarter);
        sb.append(", isSubstitute=");
        sb.append(this.isSubstitute);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", birthDate=");
        sb.append(this.birthDate);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", flagImage=");
        sb.append(this.flagImage);
        sb.append(", smallImage=");
        sb.append(this.smallImage);
        sb.append(", bigImage=");
        sb.append(this.bigImage);
        sb.append(", teamCode=");
        return Appender.appendText(sb, this.teamCode, ')');
    }
}
