/*
 * Models a photo slide of the carousel, written under the serial name "photo": optional action and
 * xiti strings, a title and an image URL. serialize lets DbCarouselSlide.writeSelf write first,
 * then writes four elements in index order, leaving out null action and xiti unless defaults are
 * requested. deserialize records each element it reads as a bit in a mask, and the mask
 * constructor demands bits 4 and 8 (title and imageUrl) before storing values. The public
 * four-argument constructor instead builds a slide directly and only requires imageUrl to be
 * non-null.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlinx.serialization.Serializable
public final class DbCarouselPhotoSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer<DbCarouselPhotoSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // Four elements: action and xiti are optional, while title and imageUrl are required,
            // which is where the constructor's mask 12 = 4 + 8 comes from.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("photo", s, 4);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("imageUrl", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override // zb.w_2
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index order is action, xiti, title, imageUrl; only imageUrl uses the non-nullable
            // string serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselPhotoSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DbCarouselPhotoSlide.Companion companion = DbCarouselPhotoSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The parent writes its part into the same output before element 0.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.action != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.action);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.xiti);
            }
            // title is always written, even when null, because it is a required element; imageUrl
            // uses the non-null string call.
            output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.title);
            output.encodeStringElement(serialDesc, 3, value.imageUrl);
            output.endStructure(serialDesc);
        }

        @Override
        public DbCarouselPhotoSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object action = null;
            Object xiti = null;
            Object title = null;
            String imageUrl = null;
            int i;
            // In sequential mode all four elements are read in order and the mask is 15.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                action = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                xiti = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                title = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
                imageUrl = input.decodeStringElement(serialDesc, 3);
                i = 15;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Indices 0 to 3 set bits 1, 2, 4 and 8, -1 ends the loop and anything else
                    // throws UnknownFieldException; reading title and then imageUrl yields 4|8 =
                    // 12.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            action = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, action);
                            mask |= 1;
                        } else if (index == 1) {
                            xiti = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, xiti);
                            mask |= 2;
                        } else if (index == 2) {
                            title = input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, title);
                            mask |= 4;
                        } else if (index != 3) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        } else {
                            imageUrl = input.decodeStringElement(serialDesc, 3);
                            mask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                i = mask;
            }
            input.endStructure(serialDesc);
            // If imageUrl was never read it is null here, but the mask then lacks bit 8 and the
            // constructor throws.
            return new DbCarouselPhotoSlide(i, (String) action, (String) xiti, (String) title, imageUrl);
        }
    }

    /**
     * Mask constructor: bit n of i means element n was read, and the parent receives the same mask
     * first.
     */
    public DbCarouselPhotoSlide(int i, String action, String xiti, String title, String imageUrl) {
        super(i);
        // Fields 2 and 3 are required; report any that were not read.
        if (12 != (i & 12)) {
            PluginExceptionsKt.throwMissingFieldException(i, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Unread optional elements become null even if an argument was passed.
        if ((i & 1) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((i & 2) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        this.title = title;
        this.imageUrl = imageUrl;
    }

    /**
     * Caller constructor: the parent gets null, imageUrl must not be null, and action, xiti and
     * title may be.
     */
    public DbCarouselPhotoSlide(String action, String xiti, String title, String imageUrl) {
        super(null);
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.action = action;
        this.xiti = xiti;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselPhotoSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Public final fields, declared in element-index order 0 to 3.
     */
    public final String action;
    public           final String xiti;
    public           final String title;
    public           final String imageUrl;
}
