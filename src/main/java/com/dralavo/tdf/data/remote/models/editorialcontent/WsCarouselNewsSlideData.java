/*
 * Models one news slide of a carousel as five optional values and carries its
 * kotlinx.serialization serializer. Decoding reads the wire keys "title", "subtitle", "text",
 * "image" and "timestamp" into one local per key, plus a bit mask of the keys seen. It then passes
 * both to the mask-taking constructor, which keeps only the values whose bit is set. Encoding
 * writes the same indices 0 to 4 and leaves out null values unless the format asks for defaults.
 * Companion.serializer() and the static $serializer.INSTANCE return the same singleton, whose
 * descriptor fixes the index of each key for both directions.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * The holder cannot change after construction, and every field may be null because all five keys
 * are declared optional.
 */
@Serializable
public final class WsCarouselNewsSlideData {

    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the wire key "text" (index 2), not from a key named content.
     */
    public final String content;
    /**
     * Filled from the wire key "image" (index 3).
     */
    public final String imageUrl;
    public final String subtitle;
    /**
     * Boxed so that an absent or null timestamp stays null rather than becoming zero.
     */
    public final Long timestamp;
    public final String title;

    public static final class Companion
    {
        /**
         * Used by the static Companion field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker it)
        {
        }

        public Companion()
        {
        }

        public final KSerializer<WsCarouselNewsSlideData> serializer()
        {
            // Returns the shared singleton, so callers reuse one serializer and one descriptor.
            return WsCarouselNewsSlideData.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselNewsSlideData>
    {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static
        {
            WsCarouselNewsSlideData.$serializer plugIn =
                    new WsCarouselNewsSlideData.$serializer();
            INSTANCE = plugIn;
            // Five elements are declared, and the order of the addElement calls below sets indices
            // 0 to 4. serialize, deserialize and childSerializers all use those indices as
            // literals, so reordering the calls without changing them pairs keys with the wrong
            // values.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselNewsSlideData", (GeneratedSerializer) plugIn, 5);
            // The second argument marks the element optional, so a missing key does not make
            // decoding fail.
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("subtitle", true);
            // The wire name "text" feeds the content field, and "image" on the next line feeds
            // imageUrl.
            generatedDescriptor.addElement("text", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("timestamp", true);
            descriptor = (SerialDescriptor) generatedDescriptor;
        }

        private $serializer()
        {
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselNewsSlideData value)
        {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            boolean encodeTitle = false;
            boolean encodeSubtitle = false;
            boolean encodeContent = false;
            boolean encodeImageUrl = false;
            boolean encodeTimestamp = false;
            // An element is written when the format asks for default values or the field is
            // non-null. For example, with a null title and no request for defaults, no "title" key
            // is produced at all.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != null)
            {
                encodeTitle = true;
            }

            if (encodeTitle)
            {
                output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, value.title);
            }

            if (output.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null)
            {
                encodeSubtitle = true;
            }

            if (encodeSubtitle)
            {
                output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, value.subtitle);
            }

            if (output.shouldEncodeElementDefault(descriptor, 2) || value.content != null)
            {
                encodeContent = true;
            }

            if (encodeContent)
            {
                output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) StringSerializer.INSTANCE, value.content);
            }

            if (output.shouldEncodeElementDefault(descriptor, 3) || value.imageUrl != null)
            {
                encodeImageUrl = true;
            }

            if (encodeImageUrl)
            {
                output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) StringSerializer.INSTANCE, value.imageUrl);
            }

            if (output.shouldEncodeElementDefault(descriptor, 4) || value.timestamp != null)
            {
                encodeTimestamp = true;
            }

            if (encodeTimestamp)
            {
                // timestamp goes through the Long serializer; the four other elements use the
                // String serializer.
                output.encodeNullableSerializableElement(descriptor, 4, (KSerializer) LongSerializer.INSTANCE, value.timestamp);
            }

            // Closes the structure opened by beginStructure; every element must be written between
            // these two calls.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers()
        {
            // Entries follow the descriptor indices: four nullable strings, then a nullable long.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer[] serializers = new KSerializer[]{
                    BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) stringSerializer),
                    BuiltinSerializersKt.getNullable((KSerializer) LongSerializer.INSTANCE)
            };
            return serializers;
        }

        @Override
        public WsCarouselNewsSlideData deserialize(Decoder decoder)
        {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String imageUrl = null;
            String subtitle = null;
            Long timestamp = null;
            String content = null;
            String title = null;
            // Bit n is set when element n was read.
            int seen;
            // When the format promises the elements in index order, all five are read in one pass
            // and every bit is marked as seen (31 is binary 11111).
            if (input.decodeSequentially())
            {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) stringSerializer, null);
                subtitle = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) stringSerializer, null);
                content = (String) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) stringSerializer, null);
                imageUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) stringSerializer, null);
                timestamp = (Long) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) LongSerializer.INSTANCE, null);
                seen = 31;
            }

            else
            {
                boolean reading = true;
                seen = 0;

                // Otherwise the decoder reports one index at a time, in any order, until it
                // returns -1.
                while (reading)
                {
                    int index = input.decodeElementIndex(descriptor);
                    if (index != -1)
                    {
                        if (index != 0)
                        {
                            if (index != 1)
                            {
                                if (index != 2)
                                {
                                    if (index != 3)
                                    {
                                        if (index != 4)
                                        {
                                            // An index above 4 has no element here and aborts
                                            // decoding.
                                            throw new UnknownFieldException(index);
                                        }

                                        // The current value is passed as the previous one, so if a
                                        // key appears twice, the later read replaces the earlier
                                        // one.
                                        timestamp = (Long) input.decodeNullableSerializableElement(descriptor, 4, (KSerializer) LongSerializer.INSTANCE, timestamp);
                                        seen |= 16;
                                    }

                                    else
                                    {
                                        imageUrl = (String) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) StringSerializer.INSTANCE, imageUrl);
                                        seen |= 8;
                                    }
                                }

                                else
                                {
                                    content = (String) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) StringSerializer.INSTANCE, content);
                                    seen |= 4;
                                }
                            }

                            else
                            {
                                subtitle = (String) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) StringSerializer.INSTANCE, subtitle);
                                seen |= 2;
                            }
                        }

                        else
                        {
                            title = (String) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) StringSerializer.INSTANCE, title);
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
            // For example, {"title":"A","image":"u"} leaves seen at 1 | 8 = 9. The constructor
            // then keeps title and imageUrl and sets the other three fields to null.
            WsCarouselNewsSlideData result = new WsCarouselNewsSlideData(seen, title, subtitle, content, imageUrl, timestamp);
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
            // The class has no type parameters, so this returns an empty array.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * All five values start null, which matches decoding input that has none of the keys.
     */
    public WsCarouselNewsSlideData()
    {
        this.title = null;
        this.subtitle = null;
        this.content = null;
        this.imageUrl = null;
        this.timestamp = null;
    }

