/*
 * Holds a wind reading that may be null, together with an image identifier, and converts the pair
 * through kotlinx.serialization. The nested $serializer singleton describes two required elements,
 * "value" and "image", where "value" must be present but may carry null. Decoding records which
 * elements appeared in a bit mask, and the constructor refuses objects that lack either one.
 * Serializing writes both elements in index order, passing the reading through a nullable encode.
 * Companion.serializer() returns the singleton, and equals, hashCode and toString work on both
 * fields.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.TextBuilder;

@kotlinx.serialization.Serializable
public final class WsFendaRelWindData {
    public static final Companion Companion = new Companion(null);
    public final Float value;
    public final String imageId;

    /**
     * Mask value 1 means "value" was read and 2 means "image" was. An explicit null for "value"
     * still counts as read: "value" set to null plus "image" gives mask 3 and passes. Leaving
     * "value" out entirely gives mask 2, and 2 & 3 = 2, so the constructor throws.
     */
    public WsFendaRelWindData(int mask, Float value, String imageId) {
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
        if (!(obj instanceof WsFendaRelWindData)) return false;

        WsFendaRelWindData other = (WsFendaRelWindData) obj;
        return SettingsJsonParser.equalsNullable(value, other.value) &&
               SettingsJsonParser.equalsNullable(imageId, other.imageId);
    }

    @Override
    public int hashCode() {
        Float speed = value;
        // A null reading contributes 0, the same as a reading whose Float hash is 0. For example,
        // 0.0f has the bit pattern 0 and so hashes to 0. imageId must be non-null here.
        return imageId.hashCode() + ((speed == null ? 0 : speed.hashCode()) * 31);
    }

    @Override
    public String toString() {
        // Builds "WsFendaRelWindData(value=…, imageId=" and passes it to Appender.appendText with
        // the image id and the closing ')'. A null reading is appended as text by StringBuilder.
        return Appender.appendText(TextBuilder.create("WsFendaRelWindData(value=").append(value)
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
         * Returns the shared $serializer instance used to encode and decode this class.
         */
        public final KSerializer<WsFendaRelWindData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelWindData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Indices are 0 for "value" and 1 for "image". Both are flagged as not optional, which
            // makes the "value" key required even though its content can be null.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelWindData", serializer, 2);
            serialDesc.addElement("value", false);
            serialDesc.addElement("image", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 wraps FloatSerializer as nullable, matching the nullable decode and encode
            // calls used for the reading.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public WsFendaRelWindData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            // Held as Object because decodeNullableSerializableElement returns an untyped value.
            // It is cast to Float when the object is built.
            Object value = null;
            String imageId = null;
            int bitMask = 0;
            boolean hasMoreToDecode = true;
            // in sequential mode every element comes in declaration order
            if (input.decodeSequentially()) {
                // Sequential input yields both elements, so the mask is set to 3 directly. null is
                // passed because there is no previous value yet.
                value = input.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, null);
                imageId = input.decodeStringElement(descriptor, 1);
                bitMask = 3;
            } else {
                while (hasMoreToDecode) {
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            hasMoreToDecode = false;
                            continue;
                        case 0:
                            // The value decoded so far is passed as the previous value, which is
                            // the argument this library call takes.
                            value = input.decodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, value);
                            bitMask |= 1;
                            continue;
                        case 1:
                            imageId = input.decodeStringElement(descriptor, 1);
                            bitMask |= 2;
                            continue;
                        default:
                            // Any index other than 0, 1 or the -1 end marker lies outside the
                            // descriptor.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            // The structure is already closed, so the constructor's required-element check runs on
            // the final mask.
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
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // Called even when the reading is null, because the element is not optional. The
            // nullable encode receives the null itself.
            output.encodeNullableSerializableElement(descriptor, 0, FloatSerializer.INSTANCE, value.value);
            output.encodeStringElement(descriptor, 1, value.imageId);
            output.endStructure(descriptor);
        }
    }
}
