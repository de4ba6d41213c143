/*
 * Holds one tourism news item, made of title, subtitle, body text and image, each an optional
 * string, and converts it to and from kotlinx.serialization formats. The nested $serializer builds
 * a four-element descriptor once. It writes each non-null field under its serial name, and it
 * reads fields back into locals while recording in a bit mask which ones appeared. That mask goes
 * to the mask-taking constructor, which keeps only values whose bit is set, so absent keys end up
 * null. Companion.serializer() returns the shared serializer, and equals, hashCode and toString
 * use all four fields.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.common.SettingsJsonParser;
import text.TextBuilder;
import app.model3.NullSafeAppender;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsTourismNewsData {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the serial element named "text", not "content"; it is index 2 and mask bit 4.
     */
    public final String content;
    public final String image;
    public final String subtitle;
    public final String title;

    /**
     * Stateless singleton; the descriptor is built once in the static block and shared by every
     * encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<WsTourismNewsData> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = INSTANCE;
            // Element indices follow the addElement order below: 0 title, 1 subtitle, 2 text, 3
            // image. serialize, deserialize and the constructor's mask bits (1, 2, 4, 8) all
            // depend on this order, so a reorder must be made in all of them together.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNewsData", $serializer, 4);
            // The true flag marks each element optional, so a missing key is not an error for any
            // of the four.
            classDescriptor.addElement("title", true);
            classDescriptor.addElement("subtitle", true);
            classDescriptor.addElement("text", true);
            classDescriptor.addElement("image", true);
            descriptor = classDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One nullable string serializer per element, in descriptor order, so an explicit null
            // value decodes as null for any field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsTourismNewsData wsTourismNewsData) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsTourismNewsData, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            SettingsJsonParser.checkNotNullParameter(wsTourismNewsData, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDescriptor, "serialDesc");
            // A null field is skipped unless the format asks for defaults to be encoded. With
            // default JSON settings, an item with only title set writes just {"title":...}, and an
            // all-null item writes an empty object.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || wsTourismNewsData.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, wsTourismNewsData.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || wsTourismNewsData.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, wsTourismNewsData.subtitle);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || wsTourismNewsData.content != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, wsTourismNewsData.content);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || wsTourismNewsData.image != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, wsTourismNewsData.image);
            }
            // endStructure must pair with the beginStructure above to close the object in the
            // output.
            output.endStructure(serialDescriptor);
        }

        @Override
        public WsTourismNewsData deserialize(Decoder decoder) {
            String title;
            String subtitle;
            String content;
            String image;
            int seenMask;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Sequential mode means the format supplies every element in index order, so all four
            // are read directly and the mask is set to 15 (all four bits).
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                title = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                content = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                image = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                seenMask = 15;
            } else {
                title = null;
                subtitle = null;
                content = null;
                image = null;
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        // The current value is passed as the previous one, so a repeated key
                        // decodes against what was read before; bit 1 records that title appeared.
                        title = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, title);
                        seenMask |= 1;
                    } else if (index == 1) {
                        subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
                        seenMask |= 2;
                    } else if (index == 2) {
                        content = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, content);
                        seenMask |= 4;
                    } else if (index == 3) {
                        image = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, image);
                        seenMask |= 8;
                    } else {
                        // An index outside 0..3 means the decoder reported an element this
                        // descriptor does not declare.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDescriptor);
            // Example: input with only title and image gives seenMask 1|8 = 9, so the constructor
            // leaves subtitle and content null.
            return new WsTourismNewsData(seenMask, title, subtitle, content, image);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsTourismNewsData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Builds an item with every field null.
     */
    public WsTourismNewsData() {
        this.title = null;
        this.subtitle = null;
        this.content = null;
        this.image = null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsTourismNewsData)) {
            return false;
        }
        WsTourismNewsData wsTourismNewsData = (WsTourismNewsData) obj;
        // Fields are compared in the order title, subtitle, content, image, and the first mismatch
        // returns false.
        if (!SettingsJsonParser.equalsNullable(this.title, wsTourismNewsData.title)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.subtitle, wsTourismNewsData.subtitle)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.content, wsTourismNewsData.content)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.image, wsTourismNewsData.image);
    }

    @Override
    public int hashCode() {
        // Combines the four hashes with multiplier 31, counting null as 0. Example: with only
        // title set and its hash h, the result is ((h*31)*31)*31 = h*29791, and all-null gives 0.
        return ((((((0 + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31) + (this.content == null ? 0 : this.content.hashCode())) * 31) + (this.image != null ? this.image.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output lists the fields as title, subtitle, content, image; the last field and
        // closing parenthesis are added by NullSafeAppender.appendNullable, whose builder result
        // is returned.
        StringBuilder sb = TextBuilder.create("WsTourismNewsData(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", image=");
        return NullSafeAppender.appendNullable(sb, this.image, ')');
    }

    // Each bit of seenMask marks an element that was present in the decoded input
    public WsTourismNewsData(int seenMask, String title, String subtitle, String content, String image) {
        // The required-element mask is 0 because all four elements are optional.
        if ((seenMask & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0, $serializer.INSTANCE.getDescriptor());
        }
        // A field whose bit is clear is set to null whatever argument was passed, so the mask, not
        // the argument, decides presence.
        if ((seenMask & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seenMask & 2) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((seenMask & 4) == 0) {
            this.content = null;
        } else {
            this.content = content;
        }
        if ((seenMask & 8) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
    }
}
