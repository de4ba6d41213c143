/*
 * Builds the polymorphic serializer for the sealed WsCarouselSlide hierarchy; it is the
 * zero-argument function WsCarouselSlide passes to its lazy holder, so the work runs only on first
 * use.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class WsCarouselSlide$DescriptorFactory extends Lambda implements Function0 {
   /**
    * Holds no state, so one shared instance serves as the lazy initializer.
    */
   public static final WsCarouselSlide$DescriptorFactory INSTANCE = new WsCarouselSlide$DescriptorFactory();

   public WsCarouselSlide$DescriptorFactory() {
      // Arity 0 matches Function0, whose invoke takes no arguments.
      super(0);
   }

   // Builds the sealed serializer mapping each slide subclass to its serializer
   @Override
   public Object invoke() {
      // The subclass classes and serializers are paired by position, so adding a slide type means
      // inserting both at the same index. Each subclass serializer's serial name, such as
      // "ranking", is what identifies the concrete slide in the payload.
      return new SealedClassSerializer<>("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide",
              Reflection.getOrCreateKotlinClass(WsCarouselSlide.class),
              new KClass[]{Reflection.getOrCreateKotlinClass(WsCarouselVideoSlide.class), Reflection.getOrCreateKotlinClass(WsCarouselNewsSlide.class),
              Reflection.getOrCreateKotlinClass(WsCarouselPhotoSlide.class), Reflection.getOrCreateKotlinClass(WsCarouselRankingSlide.class),
              Reflection.getOrCreateKotlinClass(WsCarouselTourismSlide.class), Reflection.getOrCreateKotlinClass(WsCarouselOnTheRoadSlide.class),
              Reflection.getOrCreateKotlinClass(WsCarouselDefaultSlide.class)},
              new KSerializer[]{WsCarouselVideoSlide.$serializer.INSTANCE, WsCarouselNewsSlide.$serializer.INSTANCE,
              WsCarouselPhotoSlide.$serializer.INSTANCE, WsCarouselRankingSlide.$serializer.INSTANCE,
              WsCarouselTourismSlide.$serializer.INSTANCE, WsCarouselOnTheRoadSlide.$serializer.INSTANCE,
              WsCarouselDefaultSlide.$serializer.INSTANCE});
   }
}
