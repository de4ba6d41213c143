/*
 * Rider profile record holding identity, bib, starter and substitute flags, names, birth date,
 * country, image references and team code, plus two reassignable fields for favourite status and
 * jersey wearer. The constructor takes a bit mask that can replace those last two arguments with
 * defaults. abbreviatedName builds a short display name from the first-name initial. Equality,
 * hashing and toString cover all fourteen fields.
 */
package app.race;

import app.common.SettingsJsonParser;

import java.util.Calendar;
import java.util.NoSuchElementException;

public final class Rider {
    public final int riderId;
    /**
     * Boxed so a rider can have no bib; a null bib counts as 0 in hashCode.
     */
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
     * Unlike the other fields, this one and jerseyWearerType are not final and can be reassigned.
     * Both feed equals and hashCode, so changing either alters the rider's equality and hash.
     */
    public boolean isFavourite;
    public String jerseyWearerType;

    /**
     * Takes only the first char of firstName, then appends a period, a space and lastName, so
     * firstName "abc" and lastName "Def" give "a. Def". An empty firstName throws
     * NoSuchElementException instead of returning.
     */
    public final String abbreviatedName() {
        StringBuilder builder = new StringBuilder();
        String first = this.firstName;
        SettingsJsonParser.checkNotNullParameter(first, "$this$first");
        if (first.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        } else {
            String initial = String.valueOf(first.charAt(0));
            return builder.append(initial).append(". ").append(this.lastName).toString();
        }
    }

    /**
     * The mask is a trailing int of which only bits 0x1000 and 0x2000 are read, each swapping one
     * argument for a default. For example, mask 0x3000 yields isFavourite false and
     * jerseyWearerType null whatever was passed, while mask 0 keeps both arguments.
     */
    public Rider(int riderId, Integer bibNumber, boolean isStarter, boolean isSubstitute, String lastName, String firstName, Calendar birthDate, String country, String flagImage, String smallImage, String bigImage, String teamCode, boolean isFavourite, String jerseyWearerType, int mask) {
        SettingsJsonParser.checkNotNullParameter(lastName, "lastName");
        SettingsJsonParser.checkNotNullParameter(firstName, "firstName");
        SettingsJsonParser.checkNotNullParameter(birthDate, "birthDate");
        SettingsJsonParser.checkNotNullParameter(country, "country");
        SettingsJsonParser.checkNotNullParameter(flagImage, "flagImage");
        SettingsJsonParser.checkNotNullParameter(smallImage, "smallImage");
        SettingsJsonParser.checkNotNullParameter(bigImage, "bigImage");
        SettingsJsonParser.checkNotNullParameter(teamCode, "teamCode");
        // bit 0x1000 of the mask selects the default (not favourite)
        boolean favourite = (mask & 0x1000) != 0 ? false : isFavourite;

        this.riderId = riderId;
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
        this.isFavourite = favourite;
        // bit 0x2000 of the mask selects the default (no jersey)
        this.jerseyWearerType = (mask & 0x2000) != 0 ? null : jerseyWearerType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rider)) return false;
        Rider rider = (Rider) other;
        if (this.riderId != rider.riderId) return false;
        if (!SettingsJsonParser.equalsNullable(this.bibNumber, rider.bibNumber)) return false;
        if (this.isStarter != rider.isStarter) return false;
        if (this.isSubstitute != rider.isSubstitute) return false;
        if (!SettingsJsonParser.equalsNullable(this.lastName, rider.lastName)) return false;
        if (!SettingsJsonParser.equalsNullable(this.firstName, rider.firstName)) return false;
        if (!SettingsJsonParser.equalsNullable(this.birthDate, rider.birthDate)) return false;
        if (!SettingsJsonParser.equalsNullable(this.country, rider.country)) return false;
        if (!SettingsJsonParser.equalsNullable(this.flagImage, rider.flagImage)) return false;
        if (!SettingsJsonParser.equalsNullable(this.smallImage, rider.smallImage)) return false;
        if (!SettingsJsonParser.equalsNullable(this.bigImage, rider.bigImage)) return false;
        if (!SettingsJsonParser.equalsNullable(this.teamCode, rider.teamCode)) return false;
        if (this.isFavourite != rider.isFavourite) return false;
        if (!SettingsJsonParser.equalsNullable(this.jerseyWearerType, rider.jerseyWearerType))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 31 * riderId and adds each field before the next multiplication, counting
        // booleans as 1 or 0. With riderId 1, no bib and isStarter true, the first steps give 31,
        // 961 and 29822.
        int result = 31 * this.riderId;
        Integer bib = this.bibNumber;
        result = 31 * (result + (bib == null ? 0 : bib.hashCode()));
        result = 31 * (result + (this.isStarter ? 1 : 0));
        result = 31 * (result + (this.isSubstitute ? 1 : 0));
        // The string and Calendar fields are dereferenced without a null test, so they must be
        // non-null here; only bibNumber and jerseyWearerType may be null.
        result = (result + this.lastName.hashCode()) * 31;
        result = (result + this.firstName.hashCode()) * 31;
        result = (result + this.birthDate.hashCode()) * 31;
        result = (result + this.country.hashCode()) * 31;
        result = (result + this.flagImage.hashCode()) * 31;
        result = (result + this.smallImage.hashCode()) * 31;
        result = (result + this.bigImage.hashCode()) * 31;
        result = (result + this.teamCode.hashCode()) * 31;
        result = 31 * (result + (this.isFavourite ? 1 : 0));
        String wearer = this.jerseyWearerType;

        return result + (wearer == null ? 0 : wearer.hashCode());
    }

    @Override
    public String toString() {
        // The id is labelled "id", not riderId, in this output.
        return "Rider(id=" + this.riderId + ", bibNumber=" + this.bibNumber + ", isStarter=" + this.isStarter + ", isSubstitute=" + this.isSubstitute + ", lastName=" + this.lastName + ", firstName=" + this.firstName + ", birthDate=" + this.birthDate + ", country=" + this.country + ", flagImage=" + this.flagImage + ", smallImage=" + this.smallImage + ", bigImage=" + this.bigImage + ", teamCode=" + this.teamCode + ", isFavourite=" + this.isFavourite + ", jerseyWearerType=" + this.jerseyWearerType + (')');
    }
}
