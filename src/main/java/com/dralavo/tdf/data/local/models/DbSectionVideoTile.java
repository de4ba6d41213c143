/*
 * Reads and writes a video section tile with kotlinx.serialization under the serial name "video".
 * The tile holds an optional action string, a restricted flag, an optional xiti string and a
 * required image. The nested serializer writes the DbSectionTile part first through
 * DbSectionTile.write$Self, then this class's four elements by index. Reading either takes the
 * elements in order or loops over element indices, recording each element it sees as a bit in a
 * mask. That mask goes to the five-argument constructor, which rejects input missing the image
 * (bit 8), fills absent optional fields with null or false, and hands the mask to the superclass.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlinx.serialization.Serializable
public final class DbSectionVideoTile extends DbSectionTile {
    /**
     * Static entry point whose serializer() returns the single shared $serializer instance, so
     * callers share one descriptor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Element 0, serial key "action"; null when the input lacks it.
     */
    public final String mainAction;

    /**
     * Element 1; false when absent, and written out only when true unless the format forces
     * defaults.
     */
    public final boolean isRestricted;

    public final String xiti;

    /**
     * Element 3, serial key "image"; the only required element, and always written even when null.
     */
    public final String backgroundImage;

    public static final class Companion {
        public final KSerializer<DbSectionVideoTile> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        /**
         * Takes the marker only to delegate to the no-argument constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbSectionVideoTile> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. Its element indices (0 action, 1 isRestricted, 2 xiti, 3
         * image) must match those used in serialize, deserialize and childSerializers.
         */
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbSectionVideoTile value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The inherited DbSectionTile fields are written before this class's elements, into
            // the same composite output.
            DbSectionTile.write$Self(value, output, descriptor);
            // Optional elements are skipped while they hold their default (null or false) unless
            // the encoder asks for defaults. A reader then restores the same default, so the value
            // survives the round trip.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.isRestricted) {
                output.encodeBooleanElement(descriptor, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.xiti);
            }
            // No default check here because "image" is required: leaving it out would make the
            // reader fail with a missing-field error.
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.backgroundImage);
            output.endStructure(descriptor);
        }

        @Override
        public DbSectionVideoTile deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean antecipate = input.decodeSequentially();
            // Sequential decoding: every element arrives in declaration order
            if (antecipate) {
                String mainActionValue = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                boolean isRestrictedValue = input.decodeBooleanElement(descriptor, 1);
                String xitiValue = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                String backgroundImageValue = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                input.endStructure(descriptor);
                // 15 sets bits 1, 2, 4 and 8, marking all four elements as present, since a
                // sequential decoder delivers each one.
                return new DbSectionVideoTile(15, mainActionValue, isRestrictedValue, xitiValue, backgroundImageValue);
            }
            // Bit n set means element n was read. For example, input holding only "xiti" and
            // "image" ends with 4 | 8 = 12.
            int valueMask0 = 0;
            Object mainAction = null;
            boolean isRestricted = false;
            Object xiti = null;
            Object backgroundImage = null;
            boolean stopRead = false;
            while (!stopRead) {
                // -1 signals the end of the structure; an index outside 0 to 3 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1 -> stopRead = true;
                    case 0 -> {
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result available.
                        mainAction = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, mainAction);
                        valueMask0 |= 1;
                    }
                    case 1 -> {
                        isRestricted = input.decodeBooleanElement(descriptor, 1);
                        valueMask0 |= 2;
                    }
                    case 2 -> {
                        xiti = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, xiti);
                        valueMask0 |= 4;
                    }
                    case 3 -> {
                        backgroundImage = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, backgroundImage);
                        valueMask0 |= 8;
                    }
                    default -> throw new kotlinx.serialization.UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            return new DbSectionVideoTile(valueMask0, (String) mainAction, isRestricted, (String) xiti, (String) backgroundImage);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order: nullable strings for action, xiti and
            // image, and a plain boolean for isRestricted.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BooleanSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("video", INSTANCE, 4);
            serialDesc.addElement("action", true);
            serialDesc.addElement("isRestricted", true);
            serialDesc.addElement("xiti", true);
            // false marks "image" as required, which is what the bit-8 check in the constructor
            // enforces.
            serialDesc.addElement("image", false);
            descriptor = serialDesc;
        }
    }

    // Deserialization constructor: each bit of i marks a field that was present in the input
    public DbSectionVideoTile(int i, String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        // The same mask goes to DbSectionTile before this class checks its own bits.
        super(i);
        // Example: mask 12 gives 12 & 8 = 8 and passes; mask 5 gives 0 and throws, naming 8 as the
        // required set.
        if (8 != (i & 8)) {
            PluginExceptionsKt.throwMissingFieldException(i, 8, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call before it throws. It lets Java see that the branch
            // ends, so each final field below is assigned exactly once.
            throw null;
        }
        // Absent optional elements fall back to the same defaults the serializer skips writing:
        // null for strings, false for the flag.
        if ((i & 1) == 0) {
            this.mainAction = null;
        } else {
            this.mainAction = mainAction;
        }
        if ((i & 2) == 0) {
            this.isRestricted = false;
        } else {
            this.isRestricted = isRestricted;
        }
        if ((i & 4) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        this.backgroundImage = backgroundImage;
    }

    /**
     * Builds a tile directly in code with every field given; the superclass receives null.
     */
    public DbSectionVideoTile(String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        super(null);
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object other) {
        // Only this class's four fields are compared; inherited DbSectionTile state plays no part.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbSectionVideoTile)) {
            return false;
        }
        DbSectionVideoTile that = (DbSectionVideoTile) other;
        if (!b_2.a(this.mainAction, that.mainAction)) {
            return false;
        }
        if (this.isRestricted != that.isRestricted) {
            return false;
        }
        if (!b_2.a(this.xiti, that.xiti)) {
            return false;
        }
        if (!b_2.a(this.backgroundImage, that.backgroundImage)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with multiplier 31, counting null strings as 0 and the flag as
        // 1 or 0. A tile with all nulls and false hashes to 0.
        int hashCombiner = this.mainAction == null ? 0 : this.mainAction.hashCode();
        int restrictedValue = this.isRestricted ? 1 : 0;
        int i = hashCombiner * 31;
        int restrictedHash = restrictedValue;
        int result = (i + restrictedHash) * 31;
        int hashCombiner2 = this.xiti == null ? 0 : this.xiti.hashCode();
        int hashCombiner3 = result + hashCombiner2;
        int hashCombiner4 = (hashCombiner3 * 31) + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode());
        return hashCombiner4;
    }

    @Override
    public String toString() {
        // Output reads like DbSectionVideoTile(mainAction=..., isRestricted=..., xiti=...,
        // backgroundImage=...), with ')' passed to the last call to close it.
        StringBuilder sb = TextBuilder.start("DbSectionVideoTile(mainAction=");
        sb.append((Object) this.mainAction);
        sb.append(", isRestricted=");
        sb.append(this.isRestricted);
        sb.append(", xiti=");
        sb.append((Object) this.xiti);
        sb.append(", backgroundImage=");
        return NullSafeAppender.appendNullable(sb, this.backgroundImage, ')');
    }
}
