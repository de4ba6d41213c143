/*
 * Holds one nullable image address, read from and written to the serial element "android", and
 * supplies the kotlinx.serialization serializer for it. The Companion returns the single
 * $serializer instance. deserialize collects the element together with a presence bitmask and
 * passes both to the two-argument constructor, which keeps the value only when its bit is set.
 * serialize writes the element only when it is non-null or the encoder asks for defaults, so a
 * null address and a missing key decode to the same object.
 */
package com.dralavo.tdf.data.remote.models.menu;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.model3.NullSafeAppender;
import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class WsAdImageConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the element was absent, was explicitly null, or the object came from the
     * no-argument constructor.
     */
    public final String imageUrl;

    public WsAdImageConfig() {
        this.imageUrl = null;
    }

    // Bit n of seenMask tells whether element n was present in the decoded input.
    public WsAdImageConfig(int seenMask, String imageUrl) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 belongs to imageUrl. With the bit clear the argument is ignored, e.g. seenMask 0
        // with imageUrl "x" still yields null.
        if ((seenMask & 1) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Identity and type are checked first; imageUrl is the only state compared after that.
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsAdImageConfig)) {
            return false;
        }
        WsAdImageConfig wsAdImageConfig = (WsAdImageConfig) other;
        if (!b_2.a(this.imageUrl, wsAdImageConfig.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.imageUrl;
        // A null address hashes to 0; otherwise the String hash is used, e.g. "a" gives 97.
        return url == null ? 0 : url.hashCode();
    }

    @Override
    public String toString() {
        // Renders as WsAdImageConfig(imageUrl=...), with the closing parenthesis appended last.
        return NullSafeAppender.appendNullable(TextBuilder.start("WsAdImageConfig(imageUrl="), this.imageUrl, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared serializer, so all callers get the same descriptor object.
         */
        public final KSerializer<WsAdImageConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsAdImageConfig> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below and used by getDescriptor, deserialize and
         * serialize.
         */
        public static final SerialDescriptor descriptor;

        static {
            // Declares one element; its index 0 is the bit position used in the presence mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsAdImageConfig", INSTANCE, 1);
            // The serial key is "android" while the field is imageUrl. true marks the element
            // optional, so input may omit it.
            serialDescriptor.addElement("android", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsAdImageConfig deserialize(Decoder decoder) {
            String imageUrl;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean sequential = input.decodeSequentially();
            // flags starts at 1 so that in sequential mode, where elements come in order without
            // indices, the single element counts as present.
            int flags = 1;
            if (sequential) {
                imageUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object) null);
            } else {
                String decodedUrl = null;
                int seenMask = 0;
                // Here flags acts as the loop switch until decodeElementIndex returns -1 for end
                // of structure; afterwards it is reused to hold seenMask.
                while (flags != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            // The value decoded so far is passed back as the previous value, so a
                            // repeated key gives the decoder the earlier value to replace.
                            decodedUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedUrl);
                            seenMask |= 1;
                        } else {
                            // Any index other than 0 is outside this descriptor and aborts
                            // decoding.
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        }
                    } else {
                        flags = 0;
                    }
                }
                imageUrl = decodedUrl;
                // An empty object leaves seenMask 0, so the constructor keeps imageUrl null.
                flags = seenMask;
            }
            input.endStructure(serialDescriptor);
            return new WsAdImageConfig(flags, imageUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsAdImageConfig value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A null address is skipped unless the format requests defaults, so no "android" key
            // is produced for it.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.imageUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.imageUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so an empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
