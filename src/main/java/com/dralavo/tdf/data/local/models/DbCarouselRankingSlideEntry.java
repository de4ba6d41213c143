/*
 * Holds one ranking entry made of three nullable strings (name, imageUrl and score), together with
 * the kotlinx.serialization code that reads and writes it. The nested $serializer describes three
 * required elements and writes them in a fixed order. When reading, it collects each element it
 * meets into a local and sets one bit per element in a mask. It then hands that mask to the
 * four-argument constructor, which rejects the result unless all three bits are set.
 * Companion.serializer exposes the single $serializer instance, and equals, hashCode and toString
 * work on the same three fields.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class DbCarouselRankingSlideEntry {

    // Used by the generated serializer; fails when a required field was not read.
    public DbCarouselRankingSlideEntry(int seenMask, String name, String imageUrl, String score) {
        // Bits 1, 2 and 4 stand for name, imageUrl and score. With mask 5 (name and score read), 5
        // & 7 is 5, not 7, so the missing imageUrl is reported. A value read as null still sets
        // its bit, so null fields pass this check.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException already throws a MissingFieldException, so this throw is
            // never reached. It tells Java that the path ends here, so the final fields need no
            // assignment on it.
            throw null;
        }
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    /**
     * Plain constructor: every argument may be null and is stored as given.
     */
    public DbCarouselRankingSlideEntry(String name, String imageUrl, String score) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    public final String name;
    public final String imageUrl;
    public final String score;

    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbCarouselRankingSlideEntry)) return false;
        DbCarouselRankingSlideEntry that = (DbCarouselRankingSlideEntry) other;
        // Each field is compared with Objects.equals, so two null values count as equal.
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(score, that.score)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0. With name and imageUrl null and score "a", the steps give 0,
        // then 0, then 31 * 0 + 97 = 97.
        int result = 0;
        result = 31 * result + (name == null ? 0 : name.hashCode());
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        result = 31 * result + (score == null ? 0 : score.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "DbCarouselRankingSlideEntry(name=" + name + ", imageUrl=" + imageUrl + ", score=" + score + ')';
    }

    public static final class Companion {
        public final KSerializer<DbCarouselRankingSlideEntry> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbCarouselRankingSlideEntry> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is the full class name, and the element count 3 must match the three
            // addElement calls. Each false marks an element as required, which matches the mask 7
            // the constructor demands.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.DbCarouselRankingSlideEntry", INSTANCE, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("imageUrl", false);
            generatedDescriptor.addElement("score", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One nullable string serializer per element, in descriptor order.
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public DbCarouselRankingSlideEntry deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object obj;
            Object obj2;
            Object obj3;
            int flags;
            // Formats that cannot promise elements in index order take this loop, which reads
            // elements in whatever order the input gives them.
            if ((!beginStructure.decodeSequentially())) {
                obj2 = null;
                obj3 = null;
                obj = null;
                boolean visiting = true;
                flags = 0;
                for (; visiting; ) {
                    int i;
                    // Returns the index of the next element present in the input, or -1 once the
                    // structure is done. An element repeated in the input is decoded again and the
                    // later value replaces the earlier one. An absent element leaves its local
                    // null and its bit clear.
                    i = beginStructure.decodeElementIndex(desc);
                    if (i == -1) {
                        visiting = false;
                    } else if (i == 0) {
                        obj = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj);
                        flags |= 1;
                    } else if (i == 1) {
                        obj2 = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj2);
                        flags |= 2;
                    } else if (i == 2) {
                        obj3 = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj3);
                        flags |= 4;
                    } else {
                        // Any index above 2 is outside the descriptor and ends decoding with
                        // UnknownFieldException.
                        throw new kotlinx.serialization.UnknownFieldException(i);
                    }
                }
            } else {
                // Here the format hands over all three elements in index order, so every bit is
                // set up front without checking.
                flags = 7;
                obj = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                obj2 = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                obj3 = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
            }
            // endStructure follows the last element read, so the decoder closes the structure
            // before the object is built.
            beginStructure.endStructure(desc);
            // The constructor checks the mask, so input missing any of the three elements fails
            // here rather than yielding a partly filled entry.
            return new DbCarouselRankingSlideEntry(flags, (String) obj, (String) obj2, (String) obj3);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselRankingSlideEntry value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // All three fields are written every time, nulls included, in the index order the
            // descriptor declares, so a null written here reads back as null with its bit set.
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.imageUrl);
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.score);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the result is the shared empty serializer
            // array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
