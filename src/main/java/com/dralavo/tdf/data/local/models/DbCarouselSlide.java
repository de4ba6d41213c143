package com.dralavo.tdf.data.local.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import va.d_2;
import va.e_2;

@Serializable
public abstract class DbCarouselSlide {

    public static final Companion Companion = new Companion();

    /**
     * Holds the polymorphic serializer built by DbCarouselSlideSubtypes.d(), and
     * Companion.serializer() hands out its value.
     */
    public static final d_2<KSerializer<Object>> serializerLazy = p7.a_2.q(
            e_2.PUBLICATION, DbCarouselSlideSubtypes.INSTANCE
    );

    public DbCarouselSlide(ya.a_2 marker) {
    }

    public DbCarouselSlide() {
    }

    // Used by the generated serializers of the subclasses.
    public DbCarouselSlide(int seenMask) {
    }

    // The base class has no properties of its own to write.
    public static final void writeSelf(DbCarouselSlide self, yb.d_2 output, SerialDescriptor serialDesc) {
    }

    public final static class Companion {
        public final KSerializer<DbCarouselSlide> serializer() {
            // The value is typed KSerializer<Object>, so this cast is unchecked. It relies on
            // DbCarouselSlideSubtypes listing only DbCarouselSlide subclasses.
            return (KSerializer<DbCarouselSlide>) (KSerializer) serializerLazy.getValue();
        }
    }

}
