/*
 * Maps a carousel slide that carries only a type string, on top of the action and xiti elements
 * kept by WsCarouselSlide, to and from kotlinx.serialization formats. Its $serializer reads the
 * three elements in sequence or by index and collects one bit for each element it sees. The mask
 * goes to the constructor: the base class receives it along with action and xiti, and this class
 * requires bit 4 for type. When writing, the base class's write$Self handles its elements first,
 * and type is then added as element 2.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.SettingsJsonParser;

import app.model3.Appender;

import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsCarouselDefaultSlide extends WsCarouselSlide {

    public static final WsCarouselDefaultSlide.Companion Companion = new WsCarouselDefaultSlide.Companion(null);

    /** Carousel item type */
    public final String type;

    /**
     * Bits 1 and 2 stand for action and xiti and are handed to the base constructor; only bit 4 is
     * checked here, so a mask of 3 fails with type reported missing, while 4 or 5 passes.
     */
    public WsCarouselDefaultSlide(int seenFields, String action, String xiti, String type) {
        super(seenFields, action, xiti);
        // bit 2 marks the required type field
        if (4 != (seenFields & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WsCarouselDefaultSlide)) return false;
        WsCarouselDefaultSlide that = (WsCarouselDefaultSlide) other;
        // Equality and the hash below use type alone, so two default slides with the same type but
        // different action or xiti compare equal.
        if (!SettingsJsonParser.equalsNullable(this.type, that.type)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return Appender.appendText(
                TextBuilder.start("WsCarouselDefaultSlide(type="),
                this.type,
                ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselDefaultSlide> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Indexes 0 and 1 are nullable strings for action and xiti, and index 2 is a non-null
            // string for type, in descriptor order.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public WsCarouselDefaultSlide deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            Object action = null;
            Object xiti;
            String type;
            int flags;
            if (dec.decodeSequentially()) {
                action = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                xiti = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                type = dec.decodeStringElement(desc, 2);
                // Sequential input yields all three elements, so the mask is 7, that is 1 | 2 | 4.
                flags = 7;
            } else {
                xiti = null;
                type = null;
                // An element missing from the input keeps a null value and a clear bit; input with
                // only type gives flags 4, which passes this class's check.
                flags = 0;
                boolean reading = true;
                while (reading) {
                    int index = dec.decodeElementIndex(desc);
                    switch (index) {
                        case 0:
                            // The value already read for action, or null, goes to the decoder as
                            // the previous value; the same holds for xiti below.
                            action = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, action);
                            flags |= 1;
                            break;
                        case 1:
                            xiti = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, xiti);
                            flags |= 2;
                            break;
                        case 2:
                            type = dec.decodeStringElement(desc, 2);
                            flags |= 4;
                            break;
                        // -1 is the decoder's end-of-structure signal and ends the loop; any other
                        // unexpected index throws below.
                        case -1:
                            reading = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(desc);
            // The nullable decoders return Object, hence the casts; whether the result is accepted
            // is decided by the mask in the constructors.
            return new WsCarouselDefaultSlide(flags, (String) action, (String) xiti, type);

        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class takes no type parameters, so the default call's result is dropped and an
            // empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselDefaultSlide value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            WsCarouselDefaultSlide.Companion companion = WsCarouselDefaultSlide.Companion;
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // The base elements are written through WsCarouselSlide.write$Self with the same
            // output and descriptor; this class then writes only element 2.
            WsCarouselSlide.write$Self(value, output, desc);
            output.encodeStringElement(desc, 2, value.type);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselDefaultSlide", INSTANCE, 3);
            // true marks action and xiti as optional, so they may be absent; type is added as
            // required, matching bit 4.
            serialDescriptor.addElement("action", true);
            serialDescriptor.addElement("xiti", true);
            serialDescriptor.addElement("type", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<WsCarouselDefaultSlide> serializer() {
            // Returns the shared stateless serializer rather than a new one per call.
            return $serializer.INSTANCE;
        }

        /**
         * Used for the static Companion field; the marker is ignored and the no-argument
         * constructor runs.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
