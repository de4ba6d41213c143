/*
 * Converts Calendar values to and from a kotlinx.serialization long holding epoch milliseconds.
 * Unlike the string-based Calendar serializers, this one round-trips the instant exactly and does
 * not depend on the device time zone.
 */
package app.serialization;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CalendarMillisSerializer implements KSerializer {

    public static final CalendarMillisSerializer INSTANCE = new CalendarMillisSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Calendar", PrimitiveKind.LONG.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Calendar instance = Calendar.getInstance();
        // The decoded Calendar uses the default time zone for its fields, but its instant is
        // exactly the encoded value; for example, 0 decodes to 1 January 1970 00:00 UTC.
        instance.setTimeInMillis(decoder.decodeLong());
        return instance;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Calendar calendar = (Calendar) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(calendar, "value");
        // The Calendar's zone and locale are not written; only the instant is kept.
        encoder.encodeLong(calendar.getTimeInMillis());
    }

}
