/*
 * Models a card tile, a DbSectionTile with an action, a restricted flag, xiti, title, subtitle and
 * background image, and carries its own kotlinx.serialization serializer under the serial name
 * "card". Encoding goes through $serializer.serialize. It writes the parent part first, then the
 * five optional elements only when they are set or the format asks for defaults, and always the
 * "image" element. Decoding goes through $serializer.deserialize, which collects the values and a
 * presence bitmask and hands both to the seen-constructor. That constructor fails when "image" is
 * absent and gives unseen optional fields null or false. Equality, hashing and toString cover only
 * the six fields declared here.
 */
package com.dralavo.tdf.data.local.models;

import app.model3.NullSafeAppender;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import text.TextBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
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

@Serializable
public final class DbSectionCardTile
extends DbSectionTile {
    public static final Companion Companion = new Companion(null);
    /**
     * Fields are declared in a different order from the serial elements, and the descriptor maps
     * mainAction to "action", subtitle to "subTitle" and backgroundImage to "image", so the stored
     * keys come from the static block, not from these field names.
     */
    public final String backgroundImage;
    public final String mainAction;
    public final String subtitle;
    public final String title;
    public final boolean isRestricted;
    public final String xiti;

    /**
     * Argument order matches serial element indices 0 to 5; no argument is null-checked, so every
     * string field, backgroundImage included, may be null.
     */
    public DbSectionCardTile(String mainAction, boolean isRestricted, String xiti, String title, String subtitle, String backgroundImage) {
        super(null);
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.title = title;
        this.subtitle = subtitle;
        this.backgroundImage = backgroundImage;
    }

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public DbSectionCardTile(int seen, String mainAction, boolean isRestricted, String xiti, String title, String subtitle, String backgroundImage) {
        // seen goes to the parent constructor as well, before this class checks its own bits.
        super(seen);
        // Bit 32 (0x20) is element 5, "image", the only element added as non-optional; if it was
        // not decoded this throws MissingFieldException for the absent field and no instance is
        // built, while a present null value still sets the bit and passes.
        if (32 != (seen & 32)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 32, $serializer.INSTANCE.getDescriptor());
        }
        // Each optional field keeps the decoded value only if its bit is set, otherwise it takes
        // its default; for example seen = 0x29 (bits 1, 8 and 32) keeps mainAction, title and
        // backgroundImage, resets isRestricted to false and leaves xiti and subtitle null.
        this.mainAction = (seen & 1) == 0 ? null : mainAction;
        this.isRestricted = (seen & 2) == 0 ? false : isRestricted;
        this.xiti = (seen & 4) == 0 ? null : xiti;
        this.title = (seen & 8) == 0 ? null : title;
        this.subtitle = (seen & 0x10) == 0 ? null : subtitle;
        // No mask here, because the check above guarantees bit 32 is set whenever this line runs.
        this.backgroundImage = backgroundImage;
    }

    /**
     * Compares all six fields, the strings with null-safe equality, and does not call
     * super.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DbSectionCardTile)) return false;
        // The reassignment does not change the static type of object, so each access below still
        // casts.
        object = (DbSectionCardTile)object;
        if (!Intrinsics.areEqual(this.mainAction, ((DbSectionCardTile)object).mainAction)) return false;
        if (this.isRestricted != ((DbSectionCardTile)object).isRestricted) return false;
        if (!Intrinsics.areEqual(this.xiti, ((DbSectionCardTile)object).xiti)) return false;
        if (!Intrinsics.areEqual(this.title, ((DbSectionCardTile)object).title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, ((DbSectionCardTile)object).subtitle)) return false;
        if (!Intrinsics.areEqual(this.backgroundImage, ((DbSectionCardTile)object).backgroundImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier scheme with null counted as 0 and isRestricted as 1 or 0,
        // consistent with equals; with every string null and isRestricted true the steps give 1,
        // 31, 961, 29791 and finally 923521.
        int result = this.mainAction == null ? 0 : this.mainAction.hashCode();
        result = result * 31 + (this.isRestricted ? 1 : 0);
        result = result * 31 + (this.xiti == null ? 0 : this.xiti.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        return result * 31 + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode());
    }

    @Override
    public String toString() {
        // Prints the fields in constructor order; backgroundImage, which may be null in this
        // class, is passed with the closing parenthesis to NullSafeAppender.appendNullable instead
        // of being appended in the chain.
        return NullSafeAppender.appendNullable(TextBuilder.create("DbSectionCardTile(mainAction=").append(this.mainAction).append(", isRestricted=")
                .append(this.isRestricted).append(", xiti=").append(this.xiti).append(", title=").append(this.title)
                .append(", subtitle=").append(this.subtitle).append(", backgroundImage="), this.backgroundImage, ')');
    }

    /**
     * Static holder reached as DbSectionCardTile.Companion; its serializer() returns the shared
     * $serializer singleton.
     */
    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is unused; the static Companion field is built through this
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DbSectionCardTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; its descriptor is built once in the static block, and every
     * method reads it through getDescriptor.
     */
    public static final class $serializer
    implements GeneratedSerializer<DbSectionCardTile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Serial name "card" with six elements whose indices follow addElement order; they
            // must stay in step with the indices in deserialize, serialize and childSerializers
            // and with the seen bits, where index i is bit 1 << i. The true flag marks an element
            // optional, so only "image" is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("card", INSTANCE, 6);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("isRestricted", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("title", true);
            pluginDescriptor.addElement("subTitle", true);
            pluginDescriptor.addElement("image", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default implementation's result is discarded; the class has no type parameters,
            // so the empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public DbSectionCardTile deserialize(Decoder decoder) {
            // Rejects a null decoder before any reading starts.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String mainAction;
            boolean isRestricted;
            String xiti;
            String title;
            String subtitle;
            String backgroundImage;
            int seen;
            // Formats that decode sequentially deliver every element in index order, so all six
            // are read directly and seen is set to 63, every bit from 1 through 32.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mainAction = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                isRestricted = composite.decodeBooleanElement(serialDescriptor, 1);
                xiti = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                title = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                subtitle = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                // backgroundImage is read with the nullable string serializer here too, so a
                // stored null comes back as null.
                backgroundImage = composite.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                seen = 63;
            } else {
                // Otherwise elements may arrive in any order or be missing, so the locals start at
                // their defaults and seen starts empty.
                mainAction = null;
                xiti = null;
                title = null;
                subtitle = null;
                backgroundImage = null;
                seen = 0;
                isRestricted = false;
                boolean reading = true;
                while (reading) {
                    // decodeElementIndex returns -1 once the structure is exhausted, which ends
                    // the loop; any index outside 0 to 5 throws UnknownFieldException.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            // The current value is passed as the previous value and each case ORs
                            // its bit into seen; if a key repeats, the later decoded value is the
                            // one kept.
                            mainAction = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mainAction);
                            seen |= 1;
                            continue;
                        case 1:
                            isRestricted = composite.decodeBooleanElement(serialDescriptor, 1);
                            seen |= 2;
                            continue;
                        case 2:
                            xiti = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, xiti);
                            seen |= 4;
                            continue;
                        case 3:
                            title = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            continue;
                        case 4:
                            subtitle = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, subtitle);
                            seen |= 0x10;
                            continue;
                        case 5:
                            backgroundImage = composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backgroundImage);
                            seen |= 0x20;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure must follow the last element read and come before the instance is
            // built, so the decoder can close the structure.
            composite.endStructure(serialDescriptor);
            // The presence rules, required "image" and defaults for unseen fields, are applied in
            // the seen-constructor, not here.
            return new DbSectionCardTile(seen, mainAction, isRestricted, xiti, title, subtitle, backgroundImage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order and nullability mirror the descriptor: index 1 is a plain boolean, and all
            // five strings, including the required index 5, are nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public void serialize(Encoder encoder, DbSectionCardTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Called first, with the same encoder and descriptor, before any element of this class
            // is written.
            DbSectionTile.write$Self(value, output, serialDescriptor);
            // Optional fields are written only when non-default or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            // isRestricted is written only when true unless defaults are requested, so false is
            // normally omitted and comes back as the seen-constructor's default on decode.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.isRestricted) {
                output.encodeBooleanElement(serialDescriptor, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.xiti);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.subtitle);
            }
            // The required "image" element is written unconditionally, even when backgroundImage
            // is null.
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.backgroundImage);
            // Pairs with the beginStructure call above and must come after the last element.
            output.endStructure(serialDescriptor);
        }
    }
}
