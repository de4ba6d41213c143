/*
 * When invoked, builds the SealedClassSerializer that reads and writes any DbCarouselSlide by
 * choosing the serializer of its concrete subtype. DbCarouselSlide.serializerLazy uses this object
 * as its builder.
 */
package com.dralavo.tdf.data.local.models;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.KSerializer;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;

// Builds the sealed serializer covering every carousel slide subtype.
public final class DbCarouselSlideSubtypes extends Lambda implements Function0 {

    /**
     * One shared instance is enough because invoke keeps no state.
     */
    public static final DbCarouselSlideSubtypes INSTANCE = new DbCarouselSlideSubtypes();

    public DbCarouselSlideSubtypes() {
        super(0);
    }

    @Override
    public Object invoke() {
        // The class array and the serializer array pair up by position, so a new slide type must
        // go into both at the same slot. Each subtype's own descriptor name, such as "video" for
        // DbCarouselVideoSlide, identifies that subtype in the data.
        return new SealedClassSerializer<>(
                "com.dralavo.tdf.data.local.models.DbCarouselSlide",
                Reflection.getOrCreateKotlinClass(DbCarouselSlide.class),
                new KClass[] {
                        Reflection.getOrCreateKotlinClass(DbCarouselVideoSlide.class),
                        Reflection.getOrCreateKotlinClass(DbCarouselNewsSlide.class),
                        Reflection.getOrCreateKotlinClass(DbCarouselPhotoSlide.class),
                        Reflection.getOrCreateKotlinClass(DbCarouselRankingSlide.class)
                },
                new KSerializer[] {
                        DbCarouselVideoSlide.$serializer.INSTANCE,
                        DbCarouselNewsSlide.$serializer.INSTANCE,
                        DbCarouselPhotoSlide.$serializer.INSTANCE,
                        DbCarouselRankingSlide.$serializer.INSTANCE
                });
    }
}
