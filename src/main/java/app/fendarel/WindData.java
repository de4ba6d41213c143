/*
 * Wind reading with the same shape as WeatherData: a float value and a checked image id, with
 * equals, hashCode and toString built the same way.
 */
package app.fendarel;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;

public final class WindData {
    public final String imageId;
    public final float value;

    public WindData(float value, String imageId) {
        SettingsJsonParser.checkNotNullParameter(imageId, "imageId");
        this.value = value;
        this.imageId = imageId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindData)) {
            return false;
        }
        WindData windData = (WindData) obj;
        // Both fields are compared through equalsNullable, value first.
        return SettingsJsonParser.equalsNullable(this.value, windData.value) && SettingsJsonParser.equalsNullable(this.imageId, windData.imageId);
    }

    public int hashCode() {
        // The float's raw bits times 31 plus the id's hash; for example, a value of 0.0f has bits
        // 0, so the result is just imageId's hash.
        return (Float.floatToIntBits(this.value) * 31) + this.imageId.hashCode();
    }

    public String toString() {
        StringBuilder sb = TextBuilder.create("WindData(value=").append(this.value).append(", imageId=");
        return Appender.appendAndClose(sb, this.imageId, ')');
    }

}
