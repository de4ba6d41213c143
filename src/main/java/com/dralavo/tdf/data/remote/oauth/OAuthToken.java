/*
 * Holds the five fields of an OAuth token and converts them with kotlinx.serialization under the
 * names access_token, token_type, expires_in, refresh_token and scope. Every element is optional.
 * deserialize records the indices it saw as bits in a mask, and the mask-taking constructor gives
 * each unseen field null, or 0 for expiresIn. serialize skips any field still at that default
 * unless the format asks for defaults, so encoding a token and then decoding it gives an equal
 * token. Companion.serializer() returns the one $serializer instance.
 */
package com.dralavo.tdf.data.remote.oauth;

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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class OAuthToken {
    /**
     * Static holder that Java callers use to reach serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Serial name access_token, index 0, bit value 1; null when the element is absent or sent as
     * null.
     */
    public final String accessToken;
    /**
     * Serial name token_type, index 1, bit value 2.
     */
    public final String tokenType;
    /**
     * Serial name expires_in, index 2, bit value 4; 0 when absent, so a missing lifetime and an
     * explicit 0 give the same token.
     */
    public final long expiresIn;
    /**
     * Serial name refresh_token, index 3, bit value 8.
     */
    public final String refreshToken;
    /**
     * Serial name scope (not mScope), index 4, bit value 16.
     */
    public final String mScope;

    public static final class $serializer implements GeneratedSerializer<OAuthToken> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index order is four nullable strings around one long at index 2, and it must match
            // the addElement order in the static block.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public OAuthToken deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            Object accessToken;
            Object tokenType;
            long expiresIn;
            Object refreshToken;
            Object scope;

            int descriptionBitfield;
            // Sequential formats supply every element in order, so all five are read and the mask
            // is 31, the sum 1+2+4+8+16.
            if (input.decodeSequentially()) {
                accessToken = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) null);
                tokenType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) null);
                expiresIn = input.decodeLongElement(descriptor, 2);
                refreshToken = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) null);
                scope = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, (Object) null);
                descriptionBitfield = 31;
            } else {
                // The locals start at the same defaults the constructor applies, so an element
                // that never appears ends up with the same value either way.
                accessToken = null;
                tokenType = null;
                expiresIn = 0;
                refreshToken = null;
                scope = null;
                descriptionBitfield = 0;

                int loop = 1;
                while (loop != 0) {
                    // Reads indices until -1, the end-of-structure signal. For example,
                    // {"access_token":"a","expires_in":3600} yields indices 0 and 2 and a mask of
                    // 1|4 = 5. The constructor then keeps accessToken "a" and expiresIn 3600 and
                    // sets the other three fields to null.
                    final int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            loop = 0;
                            break;
                        case 0:
                            // The held value is passed as the previous value; if the index
                            // repeats, its bit is OR-ed again, which leaves the mask unchanged.
                            accessToken = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, (Object) accessToken);
                            descriptionBitfield |= 1;
                            break;
                        case 1:
                            tokenType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, (Object) tokenType);
                            descriptionBitfield |= 2;
                            break;
                        case 2:
                            expiresIn = input.decodeLongElement(descriptor, 2);
                            descriptionBitfield |= 4;
                            break;
                        case 3:
                            refreshToken = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, (Object) refreshToken);
                            descriptionBitfield |= 8;
                            break;
                        case 4:
                            scope = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, (Object) scope);
                            descriptionBitfield |= 16;
                            break;
                        default:
                            // Any other index is a mismatch between decoder and descriptor and
                            // aborts decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(descriptor);
            // The casts are needed because nullable elements are decoded as Object; each one holds
            // a String or null.
            return new OAuthToken(descriptionBitfield, (String) accessToken, (String) tokenType, expiresIn, (String) refreshToken, (String) scope);
        }

        /**
         * There are no type parameters, so the array is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * @return descriptor
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, OAuthToken value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // Each field is skipped while it holds its default, unless the format asks for defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.accessToken != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.accessToken);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.tokenType != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.tokenType);
            }
            // A lifetime of 0 counts as the default here. When defaults are not requested, a token
            // with only accessToken "x" and expiresIn 0 encodes as just the access_token element.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.expiresIn != 0L) {
                output.encodeLongElement(descriptor, 2, value.expiresIn);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.refreshToken != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.refreshToken);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.mScope != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.mScope);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            // Each element is added with optional set to true, so input may leave it out; the
            // addElement order sets indices 0 to 4.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.oauth.OAuthToken", INSTANCE, 5);
            generatedDescriptor.addElement("access_token", true);
            generatedDescriptor.addElement("token_type", true);
            generatedDescriptor.addElement("expires_in", true);
            generatedDescriptor.addElement("refresh_token", true);
            generatedDescriptor.addElement("scope", true);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {

        /**
         * Constructor used to create the static Companion field; it delegates to the no-argument
         * constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Returns the same shared serializer instance on every call.
         */
        public final KSerializer<OAuthToken> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Constructor called by deserialize. A clear bit means the element was never read, so that
     * field takes its default instead of the argument. For example, mask 5 keeps accessToken and
     * expiresIn and sets tokenType, refreshToken and mScope to null.
     */
    public OAuthToken(int mask, String accessToken, String tokenType, long expiresIn, String refreshToken, String scope) {
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((mask & 1) == 0) {
            this.accessToken = null;
        } else {
            this.accessToken = accessToken;
        }

        if ((mask & 2) == 0) {
            this.tokenType = null;
        } else {
            this.tokenType = tokenType;
        }


        if ((mask & 4) == 0) {
            this.expiresIn = 0L;
        } else {
            this.expiresIn = expiresIn;
        }

        if ((mask & 8) == 0) {
            this.refreshToken = null;
        } else {
            this.refreshToken = refreshToken;
        }


        if ((mask & 16) == 0) {
            this.mScope = null;
        } else {
            this.mScope = scope;
        }

    }

    /**
     * Sets every field to its default, so the result equals a token decoded from a structure with
     * no elements (mask 0).
     */
    public OAuthToken() {
        this.accessToken = null;
        this.tokenType = null;
        this.expiresIn = 0L;
        this.refreshToken = null;
        this.mScope = null;
    }

    /**
     * Compares all five fields: the strings with a null-aware check, and expiresIn by numeric
     * value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OAuthToken)) {
            return false;
        }

        OAuthToken that = (OAuthToken) other;

        // AccessToken
        if (!Intrinsics.areEqual(accessToken, that.accessToken)) {
            return false;
        }

        // TokenType
        if (!Intrinsics.areEqual(tokenType, that.tokenType)) {
            return false;
        }

        // ExpiresIn
        if (expiresIn != that.expiresIn) {
            return false;
        }

        // RefreshToken
        if (!Intrinsics.areEqual(refreshToken, that.refreshToken)) {
            return false;
        }

        // Scope
        if (!Intrinsics.areEqual(mScope, that.mScope)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Null strings contribute 0, and Long.hashCode folds the two 32-bit halves of expiresIn.
        // The hash therefore agrees with equals, which treats two null strings as equal.
        int result = accessToken == null ? 0 : accessToken.hashCode();
        result = 31 * result + (tokenType == null ? 0 : tokenType.hashCode());
        result = 31 * result + (Long.hashCode(expiresIn));
        result = 31 * result + (refreshToken == null ? 0 : refreshToken.hashCode());
        result = 31 * result + (mScope == null ? 0 : mScope.hashCode());
        return result;
    }

    /**
     * Prints the Java field names, including mScope, not the serial names.
     */
    @Override
    public String toString() {
        return "OAuthToken(" +
                "accessToken=" + accessToken +
                ", tokenType=" + tokenType +
                ", expiresIn=" + expiresIn +
                ", refreshToken=" + refreshToken +
                ", mScope=" + mScope +
                ')';
    }
}
