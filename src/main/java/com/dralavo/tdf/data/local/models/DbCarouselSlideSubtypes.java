package com.dralavo.tdf.data.local.models;

import gb.a_2;

import hb.j_2;
import hb.s_2;

import kotlinx.serialization.KSerializer;

import mb.b_2;

import wb.f_2;

// Builds the sealed serializer covering every carousel slide subtype.
public final class DbCarouselSlideSubtypes extends j_2 implements a_2 {

    public static final DbCarouselSlideSubtypes INSTANCE = new DbCarouselSlideSubtypes();

    public DbCarouselSlideSubtypes() {
        super(0);
    }

    @Override
    public Object d() {
        // The class array and the serializer array are paired by position. A new slide subtype
        // must go into both at the same index, and the base name string must stay as it is.
        return new f_2<>(
                "com.dralavo.tdf.data.local.models.DbCarouselSlide",
                s_2.a(DbCarouselSlide.class),
                new b_2[] {
                        s_2.a(DbCarouselVideoSlide.class),
                        s_2.a(DbCarouselNewsSlide.class),
                        s_2.a(DbCarouselPhotoSlide.class),
                        s_2.a(DbCarouselRankingSlide.class)
                },
                new KSerializer[] {
                        DbCarouselVideoSlide.$serializer.INSTANCE,
                        DbCarouselNewsSlide.$serializer.INSTANCE,
                        DbCarouselPhotoSlide.$serializer.INSTANCE,
                        DbCarouselRankingSlide.$serializer.INSTANCE
                });
    }
}
