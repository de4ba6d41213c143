/*
 * Holds a caravan message with an optional type and an optional label, where the label travels
 * under the key title, and converts it to and from a kotlinx.serialization format. The nested
 * $serializer writes each field only when it is non-null or the format encodes defaults. When
 * reading, it records the elements it sees as bits of a mask. The mask constructor keeps a field
 * only when its bit is set and otherwise stores null, so either field or both may be null, as with
 * the no-argument constructor. Companion.serializer() supplies the shared $serializer, and equals,
 * hashCode and toString cover both fields.
 */
package com.dralavo.tdf.data.remote.models.caravan;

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
public final class WsCaravanMessage {
    public static final Companion Companion = new Companion(null);
    public final String type;
    /**
     * Read from and written to the title key, not a key named label.
     */
    public final String label;

    public WsCaravanMessage() {
        this.type = null;
        this.label = null;
    }

    /**
     * Bit 1 means type was read and bit 2 means title was read. A mask of 1, for example, keeps
     * the type and sets label to null even if a value was passed.
     */
    public WsCaravanMessage(int seenMask, String type, String label) {
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        if ((seenMask & 1) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }

        if ((seenMask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsCaravanMessage)) {
            return false;
        }
        WsCaravanMessage o = (WsCaravanMessage) other;
        if (!Intrinsics.areEqual(this.type, o.type)) {
            return false;
        }
        return true & Intrinsics.areEqual(this.label, o.label);
    }

    @Override
    public int hashCode() {
        String type = this.type;
        int labelHash = 0;
        // Type hash times 31 plus label hash, each 0 when null; e.g. a type hash of 4 and no label
        // give 124.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String label = this.label;
        if (label != null) {
            labelHash = label.hashCode();
        }
        return result + labelHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsCaravanMessage(type=");
        sb.append((Object) this.type);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsCaravanMessage> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;


        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsCaravanMessage", INSTANCE, 2);
            generatedDescriptor.addElement("type", true);
            // Element 1 is named title in the encoded form but fills label. Both elements are
            // marked optional (true).
            generatedDescriptor.addElement("title", true);
            descriptor = generatedDescriptor;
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
            // Both elements use the nullable string serializer, matching the nullable element
            // calls.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, WsCaravanMessage value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // Optional fields are only written when non-null or when defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.type != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.type);
            }
            // A null label is skipped unless defaults must be written, so the title key can be
            // absent from the output.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.label != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.label);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public WsCaravanMessage deserialize(Decoder decoder) {
            int decoding;
            CompositeDecoder input;
            int mask;
            SerialDescriptor serialDesc;
            Object title = null;
            Object type = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            serialDesc = getDescriptor();
            input = decoder.beginStructure(serialDesc);
            decoding = 1;
            // Sequential mode reads type and then title, and counts both as seen, giving a mask of
            // 3.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                type = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                title = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                mask = 3;
            } else {
                mask = 0;
                decoding = 1;
                // Otherwise indexes are consumed until -1. Index 0 sets bit 1 and index 1 sets bit
                // 2; any other index throws UnknownFieldException.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        type = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, type);
                        mask |= 1;
                    } else if (index == 1) {
                        title = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The decoded title becomes the label argument. Unseen elements reach the constructor
            // as null with their bits clear.
            return new WsCaravanMessage(mask, (String) type, (String) title);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the single shared serializer instance.
         */
        public final KSerializer<WsCaravanMessage> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
