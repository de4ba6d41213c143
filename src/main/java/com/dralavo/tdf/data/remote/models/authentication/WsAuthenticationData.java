/*
 * Holds the token set and user data returned by an authentication call, together with a
 * kotlinx.serialization serializer for it. The $serializer singleton maps six JSON keys to fields
 * by index and decodes them either in one fixed sequence or key by key, recording each seen key as
 * one bit of a mask. The mask constructor then requires all six bits, so a missing key fails the
 * whole decode instead of leaving a field unset. Encoding writes all six elements in index order.
 */
package com.dralavo.tdf.data.remote.models.authentication;

import hashing.HashCombiner;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The WsAuthenticationData object represents the structure used to store the authentication data.
 *
 * @property accessToken The access token of the user.
 * @property idToken The id token of the user.
 * @property refreshToken The refresh token of the user.
 * @property tokenType The token type of the user.
 * @property expirationDelay The expiration delay of the token.
 * @property userData The user data.
 */
@Serializable
public final class WsAuthenticationData {
    public static final Companion Companion;
    public final String accessToken;
    /**
     * Read from and written to the JSON key "expires_in" as a long.
     */
    public final long expirationDelay;
    public final String idToken;
    public final String refreshToken;
    public final String tokenType;
    /**
     * Nested object handled by WsUserData's own serializer; getUser returns it.
     */
    public final WsUserData userData;

    static {
        Companion = new Companion(null);
    }

