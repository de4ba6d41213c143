package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import ya.a_2;

import yb.c_2;
import yb.d_2;

import zb.e0_2;
import zb.f1_2;
import zb.t0_2;
import zb.u0_2;
import zb.w_2;

@Serializable
public final class DbCarouselVideoSlide extends DbCarouselSlide {

    // Used by the generated serializer; title and videoUrl are required, the rest are optional.
    public DbCarouselVideoSlide(int seenMask, String action, String xiti, String title, String videoUrl) {
        super(seenMask);
        // 0xc covers bits 2 and 3, title and videoUrl, while bits 0 and 1 (action, xiti) may be
        // absent. A mask of 13 passes and a mask of 7 fails.
        if (12 != (seenMask & 0xc)) {
            e0_2.o(seenMask, 12, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent optional field becomes null, whatever value the argument carries.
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
        this.title = title;
        this.videoUrl = videoUrl;
    }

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

    public static final class $serializer implements w_2<DbCarouselVideoSlide> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The serial name is "video" rather than the class name, and stored data written under
            // this name depends on it staying the same.
            t0_2 generatedDescriptor = new t0_2("video", INSTANCE, 4);
            generatedDescriptor.k("action", true);
            generatedDescriptor.k("xiti", true);
            generatedDescriptor.k("title", false);
            generatedDescriptor.k("videoUrl", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public DbCarouselVideoSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c_2 beginStructure = decoder.b(desc);
            Object obj;
            Object obj2;
            Object obj3;
            String videoUrl;
            int flags;
            boolean visible;
            // Sequential mode reads all four elements in index order and sets every bit (15).
            if (beginStructure.r()) {
                obj = beginStructure.o(desc, 0, f1_2.a, null);
                // obj3 holds element 1 (xiti) and obj2 holds element 2 (title). The argument order
                // in the constructor call below relies on this pairing.
                obj3 = beginStructure.o(desc, 1, f1_2.a, null);
                obj2 = beginStructure.o(desc, 2, f1_2.a, null);
                videoUrl = beginStructure.k(desc, 3);
                flags = 15;
            } else {
                obj = null;
                obj3 = null;
                obj2 = null;
                videoUrl = null;
                flags = 0;
                visible = true;
                // Elements arrive in any order until index -1. Each one sets its own bit, and an
                // index outside 0 to 3 throws.
                for (; visible; ) {
                    int i;
                    i = beginStructure.q(desc);
                    if (i == -1) {
                        visible = false;
                    } else if (i == 0) {
                        obj = beginStructure.o(desc, 0, f1_2.a, obj);
                        flags |= 1;
                    } else if (i == 1) {
                        obj3 = beginStructure.o(desc, 1, f1_2.a, obj3);
                        flags |= 2;
                    } else if (i == 2) {
                        obj2 = beginStructure.o(desc, 2, f1_2.a, obj2);
                        flags |= 4;
                    } else if (i == 3) {
                        videoUrl = beginStructure.k(desc, 3);
                        flags |= 8;
                    } else {
                        throw new wb.b_2(i);
                    }
                }
            }
            beginStructure.c(desc);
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
            d_2 output = encoder.b(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            writeSelf(value, output, serialDesc);
            // action is written only when it is non-null or when output.n asks for it, so a null
            // action is normally left out. On reading, its clear bit 0 turns it back into null.
            if (output.n(serialDesc, 0) || value.action != null) {
                output.v(serialDesc, 0, f1_2.a, value.action);
            }
            if (output.n(serialDesc, 1) || value.xiti != null) {
                output.v(serialDesc, 1, f1_2.a, value.xiti);
            }
            output.v(serialDesc, 2, f1_2.a, value.title);
            // videoUrl is written with D rather than v. This matches the bare entry for index 3 in
            // childSerializers and the k call that reads it.
            output.D(serialDesc, 3, value.videoUrl);
            output.c(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            f1_2 stringSerializer = f1_2.a;
            // The order must follow descriptor indices 0 to 3, and only index 3 is not wrapped in
            // a_2.t.
            return new KSerializer[] {
                    a_2.t(stringSerializer),
                    a_2.t(stringSerializer),
                    a_2.t(stringSerializer),
                    stringSerializer
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return u0_2.a;
        }
    }
}
