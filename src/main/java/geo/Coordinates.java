/*
 * Holds a latitude and longitude as an immutable value. equals boxes each coordinate and passes
 * the pair to SettingsJsonParser.equalsNullable, while hashCode works on the raw bit patterns of
 * the two doubles.
 */
package geo;

import app.common.SettingsJsonParser;
import text.TextBuilder;

public final class Coordinates {
    public final double latitude;
    public final double longitude;

    public Coordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates)) {
            return false;
        }
        Coordinates coordinates = (Coordinates) obj;
        if (!SettingsJsonParser.equalsNullable(Double.valueOf(this.latitude), Double.valueOf(coordinates.latitude))) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(Double.valueOf(this.longitude), Double.valueOf(coordinates.longitude));
    }

    public final int hashCode() {
        // Each double's 64 bits are folded to 32 by XOR-ing the high half into the low half. For
        // -0.0 the bits are 0x8000000000000000, which folds to 0x80000000, while 0.0 folds to 0,
        // so the two zeros hash differently.
        long latitudeBits = Double.doubleToLongBits(this.latitude);
        int latitudeHash = (int) (latitudeBits ^ (latitudeBits >>> 32));
        long longitudeBits = Double.doubleToLongBits(this.longitude);
        return (latitudeHash * 31) + ((int) (longitudeBits ^ (longitudeBits >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = TextBuilder.start("Coordinates(latitude=");
        builder.append(this.latitude);
        builder.append(", longitude=");
        builder.append(this.longitude);
        builder.append(')');
        return builder.toString();
    }
}
