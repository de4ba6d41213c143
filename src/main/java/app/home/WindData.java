/*
 * Wraps a single wind text value, with field-wise equals, hashCode and toString.
 */
package app.home;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;

public final class WindData {
    public final String value;

    public WindData(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof WindData)) {
                return false;
            } else {
                WindData other = (WindData)obj;
                if (!SettingsJsonParser.equalsNullable(this.value, other.value)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is value's own hash with no multiplier, so a WindData of "a" hashes to 97, the
        // same as the string itself. It expects value to be non-null.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        // Appender.appendText is given the builder holding the UiWindData prefix, value and ')' to
        // finish the text.
        return Appender.appendText(TextBuilder.start("UiWindData(value="), this.value, ')');
    }
}
