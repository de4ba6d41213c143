/*
 * Holds one news item and converts it to and from kotlinx.serialization formats. The nested
 * $serializer singleton owns a five-element descriptor, and its index order (id, title, subtitle,
 * content, images) is shared by childSerializers, deserialize, serialize and the seenFields mask,
 * where index i maps to bit 1 << i. deserialize gathers the values and that mask, then passes both
 * to the mask constructor. That constructor rejects input without id and sets every other absent
 * property to null. equals and hashCode walk the same five fields in that order, and toString
 * prints them in the same order.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.b_2;

import format.ToStringFormatter;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WsNewsData {
    /**
     * Static handle whose serializer() returns the shared $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * This is the only required property: the mask constructor throws when bit value 1 of
     * seenFields is unset.
     */
    public final int id;
    /**
     * content, images, subtitle and title are optional and stay null when their key was absent
     * from the input.
     */
    public final List<String> content;
    public final List<String> images;
    public final String subtitle;
    public final String title;

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public WsNewsData(int seenFields, int id, String title, String subtitle, List content, List images) {
        // Example: input {"id":5,"images":[]} gives seenFields 1 | 16 = 17, and 17 & 1 is 1, so
        // construction goes on. title, subtitle and content become null, and images keeps the
        // empty list.
        if (1 != (seenFields & 1)) {
            // Throws for the missing required "id" property.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it tells Java the
            // branch ends, so the final fields need no assignment on it.
            throw null;
        }
        this.id = id;
        // The explicit null on each absent path keeps every final field assigned exactly once on
        // every path through the constructor.
        if ((seenFields & 2) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenFields & 4) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenFields & 8) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seenFields & 16) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsNewsData)) {
            return false;
        }
        WsNewsData wsNewsData = (WsNewsData) obj;
        // id is compared first with !=. The four reference fields then go through b_2.a in the
        // order title, subtitle, content, images, and the first mismatch returns false.
        if (this.id != wsNewsData.id) {
            return false;
        }
        if (!b_2.a(this.title, wsNewsData.title)) {
            return false;
        }
        if (!b_2.a(this.subtitle, wsNewsData.subtitle)) {
            return false;
        }
        if (!b_2.a(this.content, wsNewsData.content)) {
            return false;
        }
        if (!b_2.a(this.images, wsNewsData.images)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
        // null; int overflow wraps silently. Example: id 2 with all other fields null gives 2 *
        // 31^4 = 1847042.
        int idHash = this.id * 31;
        String title = this.title;
        int titleHash = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitleHash = titleHash + (subtitle == null ? 0 : subtitle.hashCode());
        int beforeContent = subtitleHash * 31;
        List<String> content = this.content;
        int contentHash = beforeContent + (content == null ? 0 : content.hashCode());
        int beforeImages = contentHash * 31;
        List<String> images = this.images;
        return beforeImages + (images != null ? images.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Produces "WsNewsData(id=..., title=..., subtitle=..., content=..., images=...)". The
        // images list and the closing ')' are added by ToStringFormatter.appendList, whose return
        // value is the result.
        StringBuilder builder = TextBuilder.begin("WsNewsData(id=");
        builder.append(this.id);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", images=");
        return ToStringFormatter.appendList(builder, this.images, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsNewsData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The serial name is the fully qualified class name, with 5 elements. The second
            // addElement argument marks an element optional, so only id is required. Reordering
            // these calls shifts the indexes that deserialize, serialize and the seenFields bits
            // depend on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsData", $serializer, 5);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("subtitle", true);
            generatedDescriptor.addElement("content", true);
            generatedDescriptor.addElement("images", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Returns one serializer per descriptor index, in the same order. title and subtitle
            // are nullable strings, and content and images are nullable ArrayList<String>.
            KSerializer<String> stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableTitle = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer nullableSubtitle = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{IntSerializer.INSTANCE, nullableTitle, nullableSubtitle, BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(stringSerializer))};
        }

        @Override
        public WsNewsData deserialize(Decoder decoder) {
            int id;
            Object title;
            Object content;
            Object subtitle;
            Object images;
            int presentFields;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When decodeSequentially is true, the decoder supplies every element in index order.
            // Each element is read once without an index lookup, and all five bits are reported
            // present (31 = 0b11111).
            if (input.decodeSequentially()) {
                int decodedId = input.decodeIntElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedTitle = input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                Object decodedSubtitle = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                id = decodedId;
                title = decodedTitle;
                content = input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(stringSerializer), null);
                images = input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(stringSerializer), null);
                presentFields = 31;
                subtitle = decodedSubtitle;
            } else {
                // Otherwise keys may arrive in any order: decodeElementIndex yields one index per
                // key until -1 ends the object.
                boolean decoding = true;
                int decodedId = 0;
                int seenFields = 0;
                Object decodedTitle = null;
                Object decodedSubtitle = null;
                Object decodedContent = null;
                Object decodedImages = null;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        decodedId = input.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        // The previous value is passed back as the old value, so a repeated key
                        // decodes against the earlier result. The bit is set even when the decoded
                        // value is null.
                        decodedTitle = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedTitle);
                        seenFields |= 2;
                    } else if (index == 2) {
                        decodedSubtitle = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedSubtitle);
                        seenFields |= 4;
                    } else if (index == 3) {
                        decodedContent = input.decodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), decodedContent);
                        seenFields |= 8;
                    } else if (index != 4) {
                        // Any index outside 0..4 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    } else {
                        Object nextImages = input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), decodedImages);
                        seenFields |= 16;
                        decodedImages = nextImages;
                    }
                }
                id = decodedId;
                title = decodedTitle;
                content = decodedContent;
                subtitle = decodedSubtitle;
                images = decodedImages;
                presentFields = seenFields;
            }
            // endStructure runs before construction, so a missing id is reported only after the
            // whole object has been consumed.
            input.endStructure(serialDescriptor);
            // The values are cast back to their field types. The mask, not the values, decides
            // which optional fields are kept and whether a missing id throws.
            return new WsNewsData(presentFields, id, (String) title, (String) subtitle, (List) content, (List) images);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // WsNewsData has no type parameters, so the shared empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WsNewsData wsNewsData) {
            b_2.g(encoder, "encoder");
            b_2.g(wsNewsData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            // beginStructure and endStructure bracket the writes, and the elements are emitted in
            // descriptor index order.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // id is always written. An optional field below is skipped when null, unless output.shouldEncodeElementDefault
            // returns true for its index.
            output.encodeIntElement(serialDescriptor, 0, wsNewsData.id);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || wsNewsData.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, wsNewsData.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || wsNewsData.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, wsNewsData.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || wsNewsData.content != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, new ArrayListSerializer(StringSerializer.INSTANCE), wsNewsData.content);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || wsNewsData.images != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(StringSerializer.INSTANCE), wsNewsData.images);
            }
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
        public final KSerializer<WsNewsData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
