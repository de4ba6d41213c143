/*
 * Holds a pair of strings, an optional id and a required transaction type, and converts it to and
 * from kotlinx.serialization formats under the keys "Id" and "TransactionType". The nested
 * $serializer reads elements either in order or by index and records which ones appeared in a bit
 * mask. It passes that mask to the mask-taking constructor, which rejects input lacking the
 * transaction type and nulls the id when it was absent. Serializing writes the id only when
 * needed, then always writes the transaction type, and equality and hashing use both fields.
 */
package com.dralavo.tdf.data.remote.models.onetrust;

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
public final class WsPurpose {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the input had no Id element or carried an explicit null; the descriptor marks it
     * optional.
     */
    public final String id;

    public final String transactionType;

    /**
     * Called by deserialize with bit 1 set when Id was read and bit 2 when TransactionType was
     * read; for example seen = 1 gives 1 & 2 = 0, so construction fails, while seen = 2 keeps id
     * null.
     */
    public WsPurpose(int seen, String id, String transactionType) {
        // transactionType (bit 2) is required
        if (2 != (seen & 2)) {
            // The helper throws a MissingFieldException naming the absent elements from the
            // descriptor, so the throw after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Testing bit 1 rather than the argument means a missing Id yields null whatever value the
        // caller passed.
        if ((seen & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        this.transactionType = transactionType;
    }

    /**
     * Builds a value directly in code, with no mask and no checks on either argument.
     */
    public WsPurpose(String id, String transactionType) {
        this.id = id;
        this.transactionType = transactionType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsPurpose)) {
            return false;
        }
        WsPurpose wsPurpose = (WsPurpose) obj;
        if (!Intrinsics.areEqual(this.id, wsPurpose.id)) {
            return false;
        }
        if (Intrinsics.areEqual(this.transactionType, wsPurpose.transactionType)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String currentId = this.id;
        // Hash is id's hash times 31 plus the transaction type's hash, with a null id counting as
        // 0; for id null and transactionType "A" the result is 0 * 31 + 65 = 65.
        return this.transactionType.hashCode() + ((currentId == null ? 0 : currentId.hashCode()) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WsPurpose(id=");
        builder.append((Object) this.id);
        builder.append(", transactionType=");
        builder.append(this.transactionType);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsPurpose> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsPurpose> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Positions 0 and 1 are the indices used by deserialize and serialize, and the names
            // given here are the keys in the encoded form, so the key is "Id" even though the
            // field is id.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.onetrust.WsPurpose", INSTANCE, 2);
            // true marks Id optional, which is why the mask constructor requires only bit 2.
            generatedDescriptor.addElement("Id", true);
            generatedDescriptor.addElement("TransactionType", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a nullable string and index 1 a plain string, matching the two decode
            // calls in deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsPurpose deserialize(Decoder decoder) {
            String transactionType;
            Object id;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the decoder reads elements in declared order, both are decoded directly and the
            // mask is set to 3, meaning both present.
            if (input.decodeSequentially()) {
                Object decodedId = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, null);
                transactionType = input.decodeStringElement(serialDescriptor, 1);
                id = decodedId;
                seen = 3;
            } else {
                boolean reading = true;
                String readTransactionType = null;
                Object readId = null;
                int readSeen = 0;
                // Index -1 marks the end of the structure
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The earlier value is passed as the previous value, and a repeated key
                        // only sets bit 1 again.
                        readId = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readId);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readTransactionType = input.decodeStringElement(serialDescriptor, 1);
                        readSeen |= 2;
                    } else {
                        // Any index other than 0, 1 or -1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                id = readId;
                transactionType = readTransactionType;
                seen = readSeen;
            }
            // endStructure follows the last element read; the constructor then checks the mask.
            input.endStructure(serialDescriptor);
            return new WsPurpose(seen, (String) id, transactionType);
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
        public void serialize(Encoder encoder, WsPurpose wsPurpose) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(wsPurpose, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(wsPurpose, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // The optional id is written only when defaults are encoded or it is set
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || wsPurpose.id != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, wsPurpose.id);
            }
            // transactionType is always written, as index 1, after the optional id.
            output.encodeStringElement(serialDescriptor, 1, wsPurpose.transactionType);
            output.endStructure(serialDescriptor);
        }
    }
}
