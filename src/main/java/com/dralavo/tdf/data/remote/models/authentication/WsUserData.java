/*
 * Holds a user's name and an optional profile image reference, and converts them to and from a
 * kotlinx.serialization format under the keys name and picture. The nested $serializer always
 * writes the name, and writes the picture only when it is non-null or the format encodes defaults.
 * When reading, it tracks which keys it saw in a bit mask. The mask constructor then insists that
 * the name was seen and leaves the picture null when it was absent. Companion.serializer() returns
 * the shared $serializer, and equals, hashCode and toString work over both fields.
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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsUserData {
    public static final Companion Companion = new Companion(null);
    public final String userName;
    public final String userProfileImage;


    /**
     * Bit 1 of seenMask means name was read and bit 2 means picture was read. A mask of 2, for
     * instance, gives 1 != (2 & 1) and raises the missing-field error, because name is required.
     */
    public WsUserData(int seenMask, String userName, String userProfileImage) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Stored as passed; hashCode calls userName.hashCode() directly, so it expects a name
        // here.
        this.userName = userName;
        if ((seenMask & 2) == 0) {
            this.userProfileImage = null;
        } else {
            this.userProfileImage = userProfileImage;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsUserData)) {
            return false;
        }
        WsUserData o = (WsUserData) other;
        if (!Intrinsics.areEqual(this.userName, o.userName)) {
            return false;
        }
        return true & Intrinsics.areEqual(this.userProfileImage, o.userProfileImage);
    }

    @Override
    public int hashCode() {
        // Computes name hash * 31 + picture hash, with a null picture adding 0; e.g. a name hash
        // of 10 and no picture give 310.
        int result = this.userName.hashCode();
        String profileImage = this.userProfileImage;
        return result * 31 + (profileImage == null ? 0 : profileImage.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsUserData(userName=");
        sb.append(this.userName);
        sb.append(", userProfileImage=");
        sb.append(this.userProfileImage);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsUserData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;


        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.authentication.WsUserData", INSTANCE, 2);
            // Element 0 is keyed name and is required (false). Element 1 is keyed picture and is
            // optional. They fill userName and userProfileImage respectively.
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("picture", true);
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
            // The name uses the plain string serializer and the picture its nullable form,
            // matching the element calls in serialize and deserialize.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, WsUserData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            // The required name is written unconditionally, before the optional picture.
            output.encodeStringElement(serialDesc, 0, value.userName);
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.userProfileImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.userProfileImage);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public WsUserData deserialize(Decoder decoder) {
            int decoding;
            CompositeDecoder input;
            int mask;
            SerialDescriptor serialDesc;
            Object picture;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            serialDesc = getDescriptor();
            input = decoder.beginStructure(serialDesc);
            decoding = 1;
            String name = null;
            // In sequential mode both elements are read in order and counted as seen, giving a
            // mask of 3.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                picture = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                mask = 3;
            } else {
                mask = 0;
                decoding = 1;
                picture = null;
                // Otherwise indexes are pulled until -1. Index 0 sets bit 1, index 1 sets bit 2,
                // and any other index throws UnknownFieldException.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        name = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        picture = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, picture);
                        mask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // If no name arrived, its bit is clear, and the constructor's mask check rejects the
            // result.
            return new WsUserData(mask, name, (String) picture);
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

        public final KSerializer<WsUserData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
