/*
 * A carousel slide that plays a video. It holds optional action and xiti strings, a title and a
 * videoUrl, plus its kotlinx.serialization code. The nested $serializer registers the slide under
 * the serial name "video", which the sealed DbCarouselSlide serializer uses to tell slide types
 * apart. Reading fills locals and a bit mask. The mask constructor then demands title and videoUrl
 * and turns any unread optional field into null. Writing skips a null action or xiti unless the
 * format asks for defaults, and always writes title and videoUrl.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;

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
public final class DbCarouselVideoSlide extends DbCarouselSlide {

    // Used by the generated serializer; title and videoUrl are required, the rest are optional.
    public DbCarouselVideoSlide(int seenMask, String action, String xiti, String title, String videoUrl) {
        // The base class ignores the mask, since it has no elements of its own.
        super(seenMask);
        // 12 covers bit 4 (title) and bit 8 (videoUrl). Mask 13 = 1 + 4 + 8 passes because 13 & 12
        // is 12. Mask 5 = 1 + 4 gives 4, so videoUrl is reported missing.
        if (12 != (seenMask & 0xc)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 12, $serializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it tells Java that the path ends, so the
            // final fields need no assignment there.
            throw null;
        }
        // Optional fields default to null. With mask 13, bit 2 is clear, so xiti becomes null
        // whatever value was passed in.
        if ((seenMask & 1) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((seenMask & 2) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        // title may still be null here even with its bit set, because it is read as a nullable
        // string.
        this.title = title;
        this.videoUrl = videoUrl;
    }

    /**
     * Plain constructor: only videoUrl is passed to b_2.g, and action, xiti and title may be null.
     */
    public DbCarouselVideoSlide(String action, String xiti, String title, String videoUrl) {
        super();
        b_2.g(videoUrl, "videoUrl");
        this.action = action;
        this.xiti = xiti;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public final String action;
    public final String xiti;
    public final String title;
    public final String videoUrl;

    public static final Companion Companion = new Companion();

    public final static class Companion {
        public final KSerializer<DbCarouselVideoSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DbCarouselVideoSlide> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Four elements: true marks action and xiti as optional, and false marks title and
            // videoUrl as required, which matches the mask 12 the constructor checks.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("video", INSTANCE, 4);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("xiti", true);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("videoUrl", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public DbCarouselVideoSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object obj;
            Object obj2;
            Object obj3;
            String videoUrl;
            int flags;
            boolean visible;
            // Sequential formats hand over all four elements in index order, so every bit is set
            // (15).
            if (beginStructure.decodeSequentially()) {
                obj = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                // The locals are not named by index: obj holds action, obj3 holds xiti and obj2
                // holds title. The return line passes them back in constructor order.
                obj3 = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                obj2 = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                // videoUrl is read as a non-null string, unlike the other three elements.
                videoUrl = beginStructure.decodeStringElement(desc, 3);
                flags = 15;
            } else {
                obj = null;
                obj3 = null;
                obj2 = null;
                videoUrl = null;
                flags = 0;
                visible = true;
                for (; visible; ) {
                    int i;
                    // Yields the index of the next element present, or -1 when done. Absent
                    // elements keep their null and leave their bit clear, and a repeated element
                    // is decoded again with the later value kept.
                    i = beginStructure.decodeElementIndex(desc);
                    if (i == -1) {
                        visible = false;
                    } else if (i == 0) {
                        obj = beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, obj);
                        flags |= 1;
                    } else if (i == 1) {
                        obj3 = beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj3);
                        flags |= 2;
                    } else if (i == 2) {
                        obj2 = beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, obj2);
                        flags |= 4;
                    } else if (i == 3) {
                        videoUrl = beginStructure.decodeStringElement(desc, 3);
                        flags |= 8;
                    } else {
                        // An index above 3 is not in the descriptor and aborts decoding.
                        throw new kotlinx.serialization.UnknownFieldException(i);
                    }
                }
            }
            beginStructure.endStructure(desc);
            // The mask constructor is where input without title or videoUrl fails.
            return new DbCarouselVideoSlide(flags, (String) obj, (String) obj3, (String) obj2, videoUrl);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselVideoSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The base writeSelf writes nothing, but calling it keeps the base part first in the
            // write order.
            writeSelf(value, output, serialDesc);
            // shouldEncodeElementDefault lets the format force optional elements out. Otherwise a
            // null action is left out, and it reads back as null through the mask constructor.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.action != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.action);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.xiti);
            }
            // title and videoUrl are always written. title goes through the nullable serializer,
            // so a null title is written as null.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
            output.encodeStringElement(serialDesc, 3, value.videoUrl);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order mirrors the descriptor: three nullable strings, then a plain string for
            // videoUrl.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[] {
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer),
                    stringSerializer
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // There are no type parameters, hence the shared empty array.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
