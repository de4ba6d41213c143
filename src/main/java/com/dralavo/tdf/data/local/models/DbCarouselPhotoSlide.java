package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import yb.c_2;
import yb.d_2;

import zb.e0_2;
import zb.f1_2;
import zb.t0_2;
import zb.u0_2;
import zb.w_2;

/**
 * Four elements: optional action and xiti at bits 0 and 1, and required title and imageUrl at bits
 * 2 and 3.
 */
@kotlinx.serialization.a_2
public final class DbCarouselPhotoSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements w_2<DbCarouselPhotoSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // Serial name "photo". Registration order fixes the indices 0 to 3 used below.
            t0_2 pluginDescriptor = new t0_2("photo", s, 4);
            pluginDescriptor.k("action", true);
            pluginDescriptor.k("xiti", true);
            pluginDescriptor.k("title", false);
            pluginDescriptor.k("imageUrl", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override // zb.w_2
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return u0_2.a;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            f1_2 stringSerializer = f1_2.a;
            // ImageUrl at index 3 is the only bare f1_2.a, matching D on write and k on read.
            return new KSerializer[]{ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), stringSerializer};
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
            d_2 output = encoder.b(serialDesc);
            DbCarouselPhotoSlide.Companion companion = DbCarouselPhotoSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The base class part is written before this class's elements.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.n(serialDesc, 0) || value.action != null) {
                output.v(serialDesc, 0, f1_2.a, value.action);
            }
            if (output.n(serialDesc, 1) || value.xiti != null) {
                output.v(serialDesc, 1, f1_2.a, value.xiti);
            }
            // Required elements are always written, even when title is null.
            output.v(serialDesc, 2, f1_2.a, value.title);
            output.D(serialDesc, 3, value.imageUrl);
            output.c(serialDesc);
        }

        @Override
        public DbCarouselPhotoSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            c_2 input = decoder.b(serialDesc);
            Object action = null;
            Object xiti = null;
            Object title = null;
            String imageUrl = null;
            int i;
            // All four elements are read in order, so the mask is 15 (binary 1111).
            if (input.r()) {
                f1_2 stringSerializer = f1_2.a;
                action = input.o(serialDesc, 0, stringSerializer, null);
                xiti = input.o(serialDesc, 1, stringSerializer, null);
                title = input.o(serialDesc, 2, stringSerializer, null);
                imageUrl = input.k(serialDesc, 3);
                i = 15;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Index -1 ends the loop. Index n sets bit 1 << n, so imageUrl at 3 sets 8.
                    // Elements that never appear stay null.
                    int index = input.q(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            action = input.o(serialDesc, 0, f1_2.a, action);
                            mask |= 1;
                        } else if (index == 1) {
                            xiti = input.o(serialDesc, 1, f1_2.a, xiti);
                            mask |= 2;
                        } else if (index == 2) {
                            title = input.o(serialDesc, 2, f1_2.a, title);
                            mask |= 4;
                        } else if (index != 3) {
                            // Any index outside 0 to 3 stops decoding here.
                            throw new wb.b_2(index);
                        } else {
                            imageUrl = input.k(serialDesc, 3);
                            mask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                i = mask;
            }
            input.c(serialDesc);
            return new DbCarouselPhotoSlide(i, (String) action, (String) xiti, (String) title, imageUrl);
        }
    }

    /**
     * 12 is 4 + 8, the bits of title and imageUrl. Action and xiti may be absent.
     */
    public DbCarouselPhotoSlide(int i, String action, String xiti, String title, String imageUrl) {
        // Fields 2 and 3 are required; report any that were not read.
        if (12 != (i & 12)) {
            e0_2.o(i, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(i);
        // Optional fields with a clear bit are set to null, even if an argument was passed.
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
     * Direct constructor. ImageUrl goes through b_2.g before the base constructor receives null.
     */
    public DbCarouselPhotoSlide(String action, String xiti, String title, String imageUrl) {
        b_2.g(imageUrl, "imageUrl");
        super(null);
        this.action = action;
        this.xiti = xiti;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ya.a_2 defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselPhotoSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String action;
    public           final String xiti;
    public           final String title;
    public           final String imageUrl;
}
