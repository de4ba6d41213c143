package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import java.util.Objects;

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
public final class DbCarouselRankingSlideEntry {

    // Used by the generated serializer; fails when a required field was not read.
    public DbCarouselRankingSlideEntry(int seenMask, String name, String imageUrl, String score) {
        // Bits 0, 1 and 2 mark name, imageUrl and score as read. All three are required, so a mask
        // of 5 (imageUrl missing) fails here.
        if (7 != (seenMask & 7)) {
            e0_2.o(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if the call above returns, so this
            // constructor never completes with a required field unread.
            throw null;
        }
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    public DbCarouselRankingSlideEntry(String name, String imageUrl, String score) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.score = score;
    }

    /**
     * Any of the three may be null, and equals and hashCode both accept that.
     */
    public final String name;
    public final String imageUrl;
    public final String score;

    public static final Companion Companion = new Companion();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbCarouselRankingSlideEntry)) return false;
        DbCarouselRankingSlideEntry that = (DbCarouselRankingSlideEntry) other;
        if (!Objects.equals(name, that.name)) return false;
        if (!Objects.equals(imageUrl, that.imageUrl)) return false;
        if (!Objects.equals(score, that.score)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field counts as 0, which matches Objects.equals treating two nulls as equal.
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

    public static final class $serializer implements w_2<DbCarouselRankingSlideEntry> {
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // Element indices 0 to 2 follow this order. They must match the indices used in
            // deserialize, serialize and childSerializers.
            t0_2 generatedDescriptor = new t0_2("com.dralavo.tdf.data.local.models.DbCarouselRankingSlideEntry", INSTANCE, 3);
            generatedDescriptor.k("name", false);
            generatedDescriptor.k("imageUrl", false);
            generatedDescriptor.k("score", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] {
                    a_2.t(f1_2.a),
                    a_2.t(f1_2.a),
                    a_2.t(f1_2.a)
            };
        }

        @Override
        public DbCarouselRankingSlideEntry deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            c_2 beginStructure = decoder.b(desc);
            Object obj;
            Object obj2;
            Object obj3;
            int flags;
            // Outside sequential mode, elements arrive in any order until index -1. Each one sets
            // its own mask bit, and an index outside 0 to 2 throws.
            if ((!beginStructure.r())) {
                obj2 = null;
                obj3 = null;
                obj = null;
                boolean visiting = true;
                flags = 0;
                for (; visiting; ) {
                    int i;
                    i = beginStructure.q(desc);
                    if (i == -1) {
                        visiting = false;
                    } else if (i == 0) {
                        obj = beginStructure.o(desc, 0, f1_2.a, obj);
                        flags |= 1;
                    } else if (i == 1) {
                        obj2 = beginStructure.o(desc, 1, f1_2.a, obj2);
                        flags |= 2;
                    } else if (i == 2) {
                        obj3 = beginStructure.o(desc, 2, f1_2.a, obj3);
                        flags |= 4;
                    } else {
                        throw new wb.b_2(i);
                    }
                }
            } else {
                // Sequential mode reads all three elements in index order, so every bit is set.
                flags = 7;
                obj = beginStructure.o(desc, 0, f1_2.a, null);
                obj2 = beginStructure.o(desc, 1, f1_2.a, null);
                obj3 = beginStructure.o(desc, 2, f1_2.a, null);
            }
            beginStructure.c(desc);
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
            d_2 output = encoder.b(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // All three fields are written even when null, so data written here always passes the
            // mask check of 7 on reading.
            output.v(serialDesc, 0, f1_2.a, value.name);
            output.v(serialDesc, 1, f1_2.a, value.imageUrl);
            output.v(serialDesc, 2, f1_2.a, value.score);
            output.c(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            w_2.a_2.a(this);
            return u0_2.a;
        }
    }
}
