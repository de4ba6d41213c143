package com.dralavo.tdf.data.remote.models.menu;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import yb.c_2;
import yb.d_2;

import zb.e0_2;
import zb.f1_2;
import zb.t0_2;
import zb.u0_2;
import zb.w_2;

/**
 * Ad settings with two optional elements, a redirection URL and a nested image config. Both
 * default to null when absent.
 */
@kotlinx.serialization.Serializable
public final class WsAdsConfig {
    public static final Companion Companion = new Companion(null);

    public final WsAdImageConfig imageConfig;

    public final String redirectionUrl;

    public WsAdsConfig() {
        this.redirectionUrl = null;
        this.imageConfig = null;
    }

    // Bit n of seenMask tells whether element n was present in the decoded input.
    public WsAdsConfig(int seenMask, String redirectionUrl, WsAdImageConfig imageConfig) {
        if ((seenMask & 0) != 0) {
            e0_2.o(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.redirectionUrl = null;
        } else {
            this.redirectionUrl = redirectionUrl;
        }
        // Bit 2 stands for element 1, the image. The bits are tested separately, so either element
        // may be absent on its own.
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
        // The URL part is multiplied by 31 before the image hash is added. For example, url "a"
        // (hash 97) with no image gives 97 * 31 + 0 = 3007. Swapping the fields changes the
        // result.
        int hashCode = (url == null ? 0 : url.hashCode()) * 31;
        WsAdImageConfig wsAdImageConfig = this.imageConfig;
        if (wsAdImageConfig != null) {
            imageHash = wsAdImageConfig.hashCode();
        }
        return hashCode + imageHash;
    }

    @Override
    public String toString() {
        return TextBuilder.start("WsAdsConfig(redirectionUrl=").append((Object) this.redirectionUrl).append(", imageConfig=").append(this.imageConfig).append(')').toString();
    }

    public static final class Companion {
        public Companion(ya.a_2 marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsAdsConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<WsAdsConfig> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element 0 is keyed "url" and element 1 "image". These same indices are used in
            // deserialize, serialize and childSerializers, so all four must change together.
            t0_2 serialDescriptor = new t0_2("com.dralavo.tdf.data.remote.models.menu.WsAdsConfig", INSTANCE, 2);
            serialDescriptor.k("url", true);
            serialDescriptor.k("image", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{ya.a_2.t(f1_2.a), ya.a_2.t(WsAdImageConfig.$serializer.INSTANCE)};
        }

        @Override
        public WsAdsConfig deserialize(Decoder decoder) {
            Object redirectionUrl;
            Object imageConfig;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            c_2 input = decoder.b(serialDescriptor);
            boolean sequential = input.r();
            // 3 sets the bits for both elements, because the in-order branch reads both indices
            // without checking which ones the input carries.
            int seenMask = 3;
            if (sequential) {
                redirectionUrl = input.o(serialDescriptor, 0, f1_2.a, (Object) null);
                imageConfig = input.o(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, (Object) null);
            } else {
                int reading = 1;
                Object decodedImage = null;
                Object decodedUrl = null;
                int decodedMask = 0;
                // Reads until -1. A repeated index passes its earlier value back into input.o, and
                // any index above 1 throws wb.b_2.
                while (reading != 0) {
                    int index = input.q(serialDescriptor);
                    if (index != -1) {
                        if (index != 0) {
                            if (index == 1) {
                                decodedImage = input.o(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, decodedImage);
                                decodedMask |= 2;
                            } else {
                                throw new wb.b_2(index);
                            }
                        } else {
                            decodedUrl = input.o(serialDescriptor, 0, f1_2.a, decodedUrl);
                            decodedMask |= 1;
                        }
                    } else {
                        reading = 0;
                    }
                }
                redirectionUrl = decodedUrl;
                imageConfig = decodedImage;
                seenMask = decodedMask;
            }
            input.c(serialDescriptor);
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
            d_2 output = encoder.b(serialDescriptor);
            // Each element is written only when it is non-null, unless output.n returns true for
            // its index. The image goes through WsAdImageConfig's own serializer, which may in
            // turn write no elements at all.
            if (output.n(serialDescriptor, 0) || value.redirectionUrl != null) {
                output.v(serialDescriptor, 0, f1_2.a, value.redirectionUrl);
            }
            if (output.n(serialDescriptor, 1) || value.imageConfig != null) {
                output.v(serialDescriptor, 1, WsAdImageConfig.$serializer.INSTANCE, value.imageConfig);
            }
            output.c(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return u0_2.a;
        }
    }
}
