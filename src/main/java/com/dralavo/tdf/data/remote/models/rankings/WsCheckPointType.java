/*
 * Holds a string type and an integer number for one checkpoint entry and converts it to and from
 * kotlinx.serialization formats. The nested $serializer decodes both elements either in order or
 * by index, marking bits 1 and 2 as it goes, and passes the mask to the sole constructor, which
 * fails unless both were read. Serializing writes the string, then the integer. Equality and
 * hashing combine both fields, and WsCheckPoint relies on them when comparing and hashing its
 * lists.
 */
package com.dralavo.tdf.data.remote.models.rankings;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class WsCheckPointType {
    public static final Companion Companion = new Companion(null);
    public final String type;
    /**
     * A primitive int, so it cannot be null; a missing number is caught by the mask, not by a null
     * value.
     */
    public final int number;

    /**
     * For seen = 2 only number was read: 2 & 3 = 2, not 3, so it throws; seen = 3 stores both.
     */
    public WsCheckPointType(int seen, String type, int number) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // The helper throws, naming the unset elements from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.number = number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsCheckPointType)) {
            return false;
        }
        WsCheckPointType wsCheckPointType = (WsCheckPointType) obj;
        if (!Intrinsics.areEqual(this.type, wsCheckPointType.type)) {
            return false;
        }
        // Numbers compare with == as primitives, and the type strings compare through the
        // null-tolerant Intrinsics.areEqual.
        return this.number == wsCheckPointType.number;
    }

    @Override
    public int hashCode() {
        // Hash is type's hash times 31 plus number; for type "a" (hash 97) and number 5 this gives
        // 97 * 31 + 5 = 3012.
        return (this.type.hashCode() * 31) + this.number;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WsCheckPointType(type=");
        builder.append(this.type);
        builder.append(", index=");
        builder.append(this.number);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsCheckPointType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCheckPointType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements at indices 0 and 1; the names are the encoded keys.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.rankings.WsCheckPointType", INSTANCE, 2);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("number", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // A string serializer for type and an int serializer for number, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsCheckPointType deserialize(Decoder decoder) {
            String type;
            int number;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In-order decoding reads both elements directly and sets the mask to 3.
            if (input.decodeSequentially()) {
                type = input.decodeStringElement(serialDescriptor, 0);
                number = input.decodeIntElement(serialDescriptor, 1);
                seen = 3;
            } else {
                boolean reading = true;
                int readSeen = 0;
                String readType = null;
                // number starts at 0 because it is a primitive; if it is never read, bit 2 stays
                // clear and the constructor throws, so this 0 never reaches an instance.
                number = 0;
                // Index -1 marks the end of the structure
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readType = input.decodeStringElement(serialDescriptor, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        // A repeated number key overwrites the earlier value, and bit 2 stays set.
                        number = input.decodeIntElement(serialDescriptor, 1);
                        readSeen |= 2;
                    } else {
                        // Any other index except -1 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                seen = readSeen;
                type = readType;
            }
            input.endStructure(serialDescriptor);
            return new WsCheckPointType(seen, type, number);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsCheckPointType wsCheckPointType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(wsCheckPointType, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(wsCheckPointType, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, wsCheckPointType.type);
            // number is written as index 1 after type; both are always written.
            output.encodeIntElement(serialDescriptor, 1, wsCheckPointType.number);
            output.endStructure(serialDescriptor);
        }
    }
}
