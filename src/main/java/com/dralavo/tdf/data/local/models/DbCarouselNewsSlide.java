package com.dralavo.tdf.data.local.models;

import app.serialization.CalendarMillisSerializer;

import app.common.b_2;

import java.util.Calendar;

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
 * Seven elements. Action and xiti are optional (bits 0 and 1); title through date are required
 * (bits 2 to 6).
 */
@kotlinx.serialization.a_2
public final class DbCarouselNewsSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);
    /**
     * 124 is 4 + 8 + 16 + 32 + 64, the bits of title, subtitle, content, imageUrl and date. A
     * missing action or xiti never fails this check.
     */
    public DbCarouselNewsSlide(int i, String action, String xiti, String title, String subtitle, String content, String imageUrl, Calendar date) {
        // Fields 2 to 6 are required; report any that were not read.
        if (124 != (i & 124)) {
            e0_2.o(i, 124, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The base class receives the same mask.
        super(i);
        // A clear optional bit forces null, whatever value was passed in.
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
        this.subtitle = subtitle;
        this.content = content;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(ya.a_2 defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselNewsSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements w_2<DbCarouselNewsSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // The serial name is the short "news", not the qualified class name. Registration
            // order fixes indices 0 to 6.
            t0_2 pluginDescriptor = new t0_2("news", s, 7);
            pluginDescriptor.k("action", true);
            pluginDescriptor.k("xiti", true);
            pluginDescriptor.k("title", false);
            pluginDescriptor.k("subtitle", false);
            pluginDescriptor.k("content", false);
            pluginDescriptor.k("imageUrl", false);
            pluginDescriptor.k("date", false);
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
            // Entries follow element order. Only content at index 4 is the bare f1_2.a, matching
            // the D call on write and the k call on read at that index.
            return new KSerializer[]{ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), ya.a_2.t(stringSerializer), stringSerializer, ya.a_2.t(stringSerializer), ya.a_2.t(CalendarMillisSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselNewsSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            d_2 output = encoder.b(serialDesc);
            DbCarouselNewsSlide.Companion companion = DbCarouselNewsSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The base class writes its part first, before any of this class's elements.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.n(serialDesc, 0) || value.action != null) {
                output.v(serialDesc, 0, f1_2.a, value.action);
            }
            if (output.n(serialDesc, 1) || value.xiti != null) {
                output.v(serialDesc, 1, f1_2.a, value.xiti);
            }
            // Required elements are written unconditionally. Content alone goes through D; the
            // others go through v, with the millis serializer for date.
            f1_2 stringSerializer = f1_2.a;
            output.v(serialDesc, 2, stringSerializer, value.title);
            output.v(serialDesc, 3, stringSerializer, value.subtitle);
            output.D(serialDesc, 4, value.content);
            output.v(serialDesc, 5, stringSerializer, value.imageUrl);
            output.v(serialDesc, 6, CalendarMillisSerializer.INSTANCE, value.date);
            output.c(serialDesc);
        }

        @Override
        public DbCarouselNewsSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            c_2 input = decoder.b(serialDesc);
            Object action = null;
            Object xiti = null;
            Object title = null;
            Object subtitle = null;
            String content = null;
            Object imageUrl = null;
            Object date = null;
            int i;
            // All seven elements are read in order, so the mask is 127 (bits 0 to 6).
            if (input.r()) {
                f1_2 stringSerializer = f1_2.a;
                action = input.o(serialDesc, 0, stringSerializer, null);
                xiti = input.o(serialDesc, 1, stringSerializer, null);
                title = input.o(serialDesc, 2, stringSerializer, null);
                subtitle = input.o(serialDesc, 3, stringSerializer, null);
                content = input.k(serialDesc, 4);
                imageUrl = input.o(serialDesc, 5, stringSerializer, null);
                date = input.o(serialDesc, 6, CalendarMillisSerializer.INSTANCE, null);
                i = 127;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    // Index -1 ends the loop. Index n sets bit 1 << n; for example, date at 6 sets
                    // 64. Elements that never appear stay null.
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
                        } else if (index == 3) {
                            subtitle = input.o(serialDesc, 3, f1_2.a, subtitle);
                            mask |= 8;
                        } else if (index == 4) {
                            content = input.k(serialDesc, 4);
                            mask |= 16;
                        } else if (index == 5) {
                            imageUrl = input.o(serialDesc, 5, f1_2.a, imageUrl);
                            mask |= 32;
                        } else if (index != 6) {
                            // Any index outside 0 to 6 stops decoding with this exception.
                            throw new wb.b_2(index);
                        } else {
                            date = input.o(serialDesc, 6, CalendarMillisSerializer.INSTANCE, date);
                            mask |= 64;
                        }
                    } else {
                        reading = false;
                    }
                }
                i = mask;
            }
            input.c(serialDesc);
            return new DbCarouselNewsSlide(i, (String) action, (String) xiti, (String) title, (String) subtitle, content, (String) imageUrl, (Calendar) date);
        }
    }

    /**
     * Direct constructor: passes null to the base and takes every field as given, with no mask.
     */
    public DbCarouselNewsSlide(String action, String xiti, String title, String subtitle, String content, String imageUrl, Calendar date) {
        super(null);
        this.action = action;
        this.xiti = xiti;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.imageUrl = imageUrl;
        this.date = date;
    }

    public final String action;
    public final String xiti;
    public final String title;
    public final String subtitle;
    public final String content;
    public final String imageUrl;
    public final Calendar date;
}
