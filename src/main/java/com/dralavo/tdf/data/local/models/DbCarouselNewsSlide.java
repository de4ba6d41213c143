/*
 * Describes a news slide of the carousel, with optional action and xiti strings plus title,
 * subtitle, content, image URL and date, and maps it to and from the "news" serial structure.
 * Serialization first hands the output to DbCarouselSlide.writeSelf, then writes the seven
 * elements of this class in index order. Deserialization collects the element values and a bit
 * mask of those seen. The mask constructor checks that indices 2 to 6 all arrived before passing
 * the mask to the parent and storing the values.
 */
package com.dralavo.tdf.data.local.models;

import app.serialization.CalendarMillisSerializer;

import app.common.b_2;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlinx.serialization.Serializable
public final class DbCarouselNewsSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);
    /**
     * Mask constructor used by deserialize: bit n of i is set when element n was read. A stream
     * with only title, subtitle, content, imageUrl and date gives 4+8+16+32+64 = 124, which passes
     * the check, and action and xiti then end up null.
     */
    public DbCarouselNewsSlide(int i, String action, String xiti, String title, String subtitle, String content, String imageUrl, Calendar date) {
        // The parent is built from the same mask before this class checks its own bits, since the
        // super call must come first.
        super(i);
        // Fields 2 to 6 are required; report any that were not read.
        if (124 != (i & 124)) {
            PluginExceptionsKt.throwMissingFieldException(i, 124, $serializer.INSTANCE.getDescriptor());
            // The throw keeps the final fields unassigned on this path; it runs only if the call
            // above returns.
            throw null;
        }
        // Optional elements left unread are stored as null whatever argument was passed.
        if ((i & 1) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((i & 2) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselNewsSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbCarouselNewsSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // The serial name is "news" rather than the class name; action and xiti are optional
            // (true) and the other five are required, which yields the mask 124 checked in the
            // constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("news", s, 7);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("subtitle", false);
            pluginDescriptor.addElement("content", false);
            pluginDescriptor.addElement("imageUrl", false);
            pluginDescriptor.addElement("date", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override // zb.w_2
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per index 0 to 6; every entry except the one at index 4 (content) is
            // nullable, and the date at index 6 uses CalendarMillisSerializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(CalendarMillisSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselNewsSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DbCarouselNewsSlide.Companion companion = DbCarouselNewsSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // Parent data is written into the same structure before any element of this class.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.action != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.action);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.xiti);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Elements 2 to 6 are always written because they are required; only content uses
            // encodeStringElement, and the others accept null values.
            output.encodeNullableSerializableElement(serialDesc, 2, stringSerializer, value.title);
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.subtitle);
            output.encodeStringElement(serialDesc, 4, value.content);
            output.encodeNullableSerializableElement(serialDesc, 5, stringSerializer, value.imageUrl);
            output.encodeNullableSerializableElement(serialDesc, 6, CalendarMillisSerializer.INSTANCE, value.date);
            output.endStructure(serialDesc);
        }

        @Override
        public DbCarouselNewsSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object action = null;
            Object xiti = null;
            Object title = null;
            Object subtitle = null;
            String content = null;
            Object imageUrl = null;
            Object date = null;
            int i;
            // Sequential decoding reads all seven elements in index order, so the mask becomes
            // 127, all seven bits set.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                action = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                xiti = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                title = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                content = input.decodeStringElement(serialDesc, 4);
                imageUrl = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
                date = input.decodeNullableSerializableElement(serialDesc, 6, CalendarMillisSerializer.INSTANCE, null);
                i = 127;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Loop until decodeElementIndex returns -1; each index records bit 1<<index,
                    // and any index above 6 aborts with UnknownFieldException.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            // Each nullable read receives the value decoded so far for its index
                            // as the previous value.
                            action = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, action);
                            mask |= 1;
                        } else if (index == 1) {
                            xiti = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, xiti);
                            mask |= 2;
                        } else if (index == 2) {
                            title = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, title);
                            mask |= 4;
                        } else if (index == 3) {
                            subtitle = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, subtitle);
                            mask |= 8;
                        } else if (index == 4) {
                            // content is read as a plain string with no previous value, unlike the
                            // nullable elements.
                            content = input.decodeStringElement(serialDesc, 4);
                            mask |= 16;
                        } else if (index == 5) {
                            imageUrl = input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, imageUrl);
                            mask |= 32;
                        } else if (index != 6) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        } else {
                            date = input.decodeNullableSerializableElement(serialDesc, 6, CalendarMillisSerializer.INSTANCE, date);
                            mask |= 64;
                        }
                    } else {
                        reading = false;
                    }
                }
                i = mask;
            }
            input.endStructure(serialDesc);
            // The casts restore the element types from the Object locals; the mask then decides in
            // the constructor which values are kept.
            return new DbCarouselNewsSlide(i, (String) action, (String) xiti, (String) title, (String) subtitle, content, (String) imageUrl, (Calendar) date);
        }
    }

    /**
     * Direct constructor for callers: the parent gets null and no argument is checked here.
     */
    public DbCarouselNewsSlide(String action, String xiti, String title, String subtitle, String content, String imageUrl, Calendar date) {
        super(null);
        this.action = action;
        this.xiti = xiti;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    /**
     * Declaration order matches the element indices, from action at 0 to date at 6.
     */
    public final String action;
    public final String xiti;
    public final String title;
    public final String subtitle;
    public final String content;
    public final String imageUrl;
    public final Calendar date;
}
