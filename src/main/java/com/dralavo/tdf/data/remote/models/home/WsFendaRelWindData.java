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
 * Same shape as the weather block, but value may be JSON null. The "value" key itself must still
 * be present.
 */
@kotlinx.serialization.Serializable
public final class WsFendaRelWindData {
    public static final Companion Companion = new Companion(null);
    public final Float value;
    public final String imageId;

    /**
     * Same mask rule: 3 means both "value" (bit 1) and "image" (bit 2) were read. An explicit null
     * for "value" still counts as read.
     */
    public WsFendaRelWindData(int mask, Float value, String imageId) {
        // both "value" and "image" are required
        if (3 != (mask & 3)) {
            FieldChecks.throwMissingFields(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WsFendaRelWindData)) return false;

        WsFendaRelWindData other = (WsFendaRelWindData) obj;
        return SettingsJsonParser.equalsNullable(value, other.value) &&
               SettingsJsonParser.equalsNullable(imageId, other.imageId);
    }

    @Override
    public int hashCode() {
        Float speed = value;
        // A null speed hashes as 0. imageId is assumed non-null.
        return imageId.hashCode() + ((speed == null ? 0 : speed.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return Appender.appendNullable(TextBuilder.create("WsFendaRelWindData(value=").append(value)
                        .append(", imageId=")
                , imageId, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(NumberCompare marker) {
            this();
        }

        public final KSerializer<WsFendaRelWindData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements PluginSerializer<WsFendaRelWindData> {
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
            PluginDescriptor serialDesc = new PluginDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelWindData", serializer, 2);
            serialDesc.addElement("value", false);
            serialDesc.addElement("image", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets "value": null decode to a null Float instead of failing.
            return new KSerializer[]{NumberCompare.nullable(FloatCodec.INSTANCE), StringCodec.INSTANCE};
        }

        @Override
        public WsFendaRelWindData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            StructureReader input = decoder.beginStructure(descriptor);

            // This is held as Object because readNullable returns it untyped. It ends up holding
            // only a Float or null.
            Object value = null;
            String imageId = null;
            int bitMask = 0;
            boolean hasMoreToDecode = true;
            // in sequential mode every element comes in declaration order
            if (input.decodesSequentially()) {
                value = input.readNullable(descriptor, 0, FloatCodec.INSTANCE, null);
                imageId = input.readString(descriptor, 1);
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
                            value = input.readNullable(descriptor, 0, FloatCodec.INSTANCE, value);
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
            return new WsFendaRelWindData(bitMask, (Float) value, imageId);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsFendaRelWindData value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            StructureWriter output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // A null speed is written as an explicit null, since the key is required when reading.
            output.writeNullable(descriptor, 0, FloatCodec.INSTANCE, value.value);
            output.writeString(descriptor, 1, value.imageId);
            output.end(descriptor);
        }
    }
}
