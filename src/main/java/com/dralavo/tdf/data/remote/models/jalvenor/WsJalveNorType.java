/*
 * Converts a value made of two strings, with serial names "type" and "code", to and from any
 * kotlinx.serialization format. The nested $serializer builds one shared descriptor in its static
 * block. deserialize reads elements into locals, sets one bit in a mask for each index it sees,
 * and passes that mask to the constructor. The constructor rejects the value unless both bits are
 * set. serialize writes both elements in descriptor order, and Companion.serializer() returns the
 * single serializer instance.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

import kotlin.jvm.internal.DefaultConstructorMarker;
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

@Serializable
public final class WsJalveNorType {
    /**
     * Static holder that Java callers use to reach serializer().
     */
    public static final Companion Companion = new Companion(null);


    /**
     * Serial name "type", element index 0, tracked by bit value 1 in the decode mask.
     */
    public final String type;

    /**
     * Serial name "code", element index 1, tracked by bit value 2 in the decode mask.
     */
    public final String code;

    public static final class $serializer implements GeneratedSerializer<WsJalveNorType> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        /**
         * Element serializers in index order, type then code; neither is wrapped as nullable.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public WsJalveNorType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(descriptor);

            String type;
            String code;

            int descriptionBitfield;
            // When the format promises every element in index order, both are read directly and
            // the mask is set to 3, meaning both are present.
            if (input.decodeSequentially()) {
                type = input.decodeStringElement(descriptor, 0);
                code = input.decodeStringElement(descriptor, 1);
                descriptionBitfield = 3;
            } else {
                type = null;
                code = null;
                descriptionBitfield = 0;


                // Otherwise elements may arrive in any order or be missing, so the loop asks for
                // the next index until it gets -1, the decoder's end-of-structure signal.
                int loop = 1;
                while (loop != 0) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            loop = 0;
                            break;
                        case 0:
                            type = input.decodeStringElement(descriptor, 0);
                            // If an index repeats, the later value overwrites the earlier one, and
                            // OR-ing the same bit again leaves the mask unchanged.
                            descriptionBitfield = descriptionBitfield | 1;
                            break;
                        case 1:
                            code = input.decodeStringElement(descriptor, 1);
                            descriptionBitfield = descriptionBitfield | 2;
                            break;
                        // An index outside 0..1 means decoder and descriptor disagree, so decoding
                        // stops with an error naming that index.
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure has to follow the last read so the decoder can finish the structure
            // before the object is built.
            input.endStructure(descriptor);
            // Presence is checked in the constructor, not here: a mask of 1 (only type seen) still
            // reaches it and is rejected there.
            return new WsJalveNorType(descriptionBitfield, type, code);
        }

        /**
         * The type has no type parameters, so the empty array is returned.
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
        public void serialize(Encoder encoder, WsJalveNorType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");

            // Encode both fields, then end the structure
            output.encodeStringElement(descriptor, 0, value.type);
            output.encodeStringElement(descriptor, 1, value.code);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes the indices that serialize and deserialize use;
            // the false flag marks each element as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorType", INSTANCE, 2);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("code", false);
            descriptor = generatedDescriptor;
        }
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        /**
         * Returns the one shared serializer, the same instance whose descriptor the constructor
         * reports in its error.
         */
        public final KSerializer<WsJalveNorType> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Mask-checking constructor called by deserialize. Both bits must be set: mask 3 passes, while
     * mask 2 (code only) gives 2 & 3 = 2 and throws a missing-field error that reports type as
     * absent.
     */
    public WsJalveNorType(int mask, String type, String code) {
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsJalveNorType)) {
            return false;
        }

        WsJalveNorType that = (WsJalveNorType) other;

        // Type
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        // Code
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two string hashes with multiplier 31, so objects that are equal by equals
        // get equal hashes.
        int result = type.hashCode();
        result = 31 * result + code.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "WsJalveNorType(" +
                "type=" + type +
                ", code=" + code +
                ')';
    }
}
