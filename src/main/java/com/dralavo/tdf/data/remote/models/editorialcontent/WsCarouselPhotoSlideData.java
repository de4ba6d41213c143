/*
 * Models the payload of a photo slide: a required image link and an optional title, together with
 * its kotlinx.serialization serializer. Decoding reads "link" and "title" into locals plus a seen
 * mask and passes them to the mask-taking constructor, which throws when "link" is missing.
 * Encoding always writes the link as a plain string and writes the title only when it is non-null
 * or the format asks for defaults. Companion.serializer() and $serializer.INSTANCE return the same
 * singleton.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import text.TextBuilder;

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
public final class WsCarouselPhotoSlideData {

    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the wire key "link"; it is required and read as a non-nullable string.
     */
    public final String imageUrl;
    /**
     * Optional; stays null when the key is absent.
     */
    public final String title;

    public static final class Companion
    {
        public Companion(DefaultConstructorMarker it)
        {
        }

        public Companion()
        {
        }

        public final KSerializer<WsCarouselPhotoSlideData> serializer()
        {
            // Gives out the single static serializer instance.
            return WsCarouselPhotoSlideData.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselPhotoSlideData>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static
        {
            WsCarouselPhotoSlideData.$serializer plugIn =
                    new WsCarouselPhotoSlideData.$serializer();
            INSTANCE = plugIn;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselPhotoSlideData", (GeneratedSerializer) plugIn, 2);
            // link is index 0 and not optional; title is index 1 and optional.
            generatedDescriptor.addElement("link", false);
            generatedDescriptor.addElement("title", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselPhotoSlideData value)
        {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // Written unconditionally with encodeStringElement, which takes a non-null string.
            output.encodeStringElement(descriptor, 0, value.imageUrl);
            // A null title is left out unless the format asks for default values.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.title != null)
            {
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, value.title);
            }

            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            StringSerializer stringSerializer;
            // Index 0 uses the plain string serializer and index 1 its nullable form, matching the
            // calls in serialize.
            KSerializer first = (KSerializer) (stringSerializer = StringSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[]{first, BuiltinSerializersKt.getNullable((KSerializer) stringSerializer)};
            return serializers;
        }

        @Override
        public WsCarouselPhotoSlideData deserialize(Decoder decoder)
        {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Bit n is set when element n was read.
            int seen = 0;
            String imageUrl = null;
            String title = null;
            int index;
            // In-order formats read both elements directly, and both bits are marked (3).
            if (input.decodeSequentially())
            {
                imageUrl = input.decodeStringElement(descriptor, 0);
                title = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, null);
                seen = 3;
            }

            else
            {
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
                                // Any index above 1 aborts decoding.
                                throw new UnknownFieldException(index);
                            }

                            title = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, title);
                            seen |= 2;
                        }

                        else
                        {
                            // The link is read with decodeStringElement, which takes no previous
                            // value, so a repeated key keeps the later string.
                            imageUrl = input.decodeStringElement(descriptor, 0);
                            seen |= 1;
                        }
                    }

                    else
                    {
                        reading = false;
                    }
                }
            }

            input.endStructure(descriptor);
            // For example, {"title":"T"} alone gives seen 2, and the constructor throws a
            // missing-field error for "link". {"link":"u"} gives seen 1 and a null title.
            WsCarouselPhotoSlideData result = new WsCarouselPhotoSlideData(seen, imageUrl, title);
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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Bit 0 is tested before anything is stored, so an instance without its link is never
     * completed.
     */
    public WsCarouselPhotoSlideData(int seen1, String imageUrl, String title)
    {
        // Bit 0 marks the required "link" element.
        if ((seen1 & 1) == 0)
        {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, WsCarouselPhotoSlideData.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        else
        {
            this.imageUrl = imageUrl;
            // The title is forced to null when its bit is clear, whatever value was passed.
            if ((seen1 & 2) == 0)
            {
                title = null;
            }

            this.title = title;
        }
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof WsCarouselPhotoSlideData))
        {
            return false;
        }
        else
        {
            WsCarouselPhotoSlideData data = (WsCarouselPhotoSlideData) other;
            // Compares imageUrl first and title second, returning false at the first difference.
            if (!SettingsJsonParser.equalsNullable(this.imageUrl, data.imageUrl))
            {
                return false;
            }
            else
            {
                return SettingsJsonParser.equalsNullable(this.title, data.title);
            }
        }
    }

    @Override
    public int hashCode()
    {
        // Calls imageUrl.hashCode() with no null check, so it expects the link to be set. For
        // example, imageUrl "u" (hash 117) with a null title gives 117 * 31 = 3627.
        int result = this.imageUrl.hashCode() * 31;
        String title = this.title;
        int titleHash;
        if (title == null)
        {
            titleHash = 0;
        }
        else
        {
            titleHash = title.hashCode();
        }

        return result + titleHash;
    }

    @Override
    public String toString()
    {
        // Starts with the class name and imageUrl, then hands the builder, the title and the
        // closing ')' to NullSafeAppender.appendNullable.
        return NullSafeAppender.appendNullable(TextBuilder.start("WsCarouselPhotoSlideData(imageUrl=").append(this.imageUrl).append(", title="), this.title, ')');
    }
}
