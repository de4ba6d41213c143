/*
 * Models one tourism carousel slide: a required data object on top of the action and xiti elements
 * it shares with WsCarouselSlide, plus its kotlinx.serialization serializer. Decoding runs through
 * $serializer.deserialize, which records each element it reads as a bit in a mask and passes that
 * mask to the mask constructor. That constructor throws when the data bit is absent. Encoding
 * first calls WsCarouselSlide.write$Self and then always writes data at index 2.
 * Companion.serializer hands out the single $serializer instance, so every caller shares one
 * descriptor.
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
public final class WsCarouselTourismSlide extends WsCarouselSlide {

    public static final Companion Companion = new Companion(null);

    /**
     * Assigned only when bit 4 of the mask is set; otherwise the constructor throws before this
     * field is read. Its contents are decoded by WsCarouselTourismSlideData's serializer.
     */
    public final WsCarouselTourismSlideData data;

    // mask has one bit per element that was read; "data" (bit 2) is required
    public WsCarouselTourismSlide(int mask, String action, String xiti, WsCarouselTourismSlideData data) {
        // Java requires the superclass constructor to run first, so it receives the raw mask and
        // both base values before data is checked here.
        super(mask, action, xiti);
        // Example: a payload with action and data gives mask 1|4 = 5, and 5 & 4 = 4, so data is
        // kept. A payload with only action gives mask 1, so construction falls through to the
        // throw.
        if (4 == (mask & 4)) {
            this.data = data;
            return;
        }
        // Passes the required-bit mask 4 together with the descriptor, so the library can work out
        // which element names are missing from the mask it was given.
        PluginExceptionsKt.throwMissingFieldException(mask, 4, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselTourismSlide> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "tourism", not the class's full name. The three elements are
            // addressed by index 0 to 2 in deserialize and serialize.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("tourism", INSTANCE, 3);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("xiti", true);
            // false marks data as the only required element, which matches the bit 4 that the
            // constructor insists on. action and xiti above are optional.
            generatedDescriptor.addElement("data", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices: two nullable strings, then the nested
            // data serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), WsCarouselTourismSlideData.$serializer.INSTANCE};
        }

        @Override
        public WsCarouselTourismSlide deserialize(Decoder decoder) {
            String action;
            String xiti;
            WsCarouselTourismSlideData data;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            String readAction = null;
            // A format that answers true supplies every element in index order. All three are read
            // in turn and the mask is set to 7 (bits 1, 2 and 4) without checking what was
            // present.
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String decodedAction = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                xiti = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                data = (WsCarouselTourismSlideData) beginStructure.decodeSerializableElement(descriptor, 2, WsCarouselTourismSlideData.$serializer.INSTANCE, null);
                mask = 7;
                action = decodedAction;
            } else {
                boolean reading = true;
                int readMask = 0;
                String readXiti = null;
                WsCarouselTourismSlideData readData = null;
                // Otherwise elements can arrive in any order until decodeElementIndex returns -1
                // for the end of the structure. Each read sets its bit. The previous value is
                // passed back, so the decoder can merge or replace a repeated key.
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
                            // Any index outside 0 to 2 fails the whole decode instead of being
                            // skipped.
                            throw new UnknownFieldException(index);
                        }
                        readData = (WsCarouselTourismSlideData) beginStructure.decodeSerializableElement(descriptor, 2, WsCarouselTourismSlideData.$serializer.INSTANCE, readData);
                        readMask |= 4;
                    }
                }
                action = readAction;
                xiti = readXiti;
                data = readData;
                mask = readMask;
            }
            // The structure is closed before the object is built. If data never arrived, its bit
            // is still clear and the constructor raises the missing-field error.
            beginStructure.endStructure(descriptor);
            return new WsCarouselTourismSlide(mask, action, xiti, data);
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
        public void serialize(Encoder encoder, WsCarouselTourismSlide value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Companion companion = WsCarouselTourismSlide.Companion;
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // This method itself writes only index 2. The static WsCarouselSlide.write$Self call
            // comes first, handing it the same encoder and descriptor so that the superclass
            // writes its part.
            WsCarouselSlide.write$Self(value, beginStructure, descriptor);
            // data is written every time, with no null or default test, because it is required.
            beginStructure.encodeSerializableElement(descriptor, 2, WsCarouselTourismSlideData.$serializer.INSTANCE, value.data);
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
         * Returns the shared singleton, so the serializer and its descriptor are built only once.
         */
        public final KSerializer<WsCarouselTourismSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
