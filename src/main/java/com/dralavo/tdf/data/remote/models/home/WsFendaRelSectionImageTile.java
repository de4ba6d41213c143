/*
 * Models an image tile, made of the shared tile fields (action, restricted, xiti) kept by
 * WsFendaRelSectionTile plus a required WsFendaRelSectionImageTileData, with kotlinx.serialization
 * support. The nested serializer names the structure "image" and places data at index 3, after the
 * three base elements. Decoding records each element seen in a bit mask, then calls the
 * constructor. The constructor passes the mask to the base class and then requires bit 8. Encoding
 * asks the base class to write into the shared output first and appends data last.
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
public final class WsFendaRelSectionImageTile extends WsFendaRelSectionTile {
    public static final WsFendaRelSectionImageTile.Companion Companion = new WsFendaRelSectionImageTile.Companion(null);

    /**
     * Element index 3, handled by the WsFendaRelSectionImageTileData serializer in both
     * directions.
     */
    public final WsFendaRelSectionImageTileData data;

    // only the data field (bit 8) is required; the other bits are handled by the base tile
    public WsFendaRelSectionImageTile(int seen1, String action, boolean restricted, String xiti,
                                       WsFendaRelSectionImageTileData data) {
        // The base constructor sees the mask before this class checks it, so its validation runs
        // first.
        super(seen1, action, restricted, xiti);
        // A mask of 15 passes, while one lacking bit 8, such as 7 when only the base fields were
        // present, throws the missing-field error.
        if ((8 != (seen1 & 8))) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelSectionImageTile(data=");
        // Only data appears in the text; action, restricted and xiti are not printed.
        return builder.append(this.data).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Hashes data only, in step with equals.
        return this.data.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else {
            // Equality ignores the base fields, so two image tiles with the same data match
            // regardless of action, restricted or xiti.
            return other instanceof WsFendaRelSectionImageTile && Intrinsics.areEqual(this.data, ((WsFendaRelSectionImageTile) other).data);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelSectionImageTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionImageTile> {
        public static final WsFendaRelSectionImageTile.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The serial name is "image", not the class name. Element positions 0 to 3 correspond
            // to mask bits 1, 2, 4 and 8.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 4);
            serialDescriptor.addElement("action", true);
            serialDescriptor.addElement("restricted", true);
            serialDescriptor.addElement("xiti", true);
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, WsFendaRelSectionImageTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            WsFendaRelSectionImageTile.Companion companion = WsFendaRelSectionImageTile.Companion;
            // The base class writes first, with the same output and descriptor, so its part of the
            // structure precedes index 3.
            WsFendaRelSectionTile.write$Self(value, output, serialDesc);
            // Data is always written, with no null or default check.
            output.encodeSerializableElement(serialDesc, 3, WsFendaRelSectionImageTileData.$serializer.INSTANCE, value.data);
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
            // Order follows the descriptor. The restricted entry is a non-null boolean and data is
            // non-nullable, while action and xiti are nullable strings.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WsFendaRelSectionImageTileData.$serializer.INSTANCE};
        }

        @Override
        public WsFendaRelSectionImageTile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String action;
            boolean restricted;
            String xiti;
            WsFendaRelSectionImageTileData data;
            int seen1;
            // The in-order path reads all four elements and sets the mask to 15, which satisfies
            // both the base checks and the data check.
            if (compositeDecoder.decodeSequentially()) {
                action = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                restricted = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                xiti = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                data = compositeDecoder.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionImageTileData.$serializer.INSTANCE,
                        null);
                seen1 = 15;
            } else {
                action = null;
                // Absent elements keep these starting values: false for restricted and null for
                // the rest. A missing data element is rejected only in the constructor.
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
                            action = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE,
                                    action);
                            seen1 |= 1;
                        } else {
                            if ((index == 1)) {
                                restricted = compositeDecoder.decodeBooleanElement(serialDesc, 1);
                                seen1 |= 2;
                            } else {
                                if ((index == 2)) {
                                    xiti = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE,
                                            xiti);
                                    seen1 |= 4;
                                } else {
                                    // An unexpected index stops decoding with
                                    // UnknownFieldException.
                                    if ((index != 3)) {
                                        throw new UnknownFieldException(index);
                                    }

                                    data = compositeDecoder.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionImageTileData.$serializer.INSTANCE,
                                            data);
                                    seen1 |= 8;
                                }
                            }
                        }
                    }
                }
            }

            // Closing the structure before construction means the mask is checked only after all
            // input has been read.
            compositeDecoder.endStructure(serialDesc);
            return new WsFendaRelSectionImageTile(seen1, action, restricted, xiti, data);
        }
    }
}
