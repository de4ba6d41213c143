/*
 * Holds a named caravan point whose latitude and longitude are kept as strings, and gives it value
 * semantics: equality, hash and text form all use the three fields in the same order. The
 * constructor rejects null for each field, so later code reads them without null checks.
 */
package map.caravan;

import app.common.SettingsJsonParser;

import app.model3.Appender;

import text.TextBuilder;

import hashing.HashCombiner;

public final class PoiCaravanInfo {
    public final String name;
    public final String latitude;
    public final String longitude;

    public PoiCaravanInfo(String name, String latitude, String longitude){
        SettingsJsonParser.checkNotNullParameter(name, "name");
        SettingsJsonParser.checkNotNullParameter(latitude, "lat");
        SettingsJsonParser.checkNotNullParameter(longitude, "lon");
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PoiCaravanInfo)) {
            return false;
        }

        PoiCaravanInfo other = (PoiCaravanInfo) obj;

        if (!SettingsJsonParser.equalsNullable(this.name, other.name)) {
            return false;
        }

        if (!SettingsJsonParser.equalsNullable(this.latitude, other.latitude)) {
            return false;
        }

        if (!SettingsJsonParser.equalsNullable(this.longitude, other.longitude)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The name hash times 31 is passed with latitude to HashCombiner.combine, and longitude's
        // hash is added to the result, so objects equal field by field hash the same.
        int hash = this.name.hashCode() * 31;
        hash = HashCombiner.combine(this.latitude, hash, 31);
        return this.longitude.hashCode() + hash;
    }

    @Override
    public String toString() {
        // Builds PoiCaravanInfo(name=..., lat=..., lon=...), and Appender.appendAndClose adds the
        // closing parenthesis.
        StringBuilder sb = TextBuilder.start("PoiCaravanInfo(name=");
        sb.append(this.name);
        sb.append(", lat=");
        sb.append(this.latitude);
        sb.append(", lon=");
        return Appender.appendAndClose(sb, this.longitude, ')');
    }
}
