/*
 * Models an image tile, a DbSectionTile with an optional action, a restricted flag, an optional
 * xiti and a required non-null background image. It carries its own kotlinx.serialization
 * serializer under the serial name "image", which is also the key of its background-image element.
 * Encoding writes the parent part, then the optional elements when they are set or defaults are
 * requested, then the background image as a plain string. Decoding collects values and a presence
 * bitmask and builds the tile through the seen-constructor, which throws when the image element is
 * missing. Its structure and rules match those of the countdown tile, but the serial name differs.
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
public final class DbSectionImageTile
extends DbSectionTile {
    public static final Companion Companion = new Companion(null);
    /**
     * Stored under the key "image"; it is null-checked in the public constructor and hashed
     * without a guard, so it must never be null.
     */
    public final String backgroundImage;
    public final String mainAction;
    public final boolean isRestricted;
    public final String xiti;

    /**
     * Only backgroundImage is null-checked, and a null there throws before any assignment;
     * mainAction and xiti may be null.
     */
    public DbSectionImageTile(String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        super(null);
        Intrinsics.checkNotNullParameter(backgroundImage, "backgroundImage");
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.backgroundImage = backgroundImage;
    }

    // Used by the generated serializer; each bit of seen marks a field that was present.
    public DbSectionImageTile(int seen, String mainAction, boolean isRestricted, String xiti, String backgroundImage) {
        super(seen);
        // Bit 8 stands for element 3, the required "image"; when it is missing this throws
        // MissingFieldException. For example seen = 6 (bits 2 and 4) fails here even though
        // isRestricted and xiti were read.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
        }
        // Unseen optional fields fall back to null or false regardless of the argument passed in.
        this.mainAction = (seen & 1) == 0 ? null : mainAction;
        this.isRestricted = (seen & 2) == 0 ? false : isRestricted;
        this.xiti = (seen & 4) == 0 ? null : xiti;
        // Needs no mask, because reaching this line means bit 8 is set.
        this.backgroundImage = backgroundImage;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DbSectionImageTile)) return false;
        object = (DbSectionImageTile)object;
        if (!Intrinsics.areEqual(this.mainAction, ((DbSectionImageTile)object).mainAction)) return false;
        if (this.isRestricted != ((DbSectionImageTile)object).isRestricted) return false;
        if (!Intrinsics.areEqual(this.xiti, ((DbSectionImageTile)object).xiti)) return false;
        if (!Intrinsics.areEqual(this.backgroundImage, ((DbSectionImageTile)object).backgroundImage)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((h(mainAction) * 31 + flag) * 31 + h(xiti)) * 31 +
        // h(backgroundImage), with null counted as 0 and the flag as 1 or 0; mainAction null,
        // isRestricted true and xiti null gives 31 * 31 = 961 plus backgroundImage.hashCode().
        int n = this.mainAction == null ? 0 : this.mainAction.hashCode();
        int n2 = this.isRestricted ? 1 : 0;
        n2 = n * 31 + n2;
        n = this.xiti != null ? this.xiti.hashCode() : 0;
        return (n2 * 31 + n) * 31 + this.backgroundImage.hashCode();
    }

    @Override
    public String toString() {
        // The last field and the closing parenthesis go through Appender.appendText instead of the
        // builder chain.
        return Appender.appendText(TextBuilder.create("DbSectionImageTile(mainAction=").append(this.mainAction).append(", isRestricted=").append(this.isRestricted)
                .append(", xiti=").append(this.xiti).append(", backgroundImage="), this.backgroundImage, ')');
    }

    /**
     * Static holder reached as DbSectionImageTile.Companion; serializer() returns the singleton
     * $serializer.
     */
    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer<DbSectionImageTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton serializer whose descriptor is built once in the static block.
     */
    public static final class $serializer
    implements GeneratedSerializer<DbSectionImageTile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Four elements in index order 0 to 3, matching seen bits 1, 2, 4 and 8; the element
            // key "image" is the same string as the serial name, and only that element is
            // required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("image", INSTANCE, 4);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("isRestricted", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("image", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the empty array after discarding the default result, since the class has no
            // type parameters.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public DbSectionImageTile deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String mainAction;
            boolean isRestricted;
            String xiti;
            int seen;
            String backgroundImage;
            // Sequential formats supply every element in order, so seen becomes 15 and the
            // seen-constructor's required check passes.
            if (composite.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mainAction = composite.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                isRestricted = composite.decodeBooleanElement(serialDescriptor, 1);
                xiti = composite.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                // decodeStringElement returns a non-null string, keeping backgroundImage non-null.
                backgroundImage = composite.decodeStringElement(serialDescriptor, 3);
                seen = 15;
            } else {
                mainAction = null;
                xiti = null;
                // The null start value for backgroundImage is only replaced when index 3 arrives;
                // otherwise the seen-constructor throws.
                backgroundImage = null;
                seen = 0;
                isRestricted = false;
                boolean reading = true;
                while (reading) {
                    int index = composite.decodeElementIndex(serialDescriptor);
                    // -1 marks the end of the structure; any index above 3 throws
                    // UnknownFieldException.
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // On a repeated key the later decoded value replaces the earlier one, and
                        // the bit stays set.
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
            // Closes the structure before construction applies the presence rules.
            composite.endStructure(serialDescriptor);
            return new DbSectionImageTile(seen, mainAction, isRestricted, xiti, backgroundImage);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order and nullability match the descriptor; only index 3 uses the non-null
            // string serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, DbSectionImageTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The parent's part is written first, with the same encoder and descriptor.
            DbSectionTile.write$Self(value, output, serialDescriptor);
            // Optional fields are written only when non-default or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            // A false isRestricted is skipped unless defaults are requested, and decoding restores
            // false through the seen-constructor.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.isRestricted) {
                output.encodeBooleanElement(serialDescriptor, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.xiti);
            }
            // Written unconditionally, since the element is required and non-null.
            output.encodeStringElement(serialDescriptor, 3, value.backgroundImage);
            output.endStructure(serialDescriptor);
        }
    }
}