    public WsAuthenticationData(int seen, String accessToken, String idToken, String refreshToken, String tokenType, long expirationDelay, WsUserData userData) {
        // 63 covers bits 0 to 5, one per field. If refresh_token (index 2, bit value 4) is absent,
        // seen is 59; 59 & 63 is 59, not 63, so the constructor throws a missing-field error built
        // from the descriptor.
        if(63 != (seen & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, WsAuthenticationData.$serializer.INSTANCE.getDescriptor());
            // Unreachable once the helper throws; it stops the final fields from being reached
            // unassigned.
            throw null;
        }
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
        this.tokenType = tokenType;
        this.expirationDelay = expirationDelay;
        this.userData = userData;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof WsAuthenticationData)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false; the
        // strings and userData go through null-tolerant areEqual.
        if(!Intrinsics.areEqual(this.accessToken, ((WsAuthenticationData)other).accessToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.idToken, ((WsAuthenticationData)other).idToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.refreshToken, ((WsAuthenticationData)other).refreshToken)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.tokenType, ((WsAuthenticationData)other).tokenType)) {
            return false;
        }
        // The only field compared as a primitive.
        if(this.expirationDelay != ((WsAuthenticationData)other).expirationDelay) {
            return false;
        }
        return Intrinsics.areEqual(this.userData, ((WsAuthenticationData)other).userData);
    }

    public final WsUserData getUser() {
        return this.userData;
    }

    @Override
    public int hashCode() {
        // accessToken and userData are dereferenced with no null check, while the other three
        // strings go through HashCombiner.combine with multiplier 31 (0x1F).
        int hash = this.accessToken.hashCode();
        hash = HashCombiner.combine(this.idToken, hash * 0x1F, 0x1F);
        hash = HashCombiner.combine(this.refreshToken, hash, 0x1F);
        hash = HashCombiner.combine(this.tokenType, hash, 0x1F);
        // The long is folded to an int by xoring its high and low halves; for an expirationDelay
        // of 3600 the high half is 0, so it adds 3600 before the final multiply by 31, and the
        // userData hash is added last.
        return this.userData.hashCode() + (((int)(this.expirationDelay ^ this.expirationDelay >>> 0x20)) + hash) * 0x1F;
    }

    @Override
    public String toString() {
        // Every field, including each token string, is printed in full.
        return "WsAuthenticationData(accessToken=" + this.accessToken + ", idToken=" + this.idToken + ", refreshToken=" + this.refreshToken + ", tokenType=" + this.tokenType + ", expirationDelay=" + this.expirationDelay + ", userData=" + this.userData + ')';
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsAuthenticationData> serializer() {
            return WsAuthenticationData.$serializer.INSTANCE;
        }
    }


    public static final class $serializer implements GeneratedSerializer<WsAuthenticationData> {
        /**
         * Shared instance with no per-call state; Companion.serializer returns it.
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            // The singleton is created before the descriptor so the descriptor can be linked to
            // it.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.authentication.WsAuthenticationData", serializer, 6);
            // The order of these calls fixes the indexes 0 to 5 used by childSerializers,
            // deserialize and serialize; false marks each key as required.
            pluginGeneratedSerialDescriptor.addElement("access_token", false);
            pluginGeneratedSerialDescriptor.addElement("id_token", false);
            pluginGeneratedSerialDescriptor.addElement("refresh_token", false);
            pluginGeneratedSerialDescriptor.addElement("token_type", false);
            pluginGeneratedSerialDescriptor.addElement("expires_in", false);
            pluginGeneratedSerialDescriptor.addElement("user_data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order: four strings, a long and the nested
            // user data.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, WsUserData.$serializer.INSTANCE};
        }

        @Override
        public WsAuthenticationData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            String accessToken = null;
            String idToken = null;
            String refreshToken = null;
            String tokenType = null;
            WsUserData userData = null;
            long expirationDelay = 0L;
            int mask = 0;
            // Sequential mode reads every element in index order, so all six bits are set at once.
            if(compositeDecoder.decodeSequentially()) {
                accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                idToken = compositeDecoder.decodeStringElement(descriptor, 1);
                refreshToken = compositeDecoder.decodeStringElement(descriptor, 2);
                tokenType = compositeDecoder.decodeStringElement(descriptor, 3);
                expirationDelay = compositeDecoder.decodeLongElement(descriptor, 4);
                userData = compositeDecoder.decodeSerializableElement(descriptor, 5, WsUserData.$serializer.INSTANCE, null);
                mask = 63;
            }
            else {
                boolean decoding = true;
                while(decoding) {
                    // Each known index stores its field and sets its bit (1, 2, 4, 8, 16 and 0x20
                    // for indexes 0 to 5), and -1 ends the loop.
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    switch(index) {
                        case -1: {
                            decoding = false;
                            break;
                        }
                        case 0: {
                            accessToken = compositeDecoder.decodeStringElement(descriptor, 0);
                            mask |= 1;
                            break;
                        }
                        case 1: {
                            idToken = compositeDecoder.decodeStringElement(descriptor, 1);
                            mask |= 2;
                            break;
                        }
                        case 2: {
                            refreshToken = compositeDecoder.decodeStringElement(descriptor, 2);
                            mask |= 4;
                            break;
                        }
                        case 3: {
                            tokenType = compositeDecoder.decodeStringElement(descriptor, 3);
                            mask |= 8;
                            break;
                        }
                        case 4: {
                            expirationDelay = compositeDecoder.decodeLongElement(descriptor, 4);
                            mask |= 16;
                            break;
                        }
                        case 5: {
                            // A repeated user_data key passes the earlier object to the nested
                            // serializer as the previous value.
                            userData = compositeDecoder.decodeSerializableElement(descriptor, 5, WsUserData.$serializer.INSTANCE, userData);
                            mask |= 0x20;
                            break;
                        }
                        default: {
                            // Any index outside 0 to 5 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Missing keys are caught only here, by the constructor's mask check, while their
            // locals still hold null or 0.
            return new WsAuthenticationData(mask, accessToken, idToken, refreshToken, tokenType, expirationDelay, userData);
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
        public void serialize(Encoder encoder, WsAuthenticationData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // All six elements are written unconditionally, in the index order the descriptor
            // declares.
            compositeEncoder.encodeStringElement(descriptor, 0, value.accessToken);
            compositeEncoder.encodeStringElement(descriptor, 1, value.idToken);
            compositeEncoder.encodeStringElement(descriptor, 2, value.refreshToken);
            compositeEncoder.encodeStringElement(descriptor, 3, value.tokenType);
            compositeEncoder.encodeLongElement(descriptor, 4, value.expirationDelay);
            compositeEncoder.encodeSerializableElement(descriptor, 5, WsUserData.$serializer.INSTANCE, value.userData);
            compositeEncoder.endStructure(descriptor);
        }
    }

}
