/*
 * Holds a video slide's required numeric id and link (stored as slideId and videoUrl) and an
 * optional title, with value equality, hashing, toString and a kotlinx.serialization serializer.
 * $serializer.deserialize reads id as an int and link as a non-nullable string, tracks every
 * element seen in a bit mask, and hands that mask to the constructor. The constructor throws
 * unless both id and link arrived. serialize always writes id and link and writes title only when
 * it is non-null or the format requests defaults.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import hashing.HashCombiner;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model3.NullSafeAppender;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.TextBuilder;

@Serializable
public final class WsCarouselVideoSlideData {

    public static final Companion Companion = new Companion(null);

    /**
     * Wire name "id". It is read with decodeIntElement into a primitive, so it has no null state.
     */
    public final int slideId;

    public final String title;

    /**
     * Wire name "link". It is read with decodeStringElement, not a nullable serializer, and its
     * presence is enforced by bit 2 of the mask.
     */
    public final String videoUrl;

    // "id" and "link" (bits 0 and 1 of mask) are required
    public WsCarouselVideoSlideData(int mask, int slideId, String videoUrl, String title) {
        // Example: a payload with id and title but no link gives mask 1|4 = 5, and 5 & 3 = 1, not
        // 3, so construction throws. Masks 3 and 7 both pass.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.slideId = slideId;
        this.videoUrl = videoUrl;
        // title is the optional element (bit 4). Without that bit the field is null whatever
        // argument was passed.
        if ((mask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsCarouselVideoSlideData)) {
            return false;
        }
        WsCarouselVideoSlideData other = (WsCarouselVideoSlideData) obj;
        return this.slideId == other.slideId && Intrinsics.areEqual(this.videoUrl, other.videoUrl) && Intrinsics.areEqual(this.title, other.title);
    }

    @Override
    public int hashCode() {
        // Starts from slideId * 31 and mixes in videoUrl through HashCombiner.combine with factor
        // 31. title is then added unmultiplied, counting 0 when null.
        int hash = HashCombiner.combine(this.videoUrl, this.slideId * 31, 31);
        String title = this.title;
        return hash + (title == null ? 0 : title.hashCode());
    }

    @Override
    public String toString() {
        // Labels slideId as "id" to match the wire name. The title and closing parenthesis are
        // appended by NullSafeAppender.appendNullable, whose result is returned.
        StringBuilder builder = TextBuilder.create("WsCarouselVideoSlideData(id=");
        builder.append(this.slideId);
        builder.append(", videoUrl=");
        builder.append(this.videoUrl);
        builder.append(", title=");
        return NullSafeAppender.appendNullable(builder, this.title, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WsCarouselVideoSlideData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCarouselVideoSlideData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselVideoSlideData", INSTANCE, 3);
            // id and link are required (false) and title is optional. These flags correspond to
            // the bits 1 and 2 that the constructor checks with mask & 3.
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("link", false);
            generatedDescriptor.addElement("title", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order follows the descriptor: plain int, non-nullable string, then a nullable
            // string for title.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsCarouselVideoSlideData deserialize(Decoder decoder) {
            String title;
            int mask;
            int id;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Declared before the branch because both paths assign it. In keyed mode it stays null
            // if link never arrives, and the clear bit 2 then makes the constructor throw.
            String videoUrl = null;
            // A sequential format delivers all three elements in order, so the mask is set to 7
            // without checks.
            if (beginStructure.decodeSequentially()) {
                int decodedId = beginStructure.decodeIntElement(descriptor, 0);
                String decodedUrl = beginStructure.decodeStringElement(descriptor, 1);
                title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                videoUrl = decodedUrl;
                id = decodedId;
                mask = 7;
            } else {
                boolean reading = true;
                int readId = 0;
                int readMask = 0;
                title = null;
                while (reading) {
                    int index = beginStructure.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // A repeated id overwrites the earlier one. Unlike title, no previous
                        // value is passed to the decoder.
                        readId = beginStructure.decodeIntElement(descriptor, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        videoUrl = beginStructure.decodeStringElement(descriptor, 1);
                        readMask |= 2;
                    } else {
                        if (index != 2) {
                            // Any index other than 0, 1 or 2 fails the decode.
                            throw new UnknownFieldException(index);
                        }
                        title = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, title);
                        readMask |= 4;
                    }
                }
                mask = readMask;
                id = readId;
            }
            // After the structure is closed, the mask constructor enforces the required id and
            // link.
            beginStructure.endStructure(descriptor);
            return new WsCarouselVideoSlideData(mask, id, videoUrl, title);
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
        public void serialize(Encoder encoder, WsCarouselVideoSlideData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(beginStructure, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // id and link are written every time, with no default test, because they are required.
            beginStructure.encodeIntElement(descriptor, 0, value.slideId);
            beginStructure.encodeStringElement(descriptor, 1, value.videoUrl);
            // title is omitted when null unless the format asks for defaults. A missing title
            // decodes back to null, so the value survives a round trip.
            if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || value.title != null) {
                beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.title);
            }
            beginStructure.endStructure(descriptor);
        }
    }
}
