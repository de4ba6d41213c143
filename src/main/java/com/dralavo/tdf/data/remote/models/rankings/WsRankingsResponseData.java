/*
 * Wraps a whole rankings response: one required element, "rankingTypes", holding a list of
 * WsRankingType. Each of those in turn holds its own WsRanking list, so decoding this class runs
 * the three serializers from the outer object inward. The serializer reads the list through a list
 * serializer around WsRankingType's serializer. It passes a presence bitmask to the constructor,
 * which throws when the key is absent. getRankings exposes the decoded list to callers.
 */
package com.dralavo.tdf.data.remote.models.rankings;

import text.TextBuilder;

import app.common.SettingsJsonParser;

import java.util.List;

import format.ToStringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class WsRankingsResponseData {
    public static final Companion Companion = new Companion(null);

    public final List<WsRankingType> rankingTypes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the single $serializer instance to hand to a format when decoding or encoding
         * the whole response.
         */
        public final KSerializer<WsRankingsResponseData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsRankingsResponseData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers a single required element at index 0, so the only valid presence mask is
            // 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.rankings.WsRankingsResponseData", INSTANCE, 1);
            generatedDescriptor.addElement("rankingTypes", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsRankingsResponseData obj) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(obj, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SettingsJsonParser.checkNotNullParameter(obj, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
            // Writes the full list in one element. Each WsRankingType inside writes all six of its
            // own elements.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(WsRankingType.$serializer.INSTANCE), obj.rankingTypes);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer<>(WsRankingType.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WsRankingsResponseData deserialize(Decoder decoder) {
            int seenFields;
            Object rankingTypes;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // With only one element, a format that reads in order sets bit 0 directly.
            if (input.decodeSequentially()) {
                rankingTypes = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(WsRankingType.$serializer.INSTANCE), (Object) null);
                seenFields = 1;
            } else {
                boolean reading = true;
                // This stays null if the key never appears. The constructor then throws before the
                // null can be stored.
                rankingTypes = null;
                seenFields = 0;
                while (reading) {
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // Each array item is decoded by WsRankingType's serializer, which
                            // applies its own check that all six elements are present.
                            rankingTypes = input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer<>(WsRankingType.$serializer.INSTANCE), rankingTypes);
                            seenFields |= 1;
                            break;
                        default:
                            // Only index 0 exists, so any other index stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new WsRankingsResponseData(seenFields, (List) rankingTypes);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsRankingsResponseData)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.rankingTypes, ((WsRankingsResponseData) other).rankingTypes)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the same list instance held in rankingTypes, under a name that differs from both the
     * field and the serial key.
     */
    public final List<WsRankingType> getRankings() {
        return this.rankingTypes;
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hashCode, which by the List contract combines each
        // WsRankingType's hash in list order.
        return this.rankingTypes.hashCode();
    }

    @Override
    public String toString() {
        return ToStringFormatter.append(TextBuilder.begin("WsRankingsResponseData(rankingTypes="), this.rankingTypes, ')');
    }

    /**
     * Used by deserialize. seenFields bit 0 records whether "rankingTypes" was read.
     */
    public WsRankingsResponseData(int seenFields, List rankingTypes) {
        // Example: a response without the key gives seenFields 0. Since 0 & 1 = 0, not 1, the
        // helper throws MissingFieldException naming rankingTypes.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.rankingTypes = rankingTypes;
    }
}
