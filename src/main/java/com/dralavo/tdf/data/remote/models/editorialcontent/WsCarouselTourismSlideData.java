/*
 * Holds five optional strings for a tourism slide (title, subtitle, content, an image URL and an
 * icon id), with value equality, hashing, a readable toString and a kotlinx.serialization
 * serializer. No element is required. Both the no-argument constructor and the mask constructor
 * used by $serializer.deserialize leave any absent field null. Three wire names differ from the
 * field names ("text", "image", "picto"), so the descriptor, not the Java names, decides the
 * payload keys. When encoding, null fields are left out unless the format asks for defaults.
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

import app.model3.NullSafeAppender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.TextBuilder;

@Serializable
public final class WsCarouselTourismSlideData {

    public static final Companion Companion = new Companion(null);

    public final String content;

    public final String iconId;

    public final String imageUrl;

    public final String subtitle;

    public final String title;

    /**
     * Builds an all-null instance, the same state the mask constructor produces for mask 0.
     */
    public WsCarouselTourismSlideData() {
        this.title = null;
        this.subtitle = null;
        this.content = null;
        this.imageUrl = null;
        this.iconId = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsCarouselTourismSlideData)) {
            return false;
        }
        WsCarouselTourismSlideData other = (WsCarouselTourismSlideData) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconId, other.iconId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String title = this.title;
        int iconIdHash = 0;
        int afterTitle = (title == null ? 0 : title.hashCode()) * 31;
        String subtitle = this.subtitle;
        int afterSubtitle = (afterTitle + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String content = this.content;
        int afterContent = (afterSubtitle + (content == null ? 0 : content.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int afterImageUrl = (afterContent + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String iconId = this.iconId;
        // iconId is the last term and is added without a further *31, which is why it sits outside
        // the running product.
        if (iconId != null) {
            iconIdHash = iconId.hashCode();
        }
        return afterImageUrl + iconIdHash;
    }

    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.create("WsCarouselTourismSlideData(title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", iconId=");
        return NullSafeAppender.appendNullable(builder, this.iconId, ')');
    }

    public WsCarouselTourismSlideData(int mask, String title, String subtitle, String content, String imageUrl, String iconId) {
        // No element is required, so the required mask is 0. mask & 0 is always 0, so this branch
        // never throws.
        if ((mask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each bit maps to one descriptor index: 1 title, 2 subtitle, 4 content ("text"), 8
        // imageUrl ("image"), 16 iconId ("picto"). Example: mask 9 keeps title and imageUrl and
        // stores null for the other three, even if non-null arguments were passed for them.
        if ((mask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((mask & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((mask & 8) == 0) {
            this.imageUrl = null;
        } else {
            this.imageUrl = imageUrl;
        }
        if ((mask & 16) == 0) {
            this.iconId = null;
        } else {
            this.iconId = iconId;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WsCarouselTourismSlideData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselTourismSlideData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Unlike the two slide classes, the serial name here is the fully qualified class
            // name. All five elements are added as optional (true).
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselTourismSlideData", INSTANCE, 5);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("subtitle", true);
            // Wire name "text" feeds the content field. "image" and "picto" below feed imageUrl
            // and iconId.
            generatedDescriptor.addElement("text", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("picto", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per descriptor index, in index order, so an explicit
            // null is accepted for every element.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public WsCarouselTourismSlideData deserialize(Decoder decoder) {
            String title;
            String subtitle;
            String content;
            String imageUrl;
            String iconId;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // A sequential format supplies all five elements in order, so the mask is set straight
            // to 31 (bits 1 through 16).
            if (beginStructure.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                subtitle = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                content = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                imageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                iconId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                mask = 31;
            } else {
                boolean reading = true;
                title = null;
                subtitle = null;
                content = null;
                imageUrl = null;
                iconId = null;
                mask = 0;
                // Elements arrive in any order until -1. Absent ones stay null with their bit
                // clear, and the constructor maps a clear bit to null as well.
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                        mask |= 1;
                    } else if (index == 1) {
                        subtitle = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, subtitle);
                        mask |= 2;
                    } else if (index == 2) {
                        content = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, content);
                        mask |= 4;
                    } else if (index == 3) {
                        imageUrl = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, imageUrl);
                        mask |= 8;
                    } else {
                        if (index != 4) {
                            // Unknown indices throw rather than being ignored.
                            throw new UnknownFieldException(index);
                        }
                        iconId = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, iconId);
                        mask |= 16;
                    }
                }
            }
            beginStructure.endStructure(descriptor);
            // Every path builds through the mask constructor. An empty object gives mask 0 and an
            // all-null instance.
            return new WsCarouselTourismSlideData(mask, title, subtitle, content, imageUrl, iconId);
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
        public void serialize(Encoder encoder, WsCarouselTourismSlideData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // An element is written when its value is non-null or the format asks for defaults to
            // be encoded. A null field is otherwise omitted, and decoding turns the missing key
            // back into null, so the round trip keeps the value.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || value.subtitle != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.subtitle);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.content != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.content);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || value.imageUrl != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.imageUrl);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || value.iconId != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.iconId);
            }
            beginStructure.endStructure(descriptor);
        }
    }
}
