/*
 * Holds one ranking classification and its serializer. It carries a season number, a type string,
 * a stage number, a nested WsCheckPoint, a list of WsRanking entries and a double length. The
 * serializer always writes all six elements, and on reading it hands a presence bitmask to a
 * constructor that requires every element, so no field has a default. The checkpoint is read
 * through WsCheckPoint's serializer and the list through a list serializer wrapping WsRanking's
 * serializer, so WsRanking's rules (required keys, 0L defaults) apply to every list item.
 */
package com.dralavo.tdf.data.remote.models.rankings;

import text.TextBuilder;

import app.common.SettingsJsonParser;

import hashing.HashCombiner;

import java.util.List;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class WsRankingType {
    public static final Companion Companion = new Companion(null);

    /**
     * Read from and written to the serial key "year", not "season".
     */
    public final int season;

    public final String type;

    public final int stage;

    /**
     * Uses the serial key "checkpoint". The nested object is encoded and decoded by WsCheckPoint's
     * own serializer.
     */
    public final WsCheckPoint checkPoint;

    /**
     * Decoded from an array whose items each go through WsRanking's serializer. If a single item
     * lacks one of its required keys, decoding of the whole object fails.
     */
    public final List<WsRanking> rankings;

    public final double length;

    public static final class $serializer implements GeneratedSerializer<WsRankingType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers indices 0 to 5 in this order. Every flag is false, so each element is
            // required and the constructor checks the full mask 63.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.rankings.WsRankingType", INSTANCE, 6);
            generatedDescriptor.addElement("year", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("stage", false);
            generatedDescriptor.addElement("checkpoint", false);
            generatedDescriptor.addElement("rankings", false);
            generatedDescriptor.addElement("length", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        /**
         * Writes all six elements on every call. None is optional, so unlike WsRanking there is no
         * check against default values.
         */
        @Override
        public void serialize(Encoder encoder, WsRankingType obj) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(obj, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SettingsJsonParser.checkNotNullParameter(obj, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, obj.season);
            output.encodeStringElement(serialDesc, 1, obj.type);
            output.encodeIntElement(serialDesc, 2, obj.stage);
            output.encodeSerializableElement(serialDesc, 3, WsCheckPoint.$serializer.INSTANCE, obj.checkPoint);
            // A list serializer is built on each call around WsRanking's shared serializer. The
            // same wrapping appears in childSerializers and in both decode paths, so element 4 is
            // written and read as the same list type.
            output.encodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(WsRanking.$serializer.INSTANCE), obj.rankings);
            output.encodeDoubleElement(serialDesc, 5, obj.length);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, WsCheckPoint.$serializer.INSTANCE, new ArrayListSerializer<>(WsRanking.$serializer.INSTANCE), DoubleSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WsRankingType deserialize(Decoder decoder) {
            int seenFields;
            int season;
            String type;
            int stage;
            Object checkPoint;
            Object rankings;
            double length;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A format that reads elements in order supplies every element, so all six bits are
            // set at once.
            if (input.decodeSequentially()) {
                season = input.decodeIntElement(serialDesc, 0);
                type = input.decodeStringElement(serialDesc, 1);
                stage = input.decodeIntElement(serialDesc, 2);
                checkPoint = input.decodeSerializableElement(serialDesc, 3, WsCheckPoint.$serializer.INSTANCE, (Object) null);
                rankings = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(WsRanking.$serializer.INSTANCE), (Object) null);
                length = input.decodeDoubleElement(serialDesc, 5);
                seenFields = 63;
            } else {
                boolean reading = true;
                checkPoint = null;
                rankings = null;
                // These are placeholders only. Any element left unread keeps its bit clear, and
                // the constructor rejects the result.
                length = 0.0d;
                season = 0;
                stage = 0;
                type = null;
                seenFields = 0;
                // each decoded element sets its bit in seenFields
                while (reading) {
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            season = input.decodeIntElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            type = input.decodeStringElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            stage = input.decodeIntElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            // The result comes back as Object and is cast to WsCheckPoint only
                            // when the instance is built.
                            checkPoint = input.decodeSerializableElement(serialDesc, 3, WsCheckPoint.$serializer.INSTANCE, checkPoint);
                            seenFields |= 8;
                            break;
                        case 4:
                            // Each list item is decoded through WsRanking's serializer, and each
                            // item has its own presence check for bib, position, absolute and
                            // relative.
                            rankings = input.decodeSerializableElement(serialDesc, 4, new ArrayListSerializer<>(WsRanking.$serializer.INSTANCE), rankings);
                            seenFields |= 16;
                            break;
                        case 5:
                            length = input.decodeDoubleElement(serialDesc, 5);
                            seenFields |= 32;
                            break;
                        // Any index outside 0..5 has no element, so decoding stops with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(serialDesc);
            // checkPoint and rankings are held as Object during decoding and cast here; the List
            // cast is unchecked.
            return new WsRankingType(seenFields, season, type, stage, (WsCheckPoint) checkPoint, (List) rankings, length);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsRankingType)) {
            return false;
        }
        WsRankingType wsRankingType = (WsRankingType) other;
        if (this.season != wsRankingType.season) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.type, wsRankingType.type) || this.stage != wsRankingType.stage) {
            return false;
        }
        // Also compares checkPoint, the rankings list and length, and returns false as soon as any
        // of them differs.
        if (!SettingsJsonParser.areEqual(this.checkPoint, wsRankingType.checkPoint) || !SettingsJsonParser.areEqual(this.rankings, wsRankingType.rankings) || !SettingsJsonParser.areEqual(this.length, wsRankingType.length)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The checkPoint hash is added
        // directly, and the type and rankings hashes go through HashCombiner.
        int result = this.season * 31;
        result = (HashCombiner.combine(this.type, result, 31) + this.stage) * 31;
        result = (this.checkPoint.hashCode() + result) * 31;
        result = HashCombiner.combine(this.rankings, result, 31);
        // length enters through its bit pattern with the high and low halves xored. So 0.0 gives
        // 0, while -0.0 gives 0x80000000, and the two hash differently.
        long lengthBits = Double.doubleToLongBits(this.length);
        return result + (int) (lengthBits ^ (lengthBits >>> 32));
    }

    @Override
    public String toString() {
        return TextBuilder.begin("WsRankingType(season=").append(this.season).append(", type=").append(this.type).append(", stage=").append(this.stage).append(", checkPoint=").append(this.checkPoint).append(", rankings=").append(this.rankings).append(", length=").append(this.length).append(")").toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        public final KSerializer<WsRankingType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by deserialize with the presence bitmask. All six elements are required, so the mask
     * must equal 63.
     */
    public WsRankingType(int seenFields, int season, String type, int stage, WsCheckPoint checkPoint, List rankings, double length) {
        // Example: input without "length" leaves seenFields at 31. Since 31 & 63 = 31, not 63, the
        // helper throws MissingFieldException, which names length.
        if (63 != (seenFields & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.season = season;
        this.type = type;
        this.stage = stage;
        this.checkPoint = checkPoint;
        this.rankings = rankings;
        this.length = length;
    }
}
