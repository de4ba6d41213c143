/*
 * Holds one story entry (image id, title, redirection target, restricted flag and an optional xiti
 * string) and reads and writes it with kotlinx.serialization under its fully qualified class name.
 * The nested serializer always writes the three string elements and writes the two optional ones
 * only when they differ from their defaults. Reading collects elements into a bit mask, which the
 * mask-taking constructor checks. Bits 1, 2 and 4 (imageId, title, redirection) must all be
 * present or a missing-field error is thrown; an absent isRestricted becomes false and an absent
 * xiti becomes null.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;
import hashing.HashCombiner;
import app.model3.NullSafeAppender;
import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class DbStory {
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, required by bit 1 of the deserialization mask.
     */
    public final String imageId;

    public final String title;

    /**
     * Element 2, required; read and written as a plain string.
     */
    public final String redirection;

    /**
     * Element 3, optional; false when absent, and omitted on output while false unless defaults
     * are forced.
     */
    public final boolean isRestricted;

    /**
     * Element 4, optional and nullable; null when absent.
     */
    public final String xiti;

    public static final class Companion {
        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<DbStory> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbStory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbStory value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The three required strings are always written, with no default check, since the
            // reader demands them.
            output.encodeStringElement(descriptor, 0, value.imageId);
            output.encodeStringElement(descriptor, 1, value.title);
            output.encodeStringElement(descriptor, 2, value.redirection);
            // Optional elements are skipped while at their defaults unless the encoder asks for
            // defaults; the reader then refills those same defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.isRestricted) {
                output.encodeBooleanElement(descriptor, 3, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.xiti != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.xiti);
            }
            output.endStructure(descriptor);
        }

        @Override
        public DbStory deserialize(Decoder decoder) {
            // Bit n set records that element n was read. For example, imageId, title and
            // redirection alone give 1 | 2 | 4 = 7.
            int valueMask0 = 0;
            b_2.g(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean antecipate = input.decodeSequentially();
            // Sequential decoding: every element arrives in declaration order
            if (antecipate) {
                String imageIdValue = input.decodeStringElement(descriptor, 0);
                String titleValue = input.decodeStringElement(descriptor, 1);
                String redirectionValue = input.decodeStringElement(descriptor, 2);
                boolean isRestrictedValue = input.decodeBooleanElement(descriptor, 3);
                String xitiValue = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                input.endStructure(descriptor);
                // 31 sets all five bits, since a sequential decoder supplies every element.
                return new DbStory(31, imageIdValue, titleValue, redirectionValue, isRestrictedValue, xitiValue);
            }
            Object imageId = null;
            Object title = null;
            Object redirection = null;
            Object xiti = null;
            boolean isRestricted = false;
            boolean stopRead = false;
            while (!stopRead) {
                // -1 ends the loop; any index outside 0 to 4 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1 -> {
                        stopRead = true;
                    }
                    case 0 -> {
                        imageId = input.decodeStringElement(descriptor, 0);
                        valueMask0 |= 1;
                    }
                    case 1 -> {
                        title = input.decodeStringElement(descriptor, 1);
                        valueMask0 |= 2;
                    }
                    case 2 -> {
                        redirection = input.decodeStringElement(descriptor, 2);
                        valueMask0 |= 4;
                    }
                    case 3 -> {
                        isRestricted = input.decodeBooleanElement(descriptor, 3);
                        valueMask0 |= 8;
                    }
                    case 4 -> {
                        // The xiti read so far is passed back as the previous value when the key
                        // repeats.
                        xiti = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, xiti);
                        valueMask0 |= 16;
                    }
                    default -> {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new DbStory(valueMask0, (String) imageId, (String) title, (String) redirection, isRestricted, (String) xiti);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Serializers are listed in element index order: three strings, a boolean, then a
            // nullable string for xiti.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;

            return new KSerializer[]{
                    stringSerializer,
                    stringSerializer,
                    stringSerializer,
                    BooleanSerializer.INSTANCE,
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.DbStory", INSTANCE, 5);
            // false marks the first three elements as required, matching the mask 7 checked in the
            // deserialization constructor.
            serialDesc.addElement("imageId", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("redirection", false);
            serialDesc.addElement("isRestricted", true);
            serialDesc.addElement("xiti", true);
            descriptor = serialDesc;
        }
    }

    // Deserialization constructor: each bit of i marks a field that was present in the input
    public DbStory(int i, String imageId, String title, String redirection, boolean isRestricted, String xiti) {
        // Example: input without title gives mask 1 | 4 = 5. Since 5 & 7 = 5 differs from 7, a
        // missing-field error is thrown naming the required set 7.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It lets Java treat the branch as
            // ending, so each final field is assigned exactly once.
            throw null;
        }
        this.imageId = imageId;
        this.title = title;
        this.redirection = redirection;
        // These defaults match the ones the serializer skips writing, so an omitted flag or xiti
        // comes back as false or null.
        if ((i & 8) == 0) {
            this.isRestricted = false;
        } else {
            this.isRestricted = isRestricted;
        }
        if ((i & 16) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
    }

    /**
     * Builds a story directly in code; title and redirection are passed to b_2.g before the fields
     * are assigned.
     */
    public DbStory(String imageId, String title, String redirection, boolean isRestricted, String xiti) {
        b_2.g(title, "title");
        b_2.g(redirection, "redirection");
        this.imageId = imageId;
        this.title = title;
        this.redirection = redirection;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
    }

    @Override
    public boolean equals(Object other) {
        // Compares field by field in the same order hashCode and toString use; isRestricted is
        // compared directly.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbStory)) {
            return false;
        }
        DbStory that = (DbStory) other;
        if (!b_2.a(this.imageId, that.imageId)) {
            return false;
        }
        if (!b_2.a(this.title, that.title)) {
            return false;
        }
        if (!b_2.a(this.redirection, that.redirection)) {
            return false;
        }
        if (this.isRestricted != that.isRestricted) {
            return false;
        }
        if (!b_2.a(this.xiti, that.xiti)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds imageId, title, redirection, the flag (1 or 0) and xiti (0 when null) with
        // multiplier 31. The title and redirection steps go through HashCombiner.combine with the
        // running value and 31.
        int i = this.imageId.hashCode() * 31;
        int hashCombiner = HashCombiner.combine(this.title, i, 31);
        int hashCombiner2 = HashCombiner.combine(this.redirection, hashCombiner, 31);
        int restrictedValue = this.isRestricted ? 1 : 0;
        int i2 = (hashCombiner2 + restrictedValue) * 31;
        int i3 = i2 + (this.xiti == null ? 0 : this.xiti.hashCode());
        return i3;
    }

    @Override
    public String toString() {
        // Produces DbStory(imageId=..., title=..., redirection=..., isRestricted=..., xiti=...),
        // with ')' handed to the final call to close it.
        StringBuilder sb = TextBuilder.start("DbStory(imageId=");
        sb.append(this.imageId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", redirection=");
        sb.append(this.redirection);
        sb.append(", isRestricted=");
        sb.append(this.isRestricted);
        sb.append(", xiti=");
        return NullSafeAppender.appendNullable(sb, this.xiti, ')');
    }
}
