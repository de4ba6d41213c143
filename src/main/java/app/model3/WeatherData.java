/*
 * Holds one weather reading as a float value with the id of its image. Both fields take part in
 * equals and hashCode, and toString closes with Appender.appendText.
 */
package app.model3;

import text.TextBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherData {

    public final float value;

    public final String imageId;

    public WeatherData(float value, String imageId) {
        // Only imageId is passed to c3.b_2.g, and the float needs no such step.
        c3.b_2.g(imageId, "imageId");
        this.value = value;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherData)) return false;
        WeatherData that = (WeatherData) other;
        // The float is boxed and compared with Float.equals through Intrinsics.areEqual, so NaN
        // equals NaN while 0.0f and -0.0f differ.
        if (!Intrinsics.areEqual((Object) this.value, that.value)) return false;
        if (!c3.b_2.a(this.imageId, that.imageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the Float hash of the value plus the imageId hash. imageId.hashCode
        // is called directly, so imageId must be non-null.
        int result = Float.valueOf(this.value).hashCode();
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.imageId.hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        // The label printed is DbWeatherData. For example, value 21.5 and image "sun" give
        // DbWeatherData(value=21.5, imageId=sun).
        final StringBuilder $this$append = TextBuilder.start("DbWeatherData(value=");
        $this$append.append(this.value);
        $this$append.append(", ");
        $this$append.append("imageId=");

        return Appender.appendText($this$append, this.imageId, ')');
    }
}
