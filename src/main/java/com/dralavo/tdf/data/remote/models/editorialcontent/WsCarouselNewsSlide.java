/*
 * Maps a news carousel slide whose payload is a WsCarouselNewsSlideData object, alongside the
 * action and xiti elements handled by WsCarouselSlide. Its $serializer follows the same
 * three-element scheme as the other slide types. It gathers a seen-element mask while decoding and
 * passes it to the constructor, which requires bit 4 for data. It writes the base elements through
 * write$Self before data, and the nested payload is read and written by WsCarouselNewsSlideData's
 * own serializer.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.SettingsJsonParser;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsCarouselNewsSlide extends WsCarouselSlide {

    public static final WsCarouselNewsSlide.Companion Companion = new WsCarouselNewsSlide.Companion(null);

    public final WsCarouselNewsSlideData data;

    /**
     * Here bit 4 stands for data; a mask without it, such as 3 from action and xiti alone, throws
     * with element 2 reported missing.
     */
    public WsCarouselNewsSlide(int seenFields, String action, String xiti, WsCarouselNewsSlideData data) {
        super(seenFields, action, xiti);
        // bit 2 marks the required data field
        if (4 != (seenFields & 4)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselNewsSlide> serializer() {
            return com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselNewsSlide.$serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselNewsSlide> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element 2 delegates to the payload's serializer, so the payload is encoded as a
            // structure nested inside this slide.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    WsCarouselNewsSlideData.$serializer.INSTANCE
            };
        }

        @Override
        public WsCarouselNewsSlide deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            // Mask of the elements seen; if the loop finds no data element, bit 4 stays clear and
            // the constructor rejects the slide.
            int bits = 0;

            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            Object action = null;
            Object xiti = null;
            Object data = null;
            if (dec.decodeSequentially()) {
                action = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                xiti = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                data = dec.decodeSerializableElement(desc, 2, WsCarouselNewsSlideData.$serializer.INSTANCE, null);
                // All three elements arrive in sequential mode, so every bit is set: 1 | 2 | 4 =
                // 7.
                bits = 7;
            } else {
                boolean reading = true;

                while (reading) {
                    int index = dec.decodeElementIndex(desc);
                    switch (index) {
                        case 0:
                            action = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, action);
                            bits |= 1;
                            break;
                        case 1:
                            xiti = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, xiti);
                            bits |= 2;
                            break;
                        case 2:
                            // The data read so far, or null the first time, goes to the decoder as
                            // the previous value for this element.
                            data = dec.decodeSerializableElement(desc, 2, WsCarouselNewsSlideData.$serializer.INSTANCE, data);
                            bits |= 4;
                            break;
                        case -1:
                            reading = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            dec.endStructure(desc);
            // The decoders return Object, hence the casts; with bit 4 clear, data stays null, and
            // the constructor throws before assigning it.
            return new WsCarouselNewsSlide(bits, (String) action, (String) xiti, (WsCarouselNewsSlideData) data);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselNewsSlide value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            WsCarouselNewsSlide.Companion companion = WsCarouselNewsSlide.Companion;
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            WsCarouselSlide.write$Self(value, output, desc);
            // Data is written after the base elements, through the same payload serializer that
            // deserialize uses.
            output.encodeSerializableElement(desc, 2, WsCarouselNewsSlideData.$serializer.INSTANCE, value.data);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            // SealedClassSerializer in WsCarouselData selects a subclass by its descriptor's
            // serial name, so "news" is the key for this slide, unlike the full class name used by
            // the default slide, and it must stay distinct among the seven subclasses.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("news", INSTANCE, 3);
            serialDescriptor.addElement("action", true);
            serialDescriptor.addElement("xiti", true);
            // data is required, which matches the bit 4 check in the constructor.
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }
    }
}
