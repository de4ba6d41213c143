/*
 * Pairs an int with an optional list of WsVideo and converts the pair with kotlinx.serialization.
 * The int is stored in the field stage but travels under the wire key "index", the name given to
 * descriptor element 0. Element 1, "videos", is a nullable ArrayList whose items are handled by
 * WsVideo.$serializer.INSTANCE. deserialize records the keys it saw in a two-bit mask and passes
 * it to the mask constructor. That constructor throws when index is absent and sets videos to null
 * when its key is absent.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WsSeasonVideosData {
    public static final Companion Companion = new Companion(null);
    /**
     * Carried under wire key "index". The addElement name in the descriptor sets the key, not this
     * field's name.
     */
    public final int stage;
    /**
     * Null when the key was absent from the input.
     */
    public final List<WsVideo> videos;

    // Used by the serializer: each bit of seenFields marks a property that was present in the input.
    public WsSeasonVideosData(int seenFields, int stage, List videos) {
        if (1 != (seenFields & 1)) {
            // Throws for the missing required "index" property.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this line is never reached; it marks the end
            // of the branch for Java's final-field assignment rules.
            throw null;
        }
        this.stage = stage;
        // The explicit null keeps the final field assigned on both paths.
        if ((seenFields & 2) == 0) {
            this.videos = null;
        } else {
            this.videos = videos;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsSeasonVideosData)) {
            return false;
        }
        WsSeasonVideosData wsSeasonVideosData = (WsSeasonVideosData) obj;
        if (this.stage != wsSeasonVideosData.stage) {
            return false;
        }
        // stage is compared with != first, then videos goes through b_2.a.
        if (!b_2.a(this.videos, wsSeasonVideosData.videos)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: stage 4 with null videos gives 4 * 31 + 0 = 124. With an empty list, whose
        // List.hashCode is 1, it gives 125.
        int stageHash = this.stage * 31;
        List<WsVideo> videos = this.videos;
        return stageHash + (videos == null ? 0 : videos.hashCode());
    }

    @Override
    public String toString() {
        // Produces "WsSeasonVideosData(stage=..., videos=...)". ToStringFormatter.appendList adds
        // the list and the closing ')'.
        StringBuilder builder = TextBuilder.begin("WsSeasonVideosData(stage=");
        builder.append(this.stage);
        builder.append(", videos=");
        return ToStringFormatter.appendList(builder, this.videos, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsSeasonVideosData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsSeasonVideosData", $serializer, 2);
            // The wire key "index" is required (false) and "videos" is optional (true). The
            // element order fixes indexes 0 and 1 and mask bits 1 and 2.
            generatedDescriptor.addElement("index", false);
            generatedDescriptor.addElement("videos", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor: a plain int, then a nullable list of WsVideo.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(WsVideo.$serializer.INSTANCE))};
        }

        @Override
        public WsSeasonVideosData deserialize(Decoder decoder) {
            int stage;
            Object videos;
            int presentFields;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                stage = input.decodeIntElement(serialDescriptor, 0);
                videos = input.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsVideo.$serializer.INSTANCE), null);
                // A sequential decoder supplies both elements, so both bits are set: 3 = 0b11.
                presentFields = 3;
            } else {
                boolean decoding = true;
                // The starting 0 is never kept: if index never arrives, bit 1 stays clear and the
                // constructor throws.
                stage = 0;
                int seenFields = 0;
                Object decodedVideos = null;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        stage = input.decodeIntElement(serialDescriptor, 0);
                        seenFields |= 1;
                    } else if (index != 1) {
                        // An index other than 0 or 1 throws UnknownFieldException, and -1 ends the
                        // loop.
                        throw new UnknownFieldException(index);
                    } else {
                        // The previous list is passed back as the old value when the videos key
                        // repeats.
                        decodedVideos = input.decodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsVideo.$serializer.INSTANCE), decodedVideos);
                        seenFields |= 2;
                    }
                }
                videos = decodedVideos;
                presentFields = seenFields;
            }
            input.endStructure(serialDescriptor);
            return new WsSeasonVideosData(presentFields, stage, (List) videos);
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
        public void serialize(Encoder encoder, WsSeasonVideosData wsSeasonVideosData) {
            b_2.g(encoder, "encoder");
            b_2.g(wsSeasonVideosData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The int is always written at index 0, whatever its value. videos is skipped when
            // null unless shouldEncodeElementDefault returns true for index 1.
            output.encodeIntElement(serialDescriptor, 0, wsSeasonVideosData.stage);
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || wsSeasonVideosData.videos != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsVideo.$serializer.INSTANCE), wsSeasonVideosData.videos);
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
        public final KSerializer<WsSeasonVideosData> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
