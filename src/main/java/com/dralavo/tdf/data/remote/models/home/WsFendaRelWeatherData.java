package com.dralavo.tdf.data.remote.models.home;

import app.common.SettingsJsonParser;

import errors.UnknownElementException;

import app.model3.Appender;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import plugin.FieldChecks;
import plugin.FloatCodec;
import plugin.PluginDescriptor;
import plugin.PluginSerializer;
import plugin.SerializerArrays;
import plugin.StringCodec;

import structure.StructureReader;
import structure.StructureWriter;

import support.NumberCompare;

import text.TextBuilder;

/**
 * Wire shape of a stage's weather block: a non-null float and an image id, with both keys required
 * on read.
 */
@kotlinx.serialization.Serializable
public final class WsFendaRelWeatherData {
    public static final Companion Companion = new Companion(null);
    public final float value;
    public final String imageId;

    /**
     * The deserializer passes in its mask. Bit 1 means "value" (index 0) was read and bit 2 means
     * "image" (index 1) was read. A mask missing either bit, such as 1, is rejected.
     */
    public WsFendaRelWeatherData(int mask, float value, String imageId) {
        // both "value" and "image" are required
        if (3 != (mask & 3)) {
            FieldChecks.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            // This runs only if the helper returns. Throwing null then raises a
            // NullPointerException, so no instance is ever built with a field missing.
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
        // imageId is assumed non-null here; a null one throws. floatToIntBits gives every NaN the
        // same hash and keeps 0.0 and -0.0 apart.
        return imageId.hashCode() + Float.floatToIntBits(value) * 31;
    }

    @Override
    public String toString() {
        return Appender.appendNullable(TextBuilder.create("WsFendaRelWeatherData(value=").append(value)
                        .append(", imageId=")
                , imageId, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(NumberCompare marker) {
            this();
        }

        public final KSerializer<WsFendaRelWeatherData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer<WsFendaRelWeatherData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            PluginSerializer.Defaults.typeParameters(this);
            return SerializerArrays.EMPTY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element order sets the indices used by childSerializers, deserialize and serialize,
            // so reordering means changing all of them. The JSON key for imageId is "image".
            PluginDescriptor serialDesc = new PluginDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelWeatherData", serializer, 2);
            serialDesc.addElement("value", false);
            serialDesc.addElement("image", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{FloatCodec.INSTANCE, StringCodec.INSTANCE};
        }

        @Override
        public WsFendaRelWeatherData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructureReader input = decoder.beginStructure(descriptor);

            float value = 0f;
            String imageId = null;
            int bitMask = 0;
            boolean hasMoreToDecode = true;
            // in sequential mode every element comes in declaration order
            if (input.decodesSequentially()) {
                value = input.readFloat(descriptor, 0);
                imageId = input.readString(descriptor, 1);
                // Both fields are marked present without checking, because the sequential path
                // reads every element.
                bitMask = 3;
            } else {
                while (hasMoreToDecode) {
                    int elementIndex = input.nextElementIndex(descriptor);
                    switch (elementIndex) {
                        // -1 means the structure has no more elements.
                        case -1:
                            hasMoreToDecode = false;
                            continue;
                        case 0:
                            value = input.readFloat(descriptor, 0);
                            bitMask |= 1;
                            continue;
                        case 1:
                            imageId = input.readString(descriptor, 1);
                            bitMask |= 2;
                            continue;
                        default:
                            // Any index outside 0..1 is rejected rather than skipped.
                            throw new UnknownElementException(elementIndex);
                    }
                }
            }
            input.end(descriptor);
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
            StructureWriter output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            output.writeFloat(descriptor, 0, value.value);
            output.writeString(descriptor, 1, value.imageId);
            output.end(descriptor);
        }
    }
}
