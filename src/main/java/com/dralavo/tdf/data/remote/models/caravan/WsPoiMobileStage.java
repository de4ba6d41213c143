/*
 * Groups the points of interest of one stage: an int stage number read from the JSON key "etape"
 * and a list of WsPoiMobileData read from "data". The nested $serializer decodes the two required
 * elements into a seen bit mask, using IntSerializer for the number and an ArrayListSerializer of
 * WsPoiMobileData for the list. The int-taking constructor rejects the object unless both bits are
 * set. Equality, hashing and text output all use the stage number and then the list. The Companion
 * returns the shared serializer.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WsPoiMobileStage {
    public static final Companion Companion = new Companion(null);
    public final List<WsPoiMobileData> data;
    /**
     * Read from the JSON key "etape" at index 0. It is a primitive, so it can never be null.
     */
    public final int stage;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsPoiMobileStage)) {
            return false;
        }
        WsPoiMobileStage wsPoiMobileStage = (WsPoiMobileStage) other;
        // The int comparison runs first, so the list comparison is reached only when the stage
        // numbers match.
        if (this.stage != wsPoiMobileStage.stage) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.data, wsPoiMobileStage.data);
    }

    @Override
    public int hashCode() {
        // For stage 3 and a list whose hash is 10, the result is 3 * 31 + 10 = 103. The list is
        // dereferenced, so it must be non-null.
        return (this.stage * 31) + this.data.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.start("WsPoiMobileStage(stage=");
        sb.append(this.stage);
        sb.append(", data=");
        return ToStringFormatter.appendObject(sb, this.data, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsPoiMobileStage> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsPoiMobileStage", $serializer, 2);
            // "etape" is index 0 and "data" is index 1. Both are required because of the false
            // flag.
            classSerialDescriptor.addElement("etape", false);
            classSerialDescriptor.addElement("data", false);
            descriptor = classSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, new ArrayListSerializer(WsPoiMobileData.$serializer.INSTANCE)};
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
        public WsPoiMobileStage deserialize(Decoder decoder) {
            int seen;
            int stageNumber;
            Object data;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            if (beginStructure.decodeSequentially()) {
                // Sequential mode reads the int and then the list in index order, so both bits are
                // set (1 | 2 = 3).
                stageNumber = beginStructure.decodeIntElement(descriptor2, 0);
                data = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(WsPoiMobileData.$serializer.INSTANCE), (Object) null);
                seen = 3;
            } else {
                boolean decoding = true;
                // Starts at 0 so the variable is assigned even when "etape" never appears. That
                // case still fails in the constructor, because bit 1 stays clear.
                stageNumber = 0;
                int seenRead = 0;
                Object dataRead = null;
                while (decoding) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        stageNumber = beginStructure.decodeIntElement(descriptor2, 0);
                        seenRead |= 1;
                    } else if (decodeElementIndex == 1) {
                        // The list uses the non-nullable element decoder, and the previously
                        // decoded list is passed in when "data" repeats.
                        dataRead = beginStructure.decodeSerializableElement(descriptor2, 1, new ArrayListSerializer(WsPoiMobileData.$serializer.INSTANCE), dataRead);
                        seenRead |= 2;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seenRead;
                data = dataRead;
            }
            beginStructure.endStructure(descriptor2);
            return new WsPoiMobileStage(seen, stageNumber, (List) data);
        }

        @Override
        public void serialize(Encoder encoder, WsPoiMobileStage wsPoiMobileStage) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsPoiMobileStage, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SettingsJsonParser.checkNotNullParameter(wsPoiMobileStage, "self");
            SettingsJsonParser.checkNotNullParameter(beginStructure, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor2, "serialDesc");
            // Both elements are written every time, in index order, with no default check, because
            // neither is optional.
            beginStructure.encodeIntElement(descriptor2, 0, wsPoiMobileStage.stage);
            beginStructure.encodeSerializableElement(descriptor2, 1, new ArrayListSerializer(WsPoiMobileData.$serializer.INSTANCE), wsPoiMobileStage.data);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<WsPoiMobileStage> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker numberCompare) {
            this();
        }
    }

    // Used by the serializer; both fields are required
    public WsPoiMobileStage(int seen, int stageNumber, List list) {
        // Both required bits must be set. For example, input holding only "data" gives seen = 2,
        // and 2 & 3 = 2, which is not 3, so throwMissingFieldException reports the missing "etape"
        // key.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stage = stageNumber;
        this.data = list;
    }
}
