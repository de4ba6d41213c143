/*
 * Describes one point of interest as a label plus latitude and longitude, all three kept as
 * strings. The nested $serializer reads the JSON keys "label", "lat" and "lon" into a seen bit
 * mask with one bit per key. The int-taking constructor then rejects the object unless all three
 * bits are set. All three elements are required, and serialize writes all of them every time with
 * no default check. The Companion only hands out the shared serializer.
 */
package com.dralavo.tdf.data.remote.models.caravan;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import hashing.HashCombiner;

import app.model3.Appender;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsPoiMobileData {
    public static final Companion Companion = new Companion(null);
    public final String label;
    /**
     * Latitude is stored as the raw JSON string and is not parsed or range-checked here. The same
     * holds for lon.
     */
    public final String lat;
    public final String lon;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsPoiMobileData)) {
            return false;
        }
        WsPoiMobileData wsPoiMobileData = (WsPoiMobileData) other;
        if (!SettingsJsonParser.equalsNullable(this.label, wsPoiMobileData.label)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.lat, wsPoiMobileData.lat)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.lon, wsPoiMobileData.lon);
    }

    @Override
    public int hashCode() {
        // The label hash is multiplied by 31 and combined with lat through HashCombiner.combine,
        // then the lon hash is added. This dereferences label and lon directly, so it relies on
        // them being non-null. decodeStringElement, used by the serializer, returns non-null
        // strings.
        int labelHash = this.label.hashCode() * 31;
        int combined = HashCombiner.combine(this.lat, labelHash, 31);
        return this.lon.hashCode() + combined;
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.start("WsPoiMobileData(label=");
        sb.append(this.label);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        // Appender.appendText receives the builder, lon and the closing ')' to finish the text.
        return Appender.appendText(sb, this.lon, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsPoiMobileData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsPoiMobileData", $serializer, 3);
            // The false flag marks "label" as required, as are the next two elements. Their order
            // sets the indices 0, 1 and 2 used in deserialize.
            classSerialDescriptor.addElement("label", false);
            classSerialDescriptor.addElement("lat", false);
            classSerialDescriptor.addElement("lon", false);
            descriptor = classSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // A single StringSerializer instance serves all three elements, since each one is a
            // plain string.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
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
        public WsPoiMobileData deserialize(Decoder decoder) {
            int seen;
            String lon;
            String label;
            String lat;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            if (beginStructure.decodeSequentially()) {
                label = beginStructure.decodeStringElement(descriptor2, 0);
                lat = beginStructure.decodeStringElement(descriptor2, 1);
                lon = beginStructure.decodeStringElement(descriptor2, 2);
                // 7 is the three bits 1 | 2 | 4. Sequential mode reads every element, so all of
                // them count as present.
                seen = 7;
            } else {
                boolean decoding = true;
                int seenRead = 0;
                String labelRead = null;
                String latRead = null;
                String lonRead = null;
                while (decoding) {
                    // Keys may arrive in any order. Each recognized index stores its string and
                    // sets its bit, and -1 ends the loop.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        labelRead = beginStructure.decodeStringElement(descriptor2, 0);
                        seenRead |= 1;
                    } else if (decodeElementIndex == 1) {
                        latRead = beginStructure.decodeStringElement(descriptor2, 1);
                        seenRead |= 2;
                    } else if (decodeElementIndex == 2) {
                        lonRead = beginStructure.decodeStringElement(descriptor2, 2);
                        seenRead |= 4;
                    } else {
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The mask can be incomplete at this point. For example, a missing "lon" leaves it
                // at 3. The constructor, not the loop, detects the missing key.
                seen = seenRead;
                lon = lonRead;
                label = labelRead;
                lat = latRead;
            }
            beginStructure.endStructure(descriptor2);
            return new WsPoiMobileData(seen, label, lat, lon);
        }

        @Override
        public void serialize(Encoder encoder, WsPoiMobileData wsPoiMobileData) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsPoiMobileData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SettingsJsonParser.checkNotNullParameter(wsPoiMobileData, "self");
            SettingsJsonParser.checkNotNullParameter(beginStructure, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor2, "serialDesc");
            // Every element is written unconditionally because none is optional. Writing them in
            // index order matches the descriptor.
            beginStructure.encodeStringElement(descriptor2, 0, wsPoiMobileData.label);
            beginStructure.encodeStringElement(descriptor2, 1, wsPoiMobileData.lat);
            beginStructure.encodeStringElement(descriptor2, 2, wsPoiMobileData.lon);
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<WsPoiMobileData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker numberCompare) {
            this();
        }
    }

    // Used by the serializer; all three fields are required
    public WsPoiMobileData(int seen, String label, String lat, String lon) {
        // Masking with 7 checks exactly the three required bits. For example, seen = 3 gives 3 & 7
        // = 3, which is not 7, so throwMissingFieldException reports the missing "lon" key using
        // the descriptor's element names.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.label = label;
        this.lat = lat;
        this.lon = lon;
    }
}
