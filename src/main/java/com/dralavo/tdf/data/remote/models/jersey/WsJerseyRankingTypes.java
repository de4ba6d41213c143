/*
 * Holds one ranking list tagged with a year, a stage and a type string, and maps it to and from
 * kotlinx.serialization's element model. The $serializer singleton declares four required elements
 * in the order year, stage, type, rankings, and both serialize and deserialize address them by the
 * indexes 0 to 3 that this order assigns. The rankings element goes through an ArrayListSerializer
 * wrapping WsJerseyRanking's serializer, so each entry is read with that class's own required-bib
 * check. Deserialize sets one mask bit per element seen, and the constructor stores the values
 * only when all four bits are present.
 */
package com.dralavo.tdf.data.remote.models.jersey;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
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

import text.TextBuilder;

import hashing.HashCombiner;
import format.ToStringFormatter;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsJerseyRankingTypes {
    public static final Companion Companion = new Companion(null);
    /**
     * Entries decoded through WsJerseyRanking's serializer. After a successful decode this is
     * never null, because the constructor demands its mask bit.
     */
    public final List<WsJerseyRanking> rankings;
    public final int stage;
    public final String type;
    public final int year;

    public static final class $serializer implements GeneratedSerializer<WsJerseyRankingTypes> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count of 4 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jersey.WsJerseyRankingTypes", serializer, 4);
            // Declaration order fixes the indexes: year 0, stage 1, type 2, rankings 3. Reordering
            // these lines would shift every index used in serialize, deserialize and
            // childSerializers.
            generatedDescriptor.addElement("year", false);
            generatedDescriptor.addElement("stage", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("rankings", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsJerseyRankingTypes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.year);
            output.encodeIntElement(descriptor, 1, value.stage);
            output.encodeStringElement(descriptor, 2, value.type);
            // A new list serializer wrapping the shared WsJerseyRanking serializer is built on
            // each call. Each list element is written with bib as its only field.
            output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(WsJerseyRanking.$serializer.INSTANCE), value.rankings);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are in descriptor index order and must stay aligned with the addElement
            // calls above.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, new ArrayListSerializer<>(WsJerseyRanking.$serializer.INSTANCE)};
        }

        @Override
        public WsJerseyRankingTypes deserialize(Decoder decoder) {
            int seenMask;
            String type;
            Object rankings;
            int stage;
            int year;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Stays null unless the decoder reports index 2, and the mask check then keeps a null
            // type from being stored.
            String readType = null;
            // Sequential decoding delivers every element in declaration order.
            if (composite.decodeSequentially()) {
                int readYear = composite.decodeIntElement(descriptor, 0);
                int readStage = composite.decodeIntElement(descriptor, 1);
                type = composite.decodeStringElement(descriptor, 2);
                // No earlier value exists in sequential mode, so null is passed as the previous
                // value.
                rankings = composite.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(WsJerseyRanking.$serializer.INSTANCE), null);
                stage = readStage;
                // All four elements were read, so every bit is set: 1|2|4|8 = 15.
                seenMask = 15;
                year = readYear;
            } else {
                // Placeholders only. The mask records which of these were really overwritten.
                year = 0;
                int mask = 0;
                stage = 0;
                Object readRankings = null;
                boolean reading = true;
                while (reading) {
                    // Elements may arrive in any order or not at all. The loop dispatches on each
                    // reported index until -1 signals the end.
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        year = composite.decodeIntElement(descriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        stage = composite.decodeIntElement(descriptor, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        readType = composite.decodeStringElement(descriptor, 2);
                        mask |= 4;
                    } else if (index == 3) {
                        // Hands any list already read for this element back to the decoder as the
                        // previous value.
                        readRankings = composite.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(WsJerseyRanking.$serializer.INSTANCE), readRankings);
                        mask |= 8;
                    } else {
                        // An index outside 0 to 3 cannot belong to this descriptor, so decoding
                        // fails.
                        throw new UnknownFieldException(index);
                    }
                }
                seenMask = mask;
                type = readType;
                rankings = readRankings;
            }
            composite.endStructure(descriptor);
            // The list is typed as Object during decoding and cast here. If rankings never arrived
            // it is still null, and the constructor's mask check throws before storing it.
            return new WsJerseyRankingTypes(seenMask, year, stage, type, (List) rankings);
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
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<WsJerseyRankingTypes> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each bit of seenMask stands for one element in descriptor order.
     */
    public WsJerseyRankingTypes(int seenMask, int year, int stage, String type, List rankings) {
        // All four elements are required: each one's bit must be set in the mask.
        if (15 == (seenMask & 15)) {
            this.year = year;
            this.stage = stage;
            this.type = type;
            this.rankings = rankings;
            return;
        }
        // Throws a MissingFieldException naming the elements whose bits are absent from seenMask.
        PluginExceptionsKt.throwMissingFieldException(seenMask, 15, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsJerseyRankingTypes)) {
            return false;
        }
        WsJerseyRankingTypes wsJerseyRankingTypes = (WsJerseyRankingTypes) other;
        // Intrinsics.areEqual is a null-tolerant equals. List equality compares entries in order,
        // each through WsJerseyRanking.equals, which compares bib.
        return this.year == wsJerseyRankingTypes.year && this.stage == wsJerseyRankingTypes.stage && Intrinsics.areEqual(this.type, wsJerseyRankingTypes.type) && Intrinsics.areEqual(this.rankings, wsJerseyRankingTypes.rankings);
    }

    @Override
    public int hashCode() {
        // Year and stage are folded first. For example, year 5 and stage 3 give (5*31+3)*31 =
        // 4898. HashCombiner then mixes that with type, and the list's hash is added. Only fields
        // that equals compares are used.
        return this.rankings.hashCode() + HashCombiner.combine(this.type, ((this.year * 31) + this.stage) * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.start("WsJerseyRankingTypes(year=");
        sb.append(this.year);
        sb.append(", stage=");
        sb.append(this.stage);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", rankings=");
        return ToStringFormatter.appendAndClose(sb, this.rankings, ')');
    }
}
