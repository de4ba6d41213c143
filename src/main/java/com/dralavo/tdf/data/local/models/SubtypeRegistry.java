/*
 * Supplies, as a no-argument Kotlin function, the sealed serializer that DbSectionTile's lazy
 * field builds on first use, pairing eight tile subclasses with their serializers.
 */
package com.dralavo.tdf.data.local.models;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

public final class SubtypeRegistry extends Lambda implements Function0 {
    public static final SubtypeRegistry INSTANCE = new SubtypeRegistry();

    public SubtypeRegistry() {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
    }

    // Builds the sealed serializer that covers every tile subtype.
    @Override
    public Object invoke() {
        // The class array and serializer array are matched by position, so a new subtype needs an
        // entry at the same place in both. The sealed serializer picks a subclass serializer by
        // runtime class when encoding and by the subclass serial name, such as "pack" or "tweet",
        // when decoding.
        return new SealedClassSerializer<>("com.dralavo.tdf.data.local.models.DbSectionTile", Reflection.getOrCreateKotlinClass(DbSectionTile.class), new KClass[]{Reflection.getOrCreateKotlinClass(DbSectionCardTile.class), Reflection.getOrCreateKotlinClass(DbSectionImageTile.class), Reflection.getOrCreateKotlinClass(DbSectionVideoTile.class), Reflection.getOrCreateKotlinClass(DbSectionJerseyTile.class), Reflection.getOrCreateKotlinClass(DbSectionLiveTile.class), Reflection.getOrCreateKotlinClass(DbSectionPackTile.class), Reflection.getOrCreateKotlinClass(DbSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(DbSectionTwitterTile.class)}, new KSerializer[]{DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE, DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE, DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE, DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE});
    }
}
