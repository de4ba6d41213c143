/*
 * Sealed base for the carousel slide types (news, photo, ranking and video) that gives them one
 * polymorphic serializer. serializerLazy builds that serializer on first use through
 * DbCarouselSlideSubtypes, and Companion.serializer casts it to the base type.
 */
package com.dralavo.tdf.data.local.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract sealed class DbCarouselSlide permits DbCarouselNewsSlide, DbCarouselPhotoSlide, DbCarouselRankingSlide, DbCarouselVideoSlide {

    public static final Companion Companion = new Companion();

    /**
     * In PUBLICATION mode, concurrent first calls may each run the builder, but every caller then
     * sees the first value published.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION, DbCarouselSlideSubtypes.INSTANCE
    );

    public DbCarouselSlide(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public DbCarouselSlide() {
    }

    // Used by the generated serializers of the subclasses.
    public DbCarouselSlide(int seenMask) {
    }

    // The base class has no properties of its own to write.
    public static final void writeSelf(DbCarouselSlide self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    public final static class Companion {
        public final KSerializer<DbCarouselSlide> serializer() {
            return (KSerializer<DbCarouselSlide>) (KSerializer) serializerLazy.getValue();
        }
    }

}
