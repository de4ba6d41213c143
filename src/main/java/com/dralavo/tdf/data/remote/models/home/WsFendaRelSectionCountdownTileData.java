/*
 * Holds one required image string for a countdown tile and converts it with kotlinx.serialization
 * under the element name "image". The serializer reads and writes that single element as a
 * non-null string. Decoding records in a one-bit mask whether the element appeared, and the
 * constructor rejects a mask without that bit.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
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

@kotlinx.serialization.Serializable
public final class WsFendaRelSectionCountdownTileData {

    /**
     * Serialized as "image" and read and written with the non-null string element calls. The card
     * tile's image, by contrast, uses nullable ones.
     */
    public final String backgroundImage;
    public static final WsFendaRelSectionCountdownTileData.Companion Companion = new WsFendaRelSectionCountdownTileData.Companion(null);

    // the image (bit 1) is required
    public WsFendaRelSectionCountdownTileData(int seen1, String backgroundImage) {
        // A mask of 0, which comes from input with no image element, throws here before the field
        // is set.
        if ((1 != (seen1 & 1))) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.backgroundImage = backgroundImage;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelSectionCountdownTileData(backgroundImage=");
        return builder.append(this.backgroundImage).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Uses the image string's own hash, which matches equals, since equals compares only that
        // string.
        return this.backgroundImage.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else {
            // The check is null-safe on both sides, so it gives a result even when backgroundImage
            // is null.
            return other instanceof WsFendaRelSectionCountdownTileData && Intrinsics.areEqual(this.backgroundImage, ((WsFendaRelSectionCountdownTileData) other).backgroundImage);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelSectionCountdownTileData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionCountdownTileData> {
        public static final WsFendaRelSectionCountdownTileData.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares a single element, marked non-optional to match the constructor's check.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionCountdownTileData", INSTANCE, 1);
            serialDescriptor.addElement("image", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, WsFendaRelSectionCountdownTileData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Written with encodeStringElement, so the value goes out as a plain non-null string.
            output.encodeStringElement(serialDesc, 0, value.backgroundImage);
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
            // A single non-nullable string serializer, matching index 0.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public WsFendaRelSectionCountdownTileData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String backgroundImage;
            int seen1;
            if (compositeDecoder.decodeSequentially()) {
                // In sequential mode the one element is read directly and the mask is set to 1.
                backgroundImage = compositeDecoder.decodeStringElement(serialDesc, 0);
                seen1 = 1;
            } else {
                backgroundImage = null;
                seen1 = 0;
                boolean done = true;

                // Reads until -1. Index 0 sets bit 1 and any other index throws
                // UnknownFieldException. An empty object leaves the mask at 0, so the constructor
                // fails.
                while (done) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if ((index == -1)) {
                        done = false;
                    } else {
                        if ((index != 0)) {
                            throw new UnknownFieldException(index);
                        }

                        // A repeated image element simply overwrites the earlier string, since no
                        // previous value is passed.
                        backgroundImage = compositeDecoder.decodeStringElement(serialDesc, 0);
                        seen1 |= 1;
                    }
                }
            }

            // The structure is closed before construction, so the missing-field error comes after
            // the whole object has been read.
            compositeDecoder.endStructure(serialDesc);
            return new WsFendaRelSectionCountdownTileData(seen1, backgroundImage);
        }
    }
}
