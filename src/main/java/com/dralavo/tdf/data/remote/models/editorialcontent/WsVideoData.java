/*
 * Holds the details of one video, made of link, reference id, title and thumbnail, each an
 * optional string, and converts them to and from kotlinx.serialization formats. The nested
 * $serializer maps the fields to the serial names "link", "reference", "title" and "thumbnail",
 * and it writes only non-null values unless defaults are requested. On decode it fills locals and
 * sets one mask bit per element seen, and the mask-taking constructor turns each clear bit into a
 * null field. WsVideo embeds this type as its required "data" element and calls this
 * $serializer.INSTANCE directly. The no-argument constructor gives an all-null value.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.common.SettingsJsonParser;
import text.TextBuilder;
import app.model3.NullSafeAppender;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsVideoData {
    public static final Companion Companion = new Companion(null);
    /**
     * Serial name "thumbnail", index 3, mask bit 8.
     */
    public final String thumbnailImage;
    /**
     * Serial name "title", index 2, mask bit 4.
     */
    public final String title;
    /**
     * Serial name "reference", index 1, mask bit 2.
     */
    public final String videoId;
    /**
     * Serial name "link", index 0, mask bit 1.
     */
    public final String videoUrl;

    /**
     * Stateless singleton whose descriptor is built once in the static block below.
     */
    public static final class $serializer implements GeneratedSerializer<WsVideoData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            // The order of the addElement calls fixes indices 0-3, which serialize, deserialize
            // and the constructor's mask bits all share; reordering one requires reordering all.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsVideoData", $serializer, 4);
            // true flags each element optional, so an object missing any or all of these keys
            // still decodes.
            classDescriptor.addElement("link", true);
            classDescriptor.addElement("reference", true);
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("thumbnail", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // No type parameters exist, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor order, so an explicit null
            // decodes as null for any of them.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsVideoData wsVideoData) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsVideoData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SettingsJsonParser.checkNotNullParameter(wsVideoData, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Skipped when null unless the format encodes defaults; example: a value with only
            // videoUrl set encodes in JSON as {"link":...}.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || wsVideoData.videoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, wsVideoData.videoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || wsVideoData.videoId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, wsVideoData.videoId);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || wsVideoData.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, wsVideoData.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || wsVideoData.thumbnailImage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, wsVideoData.thumbnailImage);
            }
            // Closes the structure opened by beginStructure above.
            output.endStructure(serialDescriptor);
        }

        @Override
        public WsVideoData deserialize(Decoder decoder) {
            String thumbnailImage;
            int readMask;
            String videoUrl;
            String title;
            String videoId;
            int seenMask;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String decodedTitle = null;
            // Sequential mode reads all four in index order and sets the mask to 15; the
            // temporaries are then copied into the locals used for the constructor call.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String firstUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                String firstId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                String firstTitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                thumbnailImage = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                title = firstTitle;
                videoId = firstId;
                videoUrl = firstUrl;
                seenMask = 15;
            } else {
                // Otherwise elements may come in any order or be absent; the loop reads indices
                // until decodeElementIndex returns -1.
                readMask = 0;
                boolean reading = true;
                String decodedId = null;
                String decodedThumbnail = null;
                String decodedUrl = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // Passing the earlier value lets a repeated "link" key decode against it;
                        // bit 1 records that the key appeared.
                        decodedUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, decodedUrl);
                        readMask |= 1;
                    } else if (index == 1) {
                        decodedId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, decodedId);
                        readMask |= 2;
                    } else if (index == 2) {
                        decodedTitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, decodedTitle);
                        readMask |= 4;
                    } else if (index == 3) {
                        decodedThumbnail = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, decodedThumbnail);
                        readMask |= 8;
                    } else {
                        // An index outside 0..3 is not declared in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
                // Loop results are moved into the same locals the sequential branch fills, so one
                // constructor call serves both paths.
                thumbnailImage = decodedThumbnail;
                videoUrl = decodedUrl;
                videoId = decodedId;
                title = decodedTitle;
                seenMask = readMask;
            }
            input.endStructure(serialDescriptor);
            // Example: {"reference":"x","thumbnail":"y"} yields mask 2|8 = 10, so the constructor
            // leaves videoUrl and title null.
            return new WsVideoData(seenMask, videoUrl, videoId, title, thumbnailImage);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsVideoData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds a value with every field null.
     */
    public WsVideoData() {
        this.videoUrl = null;
        this.videoId = null;
        this.title = null;
        this.thumbnailImage = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsVideoData)) {
            return false;
        }
        WsVideoData wsVideoData = (WsVideoData) obj;
        // Fields are compared in the order videoUrl, videoId, title, thumbnailImage, and the first
        // mismatch returns false.
        if (!SettingsJsonParser.equalsNullable(this.videoUrl, wsVideoData.videoUrl)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.videoId, wsVideoData.videoId)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.title, wsVideoData.title)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.thumbnailImage, wsVideoData.thumbnailImage);
    }

    @Override
    public int hashCode() {
        // Multiplier-31 combination with null counting as 0; example: with only thumbnailImage set
        // and its hash t, the result is t, while only videoUrl set with hash u gives u*29791.
        return ((((((0 + (this.videoUrl == null ? 0 : this.videoUrl.hashCode())) * 31) + (this.videoId == null ? 0 : this.videoId.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.thumbnailImage != null ? this.thumbnailImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists videoUrl, videoId, title, thumbnailImage in that order;
        // NullSafeAppender.appendNullable adds the last field and the closing parenthesis and
        // supplies the returned builder.
        StringBuilder sb = TextBuilder.create("WsVideoData(videoUrl=");
        sb.append(this.videoUrl);
        sb.append(", videoId=");
        sb.append(this.videoId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", thumbnailImage=");
        return NullSafeAppender.appendNullable(sb, this.thumbnailImage, ')');
    }

    // Each bit of seenMask marks an element that was present in the decoded input
    public WsVideoData(int seenMask, String videoUrl, String videoId, String title, String thumbnailImage) {
        // The required-element mask is 0, since all four elements are optional.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
        }
        // Each field whose bit is clear becomes null regardless of the argument, so only elements
        // actually seen keep their decoded value.
        if ((seenMask & 1) == 0) {
            this.videoUrl = null;
        } else {
            this.videoUrl = videoUrl;
        }
        if ((seenMask & 2) == 0) {
            this.videoId = null;
        } else {
            this.videoId = videoId;
        }
        if ((seenMask & 4) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 8) == 0) {
            this.thumbnailImage = null;
        } else {
            this.thumbnailImage = thumbnailImage;
        }
    }
}
