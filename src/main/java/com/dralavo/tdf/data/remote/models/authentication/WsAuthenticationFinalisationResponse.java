/*
 * Holds the reply to an authentication finalisation call as two optional parts, a data payload and
 * an error, and converts it to and from a kotlinx.serialization format. The nested $serializer
 * writes each part that is non-null, or every part when the format encodes defaults. When reading,
 * it accepts parts in whatever order the decoder offers and records each one it sees as a bit in a
 * mask. That mask goes to the mask constructor, which keeps a part only if its bit is set and
 * leaves the rest null. Companion.serializer() hands out the single $serializer instance, and
 * equals, hashCode and toString compare, hash and print both parts.
 */
package com.dralavo.tdf.data.remote.models.authentication;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsAuthenticationFinalisationResponse {
    public static final Companion Companion = new Companion(null);
    /**
     * Null when the reply carried no data element. Both fields may be null together.
     */
    public final WsAuthenticationData data;
    public final WsAuthenticationError error;

    /**
     * Builds a response with neither data nor error, the same state the mask constructor gives for
     * a mask of 0.
     */
    public WsAuthenticationFinalisationResponse() {
        data = null;
        error = null;
    }

    /**
     * Called by deserialize. Bit 1 marks data as read and bit 2 marks error; with a mask of 2, for
     * example, data stays null whatever was passed for it, and error keeps the decoded value.
     */
    public WsAuthenticationFinalisationResponse(int seenMask, WsAuthenticationData wsAuthenticationData, WsAuthenticationError wsAuthenticationError) {
        // Neither element is required, so the required mask here is zero.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.data = null;
        } else {
            this.data = wsAuthenticationData;
        }

        if ((seenMask & 2) == 0) {
            this.error = null;
        } else {
            this.error = wsAuthenticationError;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsAuthenticationFinalisationResponse)) {
            return false;
        }
        WsAuthenticationFinalisationResponse o = (WsAuthenticationFinalisationResponse) other;
        if (!Intrinsics.areEqual(this.data, o.data)) {
            return false;
        }
        return true & Intrinsics.areEqual(this.error, o.error);
    }

    @Override
    public int hashCode() {
        WsAuthenticationData wsAuthenticationData = this.data;
        int errorHash = 0;
        // Result is data hash times 31 plus error hash, with null counting as 0; e.g. null data
        // and an error hashing to 7 give 0*31+7 = 7.
        int hashCode = (wsAuthenticationData == null ? 0 : wsAuthenticationData.hashCode()) * 31;
        WsAuthenticationError wsAuthenticationError = this.error;
        if (wsAuthenticationError != null) {
            errorHash = wsAuthenticationError.hashCode();
        }
        return hashCode + errorHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsAuthenticationFinalisationResponse(data=");
        sb.append(this.data);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsAuthenticationFinalisationResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;


        static {
            // Describes two elements named data and error in the encoded form, both flagged
            // optional (true) so a decoder may omit them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationFinalisationResponse", INSTANCE, 2);
            generatedDescriptor.addElement("data", true);
            generatedDescriptor.addElement("error", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsAuthenticationFinalisationResponse value) {
            // Both arguments are checked for null before any structure is begun.
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Optional fields are only written when non-null or when defaults must be encoded
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.data != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, WsAuthenticationData.$serializer.INSTANCE, value.data);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.error != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, WsAuthenticationError.$serializer.INSTANCE, value.error);
            }
            // Closes the structure begun above, even when neither element was written.
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped as nullable, matching the nullable element calls
            // in serialize and deserialize.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(WsAuthenticationData.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(WsAuthenticationError.$serializer.INSTANCE)};
        }

        @Override
        public WsAuthenticationFinalisationResponse deserialize(Decoder decoder) {
            int decoding;
            CompositeDecoder input;
            int mask;
            SerialDescriptor serialDesc;
            Object data = null;
            Object error;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            serialDesc = getDescriptor();
            input = decoder.beginStructure(serialDesc);
            decoding = 1;
            // When the format delivers elements in fixed order, both are read in turn and the mask
            // is set to 3 (bits 1 and 2), since each counts as seen.
            if (input.decodeSequentially()) {
                data = input.decodeNullableSerializableElement(serialDesc, 0, WsAuthenticationData.$serializer.INSTANCE, null);
                error = input.decodeNullableSerializableElement(serialDesc, 1, WsAuthenticationError.$serializer.INSTANCE, null);
                mask = 3;
            } else {
                error = null;
                mask = 0;
                decoding = 1;
                // Otherwise elements are read by index until the decoder returns -1. A repeated
                // index decodes again with the earlier value passed in, and any index other than 0
                // or 1 throws UnknownFieldException.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        data = input.decodeNullableSerializableElement(serialDesc, 0, WsAuthenticationData.$serializer.INSTANCE, data);
                        mask |= 1;
                    } else if (index == 1) {
                        error = input.decodeNullableSerializableElement(serialDesc, 1, WsAuthenticationError.$serializer.INSTANCE, error);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // An element never seen leaves its bit clear, so the constructor stores null for it.
            return new WsAuthenticationFinalisationResponse(mask, (WsAuthenticationData) data, (WsAuthenticationError) error);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the returned array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the same shared $serializer instance on every call.
         */
        public final KSerializer<WsAuthenticationFinalisationResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
