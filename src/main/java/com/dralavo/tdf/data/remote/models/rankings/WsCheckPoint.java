/*
 * Holds a named checkpoint with its list of WsCheckPointType entries and converts it to and from
 * kotlinx.serialization formats. The nested $serializer decodes the name and list either in order
 * or by index, sets bit 1 or 2 for each one read, and passes the mask to the sole constructor,
 * which fails unless both are present. The list is handled by an ArrayListSerializer over
 * WsCheckPointType's serializer, so each entry must itself carry both of its fields. Equality and
 * hashing use both fields, and the list's hash depends on each entry's hashCode.
 */
package com.dralavo.tdf.data.remote.models.rankings;

import java.util.List;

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
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsCheckPoint {
    public static final Companion Companion = new Companion(null);

    public final String name;
    /**
     * Entries keep the order they were decoded in; equals compares the lists element by element
     * through WsCheckPointType.equals.
     */
    public final List<WsCheckPointType> checkpointTypes;

    /**
     * The only constructor, called by deserialize with the mask of elements read; for example seen
     * = 1 means only name was present, and 1 & 3 = 1 differs from 3, so it throws.
     */
    public WsCheckPoint(int seen, String name, List checkpointTypes) {
        // Both fields are required
        if (3 != (seen & 3)) {
            // The helper throws a MissingFieldException naming the absent elements, so a
            // constructed instance always has both fields assigned.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.checkpointTypes = checkpointTypes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsCheckPoint)) {
            return false;
        }
        WsCheckPoint wsCheckPoint = (WsCheckPoint) obj;
        if (!Intrinsics.areEqual(this.name, wsCheckPoint.name)) {
            return false;
        }
        // Intrinsics.areEqual tolerates null on either side, so the list comparison needs no
        // separate null guard.
        return Intrinsics.areEqual(this.checkpointTypes, wsCheckPoint.checkpointTypes);
    }

    @Override
    public int hashCode() {
        // Hash is name's hash times 31 plus the list's hash, so two checkpoints equal under equals
        // get the same hash.
        return this.checkpointTypes.hashCode() + (this.name.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WsCheckPoint(name=");
        builder.append(this.name);
        builder.append(", checkpointTypes=");
        builder.append(this.checkpointTypes);
        builder.append(')');
        return builder.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsCheckPoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsCheckPoint> {
        /**
         * INSTANCE is initialised before the static block below, which passes it to the
         * descriptor.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two required elements; their names are the encoded keys, and positions 0 and 1 are
            // the indices used throughout $serializer.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.rankings.WsCheckPoint", INSTANCE, 2);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("checkpointTypes", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // Index 1 uses ArrayListSerializer over WsCheckPointType's serializer. deserialize and serialize each
            // build the same one, so all three must change together.
            return new KSerializer[]{StringSerializer.INSTANCE, new ArrayListSerializer(WsCheckPointType.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsCheckPoint deserialize(Decoder decoder) {
            String name;
            Object checkpointTypes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the decoder supplies elements in order, both are read directly and the mask is
            // set to 3.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDescriptor, 0);
                checkpointTypes = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsCheckPointType.$serializer.INSTANCE), null);
                seen = 3;
            } else {
                boolean reading = true;
                int readSeen = 0;
                String readName = null;
                Object readCheckpointTypes = null;
                // Index -1 marks the end of the structure
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readName = input.decodeStringElement(serialDescriptor, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        // The list read so far is passed as the previous value, and a repeated key
                        // keeps bit 2 set.
                        readCheckpointTypes = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsCheckPointType.$serializer.INSTANCE), readCheckpointTypes);
                        readSeen |= 2;
                    } else {
                        // Any other index except -1 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                checkpointTypes = readCheckpointTypes;
                name = readName;
                seen = readSeen;
            }
            input.endStructure(serialDescriptor);
            // Unchecked cast of the decoded list; its element type comes from the
            // ArrayListSerializer.
            return new WsCheckPoint(seen, name, (List) checkpointTypes);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsCheckPoint wsCheckPoint) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(wsCheckPoint, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(wsCheckPoint, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // name is written first as index 0, then the list as index 1; both are always written.
            output.encodeStringElement(serialDescriptor, 0, wsCheckPoint.name);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(WsCheckPointType.$serializer.INSTANCE), wsCheckPoint.checkpointTypes);
            output.endStructure(serialDescriptor);
        }
    }
}
