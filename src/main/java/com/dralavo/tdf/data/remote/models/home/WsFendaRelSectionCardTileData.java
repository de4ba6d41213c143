/*
 * Holds an optional title and subtitle plus a required image, and converts them to and from
 * kotlinx.serialization formats. The nested serializer declares three elements: title, subtitle,
 * and image, with image stored in backgroundImage. Decoding gathers the values and a bit mask of
 * the elements seen, then passes both to the constructor. The constructor rejects any mask without
 * the image bit. Encoding follows the same element order, and the companion returns the single
 * serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
public final class WsFendaRelSectionCardTileData {

    /**
     * Null whenever bit 1 of the mask is unset, because the constructor ignores the passed
     * argument in that case.
     */
    public final String title;
    public final String subtitle;
    /**
     * Read and written as the element named "image". It is declared non-optional but handled with
     * a nullable string serializer, so an explicit null value still decodes.
     */
    public final String backgroundImage;
    public static final WsFendaRelSectionCardTileData.Companion Companion = new WsFendaRelSectionCardTileData.Companion(null);

    // seen1 carries one bit per field found in the input; only the image (bit 4) is required
    public WsFendaRelSectionCardTileData(int seen1, String title, String subtitle, String backgroundImage) {
        // The image bit is checked before any field is assigned. For example, seen1 = 3 (title and
        // subtitle only) throws here, while 4, 5, 6 or 7 pass.
        if ((4 != (seen1 & 4))) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 4, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Callers building the object directly must set the matching bit, or the title they
            // pass is replaced by null. The same applies to subtitle with bit 2.
            if ((seen1 & 1) == 0) {
                this.title = null;
            } else {
                this.title = title;
            }

            if ((seen1 & 2) == 0) {
                this.subtitle = null;
            } else {
                this.subtitle = subtitle;
            }

            this.backgroundImage = backgroundImage;
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelSectionCardTileData(title=");
        builder.append(this.title).append(", subtitle=");
        builder.append(this.subtitle).append(", backgroundImage=");
        return builder.append(this.backgroundImage).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the 31 multiplier and counts a null field as 0, so an
        // instance with all three null hashes to 0.
        int result = (this.title == null) ? 0 : this.title.hashCode();
        result = (result * 31 + ((this.subtitle == null) ? 0 : this.subtitle.hashCode()));
        result = (result * 31 + ((this.backgroundImage == null) ? 0 : this.backgroundImage.hashCode()));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else {
            // Compares every field with a null-safe equality check, so two instances whose fields
            // are all null are equal.
            return other instanceof WsFendaRelSectionCardTileData && Intrinsics.areEqual(this.title, ((WsFendaRelSectionCardTileData) other).title) && Intrinsics.areEqual(this.subtitle, ((WsFendaRelSectionCardTileData) other).subtitle) && Intrinsics.areEqual(this.backgroundImage, ((WsFendaRelSectionCardTileData) other).backgroundImage);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelSectionCardTileData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionCardTileData> {
        public static final WsFendaRelSectionCardTileData.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers the elements in order. Positions 0, 1 and 2 are the indices used by
            // serialize and deserialize, and they match bits 1, 2 and 4 of seen1.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionCardTileData", INSTANCE, 3);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            // The element is non-optional, which agrees with the constructor's bit-4 check.
            serialDescriptor.addElement("image", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public void serialize(Encoder encoder, WsFendaRelSectionCardTileData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null title is omitted unless the format asks for default values to be encoded. A
            // non-null title is always written.
            if ((output.shouldEncodeElementDefault(serialDesc, 0) || value.title != null)) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.title);
            }

            if ((output.shouldEncodeElementDefault(serialDesc, 1) || value.subtitle != null)) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.subtitle);
            }

            // The image is written on every call, even when it is null, because no optional check
            // guards it.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.backgroundImage);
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
            // Entries follow descriptor index order, and all three, image included, use a nullable
            // string serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsFendaRelSectionCardTileData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String title;
            String subtitle;
            String backgroundImage;
            int seen1;
            // When the format promises elements in declaration order, all three are read without
            // index lookups. The mask is set to 7 (1|2|4), so the image check always passes on
            // this path.
            if (compositeDecoder.decodeSequentially()) {
                title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                subtitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                backgroundImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                seen1 = 7;
            } else {
                title = null;
                subtitle = null;
                backgroundImage = null;
                seen1 = 0;
                boolean done = true;

                // Otherwise elements may come in any order. Each known index sets its bit, -1 ends
                // the loop, and an index other than 0, 1 or 2 throws UnknownFieldException. Input
                // holding only image ends with mask 4, so title and subtitle stay null.
                while (done) {
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if ((index == -1)) {
                        done = false;
                    } else {
                        if ((index == 0)) {
                            // Passes the title decoded so far as the previous value for this
                            // element.
                            title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
                            seen1 |= 1;
                        } else {
                            if ((index == 1)) {
                                subtitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, subtitle);
                                seen1 |= 2;
                            } else {
                                if ((index != 2)) {
                                    throw new UnknownFieldException(index);
                                }

                                backgroundImage = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, backgroundImage);
                                seen1 |= 4;
                            }
                        }
                    }
                }
            }

            // The structure is closed before the object is built, so a missing image is reported
            // only after the whole input has been consumed.
            compositeDecoder.endStructure(serialDesc);
            return new WsFendaRelSectionCardTileData(seen1, title, subtitle, backgroundImage);
        }
    }
}
