package com.dralavo.tdf.data.local.models;

import gb.a_2;

import hb.j_2;
import hb.s_2;

import kotlinx.serialization.KSerializer;

import mb.b_2;

import wb.f_2;

/**
 * Supplies the serializer for DbSectionTile through d(), covering the eight tile subtypes listed
 * there.
 */
public final class SubtypeRegistry extends j_2 implements a_2 {
    public static final SubtypeRegistry INSTANCE = new SubtypeRegistry();

    public SubtypeRegistry() {
        super(0);
    }

    // Builds the sealed serializer that covers every tile subtype.
    @Override
    public Object d() {
        // The class array and the serializer array are matched by position. A new subtype must go
        // into both at the same place, or a class gets paired with another class's serializer.
        return new f_2<>("com.dralavo.tdf.data.local.models.DbSectionTile", s_2.a(DbSectionTile.class), new b_2[]{s_2.a(DbSectionCardTile.class), s_2.a(DbSectionImageTile.class), s_2.a(DbSectionVideoTile.class), s_2.a(DbSectionJerseyTile.class), s_2.a(DbSectionLiveTile.class), s_2.a(DbSectionPackTile.class), s_2.a(DbSectionCountdownTile.class), s_2.a(DbSectionTwitterTile.class)}, new KSerializer[]{DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE, DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE, DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE, DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE});
    }
}