    /**
     * seen1 comes from deserialize, and bit n stands for element n in descriptor order, not field
     * declaration order.
     */
    public WsCarouselNewsSlideData(int seen1, String title, String subtitle, String content, String imageUrl, Long timestamp)
    {
        // No element is required, so this check never fails.
        if ((seen1 & 0) != 0)
        {
            PluginExceptionsKt.throwMissingFieldException(seen1, 0, WsCarouselNewsSlideData.$serializer.INSTANCE.getDescriptor());
            throw null;
        }

        // A clear bit forces the value to null whatever was passed, so a caller cannot set a field
        // without also setting its bit.
        if ((seen1 & 1) == 0)
        {
            title = null;
        }

        this.title = title;
        if ((seen1 & 2) == 0)
        {
            subtitle = null;
        }

        this.subtitle = subtitle;
        if ((seen1 & 4) == 0)
        {
            content = null;
        }

        this.content = content;
        if ((seen1 & 8) == 0)
        {
            imageUrl = null;
        }

        this.imageUrl = imageUrl;
        if ((seen1 & 16) == 0)
        {
            timestamp = null;
        }

        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        else if (!(other instanceof WsCarouselNewsSlideData))
        {
            return false;
        }
        else
        {
            WsCarouselNewsSlideData data = (WsCarouselNewsSlideData) other;
            // Fields are compared in descriptor order through SettingsJsonParser.equalsNullable,
            // stopping at the first that differs.
            if (!SettingsJsonParser.equalsNullable(this.title, data.title))
            {
                return false;
            }
            else if (!SettingsJsonParser.equalsNullable(this.subtitle, data.subtitle))
            {
                return false;
            }
            else if (!SettingsJsonParser.equalsNullable(this.content, data.content))
            {
                return false;
            }
            else if (!SettingsJsonParser.equalsNullable(this.imageUrl, data.imageUrl))
            {
                return false;
            }
            else
            {
                return SettingsJsonParser.equalsNullable(this.timestamp, data.timestamp);
            }
        }
    }

    @Override
    public int hashCode()
    {
        String title = this.title;
        // Computes a base-31 polynomial over the five fields, with null counting as 0. For
        // example, a title of "a" (hash 97) with all else null gives 97 * 31^4 = 89581537, and all
        // null gives 0.
        int result = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String content = this.content;
        result = (result + (content == null ? 0 : content.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        Long timestamp = this.timestamp;
        return result + (timestamp != null ? timestamp.hashCode() : 0);
    }

    @Override
    public String toString()
    {
        // Labels use the field names, not the wire names, so "text" shows up as content and
        // "image" as imageUrl.
        return "WsCarouselNewsSlideData(title=" + this.title + ", subtitle=" + this.subtitle + ", content=" + this.content + ", imageUrl=" + this.imageUrl + ", timestamp=" + this.timestamp + ')';
    }
}
