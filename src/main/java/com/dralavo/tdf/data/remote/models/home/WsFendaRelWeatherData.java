/*
 * Holds a float reading and an image identifier, and converts the pair to and from any
 * kotlinx.serialization format. The nested $serializer singleton describes two required elements,
 * "value" and "image". Its deserialize collects the decoded values along with a bit mask of the
 * elements it saw, then hands both to the constructor, which refuses input that lacks either
 * element. Its serialize writes the same two elements in the same index order.
 * Companion.serializer() returns that singleton, and equals, hashCode and toString compare, hash
 * and print both fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import app.common.SettingsJsonParser;

import kotlinx.serialization.UnknownFieldException;

import app.model3.Appender;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import text.TextBuilder;

@kotlinx.serialization.Serializable
public final class WsFendaRelWeatherData {
    public static final Companion Companion = new Companion(null);
    public final float value;
    public final String imageId;

    /**
     * Mask value 1 means "value" was decoded and 2 means "image" was. For example, input carrying
     * only "value" gives mask 1, and 1 & 3 = 1, not 3, so the missing-field exception is raised,
     * using the descriptor to name what is absent.
     */
    public WsFendaRelWeatherData(int mask, float value, String imageId) {
        // both "value" and "image" are required
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so that Java treats both final fields as definitely assigned below.
            // It is reached only if the call above returns.
            throw null;
        }
        this.value = value;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WsFendaRelWeatherData)) return false;

        WsFendaRelWeatherData other = (WsFendaRelWeatherData) obj;
        return SettingsJsonParser.equalsNullable(value, other.value) &&
               SettingsJsonParser.equalsNullable(imageId, other.imageId);
    }

    @Override
    public int hashCode() {
        // Adds the float's raw bit pattern, weighted by 31, to the image id's hash. imageId must
        // be non-null here.
        return imageId.hashCode() + Float.floatToIntBits(value) * 31;
    }

    @Override
    public String toString() {
        // Builds "WsFendaRelWeatherData(value=…, imageId=" and passes it to Appender.appendText
        // together with the image id and the closing ')'.
        return Appender.appendText(TextBuilder.create("WsFendaRelWeatherData(value=").append(value)
                        .append(", imageId=")
                , imageId, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer instance that encoders and decoders use for this class.
         */
        public final KSerializer<WsFendaRelWeatherData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelWeatherData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indices follow the addElement order: 0 is "value" and 1 is "image".
            // childSerializers, deserialize and serialize all rely on that order. The false flag
            // marks each element as not optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelWeatherData", serializer, 2);
            serialDesc.addElement("value", false);
            serialDesc.addElement("image", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The per-index serializers, listed in the same order as the descriptor's elements.
            return new KSerializer[]{FloatSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public WsFendaRelWeatherData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            // The locals start at placeholder values, and only the mask decides whether each one
            // counts as present.
            float value = 0f;
            String imageId = null;
            int bitMask = 0;
            boolean hasMoreToDecode = true;
            // in sequential mode every element comes in declaration order
            if (input.decodeSequentially()) {
                // A sequential decoder supplies both elements, so the mask is set to 3 outright.
                value = input.decodeFloatElement(descriptor, 0);
                imageId = input.decodeStringElement(descriptor, 1);
                bitMask = 3;
            } else {
                while (hasMoreToDecode) {
                    // -1 marks the end of the structure. Indices 0 and 1 add mask values 1 and 2.
                    // Any other index is unknown to the descriptor and fails decoding.
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            hasMoreToDecode = false;
                            continue;
                        case 0:
                            value = input.decodeFloatElement(descriptor, 0);
                            bitMask |= 1;
                            continue;
                        case 1:
                            imageId = input.decodeStringElement(descriptor, 1);
                            bitMask |= 2;
                            continue;
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // The structure is closed before construction, so a missing element is reported only
            // after the whole object has been read.
            input.endStructure(descriptor);
            return new WsFendaRelWeatherData(bitMask, value, imageId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsFendaRelWeatherData value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // Both elements are written unconditionally, since neither is optional.
            output.encodeFloatElement(descriptor, 0, value.value);
            output.encodeStringElement(descriptor, 1, value.imageId);
            output.endStructure(descriptor);
        }
    }
}
