/*
 * Models a countdown tile, a DbSectionTile with an action, a restricted flag, xiti and a
 * background image, and carries its own kotlinx.serialization serializer under the serial name
 * "countdown". Serialization writes the parent part, then the three optional elements only when
 * set or when the format asks for defaults, then the required "image" string. Deserialization
 * gathers values with a presence bitmask and passes them to the seen-constructor, which fails when
 * "image" is absent and defaults the other unseen fields. Unlike the card tile, backgroundImage is
 * a non-null string here: the public constructor rejects null and the decoder reads it as a plain
 * string.
 */
package com.dralavo.tdf.data.local.models;

import app.model3.Appender;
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
public final class DbSectionCountdownTile
extends DbSectionTile {
    public static final Companion Companion = new Companion(null);
    /**
     * Serialized as "image"; hashCode dereferences it without a null check, while the other three
     * fields are optional and may be null.
     */
    public final String backgroundImage;
    public final String mainAction;
    public final boolean isRestricted;
    public final String xiti;

    /**
     * Only backgroundImage is checked, and a null there throws before any field is set; mainAction
     * and xiti may be null.
     */
    public DbSectionCountdownTile(String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        super(null);
        Intrinsics.checkNotNullParameter(backgroundImage, "backgroundImage");
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
    }

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public DbSectionCountdownTile(int seen, String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        super(seen);
        // Bit 8 is element 3, "image", the only required element, and without it
        // MissingFieldException is thrown; for example seen = 9 keeps mainAction and
        // backgroundImage and leaves isRestricted false and xiti null.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
        }
        this.mainAction = (seen & 1) == 0 ? null : mainAction;
        this.isRestricted = (seen & 2) == 0 ? false : isRestricted;
        this.xiti = (seen & 4) == 0 ? null : xiti;
        // Unmasked because the check above guarantees bit 8 whenever this line runs.
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DbSectionCountdownTile)) return false;
        object = (DbSectionCountdownTile)object;
        if (!Intrinsics.areEqual(this.mainAction, ((DbSectionCountdownTile)object).mainAction)) return false;
        if (this.isRestricted != ((DbSectionCountdownTile)object).isRestricted) return false;
        if (!Intrinsics.areEqual(this.xiti, ((DbSectionCountdownTile)object).xiti)) return false;
        if (!Intrinsics.areEqual(this.backgroundImage, ((DbSectionCountdownTile)object).backgroundImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as the card tile, but backgroundImage is hashed without a null
        // guard; with mainAction null, isRestricted false and xiti null the partial results are 0
        // and 0, so the hash equals backgroundImage.hashCode().
        int n = this.mainAction == null ? 0 : this.mainAction.hashCode();
        int n2 = this.isRestricted ? 1 : 0;
        n2 = n * 31 + n2;
        n = this.xiti != null ? this.xiti.hashCode() : 0;
        return (n2 * 31 + n) * 31 + this.backgroundImage.hashCode();
    }

    @Override
    public String toString() {
        // backgroundImage and the closing parenthesis are passed to Appender.appendText rather
        // than appended in the chain.
        return Appender.appendText(TextBuilder.create("DbSectionCountdownTile(mainAction=").append(this.mainAction).append(", isRestricted=")
                .append(this.isRestricted).append(", xiti=").append(this.xiti).append(", backgroundImage="), this.backgroundImage, ')');
    }

    /**
     * Static holder reached as DbSectionCountdownTile.Companion; serializer() returns the shared
     * $serializer singleton.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DbSectionCountdownTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer; its descriptor is built once in the static block.
     */
    public static final class $serializer
    implements GeneratedSerializer<DbSectionCountdownTile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Serial name "countdown" with four elements whose indices follow addElement order and
            // match the bits in seen (index i is bit 1 << i); only "image" is non-optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("countdown", INSTANCE, 4);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("isRestricted", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("image", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The default result is discarded and the empty array is returned, as the class has no
            // type parameters.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public DbSectionCountdownTile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String mainAction;
            boolean isRestricted;
            String xiti;
            int seen;
            String backgroundImage;
            // Sequential formats deliver all four elements in order, so seen is set to 15, every
            // bit from 1 through 8.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mainAction = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                isRestricted = composite.decodeBooleanElement(serialDescriptor, 1);
                xiti = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                // decodeStringElement yields a non-null string, which keeps backgroundImage
                // non-null on this path and in the loop below.
                backgroundImage = composite.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                mainAction = null;
                xiti = null;
                // backgroundImage starts null; if "image" never arrives, the seen-constructor
                // throws before this null can reach the field.
                backgroundImage = null;
                seen = 0;
                isRestricted = false;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // -1 ends the loop, and any index above 3 throws UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current value is passed as the previous value, so on a repeated key
                        // the later decoded value is kept; each branch ORs its own bit into seen.
                        mainAction = composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, mainAction);
                        seen |= 1;
                    } else if (index == 1) {
                        isRestricted = composite.decodeBooleanElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        xiti = composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, xiti);
                        seen |= 4;
                    } else if (index == 3) {
                        backgroundImage = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the instance is built and its presence rules are
            // applied.
            composite.endStructure(serialDescriptor);
            return new DbSectionCountdownTile(seen, mainAction, isRestricted, xiti, backgroundImage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Mirrors the descriptor: nullable strings at indices 0 and 2, a boolean at 1, and a
            // plain non-null string at 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, DbSectionCountdownTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Called first, before any element of this class is written.
            DbSectionTile.write$Self(value, output, serialDescriptor);
            // Optional fields are written only when non-default or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            // false is normally omitted and comes back through the seen-constructor's default on
            // decode.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.isRestricted) {
                output.encodeBooleanElement(serialDescriptor, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.xiti);
            }
            // Always written, as the element is required, and written as a plain string because
            // the value is non-null.
            output.encodeStringElement(serialDescriptor, 3, value.backgroundImage);
            output.endStructure(serialDescriptor);
        }
    }
}
