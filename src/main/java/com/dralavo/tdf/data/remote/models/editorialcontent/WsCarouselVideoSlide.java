/*
 * Models one video carousel slide: a required data object on top of the action and xiti elements
 * shared with WsCarouselSlide, plus its kotlinx.serialization serializer. $serializer.deserialize
 * reads up to three elements, marks each one seen in a bit mask and builds the slide through the
 * mask constructor. That constructor throws unless the data bit is set. serialize calls
 * WsCarouselSlide.write$Self and then writes data at index 2, and Companion.serializer returns the
 * one shared $serializer.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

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
public final class WsCarouselVideoSlide extends WsCarouselSlide {

    public static final Companion Companion = new Companion(null);

    /**
     * Holds the decoded WsCarouselVideoSlideData. It is assigned only when bit 4 of the mask is
     * set, because construction throws otherwise.
     */
    public final WsCarouselVideoSlideData data;

    // mask has one bit per element that was read; "data" (bit 2) is required
    public WsCarouselVideoSlide(int mask, String action, String xiti, WsCarouselVideoSlideData data) {
        // The superclass constructor must run first, so it receives the mask and the two shared
        // values before data is checked.
        super(mask, action, xiti);
        // Example: action, xiti and data present give mask 1|2|4 = 7, and 7 & 4 = 4, so data is
        // kept. With data absent the mask is at most 3, 3 & 4 = 0, and the method reaches the
        // throw.
        if (4 == (mask & 4)) {
            this.data = data;
            return;
        }
        // 4 is the set of required bits. Comparing it with the actual mask against the descriptor
        // lets the library name the missing "data" element.
        PluginExceptionsKt.throwMissingFieldException(mask, 4, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselVideoSlide> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "video" rather than the class's full name. It declares three
            // elements at indices 0 to 2.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("video", INSTANCE, 3);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("xiti", true);
            // Only data is required (false), which matches the bit 4 the constructor demands.
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order mirrors the descriptor: nullable action, nullable xiti, then the nested
            // WsCarouselVideoSlideData serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), WsCarouselVideoSlideData.$serializer.INSTANCE};
        }

        @Override
        public WsCarouselVideoSlide deserialize(Decoder decoder) {
            String action;
            String xiti;
            WsCarouselVideoSlideData data;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String readAction = null;
            // In sequential mode the format guarantees all elements in order, so the three reads
            // happen unconditionally and the mask becomes 7.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedAction = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                xiti = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                data = (WsCarouselVideoSlideData) beginStructure.decodeSerializableElement(descriptor, 2, WsCarouselVideoSlideData.$serializer.INSTANCE, null);
                mask = 7;
                action = decodedAction;
            } else {
                boolean reading = true;
                int readMask = 0;
                String readXiti = null;
                WsCarouselVideoSlideData readData = null;
                // Keyed mode: decodeElementIndex yields indices in payload order and -1 at the
                // end. Each branch stores the value, passes the previous one back to the decoder,
                // and sets that element's bit.
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readAction = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, readAction);
                        readMask |= 1;
                    } else if (index == 1) {
                        readXiti = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, readXiti);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            // An unexpected index aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        readData = (WsCarouselVideoSlideData) beginStructure.decodeSerializableElement(descriptor, 2, WsCarouselVideoSlideData.$serializer.INSTANCE, readData);
                        readMask |= 4;
                    }
                }
                action = readAction;
                xiti = readXiti;
                data = readData;
                mask = readMask;
            }
            // The structure is closed first. The required-field check happens afterwards, in the
            // constructor, using the mask gathered above.
            beginStructure.endStructure(descriptor);
            return new WsCarouselVideoSlide(mask, action, xiti, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselVideoSlide value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Companion companion = WsCarouselVideoSlide.Companion;
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Only index 2 is written by this method. The preceding WsCarouselSlide.write$Self
            // call receives the same encoder and descriptor for the superclass's part.
            WsCarouselSlide.write$Self(value, beginStructure, descriptor);
            // Written unconditionally because data is a required element.
            beginStructure.encodeSerializableElement(descriptor, 2, WsCarouselVideoSlideData.$serializer.INSTANCE, value.data);
            beginStructure.endStructure(descriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Always the same singleton instance.
         */
        public final KSerializer<WsCarouselVideoSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
