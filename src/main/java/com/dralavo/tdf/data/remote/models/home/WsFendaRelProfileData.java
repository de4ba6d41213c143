/*
 * Holds one stage profile read from the network and converts it to and from kotlinx.serialization
 * formats. deserialize reads the five elements either in fixed order or by key, and records each
 * one it saw as a bit in seen1. It then hands the values and the mask to the constructor, which
 * swaps every unseen value for its default. serialize goes the other way and skips any field still
 * at that default, so a round trip through such a format gives an equal object. equals, hashCode
 * and toString cover all five fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Wire form of a stage profile ("trace" in WsFendaRelPresentationData): the stage length, the
 * length shown, the distance covered so far and the two profile images. Every key is optional;
 * absent numbers are 0 and absent images null. The wire keys are the field names.
 */
@kotlinx.serialization.Serializable
public final class WsFendaRelProfileData {

    public final int length;
    public final int lengthForDisplay;
    public final int current;
    public final String portraitProfileImage;
    public final String landscapeProfileImage;
    /**
     * Companion.serializer() is how callers reach the $serializer singleton.
     */
    public static final WsFendaRelProfileData.Companion Companion = new WsFendaRelProfileData.Companion(null);

    // seen1 carries one bit per field found in the input; none is required
    public WsFendaRelProfileData(int seen1, int length, int lengthForDisplay, int current, String portraitProfileImage, String landscapeProfileImage) {
        // The bit values follow element order: 1 length, 2 lengthForDisplay, 4 current, 8
        // portraitProfileImage and 16 landscapeProfileImage. For input carrying only current and
        // portraitProfileImage, seen1 = 4|8 = 12, so length and lengthForDisplay become 0 and
        // landscapeProfileImage becomes null, whatever was passed for them.
        this.length = (seen1 & 1) == 0 ? 0 : length;
        this.lengthForDisplay = (seen1 & 2) == 0 ? 0 : lengthForDisplay;
        this.current = (seen1 & 4) == 0 ? 0 : current;
        // An explicit null and a missing key both end as null here; the first sets the bit and the
        // second does not, but the stored value is the same.
        this.portraitProfileImage = (seen1 & 8) == 0 ? null : portraitProfileImage;
        this.landscapeProfileImage = (seen1 & 16) == 0 ? null : landscapeProfileImage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelProfileData(length=");
        builder.append(this.length).append(", lengthForDisplay=");
        builder.append(this.lengthForDisplay).append(", current=");
        builder.append(this.current).append(", portraitProfileImage=");
        builder.append(this.portraitProfileImage).append(", landscapeProfileImage=");
        return builder.append(this.landscapeProfileImage).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting a null image as 0.
        // With length 3 and every other field 0 or null, the result is 3 * 31^4 = 2770563, and
        // large values wrap in int arithmetic.
        int result = this.length;
        result = result * 31 + this.lengthForDisplay;
        result = result * 31 + this.current;
        result = result * 31 + ((this.portraitProfileImage == null) ? 0 : this.portraitProfileImage.hashCode());
        result = result * 31 + ((this.landscapeProfileImage == null) ? 0 : this.landscapeProfileImage.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else if (!(other instanceof WsFendaRelProfileData)) {
            return false;
        }
        WsFendaRelProfileData data = (WsFendaRelProfileData) other;
        // Numbers compare by value and images through Intrinsics.areEqual, which treats two nulls
        // as equal; this matches hashCode, so equal objects hash alike.
        return this.length == data.length && this.lengthForDisplay == data.lengthForDisplay && this.current == data.current && Intrinsics.areEqual(this.portraitProfileImage, data.portraitProfileImage) && Intrinsics.areEqual(this.landscapeProfileImage, data.landscapeProfileImage);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelProfileData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton; descriptor is built once in the static block and shared by every
     * call.
     */
    public static final class $serializer implements GeneratedSerializer<WsFendaRelProfileData> {
        public static final WsFendaRelProfileData.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order sets the indexes and the seen1 bits used below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelProfileData", INSTANCE, 5);
            // true marks the element optional, so a missing key is not an error and the
            // constructor's default applies.
            serialDescriptor.addElement("length", true);
            serialDescriptor.addElement("lengthForDisplay", true);
            serialDescriptor.addElement("current", true);
            serialDescriptor.addElement("portraitProfileImage", true);
            serialDescriptor.addElement("landscapeProfileImage", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, WsFendaRelProfileData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Values equal to their defaults are left out unless the format asks for them.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.length != 0) {
                output.encodeIntElement(serialDesc, 0, value.length);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.lengthForDisplay != 0) {
                output.encodeIntElement(serialDesc, 1, value.lengthForDisplay);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.current != 0) {
                output.encodeIntElement(serialDesc, 2, value.current);
            }
            // Images go through the nullable String serializer, which lets a null be written when
            // the format does ask for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.portraitProfileImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.portraitProfileImage);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || value.landscapeProfileImage != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, value.landscapeProfileImage);
            }
            // endStructure follows the last element so the format can close the object.
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches descriptor indexes 0..4; only the two image entries are nullable
            // wrappers, and the three ints are plain.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsFendaRelProfileData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The locals start at the same defaults the constructor uses, so an unread field's
            // placeholder matches what the constructor would put there anyway.
            int length = 0;
            int lengthForDisplay = 0;
            int current = 0;
            String portraitProfileImage = null;
            String landscapeProfileImage = null;
            int seen1 = 0;
            // When the format decodes sequentially, all elements come in index order with none
            // missing, so each is read once and seen1 becomes 31 = 1+2+4+8+16.
            if (compositeDecoder.decodeSequentially()) {
                length = compositeDecoder.decodeIntElement(serialDesc, 0);
                lengthForDisplay = compositeDecoder.decodeIntElement(serialDesc, 1);
                current = compositeDecoder.decodeIntElement(serialDesc, 2);
                portraitProfileImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, null);
                landscapeProfileImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, null);
                seen1 = 31;
            } else {
                boolean done = true;
                // -1 ends the loop; any index outside 0..4 throws.
                while (done) {
                    // On the unordered path the format reports the index of each key it finds, and
                    // the matching branch both stores the value and ORs in that element's bit.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        done = false;
                    } else if (index == 0) {
                        length = compositeDecoder.decodeIntElement(serialDesc, 0);
                        seen1 |= 1;
                    } else if (index == 1) {
                        lengthForDisplay = compositeDecoder.decodeIntElement(serialDesc, 1);
                        seen1 |= 2;
                    } else if (index == 2) {
                        current = compositeDecoder.decodeIntElement(serialDesc, 2);
                        seen1 |= 4;
                    } else if (index == 3) {
                        // The value decoded so far is passed as the previous value the decoder may
                        // use for a repeated key.
                        portraitProfileImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, portraitProfileImage);
                        seen1 |= 8;
                    } else if (index == 4) {
                        landscapeProfileImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, landscapeProfileImage);
                        seen1 |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure runs on both paths before construction, so the format can check the end
            // of the object.
            compositeDecoder.endStructure(serialDesc);
            // For example, {"length": 180, "current": 42} gives seen1 = 1|4 = 5 and an object with
            // lengthForDisplay 0 and both images null.
            return new WsFendaRelProfileData(seen1, length, lengthForDisplay, current, portraitProfileImage, landscapeProfileImage);
        }
    }
}
