/*
 * Base of the seven carousel slide types, holding the optional action and xiti strings they share.
 * Subclass serializers call the mask constructor to set these two fields, and call write$Self to
 * write them as elements 0 and 1 before writing their own elements. Companion.serializer() returns
 * the lazily built sealed serializer, which picks the concrete subclass.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public abstract sealed class WsCarouselSlide permits WsCarouselDefaultSlide, WsCarouselNewsSlide, WsCarouselOnTheRoadSlide, WsCarouselPhotoSlide, WsCarouselRankingSlide, WsCarouselTourismSlide, WsCarouselVideoSlide {
   public static final WsCarouselSlide.Companion Companion = new WsCarouselSlide.Companion(null);
   // Polymorphic serializer over all slide types, created on first use
   public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WsCarouselSlide$DescriptorFactory.INSTANCE);
   public String action;
   public String xiti;

   public WsCarouselSlide() {
   }

   // seen: bit mask of the decoded elements
   public WsCarouselSlide(int seen, String action, String xiti) {
      // Bit 1 controls action and bit 2 controls xiti; a clear bit leaves the field null whatever
      // argument was passed, so subclasses only need to check their own required bits.
      if ((seen & 1) == 0) {
         this.action = null;
      } else {
         this.action = action;
      }

      if ((seen & 2) == 0) {
         this.xiti = null;
      } else {
         this.xiti = xiti;
      }

   }

   // Writes the elements shared by all slides
   public static final void write$Self(WsCarouselSlide self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // Each field is written when non-null or when the format asks for default values; a null
      // that is left out decodes back to null through the mask constructor.
      boolean encodeAction = output.shouldEncodeElementDefault(serialDesc, 0);
      boolean skipXiti = true;
      if (encodeAction || self.action != null) {
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.action);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.xiti != null) {
         skipXiti = false;
      }

      if (!skipXiti) {
         output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.xiti);
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final KSerializer<WsCarouselSlide> serializer() {
         // The lazy value is typed as KSerializer<Object>, hence the cast through the raw
         // KSerializer to the slide type.
         return (KSerializer<WsCarouselSlide>) (KSerializer) WsCarouselSlide.serializerLazy.getValue();
      }

      public Companion() {
      }
   }
}
