/*
 * Holds one wind reading as a float value with the id of its image. It works the same way as
 * WeatherData: both fields drive equals and hashCode, and toString closes with
 * Appender.appendText.
 */
package app.model3;

import text.TextBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class WindData {

    public final float value;

    public final String imageId;

    public WindData(float value, String imageId) {
        // Only imageId is passed to c3.b_2.g before the two fields are stored.
        c3.b_2.g(imageId, "imageId");
        this.value = value;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WindData)) return false;
        WindData that = (WindData) other;
        // The value is compared as a boxed Float, so NaN matches NaN while 0.0f and -0.0f do not.
        if (!Intrinsics.areEqual((Object) this.value, that.value)) return false;
        if (!c3.b_2.a(this.imageId, that.imageId)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the Float hash of the value plus imageId's hash, so imageId must be
        // non-null here.
        int result = Float.valueOf(this.value).hashCode();
        int nullableHashResult = result;
        nullableHashResult = 31 * nullableHashResult + this.imageId.hashCode();
        return nullableHashResult;
    }

    @Override
    public String toString() {
        // The label printed is DbWindData. For example, value 3.0 and image "w" give
        // DbWindData(value=3.0, imageId=w).
        final StringBuilder $this$appendNullable = TextBuilder.start("DbWindData(value=");
        $this$appendNullable.append(this.value);
        $this$appendNullable.append(", ");

        $this$appendNullable.append("imageId=");

        return Appender.appendText($this$appendNullable,this.imageId,')');
    }
}
