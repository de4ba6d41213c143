/*
 * Holds a live tile of a section with three optional properties and converts it to and from
 * kotlinx.serialization formats under the serial name "live". The nested $serializer reads the
 * elements action, isRestricted and xiti into locals and tracks the ones present in a seen mask.
 * The mask-taking constructor then keeps each value only if its bit is set. serialize writes each
 * element only when it differs from its default or the encoder asks for defaults. Because every
 * element is optional, empty input yields the same property values as the no-arg constructor.
 */
package com.dralavo.tdf.data.local.models;

import kotlin.jvm.internal.Intrinsics;

import app.model3.NullSafeAppender;

import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class DbSectionLiveTile extends DbSectionTile {

    public static final Companion Companion = new Companion(null);
    public final String mainAction;
    public final boolean isRestricted;
    public final String xiti;

    /**
     * No-arg constructor giving exactly the default values that serialize omits.
     */
    public DbSectionLiveTile() {
        super(null);
        this.mainAction = null;
        this.isRestricted = false;
        this.xiti = null;
    }

    /**
     * Decoder constructor: bit 1 is action, bit 2 is isRestricted and bit 4 is xiti. Each field
     * keeps the decoded value only if its bit is set and otherwise becomes null or false. For
     * example, seen = 5 keeps mainAction and xiti but forces isRestricted to false.
     */
    public DbSectionLiveTile(int seen, String mainAction, boolean isRestricted, String xiti) {
        super(seen);
        // No element is required, so this check never fails
        if (0 != (seen & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
        }
        if ((seen & 1) == 0) {
            this.mainAction = null;
        } else {
            this.mainAction = mainAction;
        }
        this.isRestricted = (seen & 2) == 0 ? false : isRestricted;
        if ((seen & 4) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
    }

    /**
     * Constructor for tiles built in memory; no argument is checked, since every property accepts
     * null or any boolean.
     */
    public DbSectionLiveTile(String mainAction, boolean isRestricted, String xiti) {
        super(null);
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares the three properties, with two nulls counting as equal; super.equals is not
        // called, so base-class state plays no part.
        return (other instanceof DbSectionLiveTile) && Intrinsics.areEqual(this.mainAction, ((DbSectionLiveTile) other).mainAction) && this.isRestricted == ((DbSectionLiveTile) other).isRestricted && Intrinsics.areEqual(this.xiti, ((DbSectionLiveTile) other).xiti);
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with a multiplier of 31, with null contributing 0 and
        // isRestricted 1 or 0. For example, all defaults give ((0*31)+0)*31+0 = 0, and
        // isRestricted true alone gives 1*31 = 31.
        return ((((this.mainAction == null ? 0 : this.mainAction.hashCode()) * 31) + (this.isRestricted ? 1 : 0)) * 31) + (this.xiti != null ? this.xiti.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds DbSectionLiveTile(mainAction=..., isRestricted=..., xiti=...); the possibly null
        // xiti and the closing parenthesis are handed to NullSafeAppender.appendNullable.
        return NullSafeAppender.appendNullable(TextBuilder.newBuilder("DbSectionLiveTile(mainAction=").append((Object) this.mainAction).append(", isRestricted=").append(this.isRestricted).append(", xiti="), this.xiti, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer.
         */
        public final KSerializer<DbSectionLiveTile> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(BuiltinSerializersKt marker) {
            this();
        }
    }

    /**
     * Singleton serializer. Element index i links the descriptor entry, the childSerializers slot,
     * the decode branch, the encode call and seen bit 1<<i, so these must change together.
     */
    public static final class $serializer implements GeneratedSerializer<DbSectionLiveTile> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Descriptor named "live" with three elements, each added as optional; the serial name
            // action maps to the mainAction field.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("live", INSTANCE, 3);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("isRestricted", true);
            generatedDescriptor.addElement("xiti", true);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Only isRestricted is non-nullable, which is why it is read and written with the
            // Boolean element methods.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DbSectionLiveTile deserialize(Decoder decoder) {
            String mainAction;
            boolean isRestricted;
            String xiti;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            // In sequential mode all three elements arrive in order, so seen becomes 7 (bits 1, 2
            // and 4).
            if (decoder2.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mainAction = decoder2.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                isRestricted = decoder2.decodeBooleanElement(descriptor2, 1);
                xiti = decoder2.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                seen = 7;
            } else {
                // In indexed mode the locals start at their defaults, and the if-chain dispatches
                // on the next index until -1 ends the loop.
                mainAction = null;
                xiti = null;
                seen = 0;
                isRestricted = false;
                int reading = 1;
                while (reading != 0) {
                    int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                    if (decodeElementIndex != -1) {
                        if (decodeElementIndex == 0) {
                            mainAction = decoder2.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, mainAction);
                            seen |= 1;
                        } else if (decodeElementIndex == 1) {
                            isRestricted = decoder2.decodeBooleanElement(descriptor2, 1);
                            seen |= 2;
                        } else if (decodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            xiti = decoder2.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, xiti);
                            seen |= 4;
                        }
                    } else {
                        reading = 0;
                    }
                }
            }
            decoder2.endStructure(descriptor2);
            // Nothing is required, so the mask only decides which decoded values the constructor
            // keeps.
            return new DbSectionLiveTile(seen, mainAction, isRestricted, xiti);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DbSectionLiveTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // The base-class writer receives the output first, before the three optional elements
            // below.
            DbSectionTile.write$Self(value, output, descriptor2);
            // Each element is skipped while it holds its default (null, or false for isRestricted)
            // unless the encoder asks for defaults, so a default tile writes none of them.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.isRestricted) {
                output.encodeBooleanElement(descriptor2, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.xiti);
            }
            output.endStructure(descriptor2);
        }
    }
}
