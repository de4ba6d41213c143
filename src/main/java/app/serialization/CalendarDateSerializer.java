/*
 * Converts Calendar values to and from kotlinx.serialization strings that hold only a calendar
 * date in yyyy-MM-dd form, using the default locale and time zone. Decoding builds a Calendar at
 * midnight of the parsed day, and encoding drops the time of day.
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

public final class CalendarDateSerializer implements KSerializer {

    public static final CalendarDateSerializer INSTANCE = new CalendarDateSerializer();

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
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between calls. The formatter is lenient by default, so "2023-02-30" parses as 2
            // March 2023 instead of failing, and text after the date, as in "2023-07-01T10:00", is
            // ignored.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Date date = dateFormat.parse(decoder.decodeString());
            if (date != null) {
                cal.setTimeInMillis(date.getTime());
            }
            return cal;
        } catch (Throwable thrown) {
            // An unparseable string surfaces as the original ParseException, thrown unchecked
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Calendar calendar = (Calendar) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(calendar, "value");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Only the day survives: a Calendar at 2023-07-01 18:30 encodes as "2023-07-01" and
        // decodes back at 00:00.
        encoder.encodeString(dateFormat.format(calendar.getTime()));
    }

    // Rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The method never returns. Its RuntimeException return type only lets callers write throw
        // rethrow(...), which ends the branch for the compiler.
        throw (T) thrown;
    }
}
