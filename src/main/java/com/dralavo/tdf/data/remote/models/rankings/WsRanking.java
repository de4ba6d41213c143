/*
 * Holds one rider's entry in a ranking and the kotlinx.serialization serializer that reads and
 * writes it as six indexed elements. Both the write and read paths depend on the element order
 * registered in the serializer's static block. Decoding records which elements arrived in a
 * bitmask and passes it to the seven-argument constructor. That constructor rejects input missing
 * any of the first four elements and stores 0L for penalty or bonus when their keys are absent.
 * Encoding leaves out a penalty or bonus equal to 0L, so re-encoding a decoded value gives back
 * the same keys.
 */
package com.dralavo.tdf.data.remote.models.rankings;

import text.TextBuilder;

import app.common.SettingsJsonParser;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.UnknownFieldException;

@kotlinx.serialization.Serializable
public final class WsRanking {
    public static final Companion Companion = new Companion(null);

    public final int bib;

    public final int position;

    public final long absolute;

    public final long relative;

    /**
     * Holds null only when the input has an explicit null under "penality". An absent key becomes
     * 0L in the constructor instead.
     */
    public final Long penalty;

    /**
     * Follows the same rules as penalty: an explicit null is kept, and an absent "bonus" key
     * becomes 0L.
     */
    public final Long bonus;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the single $serializer instance, which callers pass to a serialization format to
         * encode or decode this class.
         */
        public final KSerializer<WsRanking> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsRanking> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block below. The indices registered there (bib 0 through bonus
         * 5) are the indices used by every encode and decode call in this class, so reordering the
         * addElement calls would shift all of them.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.rankings.WsRanking", INSTANCE, 6);
            generatedDescriptor.addElement("bib", false);
            generatedDescriptor.addElement("position", false);
            generatedDescriptor.addElement("absolute", false);
            generatedDescriptor.addElement("relative", false);
            // Element 4 uses the serial key "penality" while the field is named penalty. The true
            // flag marks this element and bonus as optional, so their keys may be missing from
            // input.
            generatedDescriptor.addElement("penality", true);
            generatedDescriptor.addElement("bonus", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsRanking obj) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(obj, "value");
            SerialDescriptor serialDesc = getDescriptor();
            // All element writes must go through this composite encoder, between beginStructure
            // here and endStructure at the end. Without that pairing the format cannot open or
            // close the object.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SettingsJsonParser.checkNotNullParameter(obj, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeIntElement(serialDesc, 0, obj.bib);
            output.encodeIntElement(serialDesc, 1, obj.position);
            output.encodeLongElement(serialDesc, 2, obj.absolute);
            output.encodeLongElement(serialDesc, 3, obj.relative);
            // optional elements are skipped when they hold the default value 0
            Long penalty = obj.penalty;
            // Example with the format's default policy: a penalty of 0L gives false and is
            // omitted, while null or 12L give true. A null is then written through the nullable
            // Long serializer.
            boolean encodePenalty = output.shouldEncodeElementDefault(serialDesc, 4) || penalty == null || penalty.longValue() != 0L;
            if (encodePenalty) {
                output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, obj.penalty);
            }
            Long bonus = obj.bonus;
            boolean encodeBonus = output.shouldEncodeElementDefault(serialDesc, 5) || bonus == null || bonus.longValue() != 0L;
            if (encodeBonus) {
                output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, obj.bonus);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists the element serializers in index order. The last two are nullable Long
            // serializers because penalty and bonus can hold null.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public WsRanking deserialize(Decoder decoder) {
            int seenFields;
            int bib;
            int position;
            long absolute;
            long relative;
            Object penalty;
            Object bonus;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // A format that reads elements in fixed order yields all six by index without the
            // lookup loop. Every bit is therefore marked as seen: 63 is 0b111111.
            if (input.decodeSequentially()) {
                bib = input.decodeIntElement(serialDesc, 0);
                position = input.decodeIntElement(serialDesc, 1);
                absolute = input.decodeLongElement(serialDesc, 2);
                relative = input.decodeLongElement(serialDesc, 3);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                // No element has been read yet, so null is passed as the earlier value.
                penalty = input.decodeNullableSerializableElement(serialDesc, 4, longSerializer, (Object) null);
                bonus = input.decodeNullableSerializableElement(serialDesc, 5, longSerializer, (Object) null);
                seenFields = 63;
            } else {
                boolean reading = true;
                penalty = null;
                bonus = null;
                seenFields = 0;
                bib = 0;
                position = 0;
                absolute = 0L;
                relative = 0L;
                // each decoded element sets its bit in seenFields
                while (reading) {
                    int elementIndex = input.decodeElementIndex(serialDesc);
                    switch (elementIndex) {
                        // -1 is the library's end-of-structure value and ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            bib = input.decodeIntElement(serialDesc, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            position = input.decodeIntElement(serialDesc, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            absolute = input.decodeLongElement(serialDesc, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            relative = input.decodeLongElement(serialDesc, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            // An explicit null in the input sets penalty to null and still sets
                            // bit 16. The constructor then keeps the null instead of replacing it
                            // with 0L.
                            penalty = input.decodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, penalty);
                            seenFields |= 16;
                            break;
                        case 5:
                            bonus = input.decodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, bonus);
                            seenFields |= 32;
                            break;
                        // Any index outside 0..5 has no matching element, so decoding stops with
                        // UnknownFieldException.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(serialDesc);
            // Example: input holding only bib, position, absolute and relative gives seenFields
            // 15. The constructor accepts that mask and sets penalty and bonus to 0L.
            return new WsRanking(seenFields, bib, position, absolute, relative, (Long) penalty, (Long) bonus);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no type-argument serializers and an
            // empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsRanking)) {
            return false;
        }
        WsRanking wsRanking = (WsRanking) other;
        if (this.bib != wsRanking.bib) {
            return false;
        }
        if (this.position != wsRanking.position) {
            return false;
        }
        if (this.absolute != wsRanking.absolute) {
            return false;
        }
        if (this.relative != wsRanking.relative) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.penalty, wsRanking.penalty)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.bonus, wsRanking.bonus)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiplier 31. Each long is folded by xoring its high
        // and low 32 bits. For example, absolute 4294967297 (2^32 + 1) contributes 1 ^ 1 = 0. A
        // null penalty or bonus contributes 0.
        return (((((((((this.bib * 31) + this.position) * 31) + (int) (this.absolute ^ (this.absolute >>> 32))) * 31) + (int) (this.relative ^ (this.relative >>> 32))) * 31) + (this.penalty == null ? 0 : this.penalty.hashCode())) * 31) + (this.bonus == null ? 0 : this.bonus.hashCode());
    }

    @Override
    public String toString() {
        return TextBuilder.begin("WsRanking(bib=").append(this.bib).append(", position=").append(this.position).append(", absolute=").append(this.absolute).append(", relative=").append(this.relative).append(", penalty=").append(this.penalty).append(", bonus=").append(this.bonus).append(")").toString();
    }

    /**
     * Used by deserialize. In seenFields, bit i is set when element i was read, and the four
     * required elements together form mask 15.
     */
    public WsRanking(int seenFields, int bib, int position, long absolute, long relative, Long penalty, Long bonus) {
        // Example: seenFields 55 (0b110111) & 15 = 7, so bit 3 (relative) is missing. The helper
        // then throws MissingFieldException, naming the missing element from the descriptor.
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.bib = bib;
        this.position = position;
        this.absolute = absolute;
        this.relative = relative;
        // A clear bit 16 means "penality" never appeared, so the default 0L is stored. Bit 32
        // plays the same role for bonus below.
        if ((seenFields & 16) == 0) {
            this.penalty = 0L;
        } else {
            this.penalty = penalty;
        }
        if ((seenFields & 32) == 0) {
            this.bonus = 0L;
        } else {
            this.bonus = bonus;
        }
    }
}
