/*
 * Holds a weather text value and an image resource id as an immutable pair, with field-wise
 * equals, hashCode and toString.
 */
package app.home;

import app.common.SettingsJsonParser;
import format.ToStringFormatter;
import text.TextBuilder;

public final class WeatherData {
    public final String value;

    public final int imageRes;

    public WeatherData(String value, int imageRes) {
        this.value = value;
        this.imageRes = imageRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof WeatherData)) {
                return false;
            } else {
                WeatherData other = (WeatherData)obj;
                if (!SettingsJsonParser.equalsNullable(this.value, other.value)) {
                    return false;
                } else {
                    return this.imageRes == other.imageRes;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // value is hashed with no null branch, so hashCode expects value to be set; the
        // constructor does not check it. Example: value "a" with imageRes 2 gives 97*31+2 = 3009.
        return this.value.hashCode() * 31 + this.imageRes;
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendAndClose(TextBuilder.start("UiWeatherData(value=").append(this.value).append(", imageRes="), this.imageRes, ')');
    }
}
