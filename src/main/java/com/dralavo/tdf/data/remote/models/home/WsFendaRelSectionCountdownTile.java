/*
 * Models a countdown tile, made of the shared tile fields (action, restricted, xiti) kept by
 * WsFendaRelSectionTile plus a required data object, and converts it with kotlinx.serialization.
 * The nested serializer names the structure "countdown", with the base fields at indices 0 to 2
 * and data at 3. Decoding builds a mask of the elements seen and passes it with the values to the
 * constructor. The constructor forwards the mask to the base constructor, then demands bit 8.
 * Encoding lets the base class write into the same structure before appending data.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class WsFendaRelSectionCountdownTile extends WsFendaRelSectionTile {
    public static final WsFendaRelSectionCountdownTile.Companion Companion = new WsFendaRelSectionCountdownTile.Companion(null);

    /**
     * Encoded and decoded at element index 3 with the WsFendaRelSectionCountdownTileData
     * serializer.
     */
    public final WsFendaRelSectionCountdownTileData data;

    // only the data field (bit 8) is required; the other bits are handled by the base tile
    public WsFendaRelSectionCountdownTile(int seen1, String action, boolean restricted, String xiti,
                                           WsFendaRelSectionCountdownTileData data) {
        // The base constructor runs first with the full mask, so its checks happen before the data
        // bit is tested.
        super(seen1, action, restricted, xiti);
        // For example, seen1 = 7 (action, restricted and xiti only) throws here, while 15 passes.
        if ((8 != (seen1 & 8))) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelSectionCountdownTile(data=");
        // Prints only data; the base fields are not included.
        return builder.append(this.data).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Depends on data alone, which keeps it consistent with equals.
        return this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else {
            // Two countdown tiles with equal data count as equal, even when their action,
            // restricted or xiti values differ.
            return other instanceof WsFendaRelSectionCountdownTile && Intrinsics.areEqual(this.data, ((WsFendaRelSectionCountdownTile) other).data);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelSectionCountdownTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionCountdownTile> {
        public static final WsFendaRelSectionCountdownTile.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "countdown" rather than the class name. The four positions, 0 to
            // 3, match bits 1, 2, 4 and 8 of seen1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("countdown", INSTANCE, 4);
            serialDescriptor.addElement("action", true);
            serialDescriptor.addElement("restricted", true);
            serialDescriptor.addElement("xiti", true);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, WsFendaRelSectionCountdownTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            WsFendaRelSectionCountdownTile.Companion companion = WsFendaRelSectionCountdownTile.Companion;
            // The base class's write step runs first on the same output and descriptor, so
            // anything it emits comes before data at index 3.
            WsFendaRelSectionTile.write$Self(value, output, serialDesc);
            // Data is written on every call, with the non-nullable serializer.
            output.encodeSerializableElement(serialDesc, 3, WsFendaRelSectionCountdownTileData.$serializer.INSTANCE, value.data);
            output.endStructure(serialDesc);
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
        public KSerializer<?>[] childSerializers() {
            // Entries follow index order. Restricted is a plain boolean and data is non-nullable,
            // while action and xiti accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WsFendaRelSectionCountdownTileData.$serializer.INSTANCE};
        }

        @Override
        public WsFendaRelSectionCountdownTile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String action;
            boolean restricted;
            String xiti;
            WsFendaRelSectionCountdownTileData data;
            int seen1;
            // Sequential formats supply every element in order, so the mask is set straight to 15
            // (1|2|4|8).
            if (compositeDecoder.decodeSequentially()) {
                action = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                restricted = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                xiti = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                data = compositeDecoder.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionCountdownTileData.$serializer.INSTANCE,
                        null);
                seen1 = 15;
            } else {
                action = null;
                // These defaults remain when an element is absent: restricted stays false and the
                // strings stay null. Only a missing data element fails, and it fails in the
                // constructor.
                restricted = false;
                xiti = null;
                data = null;
                seen1 = 0;
                boolean done = true;

                while (done) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if ((index == -1)) {
                        done = false;
                    } else {
                        if ((index == 0)) {
                            action = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, action);
                            seen1 |= 1;
                        } else {
                            if ((index == 1)) {
                                restricted = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                                seen1 |= 2;
                            } else {
                                if ((index == 2)) {
                                    xiti = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, xiti);
                                    seen1 |= 4;
                                } else {
                                    // Any index past 3 throws UnknownFieldException instead of
                                    // being skipped.
                                    if ((index != 3)) {
                                        throw new UnknownFieldException(index);
                                    }

                                    data = compositeDecoder.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionCountdownTileData
                                            .$serializer.INSTANCE, data);
                                    seen1 |= 8;
                                }
                            }
                        }
                    }
                }
            }

            // The structure is closed before the constructor validates the mask.
            compositeDecoder.endStructure(serialDesc);
            return new WsFendaRelSectionCountdownTile(seen1, action, restricted, xiti, data);
        }
    }
}
