/*
 * Describes an advertisement as a nullable redirection address under the serial key "url" plus a
 * nullable nested WsAdImageConfig under "image", together with the kotlinx.serialization
 * serializer for both. deserialize reads the elements either in sequential order or by index,
 * recording each one it sees in a bitmask. It then hands the values and the mask to the mask
 * constructor, which drops any value whose bit is clear. The image element is delegated to
 * WsAdImageConfig's own serializer, so its "android" key sits inside the "image" object. serialize
 * leaves out null elements unless the encoder wants defaults.
 */
package com.dralavo.tdf.data.remote.models.menu;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class WsAdsConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the "image" key is absent or null; equals and hashCode accept null here.
     */
    public final WsAdImageConfig imageConfig;

    /**
     * Filled from the "url" key; null when that key is absent or null.
     */
    public final String redirectionUrl;

    public WsAdsConfig() {
        this.redirectionUrl = null;
        this.imageConfig = null;
    }

    // Bit n of seenMask tells whether element n was present in the decoded input.
    public WsAdsConfig(int seenMask, String redirectionUrl, WsAdImageConfig imageConfig) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 0 (value 1) is redirectionUrl and bit 1 (value 2) is imageConfig, following the
        // descriptor's element order rather than the field declaration order.
        if ((seenMask & 1) == 0) {
            this.redirectionUrl = null;
        } else {
            this.redirectionUrl = redirectionUrl;
        }
        // For example, seenMask 2 keeps imageConfig but resets redirectionUrl to null, even if a
        // value was passed.
        if ((seenMask & 2) == 0) {
            this.imageConfig = null;
        } else {
            this.imageConfig = imageConfig;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsAdsConfig)) {
            return false;
        }
        WsAdsConfig wsAdsConfig = (WsAdsConfig) other;
        // Fields are compared in element order, redirectionUrl first; the first mismatch ends the
        // check.
        if (!b_2.a(this.redirectionUrl, wsAdsConfig.redirectionUrl)) {
            return false;
        }
        if (!b_2.a(this.imageConfig, wsAdsConfig.imageConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String url = this.redirectionUrl;
        int imageHash = 0;
        // The redirectionUrl hash is multiplied by 31 before the image hash is added. For example,
        // url "a" (97) with no image gives 97 * 31 = 3007, and two nulls give 0.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        WsAdImageConfig wsAdImageConfig = this.imageConfig;
        if (wsAdImageConfig != null) {
            imageHash = wsAdImageConfig.hashCode();
        }
        return hashCode + imageHash;
    }

    @Override
    public String toString() {
        // Lists both fields in element order inside WsAdsConfig(...), with nested image details
        // supplied by its own toString.
        return TextBuilder.start("WsAdsConfig(redirectionUrl=").append((Object) this.redirectionUrl).append(", imageConfig=").append(this.imageConfig).append(')').toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsAdsConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsAdsConfig> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two elements; indices 0 and 1 map to mask bits of value 1 and 2.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsAdsConfig", INSTANCE, 2);
            // Both elements are optional (true), so an empty object decodes to a config holding
            // two nulls.
            serialDescriptor.addElement("url", true);
            serialDescriptor.addElement("image", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must match the descriptor: a nullable String for index 0, then a nullable
            // WsAdImageConfig for index 1.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(WsAdImageConfig.$serializer.INSTANCE)};
        }

        @Override
        public WsAdsConfig deserialize(Decoder decoder) {
            Object redirectionUrl;
            Object imageConfig;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean sequential = input.decodeSequentially();
            // 3 sets both bits, because sequential decoding reads every element in order and so
            // treats each one as present.
            int seenMask = 3;
            if (sequential) {
                redirectionUrl = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, (Object) null);
                imageConfig = input.decodeNullableSerializableElement(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, (Object) null);
            } else {
                int reading = 1;
                Object decodedImage = null;
                Object decodedUrl = null;
                int decodedMask = 0;
                while (reading != 0) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                // The nested object goes through WsAdImageConfig's serializer. The
                                // earlier value is passed as the previous value, so a repeated
                                // "image" key hands it to the decoder.
                                decodedImage = input.decodeNullableSerializableElement(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, decodedImage);
                                decodedMask |= 2;
                            } else {
                                // Indices beyond 1 do not exist in this descriptor and abort
                                // decoding.
                                throw new kotlinx.serialization.UnknownFieldException(index);
                            }
                        } else {
                            decodedUrl = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedUrl);
                            decodedMask |= 1;
                        }
                    } else {
                        // -1 signals the end of the structure and stops the loop.
                        reading = 0;
                    }
                }
                redirectionUrl = decodedUrl;
                imageConfig = decodedImage;
                // Only keys actually met set bits, e.g. input with only "image" gives mask 2 and a
                // null redirectionUrl.
                seenMask = decodedMask;
            }
            input.endStructure(serialDescriptor);
            // Values stay typed as Object while decoding and are cast back here to the
            // constructor's parameter types.
            return new WsAdsConfig(seenMask, (String) redirectionUrl, (WsAdImageConfig) imageConfig);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsAdsConfig value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.redirectionUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.redirectionUrl);
            }
            // The nested config is written with its own serializer, so its own null-skipping
            // applies inside the "image" object.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.imageConfig != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, value.imageConfig);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so an empty serializer array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
