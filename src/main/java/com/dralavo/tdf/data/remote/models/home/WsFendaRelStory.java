/*
 * Represents one story entry: an optional icon image, a required title, an optional action, a
 * restricted flag and an optional xiti string. The nested $serializer decodes the five elements
 * into locals, tracks which ones it saw in a five-bit mask, and passes everything to the mask
 * constructor. That constructor requires the title and replaces every absent optional element with
 * null or false. serialize writes the title unconditionally and skips each optional element that
 * still holds its default, unless the encoder asks for defaults. equals and hashCode cover all
 * five fields.
 */
package com.dralavo.tdf.data.remote.models.home;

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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsFendaRelStory {
    public static final Companion Companion = new Companion(null);
    /**
     * These are stored under serial names that differ from some field names: iconImage is "image"
     * and isRestricted is "restricted"; the other three match.
     */
    public final String action;
    public final String iconImage;
    public final boolean isRestricted;
    public final String title;
    public final String xiti;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<WsFendaRelStory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each element n owns bit 1<<n: image 1, title 2, action 4, restricted 8, xiti 16. Only bit 2
     * is mandatory. When any other bit is clear, its argument is ignored in favour of null or
     * false.
     */
    public WsFendaRelStory(int $mask0, String iconImage, String title, String action, boolean restricted, String xiti) {
        // bit 1 (title) is required
        if (2 != ($mask0 & 2)) {
            PluginExceptionsKt.throwMissingFieldException($mask0, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The mask, not the argument, decides: with bit 0 clear, iconImage is null even if a
        // string was passed.
        if ((1 & $mask0) == 0) {
            this.iconImage = null;
        } else {
            this.iconImage = iconImage;
        }
        this.title = title;
        if ((4 & $mask0) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        // If restricted is absent, the field is false no matter what was passed. For example, mask
        // 2 (title only) yields a story that is not restricted and has null strings.
        if ((8 & $mask0) == 0) {
            this.isRestricted = false;
        } else {
            this.isRestricted = restricted;
        }
        if ((16 & $mask0) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelStory> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The addElement order fixes the indices shared by the mask bits, childSerializers,
            // deserialize and serialize. title is the only element flagged false, so it is the
            // only one that may not be omitted.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelStory", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("image", true);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("action", true);
            pluginGeneratedSerialDescriptor.addElement("restricted", true);
            pluginGeneratedSerialDescriptor.addElement("xiti", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // title at index 1 uses the plain string serializer rather than a nullable one, so the
            // decoder expects a non-null string there. The other strings are nullable, and
            // restricted is a primitive boolean.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsFendaRelStory deserialize(Decoder decoder) {
            String iconImage;
            String xiti;
            String action;
            String title;
            int n2;
            boolean bl2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // When the decoder promises all elements in order, all five are read without looking
            // up indices and the mask is 31, with every bit set.
            if (((CompositeDecoder)compositeDecoder).decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String string = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                String string2 = compositeDecoder.decodeStringElement(descriptor, 1);
                String string3 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                boolean bl3 = compositeDecoder.decodeBooleanElement(descriptor, 3);
                xiti = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
                iconImage = string;
                title = string2;
                action = string3;
                bl2 = bl3;
                n2 = 31;
            } else {
                // The locals start as null or false. Any element left unread is then replaced by
                // the constructor's defaults anyway, because its mask bit stays clear.
                iconImage = null;
                action = null;
                title = null;
                xiti = null;
                bl2 = false;
                // bit mask of the fields that were read
                n2 = 0;
                int n4 = 1;
                while (n4 != 0) {
                    // The loop ends on -1. Each index ORs in its bit, so input with title and
                    // restricted gives mask 2|8 = 10, which passes the title check. title is read
                    // with decodeStringElement and no previous value, unlike the nullable
                    // elements.
                    int n5 = compositeDecoder.decodeElementIndex(descriptor);
                    if (n5 != -1) {
                        if (n5 == 0) {
                            iconImage = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, iconImage);
                            n2 |= 1;
                            continue;
                        }
                        if (n5 == 1) {
                            title = compositeDecoder.decodeStringElement(descriptor, 1);
                            n2 |= 2;
                            continue;
                        }
                        if (n5 == 2) {
                            action = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, action);
                            n2 |= 4;
                            continue;
                        }
                        if (n5 == 3) {
                            bl2 = compositeDecoder.decodeBooleanElement(descriptor, 3);
                            n2 |= 8;
                            continue;
                        }
                        // An index outside 0 to 4 stops decoding with UnknownFieldException.
                        if (n5 != 4) throw new UnknownFieldException(n5);
                        xiti = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, xiti);
                        n2 |= 16;
                        continue;
                    }
                    n4 = 0;
                }
            }
            // The structure is closed first, and the constructor's title check runs afterwards. An
            // object without a title gives a mask with bit 1 clear, which throws a missing-field
            // error.
            compositeDecoder.endStructure(descriptor);
            return new WsFendaRelStory(n2, (String)iconImage, title, (String)action, bl2, (String)xiti);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsFendaRelStory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // An optional element is written when the encoder requests defaults or when its value
            // differs from the default (non-null, or true for restricted). A null or false value
            // can therefore be omitted, and decoding then restores the same default.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.iconImage != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.iconImage);
            }
            // title has no default and is always written.
            output.encodeStringElement(descriptor, 1, value.title);
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.action != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.action);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.isRestricted) {
                output.encodeBooleanElement(descriptor, 3, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.xiti != null) {
                output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.xiti);
            }
            output.endStructure(descriptor);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // All five fields are compared; the strings use null-tolerant equality and the boolean
        // uses ==.
        if (!(this == other || ((other instanceof WsFendaRelStory) && Intrinsics.areEqual(this.iconImage, ((WsFendaRelStory)other) .iconImage) && Intrinsics.areEqual(this.title, ((WsFendaRelStory)other) .title) && Intrinsics.areEqual(this.action, ((WsFendaRelStory)other) .action) && this.isRestricted == ((WsFendaRelStory)other) .isRestricted && Intrinsics.areEqual(this.xiti, ((WsFendaRelStory)other) .xiti)))) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.iconImage;
        // This folds the fields in declaration order: each partial sum is multiplied by 31 before
        // the next field is added, null counts as 0, and the boolean counts as 1 or 0. For
        // example, title "a" (hash 97) with every other field null or false gives 97*29791 =
        // 2889727. int arithmetic wraps on overflow.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;

        // title is dereferenced without a null check, which depends on the constructor having
        // received a non-null title.
        int hashCode2 = (hashCode + this.title.hashCode()) * 31;
        String str2 = this.action;

        int hashCode4 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        boolean z = this.isRestricted;
        int i2 = z ? 1 : 0;
        int hashCode5 = (hashCode4 + (i2)) * 31;
        String str3 = this.xiti;
        return hashCode5 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use the field names, so the text shows iconImage and isRestricted rather than
        // their serial names.
        sb.append("WsFendaRelStory(iconImage=");
        sb.append (this.iconImage);
        sb.append(", title=");
        sb.append (this.title);
        sb.append(", action=");
        sb.append (this.action);
        sb.append(", isRestricted=");
        sb.append (this.isRestricted);
        sb.append(", xiti=");
        sb.append (this.xiti);
        sb.append(')');
        return sb.toString();
    }
}
