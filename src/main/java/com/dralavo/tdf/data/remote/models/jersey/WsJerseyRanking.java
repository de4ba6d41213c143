/*
 * Holds a single int bib value and converts it to and from kotlinx.serialization's element model.
 * The nested $serializer singleton owns a one-element descriptor: serialize writes bib as element
 * 0, and deserialize reads it back while recording in a bit mask whether it arrived. The
 * constructor receives that mask and rejects input that lacked bib. Companion.serializer exposes
 * the same singleton, and WsJerseyRankingTypes reuses it to read and write lists of these objects.
 * Equality, hash code and text form all depend on bib alone.
 */
package com.dralavo.tdf.data.remote.models.jersey;

import format.ToStringFormatter;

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

import text.TextBuilder;

@Serializable
public final class WsJerseyRanking {
    /**
     * Static entry point that callers use to obtain the serializer without touching $serializer
     * directly.
     */
    public static final Companion Companion = new Companion(null);
    public final int bib;

    /**
     * Stateless singleton serializer. Its descriptor is built once in the static block and shared
     * by every call.
     */
    public static final class $serializer implements GeneratedSerializer<WsJerseyRanking> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count of 1 must match the number of addElement calls below. The index
            // each element receives here is the index serialize and deserialize pass to the
            // encoder and decoder.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jersey.WsJerseyRanking", serializer, 1);
            // Passing false marks bib as not optional, which is why the constructor requires its
            // mask bit.
            generatedDescriptor.addElement("bib", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsJerseyRanking value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            // Every beginStructure needs a matching endStructure on the same descriptor, or the
            // encoder's nesting is left open.
            CompositeEncoder output = encoder.beginStructure(descriptor);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            output.encodeIntElement(descriptor, 0, value.bib);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in descriptor order, so index 0 maps to
            // IntSerializer for bib.
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public WsJerseyRanking deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            boolean reading = true;
            // Zero is only a placeholder; the mask, not this value, decides whether bib was
            // actually read.
            int bib = 0;
            int seenMask;
            // Sequential decoding delivers every element in declaration order.
            if (composite.decodeSequentially()) {
                bib = composite.decodeIntElement(descriptor, 0);
                seenMask = 1;
            } else {
                seenMask = 0;
                while (reading) {
                    int index = composite.decodeElementIndex(descriptor);
                    // -1 is the decoder's "no more elements" signal and ends the loop.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        bib = composite.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                    } else {
                        // Any index other than 0 cannot belong to this one-element descriptor, so
                        // decoding fails instead of skipping it.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Called only after all elements are consumed, so the decoder can advance past the
            // structure.
            composite.endStructure(descriptor);
            return new WsJerseyRanking(seenMask, bib);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty serializer array is returned.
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

        public final KSerializer<WsJerseyRanking> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Used by the deserializer. Bit 0 of seenMask means bib was decoded. For example, a mask of 1
     * passes, but a mask of 0 from an input without bib fails the check.
     */
    public WsJerseyRanking(int seenMask, int bib) {
        // The bib element is required: its bit must be set in the mask.
        if (1 == (seenMask & 1)) {
            this.bib = bib;
        } else {
            // Throws a MissingFieldException built from the mask, the required bits and the
            // descriptor's element names, so the object is never created with an unread bib.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsJerseyRanking)) {
            return false;
        }
        return this.bib == ((WsJerseyRanking) other).bib;
    }

    @Override
    public int hashCode() {
        // The bib is the hash itself, so two instances with bib 7 both hash to 7, matching equals.
        return this.bib;
    }

    @Override
    public String toString() {
        return ToStringFormatter.appendAndClose(TextBuilder.start("WsJerseyRanking(bib="), this.bib, ')');
    }
}
