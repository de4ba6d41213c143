/*
 * Converts Calendar values to and from kotlinx.serialization strings of the form
 * yyyy-MM-dd'T'HH:mm:ss, read and written in the default locale and time zone. Seconds are the
 * finest unit kept, and no zone offset is written or read.
 */
package app.serialization;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CalendarDateTimeSerializer implements KSerializer {

    public static final CalendarDateTimeSerializer INSTANCE = new CalendarDateTimeSerializer();

    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Calendar", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        try {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            Calendar cal = Calendar.getInstance();
            // A new formatter is built on each call, so none is shared. Parsing stops after the
            // seconds and ignores the rest, so "2023-07-01T14:05:00.250Z" reads as 14:05:00 local
            // time with the fraction and the Z dropped. Lenient parsing rolls "25:00:00" into the
            // next day.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            Date date = dateFormat.parse(decoder.decodeString());
            if (date != null) {
                cal.setTimeInMillis(date.getTime());
            }
            return cal;
        } catch (Throwable thrown) {
            // A string that does not match the pattern raises the original ParseException, thrown
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Calendar calendar = (Calendar) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(calendar, "value");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        // Milliseconds are lost: 14:05:00.999 on 1 July 2023 encodes as "2023-07-01T14:05:00".
        encoder.encodeString(dateFormat.format(calendar.getTime()));
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
