/*
 * Wraps the list of per-stage point-of-interest groups that arrives under the JSON key "POI". The
 * nested $serializer decodes that single required element with an ArrayListSerializer of
 * WsPoiMobileStage, and each stage in turn delegates to its own serializer. The int-taking
 * constructor checks the one seen bit and raises a missing-field error when "POI" was absent. The
 * Companion exposes the shared serializer instance.
 */
package com.dralavo.tdf.data.remote.models.caravan;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import java.util.List;

import format.ToStringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WsPoiMobilePoi {
    public static final Companion Companion = new Companion(null);
    /**
     * Read from the JSON key "POI". Every stage entry is decoded by WsPoiMobileStage's serializer.
     */
    public final List<WsPoiMobileStage> stages;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsPoiMobilePoi)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.stages, ((WsPoiMobilePoi) other).stages);
    }

    @Override
    public int hashCode() {
        // The hash is exactly the list's hash, so two wrappers around equal lists hash alike. It
        // dereferences stages, so it assumes a non-null list.
        return this.stages.hashCode();
    }

    @Override
    public String toString() {
        // The text shows the list under the label "poi=" rather than the field name.
        // ToStringFormatter.appendObject is given the builder, the list and the closing ')'.
        return ToStringFormatter.appendObject(TextBuilder.start("WsPoiMobilePoi(poi="), this.stages, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsPoiMobilePoi> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsPoiMobilePoi", $serializer, 1);
            // The only element, at index 0. The false flag makes it required, so the constructor's
            // bit check applies.
            classSerialDescriptor.addElement("POI", false);
            descriptor = classSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(WsPoiMobileStage.$serializer.INSTANCE)};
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
        public WsPoiMobilePoi deserialize(Decoder decoder) {
            Object stages;
            int seen;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            if (beginStructure.decodeSequentially()) {
                // decodeSerializableElement is used rather than the nullable variant, so a JSON
                // null here is not accepted as a value for the list.
                stages = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(WsPoiMobileStage.$serializer.INSTANCE), (Object) null);
                seen = 1;
            } else {
                boolean decoding = true;
                int seenRead = 0;
                stages = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // Passing the earlier stages value lets a repeated "POI" key be decoded
                        // against what was already read.
                        stages = beginStructure.decodeSerializableElement(descriptor2, 0, new ArrayListSerializer(WsPoiMobileStage.$serializer.INSTANCE), stages);
                        seenRead |= 1;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seenRead;
            }
            beginStructure.endStructure(descriptor2);
            return new WsPoiMobilePoi(seen, (List) stages);
        }

        @Override
        public void serialize(Encoder encoder, WsPoiMobilePoi wsPoiMobilePoi) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsPoiMobilePoi, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SettingsJsonParser.checkNotNullParameter(wsPoiMobilePoi, "self");
            SettingsJsonParser.checkNotNullParameter(beginStructure, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor2, "serialDesc");
            // The list is always written, because the element is required and has no default to
            // skip.
            beginStructure.encodeSerializableElement(descriptor2, 0, new ArrayListSerializer(WsPoiMobileStage.$serializer.INSTANCE), wsPoiMobilePoi.stages);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<WsPoiMobilePoi> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker numberCompare) {
            this();
        }
    }

    // Used by the serializer; the "POI" field is required
    public WsPoiMobilePoi(int seen, List list) {
        // Bit 1 records that "POI" was decoded. An input object without that key leaves seen at 0,
        // and 0 & 1 is 0, so construction fails before stages is assigned.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stages = list;
    }
}
