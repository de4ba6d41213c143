/*
 * Holds an authentication error reply made of five optional string fields, together with its
 * kotlinx.serialization serializer. Every key is declared optional, so decoding accepts any subset
 * of them. The mask built by $serializer records which keys appeared, and the mask constructor
 * sets the rest to null. Encoding mirrors this by writing a null field only when the encoder asks
 * for default values, so absent keys stay absent across a round trip.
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
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * The WsAuthenticationError object represents the structure used to store an authentication error.
 *
 * @property errorId The id of the error.
 * @property errorDescription Describes the error.
 * @property errorMessageKey The message key of the error.
 * @property error Describes the error.
 * @property errorUserMsg The message of the error for the user.
 */
@Serializable
public final class WsAuthenticationError {
    public static final Companion Companion;
    /**
     * Any of the five fields may be null, either because its key was absent or because its JSON
     * value was null.
     */
    public final String error;
    public final String errorDescription;
    public final String errorId;
    public final String errorMessageKey;
    public final String errorUserMsg;

    static {
        Companion = new Companion(null);
    }

    /**
     * Builds an error with every field null, the same result as decoding an empty object.
     */
    public WsAuthenticationError() {
        this.errorId = null;
        this.errorDescription = null;
        this.errorMessageKey = null;
        this.error = null;
        this.errorUserMsg = null;
    }

    /**
     * Mask constructor used by deserialize; bit value 1 << i stands for the element at index i.
     */
    public WsAuthenticationError(int seen, String errorId, String errorDescription, String errorMessageKey, String error, String errorUserMsg) {
        // The required mask is 0, so seen & 0 is always 0 and this branch never throws; no key is
        // needed.
        if((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, WsAuthenticationError.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit picks either the decoded value or null. For seen 18 (bit values 2 and 16),
        // errorDescription and errorUserMsg are kept and the other three fields are null.
        if((seen & 1) == 0) {
            this.errorId = null;
        }
        else {
            this.errorId = errorId;
        }
        if((seen & 2) == 0) {
            this.errorDescription = null;
        }
        else {
            this.errorDescription = errorDescription;
        }
        if((seen & 4) == 0) {
            this.errorMessageKey = null;
        }
        else {
            this.errorMessageKey = errorMessageKey;
        }
        if((seen & 8) == 0) {
            this.error = null;
        }
        else {
            this.error = error;
        }
        if((seen & 0x10) == 0) {
            this.errorUserMsg = null;
        }
        else {
            this.errorUserMsg = errorUserMsg;
        }
    }

    // The message meant for the user
    public final String getMessage() {
        // Null when error_user_msg was absent or null in the reply.
        return this.errorUserMsg;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WsAuthenticationError)) {
            return false;
        }
        // Each field is compared with null-tolerant areEqual, so two nulls count as equal.
        if(!Intrinsics.areEqual(this.errorId, ((WsAuthenticationError)other).errorId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorDescription, ((WsAuthenticationError)other).errorDescription)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.errorMessageKey, ((WsAuthenticationError)other).errorMessageKey)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.error, ((WsAuthenticationError)other).error)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorUserMsg, ((WsAuthenticationError)other).errorUserMsg);
    }

    @Override
    public int hashCode() {
        String value = this.errorId;
        // A null field adds 0, so an error with every field null hashes to 0. With only
        // errorUserMsg set, the result is just that string's hash, since every earlier term is 0
        // times 31.
        int hash = value == null ? 0 : value.hashCode();
        value = this.errorDescription;
        // The factor 31 is applied once between each pair of fields, giving the same result as a
        // plain 31-based hash over the five fields in order.
        hash = (hash * 0x1F + (value == null ? 0 : value.hashCode())) * 0x1F;
        value = this.errorMessageKey;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 0x1F;
        value = this.error;
        hash = (hash + (value == null ? 0 : value.hashCode())) * 0x1F;
        value = this.errorUserMsg;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return NullSafeAppender.appendNullable(TextBuilder.create("WsAuthenticationError(errorId=").append(this.errorId).append(", errorDescription=").append(this.errorDescription).append(", errorMessageKey=").append(this.errorMessageKey).append(", error=").append(this.error).append(", errorUserMsg="), this.errorUserMsg, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsAuthenticationError> serializer() {
            return WsAuthenticationError.$serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer<WsAuthenticationError> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // Created first so the descriptor built below can refer to it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // true marks every element optional, which is why decoding never requires any key.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationError", serializer, 5);
            pluginGeneratedSerialDescriptor.addElement("error_id", true);
            pluginGeneratedSerialDescriptor.addElement("error_description", true);
            pluginGeneratedSerialDescriptor.addElement("error_message_key", true);
            pluginGeneratedSerialDescriptor.addElement("error", true);
            pluginGeneratedSerialDescriptor.addElement("error_user_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Each element uses the nullable String serializer, so explicit JSON nulls are
            // accepted.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsAuthenticationError deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String errorId = null;
            String errorDescription = null;
            String errorMessageKey = null;
            String error = null;
            String errorUserMsg = null;
            int mask = 0;
            // Sequential mode reads all five elements in order and marks them all as seen (mask
            // 31, bit values 1 to 16).
            if(compositeDecoder.decodeSequentially()) {
                errorId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                errorDescription = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, null);
                errorMessageKey = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                error = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, null);
                errorUserMsg = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
                mask = 31;
            }
            else {
                boolean decoding = true;
                while(decoding) {
                    // An index of -1 ends the loop; each known index stores its value and sets the
                    // same bit the constructor tests.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            // The current value is passed as the previous one, so a repeated key
                            // is decoded again on top of it.
                            errorId = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, errorId);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            errorDescription = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errorDescription);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            errorMessageKey = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, errorMessageKey);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            error = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, error);
                            mask |= 8;
                            break;
                        }
                        case 4: {
                            errorUserMsg = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, errorUserMsg);
                            mask |= 16;
                            break;
                        }
                        default: {
                            // Any index outside 0 to 4 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // An empty object gives mask 0 and an error with every field null.
            return new WsAuthenticationError(mask, errorId, errorDescription, errorMessageKey, error, errorUserMsg);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // This class takes no type parameters, so the shared empty serializer array is
            // returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WsAuthenticationError value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // A null field is skipped unless the encoder is set to encode default values. For
            // example, a null errorId with defaults off writes no error_id key, and decoding that
            // output restores null through the clear mask bit.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.errorId != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.errorId);
            }
            // The other four keys follow the same rule as error_id.
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.errorDescription != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.errorDescription);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.errorMessageKey != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.errorMessageKey);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.error != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.error);
            }
            if(compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.errorUserMsg != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.errorUserMsg);
            }
            compositeEncoder.endStructure(descriptor);
        }
    }

}
