package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import yb.c_2;
import yb.d_2;

import zb.e0_2;
import zb.e_2;
import zb.f1_2;
import zb.t0_2;
import zb.u0_2;
import zb.w_2;

/**
 * Six elements: optional action and xiti (bits 0 and 1), and required date, title, textColor and
 * entries (bits 2 to 5).
 */
@kotlinx.serialization.a_2
public final class DbCarouselRankingSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements w_2<DbCarouselRankingSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // Serial name "ranking". Registration order fixes indices 0 to 5.
            t0_2 pluginDescriptor = new t0_2("ranking", s, 6);
            pluginDescriptor.k("action", true);
            pluginDescriptor.k("xiti", true);
            pluginDescriptor.k("date", false);
            pluginDescriptor.k("title", false);
            pluginDescriptor.k("textColor", false);
            pluginDescriptor.k("entries", false);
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
            // Date at index 2 is the only bare f1_2.a. Entries at 5 uses a new e_2 over the entry
            // serializer; the same e_2 construction is repeated in serialize and in both decoding
            // paths and must stay in step with this one.
            return new KSerializer[]{ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), stringSerializer, ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), new e_2(DbCarouselRankingSlideEntry.$serializer.INSTANCE, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselRankingSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            d_2 output = encoder.b(serialDesc);
            DbCarouselRankingSlide.Companion companion = DbCarouselRankingSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The base class part is written first.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.n(serialDesc, 0) || value.action != null) {
                output.v(serialDesc, 0, f1_2.a, value.action);
            }
            if (output.n(serialDesc, 1) || value.xiti != null) {
                output.v(serialDesc, 1, f1_2.a, value.xiti);
            }
            // Date goes through D and the others through v; entries uses o with its own e_2.
            output.D(serialDesc, 2, value.date);
            f1_2 stringSerializer = f1_2.a;
            output.v(serialDesc, 3, stringSerializer, value.title);
            output.v(serialDesc, 4, stringSerializer, value.textColor);
            output.o(serialDesc, 5, new e_2(DbCarouselRankingSlideEntry.$serializer.INSTANCE, 0), value.entries);
            output.c(serialDesc);
        }

        @Override
        public DbCarouselRankingSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            c_2 input = decoder.b(serialDesc);
            Object action = null;
            Object xiti = null;
            String date = null;
            Object title = null;
            Object textColor = null;
            Object entries = null;
            int i;
            // All six elements are read in order, so the mask is 63 (binary 111111).
            if (input.r()) {
                f1_2 stringSerializer = f1_2.a;
                action = input.o(serialDesc, 0, stringSerializer, null);
                xiti = input.o(serialDesc, 1, stringSerializer, null);
                date = input.k(serialDesc, 2);
                title = input.o(serialDesc, 3, stringSerializer, null);
                textColor = input.o(serialDesc, 4, stringSerializer, null);
                entries = input.y(serialDesc, 5, new e_2(DbCarouselRankingSlideEntry.$serializer.INSTANCE, 0), null);
                i = 63;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Index n sets bit 1 << n, so entries at 5 sets 32. -1 ends the loop and any
                    // other unknown value throws. Elements that never appear stay null.
                    int index = input.q(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            action = input.o(serialDesc, 0, f1_2.a, action);
                            mask |= 1;
                            break;
                        case 1:
                            xiti = input.o(serialDesc, 1, f1_2.a, xiti);
                            mask |= 2;
                            break;
                        case 2:
                            date = input.k(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            title = input.o(serialDesc, 3, f1_2.a, title);
                            mask |= 8;
                            break;
                        case 4:
                            textColor = input.o(serialDesc, 4, f1_2.a, textColor);
                            mask |= 16;
                            break;
                        case 5:
                            entries = input.y(serialDesc, 5, new e_2(DbCarouselRankingSlideEntry.$serializer.INSTANCE, 0), entries);
                            mask |= 32;
                            break;
                        default:
                            throw new wb.b_2(index);
                    }
                }
                i = mask;
            }
            input.c(serialDesc);
            return new DbCarouselRankingSlide(i, (String) action, (String) xiti, date, (String) title, (String) textColor, (List) entries);
        }
    }

    /**
     * 60 is 4 + 8 + 16 + 32, the bits of date, title, textColor and entries. Only action and xiti
     * may be missing.
     */
    public DbCarouselRankingSlide(int i, String action, String xiti, String date, String title, String textColor, List entries) {
        // Fields 2 to 5 are required; report any that were not read.
        if (60 != (i & 60)) {
            e0_2.o(i, 60, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        super(i);
        // A clear optional bit forces null.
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
        this.date = date;
        this.title = title;
        this.textColor = textColor;
        this.entries = entries;
    }

    /**
     * RankingType is stored in the date field, so it is serialized under the element name "date".
     */
    public DbCarouselRankingSlide(String action, String xiti, String rankingType, String title, String textColor, List<DbCarouselRankingSlideEntry> entries) {
        b_2.g(rankingType, "rankingType");
        super(null);
        this.action = action;
        this.xiti = xiti;
        this.date = rankingType;
        this.title = title;
        this.textColor = textColor;
        this.entries = entries;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ya.a_2 defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselRankingSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String action;
    public           final String xiti;
    public           final String date;
    public           final String title;
    public           final String textColor;
    /**
     * The element type is DbCarouselRankingSlideEntry, whose serializer the e_2 wraps.
     */
    public           final List<DbCarouselRankingSlideEntry> entries;
}
