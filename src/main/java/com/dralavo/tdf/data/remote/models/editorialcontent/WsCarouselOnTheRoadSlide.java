/*
 * Models a carousel slide of the "on-the-road" kind, which adds a required tourism payload to the
 * action and xiti strings passed to WsCarouselSlide, and carries its kotlinx.serialization
 * serializer. Decoding gathers "action", "xiti" and "data" plus a seen mask. It hands them to the
 * mask-taking constructor, which gives the first two to the parent and throws when "data" is
 * absent. Encoding lets WsCarouselSlide.write$Self fill the open structure first and then writes
 * "data" at index 2 on every call. Companion.serializer() and $serializer.INSTANCE return the same
 * singleton.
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
public final class WsCarouselOnTheRoadSlide extends WsCarouselSlide
{

    /**
     * Read and written under the key "data" with the tourism data's own non-nullable serializer.
     */
    public final WsCarouselTourismSlideData tourismData;

    public static final Companion Companion = new Companion(null);

    /**
     * seen1 comes from deserialize. The parent constructor receives it first, and only then is bit
     * 2 (value 4) checked here.
     */
    public WsCarouselOnTheRoadSlide(int seen1, String action, String xiti, WsCarouselTourismSlideData tourismData)
    {
        super(seen1, action, xiti);
        // Bit 2 marks the required "data" element.
        if (4 != (seen1 & 4))
        {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, WsCarouselOnTheRoadSlide.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.tourismData = tourismData;
    }

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker it)
        {
        }

        public Companion()
        {
        }

        public final KSerializer<WsCarouselOnTheRoadSlide> serializer()
        {
            // Hands back the shared singleton, so its descriptor is built once per class load.
            return WsCarouselOnTheRoadSlide.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselOnTheRoadSlide>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static
        {
            WsCarouselOnTheRoadSlide.$serializer plugIn =
                    new WsCarouselOnTheRoadSlide.$serializer();
            INSTANCE = plugIn;
            // The serial name "on-the-road" replaces the class name; kotlinx uses a descriptor's
            // serial name as the type discriminator when a type is encoded polymorphically.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("on-the-road", (GeneratedSerializer) plugIn, 3);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("xiti", true);
            // action and xiti are optional, but data is not, and the constructor enforces this
            // through the seen mask.
            generatedDescriptor.addElement("data", false);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselOnTheRoadSlide value)
        {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            WsCarouselOnTheRoadSlide.Companion companion = WsCarouselOnTheRoadSlide.Companion;
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // write$Self receives this output and descriptor, so it writes into the same structure
            // before the data element is added.
            WsCarouselSlide.write$Self(value, output, descriptor);
            // Written on every call, unlike the optional strings, and never skipped when it holds
            // a default.
            output.encodeSerializableElement(descriptor, 2, WsCarouselTourismSlideData.$serializer.INSTANCE, value.tourismData);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches the descriptor: two nullable strings, then the non-nullable
            // tourism serializer.
            KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), BuiltinSerializersKt.getNullable((KSerializer) stringSerializer), WsCarouselTourismSlideData.$serializer.INSTANCE};
            return serializers;
        }

        @Override
        public WsCarouselOnTheRoadSlide deserialize(Decoder decoder)
        {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object action = null;
            Object xiti = null;
            // Bit n is set when element n was read.
            int seen = 0;
            WsCarouselTourismSlideData data = null;
            int index;
            // Formats that supply elements in index order get all three read at once, with bits 0
            // to 2 marked (7).
            if (input.decodeSequentially())
            {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                action = input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) stringSerializer, null);
                xiti = input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) stringSerializer, null);
                data = (WsCarouselTourismSlideData) input.decodeSerializableElement(descriptor, 2, (KSerializer) WsCarouselTourismSlideData.$serializer.INSTANCE, null);
                seen = 7;
            }

            else
            {
                // Held as an Object during the loop and cast once afterwards; it is passed back as
                // the previous value if "data" appears twice.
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
                                    // Indices above 2 abort decoding.
                                    throw new UnknownFieldException(index);
                                }

                                decodedData = input.decodeSerializableElement(descriptor, 2, (KSerializer) WsCarouselTourismSlideData.$serializer.INSTANCE, decodedData);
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

                data = (WsCarouselTourismSlideData) decodedData;
            }

            input.endStructure(descriptor);
            // For example, input with only "action" and "xiti" leaves seen at 3, and the
            // constructor throws a missing-field error for "data".
            WsCarouselOnTheRoadSlide result = new WsCarouselOnTheRoadSlide(seen, (String) action, (String) xiti, data);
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
            // The class has no type parameters, so this returns an empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
