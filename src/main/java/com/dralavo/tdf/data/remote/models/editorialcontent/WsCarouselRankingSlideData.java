/*
 * Carries the body of a ranking slide: an optional title and text colour, a required ranking type
 * read from the "jersey_type" key, and a required list of WsCarouselRankingSlideRider entries.
 * Each rider entry is decoded by that class's own serializer. The nested $serializer reads
 * elements into locals while recording a seen mask, then passes the mask and values to the
 * constructor. The constructor throws when bit 2 or bit 8 is missing and sets each optional field
 * whose bit is clear to null. equals, hashCode and toString cover all four fields, and serialize
 * writes them back in descriptor order, leaving out null optional strings unless the format asks
 * for defaults.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import hashing.HashCombiner;
import format.ToStringFormatter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsCarouselRankingSlideData {
   public static final Companion Companion = new Companion(null);
   /**
    * Filled from the element named "jersey_type", not from a key that matches the field name.
    */
   public final String rankingType;
   public final List<WsCarouselRankingSlideRider> riders;
   public final String textColor;
   public final String title;

   // seen: bit mask of the decoded elements; "jersey_type" (bit 1) and "riders" (bit 3) are required
   public WsCarouselRankingSlideData(int seen, String title, String rankingType, String textColor, List riders) {
      // Example: seen = 13 (title, text_color and riders) gives 13 & 10 = 8, not 10, so the
      // missing "jersey_type" is reported.
      if (10 != (seen & 10)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 10, $serializer.INSTANCE.getDescriptor());
      }
      // When bit 1 is clear no title was read, so the passed argument is ignored and the field
      // stays null.
      if ((seen & 1) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }
      // Assigned without a bit test because the check above has already guaranteed bit 2.
      this.rankingType = rankingType;
      if ((seen & 4) == 0) {
         this.textColor = null;
      } else {
         this.textColor = textColor;
      }
      this.riders = riders;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WsCarouselRankingSlideData)) {
         return false;
      } else {
         WsCarouselRankingSlideData data = (WsCarouselRankingSlideData)other;
         // Fields are compared with the null-safe Intrinsics.areEqual; riders compares as a List,
         // so two slides with the same riders in a different order are not equal.
         if (!Intrinsics.areEqual(this.title, data.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rankingType, data.rankingType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.textColor, data.textColor)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.riders, data.riders);
         }
      }
   }

   @Override
   public int hashCode() {
      String title = this.title;
      // Running hash in the times-31 pattern, where a null title contributes 0; with title null,
      // titleHash is 0.
      int titleHash = (title == null ? 0 : title.hashCode()) * 31;
      // HashCombiner.combine receives rankingType, the running value and 31, and its result feeds
      // the text colour step.
      int rankingTypeHash = HashCombiner.combine(this.rankingType, titleHash, 31);
      String textColor = this.textColor;
      // A null textColor adds 0 before the multiply by 31; riders is added last with no further
      // multiply and is called without a null guard.
      int textColorHash = (rankingTypeHash + (textColor != null ? textColor.hashCode() : 0)) * 31;
      return this.riders.hashCode() + textColorHash;
   }

   @Override
   public String toString() {
      // Builds text of the form WsCarouselRankingSlideData(title=..., rankingType=...,
      // textColor=..., riders=...); the riders list and ')' are passed to
      // ToStringFormatter.appendList to finish it.
      StringBuilder builder = TextBuilder.start("WsCarouselRankingSlideData(title=").append(this.title);
      builder.append(", rankingType=");
      builder.append(this.rankingType);
      builder.append(", textColor=");
      builder.append(this.textColor);
      builder.append(", riders=");
      return ToStringFormatter.appendList(builder, this.riders, ')');
   }

   public static final class $serializer implements GeneratedSerializer<WsCarouselRankingSlideData> {
      public static final WsCarouselRankingSlideData.$serializer INSTANCE = new WsCarouselRankingSlideData.$serializer();
      public static final SerialDescriptor descriptor;

      static {
         // The serial name is the full class name, and the four elements are in the order that
         // sets both indices and mask bits: title 1, jersey_type 2, text_color 4, riders 8.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlideData", INSTANCE, 4);
         pluginDescriptor.addElement("title", true);
         pluginDescriptor.addElement("jersey_type", false);
         pluginDescriptor.addElement("text_color", true);
         pluginDescriptor.addElement("riders", false);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         // The order must match the descriptor: nullable title, a plain string for jersey_type,
         // nullable text_color, then a list of rider serializers.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer<>(WsCarouselRankingSlideRider.$serializer.INSTANCE)};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public WsCarouselRankingSlideData deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean sequential = input.decodeSequentially();
         String title = null;
         String textColor;
         List<WsCarouselRankingSlideRider> riders;
         String rankingType;
         int seen;
         if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            title = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            // Required strings use decodeStringElement, which takes no old value; sequential
            // decoding then sets all four bits at once (15).
            rankingType = input.decodeStringElement(descriptor, 1);
            textColor = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            // Each list entry goes through WsCarouselRankingSlideRider's own deserialize, so a
            // rider without "name" makes the whole slide fail.
            riders = input.decodeSerializableElement(descriptor, 3, BuiltinSerializersKt.ListSerializer(WsCarouselRankingSlideRider.$serializer.INSTANCE), null);
            seen = 15;
         } else {
            // Locals start at null and the mask at 0, so any element missing from the input stays
            // null and is flagged as missing.
            rankingType = null;
            textColor = null;
            riders = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  title = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, title);
                  seen |= 1;
               } else if (index == 1) {
                  rankingType = input.decodeStringElement(descriptor, 1);
                  seen |= 2;
               } else if (index == 2) {
                  textColor = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, textColor);
                  seen |= 4;
               } else if (index == 3) {
                  riders = input.decodeSerializableElement(descriptor, 3, BuiltinSerializersKt.ListSerializer(WsCarouselRankingSlideRider.$serializer.INSTANCE), riders);
                  seen |= 8;
               } else {
                  // Indices outside 0 to 3 cannot belong to this descriptor, so decoding stops.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         return new WsCarouselRankingSlideData(seen, title, rankingType, textColor, riders);
      }

      @Override
      public void serialize(Encoder encoder, WsCarouselRankingSlideData value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // title is written when the format asks for default values or when title is non-null; an
         // omitted null title decodes back to null because that is the constructor's fallback.
         boolean encodeTitle = output.shouldEncodeElementDefault(descriptor, 0);
         boolean skipTextColor = true;
         if (encodeTitle || value.title != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.title);
         }

         // rankingType is required and always written, whatever its value.
         output.encodeStringElement(descriptor, 1, value.rankingType);
         // text_color follows the same rule as title: it is skipped only when it is null and
         // defaults are not requested.
         if (output.shouldEncodeElementDefault(descriptor, 2) || value.textColor != null) {
            skipTextColor = false;
         }

         if (!skipTextColor) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.textColor);
         }

         // riders is required and always written last as index 3, which keeps the descriptor
         // order.
         output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(WsCarouselRankingSlideRider.$serializer.INSTANCE), value.riders);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public Companion() {
      }

      public final KSerializer<WsCarouselRankingSlideData> serializer() {
         return WsCarouselRankingSlideData.$serializer.INSTANCE;
      }
   }
}
