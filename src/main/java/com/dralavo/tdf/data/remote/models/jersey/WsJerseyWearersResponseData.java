/*
 * Wraps the top-level payload: a list of WsJerseyRankingTypes under the single required element
 * rankingTypes, read and written with kotlinx.serialization. Decoding starts here and flows
 * downward. This serializer passes the list to an ArrayListSerializer over WsJerseyRankingTypes'
 * serializer, which in turn decodes each WsJerseyRanking. Each level records the elements it saw
 * in a bit mask, and its constructor throws when a required element is absent. Nothing here
 * catches that exception, so a missing field at any depth makes this decode fail too.
 * getJerseyWearers hands the decoded list to callers.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import text.TextBuilder;

import format.ToStringFormatter;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsJerseyWearersResponseData {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled only by the constructor after its mask check, so a decoded instance never holds a
     * null list.
     */
    public final List<WsJerseyRankingTypes> rankingTypes;

    public static final class $serializer implements GeneratedSerializer<WsJerseyWearersResponseData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element, so the descriptor count is 1 and rankingTypes takes index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jersey.WsJerseyWearersResponseData", serializer, 1);
            generatedDescriptor.addElement("rankingTypes", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsJerseyWearersResponseData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            // Each list item is written through WsJerseyRankingTypes' serializer, which writes its
            // own nested rankings in turn.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(WsJerseyRankingTypes.$serializer.INSTANCE), value.rankingTypes);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The single entry must describe element 0 with the same list serializer that
            // serialize and deserialize use.
            return new KSerializer[]{new ArrayListSerializer<>(WsJerseyRankingTypes.$serializer.INSTANCE)};
        }

        @Override
        public WsJerseyWearersResponseData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Starts null. It is replaced only if the decoder delivers element 0.
            Object rankingTypes = null;
            int seenMask;
            // Sequential decoding delivers every element in declaration order.
            if (composite.decodeSequentially()) {
                // Sequential mode guarantees element 0 is present, so the mask is set to 1
                // directly after the read.
                rankingTypes = composite.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(WsJerseyRankingTypes.$serializer.INSTANCE), null);
                seenMask = 1;
            } else {
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The list already read for this element, if any, is handed back to the
                        // decoder as the previous value.
                        rankingTypes = composite.decodeSerializableElement(descriptor, 0, new ArrayListSerializer<>(WsJerseyRankingTypes.$serializer.INSTANCE), rankingTypes);
                        seenMask |= 1;
                    } else {
                        // Only index 0 exists, so any other index ends decoding with an error.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            composite.endStructure(descriptor);
            // The mask travels with the value, leaving the constructor to decide whether the
            // required list arrived.
            return new WsJerseyWearersResponseData(seenMask, (List) rankingTypes);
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

        public final KSerializer<WsJerseyWearersResponseData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The bit of value 1 in seenMask means rankingTypes was decoded. For example, an empty input
     * structure yields mask 0, so 0 & 1 = 0 and construction fails.
     */
    public WsJerseyWearersResponseData(int seenMask, List rankingTypes) {
        // The rankingTypes element is required: its bit must be set in the mask.
        if (1 == (seenMask & 1)) {
            this.rankingTypes = rankingTypes;
        } else {
            // Throws a MissingFieldException that reports rankingTypes as absent, using the
            // descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsJerseyWearersResponseData)) {
            return false;
        }
        // Compares the lists entry by entry, down through each WsJerseyRankingTypes.equals.
        return Intrinsics.areEqual(this.rankingTypes, ((WsJerseyWearersResponseData) other).rankingTypes);
    }

    /**
     * Returns the stored list reference itself, so callers see the same list object this instance
     * holds.
     */
    public final List<WsJerseyRankingTypes> getJerseyWearers() {
        return this.rankingTypes;
    }

    @Override
    public int hashCode() {
        // Delegates to the list hash, which is built from every nested entry's hashCode. This
        // matches equals.
        return this.rankingTypes.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.start("WsJerseyWearersResponseData(jerseyRankingTypes=");
        return ToStringFormatter.appendAndClose(sb, this.rankingTypes, ')');
    }
}
