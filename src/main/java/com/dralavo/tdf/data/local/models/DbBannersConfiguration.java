/*
 * Serializable banner configuration with three properties and a kotlinx.serialization serializer
 * in $serializer. Decoding records a bitmask seen, with bit 0 for homeDisplayFrequency, bit 1 for
 * redirectionUrl and bit 2 for imageUrl. The first constructor requires bit 1 and fills 3 and null
 * for the other two when they are absent. Encoding leaves out homeDisplayFrequency when it is 3
 * and imageUrl when it is null, unless the format asks for defaults, so decoding restores the same
 * values. The second constructor takes a mask with the same bit layout for callers that want
 * defaults applied directly.
 */
package com.dralavo.tdf.data.local.models;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import app.model3.NullSafeAppender;

@Serializable
public final class DbBannersConfiguration {
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to 3 when absent; serialize omits the value 3 unless defaults are requested.
     */
    public final int homeDisplayFrequency;
    public final String imageUrl;
    public final String redirectionUrl;

    /**
     * Deserialization constructor. With seen = 2 only redirectionUrl was read, so
     * homeDisplayFrequency becomes 3 and imageUrl null; with seen = 5, bit 1 is clear and the
     * missing-field exception is raised.
     */
    public DbBannersConfiguration(int seen, int homeDisplayFrequency, String redirectionUrl, String imageUrl) {
        // redirectionUrl (bit 1) is required
        if (2 != (seen & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, DbBannersConfiguration.$serializer.INSTANCE.getDescriptor());
        }
        if ((seen & 1) == 0) {
            this.homeDisplayFrequency = 3;
        } else {
            this.homeDisplayFrequency = homeDisplayFrequency;
        }
        // Required means the element must be present, not non-null: its serializer is nullable, so
        // an explicit null is accepted and stored.
        this.redirectionUrl = redirectionUrl;
        if ((seen & 4) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Example: with defaultsMask 5, homeDisplayFrequency becomes 3 and imageUrl null whatever is
     * passed; bit 1 has no effect because redirectionUrl has no default.
     */
    public DbBannersConfiguration(int homeDisplayFrequency, String redirectionUrl, String imageUrl, int defaultsMask) {
        // bits set in defaultsMask select the default value of the matching field
        int frequency = (defaultsMask & 1) != 0 ? 3 : homeDisplayFrequency;
        String image = (defaultsMask & 4) != 0 ? null : imageUrl;
        this.homeDisplayFrequency = frequency;
        this.redirectionUrl = redirectionUrl;
        this.imageUrl = image;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbBannersConfiguration)) {
            return false;
        }
        // Compares all three properties, with Intrinsics.areEqual treating two null URLs as equal.
        DbBannersConfiguration configuration = (DbBannersConfiguration) other;
        if (this.homeDisplayFrequency != configuration.homeDisplayFrequency) {
            return false;
        }
        if (!Intrinsics.areEqual(this.redirectionUrl, configuration.redirectionUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, configuration.imageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier chain: for frequency 3 with both URLs null the result is 3 * 31 = 93,
        // then 93 * 31 = 2883, plus 0, giving 2883.
        int frequencyHash = this.homeDisplayFrequency * 31;
        String redirection = this.redirectionUrl;
        int hashCode = (frequencyHash + (redirection == null ? 0 : redirection.hashCode())) * 31;
        String image = this.imageUrl;
        return hashCode + (image == null ? 0 : image.hashCode());
    }

    @Override
    public String toString() {
        // Renders the three properties in declaration order inside DbBannersConfiguration(...).
        return NullSafeAppender.appendNullable(TextBuilder.of("DbBannersConfiguration(homeDisplayFrequency=").append(this.homeDisplayFrequency).append(", redirectionUrl=").append(this.redirectionUrl).append(", imageUrl="), this.imageUrl, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DbBannersConfiguration> serializer() {
            return DbBannersConfiguration.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbBannersConfiguration> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.DbBannersConfiguration", INSTANCE, 3);
            // Only redirectionUrl is marked non-optional, matching the mask 2 checked in the
            // constructor.
            serialDescriptor.addElement("homeDisplayFrequency", true);
            serialDescriptor.addElement("redirectionUrl", false);
            serialDescriptor.addElement("imageUrl", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order must match the descriptor; both URLs use nullable string serializers,
            // which is why a null redirectionUrl decodes without error.
            KSerializer[] serializers = {IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
            return serializers;
        }

        @Override
        public DbBannersConfiguration deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean sequential = input.decodeSequentially();
            Object redirectionUrl = null;
            int homeDisplayFrequency;
            Object imageUrl;
            int seen;
            // A sequential format supplies the three elements in index order, so each is read
            // directly without the index loop.
            if (sequential) {
                homeDisplayFrequency = input.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                redirectionUrl = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                imageUrl = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                // all three fields present
                seen = 7;
            } else {
                imageUrl = null;
                // Starts at 0, but the constructor replaces it with 3 unless bit 0 gets set.
                homeDisplayFrequency = 0;
                seen = 0;
                boolean reading = true;
                while (reading) {
                    // -1 ends the loop; any index above 2 throws UnknownFieldException.
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            homeDisplayFrequency = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            redirectionUrl = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, redirectionUrl);
                            seen |= 2;
                            continue;
                        case 2:
                            imageUrl = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, imageUrl);
                            seen |= 4;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            // The constructor applies the required check and the defaults from seen.
            return new DbBannersConfiguration(seen, homeDisplayFrequency, (String) redirectionUrl, (String) imageUrl);
        }

        @Override
        public void serialize(Encoder encoder, DbBannersConfiguration value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            boolean encodeFrequency = output.shouldEncodeElementDefault(descriptor, 0);
            // For a frequency of 3 and a format that drops defaults, nothing is written, and
            // decoding sets 3 again through the clear bit 0.
            if (encodeFrequency || value.homeDisplayFrequency != 3) {
                output.encodeIntElement(descriptor, 0, value.homeDisplayFrequency);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // redirectionUrl is always written, even when null, because it has no default to fall
            // back on.
            output.encodeNullableSerializableElement(descriptor, 1, stringSerializer, value.redirectionUrl);
            boolean encodeImageUrl = output.shouldEncodeElementDefault(descriptor, 2);
            if (encodeImageUrl || value.imageUrl != null) {
                output.encodeNullableSerializableElement(descriptor, 2, stringSerializer, value.imageUrl);
            }
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
