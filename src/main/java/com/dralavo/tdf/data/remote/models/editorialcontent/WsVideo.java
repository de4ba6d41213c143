/*
 * Wraps one required video payload (WsVideoData) together with an optional action string, and
 * converts both to and from kotlinx.serialization formats. The nested $serializer describes two
 * elements, "data" and "action", hands the payload to WsVideoData's own serializer, and records in
 * a bit mask which elements it saw. The mask-taking constructor throws a missing-field error when
 * "data" was absent, and it nulls action when its key was missing. Companion.serializer() returns
 * the shared serializer. No no-argument constructor is declared, so instances come from that
 * constructor.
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
public final class WsVideo {
    public static final Companion Companion = new Companion(null);
    public final String action;
    /**
     * Element 0, required, and never skipped by serialize.
     */
    public final WsVideoData data;

    public static final class $serializer implements GeneratedSerializer<WsVideo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsVideo", $serializer, 2);
            // false marks "data" required; it is index 0 and mask bit 1, while "action" is
            // optional at index 1 and mask bit 2.
            classDescriptor.addElement("data", false);
            classDescriptor.addElement("action", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The payload serializer is not wrapped as nullable, unlike the action's string
            // serializer.
            return new KSerializer[]{WsVideoData.$serializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public void serialize(Encoder encoder, WsVideo wsVideo) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsVideo, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SettingsJsonParser.checkNotNullParameter(wsVideo, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Written unconditionally, without the default check the optional action gets.
            output.encodeSerializableElement(serialDescriptor, 0, WsVideoData.$serializer.INSTANCE, wsVideo.data);
            // action is written only when it is non-null or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || wsVideo.action != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, wsVideo.action);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public WsVideo deserialize(Decoder decoder) {
            String action;
            int seenMask;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            WsVideoData wsVideoData = null;
            // Sequential mode reads both elements in index order and marks both as seen with mask
            // 3.
            if (input.decodeSequentially()) {
                wsVideoData = (WsVideoData) input.decodeSerializableElement(serialDescriptor, 0, WsVideoData.$serializer.INSTANCE, null);
                action = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
                seenMask = 3;
            } else {
                // Non-sequential mode collects elements in whatever order decodeElementIndex
                // reports them until it returns -1.
                action = null;
                int readMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The earlier payload is passed in, so a repeated "data" key decodes
                        // against it; bit 1 records that "data" appeared.
                        wsVideoData = (WsVideoData) input.decodeSerializableElement(serialDescriptor, 0, WsVideoData.$serializer.INSTANCE, wsVideoData);
                        readMask |= 1;
                    } else if (index == 1) {
                        action = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, action);
                        readMask |= 2;
                    } else {
                        // Any index other than 0 or 1 is not in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
                seenMask = readMask;
            }
            input.endStructure(serialDescriptor);
            // Example: an object with only "action" gives mask 2 and the constructor throws, since
            // bit 1 is clear; one with only "data" gives mask 1 and a null action.
            return new WsVideo(seenMask, wsVideoData, action);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsVideo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsVideo)) {
            return false;
        }
        WsVideo wsVideo = (WsVideo) obj;
        // The payload is compared first and action second; the first mismatch returns false.
        if (!SettingsJsonParser.equalsNullable(this.data, wsVideo.data)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.action, wsVideo.action);
    }

    @Override
    public int hashCode() {
        // Payload hash times 31 plus the action's hash, or 0 for a null action; example: with
        // action null the result is data.hashCode()*31.
        int hashCode = this.data.hashCode();
        return (hashCode * 31) + (this.action != null ? this.action.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.create("WsVideo(data=");
        sb.append(this.data);
        sb.append(", action=");
        return NullSafeAppender.appendNullable(sb, this.action, ')');
    }

    // Each bit of seenMask marks an element that was present in the decoded input; "data" is required
    public WsVideo(int seenMask, WsVideoData wsVideoData, String action) {
        // Required mask 1: when bit 1 ("data") is missing, throwMissingFieldException reports the
        // absent element using the descriptor's names.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.data = wsVideoData;
        // action becomes null when its bit is clear, whatever argument was passed.
        if ((seenMask & 2) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
    }
}
