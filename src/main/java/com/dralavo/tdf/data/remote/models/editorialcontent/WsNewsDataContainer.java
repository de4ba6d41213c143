/*
 * Wraps a single WsNewsData under the wire key "news" and converts it with kotlinx.serialization.
 * Its $serializer has a one-element descriptor and delegates the nested object to
 * WsNewsData.$serializer.INSTANCE in both directions. Once the key has been read it sets bit 1 in
 * the seenFields mask. The mask constructor throws when that bit is missing, so every instance
 * built through deserialize holds the decoded news value.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WsNewsDataContainer {
    public static final Companion Companion = new Companion(null);
    /**
     * Required property, returned unchanged by getNewsData.
     */
    public final WsNewsData news;

    // Used by the serializer: bit 0 of seenFields marks the required "news" property.
    public WsNewsDataContainer(int seenFields, WsNewsData news) {
        // Example: input {"news":{"id":1}} sets seenFields to 1, and 1 & 1 == 1, so news is kept.
        // Input {} leaves 0 and goes to throwMissingFieldException.
        if (1 == (seenFields & 1)) {
            this.news = news;
        } else {
            // Throws for the missing required property.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it lets Java treat
            // the final field as assigned on every completing path.
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsNewsDataContainer)) {
            return false;
        }
        WsNewsDataContainer container = (WsNewsDataContainer) obj;
        // The result depends only on b_2.a applied to the two news values.
        if (!b_2.a(this.news, container.news)) {
            return false;
        }
        return true;
    }

    public final WsNewsData getNewsData() {
        return this.news;
    }

    @Override
    public int hashCode() {
        // The hash is exactly the wrapped object's hash, so a container and its WsNewsData share
        // one hash value.
        return this.news.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.begin("WsNewsDataContainer(news=");
        builder.append(this.news);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsNewsDataContainer> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name with one element; false marks
            // "news" as required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsDataContainer", $serializer, 1);
            generatedDescriptor.addElement("news", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // news uses the plain WsNewsData serializer, not one wrapped in getNullable as the
            // optional fields in this package are.
            return new KSerializer[]{WsNewsData.$serializer.INSTANCE};
        }

        @Override
        public WsNewsDataContainer deserialize(Decoder decoder) {
            Object news;
            int presentFields;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // A sequential decoder supplies the single element, so presentFields is set to 1
            // directly.
            if (input.decodeSequentially()) {
                news = input.decodeSerializableElement(serialDescriptor, 0, WsNewsData.$serializer.INSTANCE, null);
                presentFields = 1;
            } else {
                Object decodedNews = null;
                int seenFields = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        // A repeated news key decodes with the previous result passed in as the
                        // old value.
                        decodedNews = input.decodeSerializableElement(serialDescriptor, 0, WsNewsData.$serializer.INSTANCE, decodedNews);
                        seenFields |= 1;
                    }
                }
                news = decodedNews;
                presentFields = seenFields;
            }
            input.endStructure(serialDescriptor);
            return new WsNewsDataContainer(presentFields, (WsNewsData) news);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WsNewsDataContainer wsNewsDataContainer) {
            b_2.g(encoder, "encoder");
            b_2.g(wsNewsDataContainer, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // news is written unconditionally, with no null or shouldEncodeElementDefault check as the optional
            // fields elsewhere have.
            output.encodeSerializableElement(serialDescriptor, 0, WsNewsData.$serializer.INSTANCE, wsNewsDataContainer.news);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same $serializer singleton.
         */
        public final KSerializer<WsNewsDataContainer> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
