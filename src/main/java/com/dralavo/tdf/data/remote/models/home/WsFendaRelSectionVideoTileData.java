/*
 * Holds the payload of a video tile: one optional string, serialized under the key "image" and
 * stored in backgroundImage. The nested $serializer reads that element with a one-bit presence
 * mask and passes it to the mask constructor, which falls back to null when the bit is clear. On
 * writing, a null image can be left out, and reading that output back gives null again, so the
 * round trip keeps the value.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsFendaRelSectionVideoTileData {
    public static final Companion Companion = new Companion(null);
    /**
     * This is null whenever the image element was absent or explicitly null, and the rest of the
     * class cannot tell those two cases apart.
     */
    public final String backgroundImage;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<WsFendaRelSectionVideoTileData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Bit 0 of $mask0 says whether image was read. When the bit is clear, the backgroundImage
     * argument is ignored and the field is set to null, so mask 0 with any string still yields
     * null.
     */
    public WsFendaRelSectionVideoTileData(int $mask0, String backgroundImage) {
        // no field is required, so this check never fails
        if (($mask0 & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException($mask0, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((1 & $mask0) == 0) {
            this.backgroundImage = null;
        } else {
            this.backgroundImage = backgroundImage;
        }
    }

    /**
     * Builds the same state as decoding an empty object: backgroundImage is null.
     */
    public WsFendaRelSectionVideoTileData() {
        this.backgroundImage = null;
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionVideoTileData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is the fully qualified class name. The single element at index 0 is
            // called "image", not backgroundImage, and is flagged optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionVideoTileData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One entry, a nullable string, so an explicit null in the input decodes without
            // error.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsFendaRelSectionVideoTileData deserialize(Decoder decoder) {
            int n2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String string = null;
            // The sequential path reads index 0 once and marks it present with mask 1, even when
            // the value read is null.
            if (((CompositeDecoder)compositeDecoder).decodeSequentially()) {
                string = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                n2 = 1;
            } else {
                boolean bl = true;
                n2 = 0;
                // Loops until decodeElementIndex returns -1. Any index other than 0 throws
                // UnknownFieldException. A repeated image key is decoded again, and the last value
                // wins.
                while (bl) {
                    int n3 = compositeDecoder.decodeElementIndex(descriptor);
                    if (n3 == -1) {
                        bl = false;
                        continue;
                    }
                    if (n3 != 0) throw new UnknownFieldException(n3);
                    string = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, string);
                    n2 |= 1;
                }
            }
            compositeDecoder.endStructure(descriptor);
            // An empty object reaches here with mask 0 and yields backgroundImage null.
            return new WsFendaRelSectionVideoTileData(n2, string);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsFendaRelSectionVideoTileData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The image is written only when the encoder asks for default values or the value is
            // non-null. For example, a null image under a format that omits defaults produces an
            // empty object, which decodes back to null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.backgroundImage != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.backgroundImage);
            }
            output.endStructure(descriptor);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Two instances are equal when their backgroundImage values are equal, counting both null
        // as equal.
        return this == other || ((other instanceof WsFendaRelSectionVideoTileData) && Intrinsics.areEqual(this.backgroundImage, ((WsFendaRelSectionVideoTileData)other).backgroundImage));
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.backgroundImage;
        // A null image hashes to 0, which keeps this consistent with equals.
        return str == null ? 0 : str.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsFendaRelSectionVideoTileData(backgroundImage=");
        sb.append( this.backgroundImage);
        sb.append(')');
        return sb.toString();
    }
}
