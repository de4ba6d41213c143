/*
 * Models a carousel slide of the "photo" kind, which adds a required photo payload to the action
 * and xiti strings passed to WsCarouselSlide, and carries its kotlinx.serialization serializer.
 * Decoding collects the three elements and a seen mask, then builds the slide through the
 * mask-taking constructor. That constructor forwards the mask and strings to the parent and
 * rejects input without "data". Encoding calls WsCarouselSlide.write$Self on the open structure,
 * then writes the payload at index 2.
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

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WsCarouselPhotoSlide extends WsCarouselSlide
{

    /**
     * Carried under the key "data" and decoded with the non-nullable WsCarouselPhotoSlideData
     * serializer.
     */
    public final WsCarouselPhotoSlideData photoData;

    public static final Companion Companion = new Companion(null);

    /**
     * The mask goes to the parent first; only afterwards is bit 2 (value 4) tested for the
     * payload.
     */
    public WsCarouselPhotoSlide(int seen1, String action, String xiti, WsCarouselPhotoSlideData photoData)
    {
        super(seen1, action, xiti);
        // Bit 2 marks the required "data" element.
        if (4 != (seen1 & 4))
        {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, WsCarouselPhotoSlide.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.photoData = photoData;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker it)
        {
        }

        public Companion()
        {
        }

        public final KSerializer<WsCarouselPhotoSlide> serializer()
        {
            // Returns the one static instance rather than a new serializer.
            return WsCarouselPhotoSlide.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselPhotoSlide>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static
        {
            WsCarouselPhotoSlide.$serializer plugIn = new WsCarouselPhotoSlide.$serializer();
            INSTANCE = plugIn;
            // "photo" is the serial name kotlinx uses as the type discriminator if this type is
            // encoded polymorphically, in place of the class name.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("photo", (GeneratedSerializer) plugIn, 3);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("xiti", true);
            // This is the only element marked required, which is why only bit 2 is tested in the
            // constructor.
            generatedDescriptor.addElement("data", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselPhotoSlide value)
        {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WsCarouselPhotoSlide.Companion companion = WsCarouselPhotoSlide.Companion;
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // The parent writer gets the same output and descriptor, so its writes land in this
            // structure ahead of index 2.
            WsCarouselSlide.write$Self(value, output, descriptor);
            // The payload is written every time, with no default check, through its own
            // serializer.
            output.encodeSerializableElement(descriptor, 2, WsCarouselPhotoSlideData.$serializer.INSTANCE, value.photoData);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array follows descriptor order: nullable action, nullable xiti, then the photo
            // payload serializer without nullability.
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), WsCarouselPhotoSlideData.$serializer.INSTANCE};
            return serializers;
        }

        @Override
        public WsCarouselPhotoSlide deserialize(Decoder decoder)
        {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object action = null;
            Object xiti = null;
            // Bit n is set when element n was read.
            int seen = 0;
            WsCarouselPhotoSlideData data = null;
            int index;
            // For in-order formats all three elements are read directly and seen becomes 7 (bits
            // 0, 1 and 2).
            if (input.decodeSequentially())
            {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                action = input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) stringSerializer, null);
                xiti = input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) stringSerializer, null);
                data = (WsCarouselPhotoSlideData) input.decodeSerializableElement(descriptor, 2, (KSerializer) WsCarouselPhotoSlideData.$serializer.INSTANCE, null);
                seen = 7;
            }

            else
            {
                // Kept as an Object inside the loop and cast to WsCarouselPhotoSlideData once the
                // loop ends; a repeated "data" key receives the earlier value as its previous
                // value.
                Object decodedData = null;
                boolean reading = true;

                while (reading)
                {
                    index = input.decodeElementIndex(descriptor);
                    if (index != -1)
                    {
                        if (index != 0)
                        {
                            if (index != 1)
                            {
                                if (index != 2)
                                {
                                    // No element sits beyond index 2, so any higher index stops
                                    // decoding with an exception.
                                    throw new UnknownFieldException(index);
                                }

                                decodedData = input.decodeSerializableElement(descriptor, 2, (KSerializer) WsCarouselPhotoSlideData.$serializer.INSTANCE, decodedData);
                                seen |= 4;
                            }

                            else
                            {
                                xiti = input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, xiti);
                                seen |= 2;
                            }
                        }

                        else
                        {
                            action = input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, action);
                            seen |= 1;
                        }
                    }

                    else
                    {
                        reading = false;
                    }
                }

                data = (WsCarouselPhotoSlideData) decodedData;
            }

            input.endStructure(descriptor);
            // For example, a body holding only "data" gives seen 4, so the payload check passes,
            // and action and xiti are left to the parent with bits 0 and 1 clear.
            WsCarouselPhotoSlide result = new WsCarouselPhotoSlide(seen, (String) action, (String) xiti, data);
            return result;
        }

        @Override
        public SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers()
        {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // Nothing is generic here, so the result is the empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
