/*
 * Describes one rider row of a ranking slide: an optional image, bib number, flag and value, plus
 * a required name, decoded from the keys "rider_image", "number", "flag", "name" and "value". The
 * nested $serializer gathers these into locals and a five-bit seen mask, then builds the object
 * through the mask constructor. That constructor throws only when "name" is absent and sets each
 * missing optional field to null. serialize writes the elements back in descriptor order and drops
 * null optionals unless the format asks for defaults, so nulls survive a round trip as nulls.
 * equals, hashCode and toString compare and print all five fields by value.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.model3.NullSafeAppender;

import hashing.HashCombiner;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsCarouselRankingSlideRider {
   public static final Companion Companion = new Companion(null);
   /**
    * A nullable Integer, because "number" is optional and may also arrive as an explicit null.
    */
   public final Integer riderBib;
   public String riderFlagImage;
   public final String riderImage;
   public final String riderName;
   /**
    * Held as a string; nothing here parses it as a number.
    */
   public final String value;

   // seen: bit mask of the decoded elements; "name" (bit 3) is required
   public WsCarouselRankingSlideRider(int seen, String riderImage, Integer riderBib, String riderFlagImage, String riderName, String value) {
      // Example: seen = 23 (image, bib, flag and value, but no name) gives 23 & 8 = 0, so the
      // missing-field exception for "name" is thrown.
      if (8 != (seen & 8)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
      }
      // Each optional field takes its argument only when its bit is set (1 image, 2 bib, 4 flag,
      // 16 value); otherwise it is null.
      if ((seen & 1) == 0) {
         this.riderImage = null;
      } else {
         this.riderImage = riderImage;
      }
      if ((seen & 2) == 0) {
         this.riderBib = null;
      } else {
         this.riderBib = riderBib;
      }
      if ((seen & 4) == 0) {
         this.riderFlagImage = null;
      } else {
         this.riderFlagImage = riderFlagImage;
      }
      // riderName needs no bit test because bit 8 was enforced above.
      this.riderName = riderName;
      if ((seen & 16) == 0) {
         this.value = null;
      } else {
         this.value = value;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WsCarouselRankingSlideRider)) {
         return false;
      } else {
         WsCarouselRankingSlideRider rider = (WsCarouselRankingSlideRider)other;
         // All five fields are compared in constructor order with the null-safe
         // Intrinsics.areEqual, so riderBib compares Integer values, not object identity.
         if (!Intrinsics.areEqual(this.riderImage, rider.riderImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.riderBib, rider.riderBib)) {
            return false;
         } else if (!Intrinsics.areEqual(this.riderFlagImage, rider.riderFlagImage)) {
            return false;
         } else if (!Intrinsics.areEqual(this.riderName, rider.riderName)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, rider.value);
         }
      }
   }

   @Override
   public int hashCode() {
      String riderImage = this.riderImage;
      // Running hash in the times-31 pattern, where each null field contributes 0: image, bib and
      // flag are each added and then multiplied by 31.
      int imageHash = (riderImage == null ? 0 : riderImage.hashCode()) * 31;
      Integer riderBib = this.riderBib;
      // Example: with riderImage null and riderBib 7, imageHash is 0 and bibHash is (0 + 7) * 31 =
      // 217.
      int bibHash = (imageHash + (riderBib == null ? 0 : riderBib.hashCode())) * 31;
      String riderFlagImage = this.riderFlagImage;
      int flagHash = (bibHash + (riderFlagImage == null ? 0 : riderFlagImage.hashCode())) * 31;
      // HashCombiner.combine receives riderName, the running value and 31; the hash of value is
      // added last with no further multiply.
      int nameHash = HashCombiner.combine(this.riderName, flagHash, 31);
      String value = this.value;
      return nameHash + (value != null ? value.hashCode() : 0);
   }

   @Override
   public String toString() {
      // Builds text of the form WsCarouselRankingSlideRider(riderImage=..., riderBib=...,
      // riderFlagImage=..., riderName=..., value=...); the possibly null value and ')' are passed
      // to NullSafeAppender.appendNullable to finish it.
      StringBuilder builder = TextBuilder.start("WsCarouselRankingSlideRider(riderImage=").append(this.riderImage);
      builder.append(", riderBib=");
      builder.append(this.riderBib);
      builder.append(", riderFlagImage=");
      builder.append(this.riderFlagImage);
      builder.append(", riderName=");
      builder.append(this.riderName);
      builder.append(", value=");
      return NullSafeAppender.appendNullable(builder, this.value, ')');
   }

   public static final class $serializer implements GeneratedSerializer<WsCarouselRankingSlideRider> {
      public static final WsCarouselRankingSlideRider.$serializer INSTANCE = new WsCarouselRankingSlideRider.$serializer();
      public static final SerialDescriptor descriptor;

      static {
         // The serial name is the full class name, and the five elements in the order rider_image,
         // number, flag, name, value give the mask bits 1, 2, 4, 8 and 16.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselRankingSlideRider", INSTANCE, 5);
         // Only "name" is registered as required (false), matching the single bit the constructor
         // checks.
         pluginDescriptor.addElement("rider_image", true);
         pluginDescriptor.addElement("number", true);
         pluginDescriptor.addElement("flag", true);
         pluginDescriptor.addElement("name", false);
         pluginDescriptor.addElement("value", true);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Listed in index order: nullable string, nullable Int for the bib, nullable string,
         // plain string for name, nullable string.
         return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public WsCarouselRankingSlideRider deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean sequential = input.decodeSequentially();
         String riderImage = null;
         String riderFlagImage;
         String value;
         int seen;
         Integer riderBib;
         String riderName;
         if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            riderImage = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            riderBib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            riderFlagImage = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
            riderName = input.decodeStringElement(descriptor, 3);
            value = input.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
            // Sequential decoding reads all five elements in order and marks every bit: 31 = 1 + 2
            // + 4 + 8 + 16.
            seen = 31;
         } else {
            // Everything starts as null with no bits set, so absent keys stay null, and the
            // constructor catches it if "name" is one of them.
            riderBib = null;
            riderFlagImage = null;
            riderName = null;
            value = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  riderImage = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, riderImage);
                  seen |= 1;
               } else if (index == 1) {
                  // The previous bib is passed as the old value; a repeated "number" key replaces
                  // it and bit 2 stays set.
                  riderBib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, riderBib);
                  seen |= 2;
               } else if (index == 2) {
                  riderFlagImage = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, riderFlagImage);
                  seen |= 4;
               } else if (index == 3) {
                  riderName = input.decodeStringElement(descriptor, 3);
                  seen |= 8;
               } else if (index == 4) {
                  value = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value);
                  seen |= 16;
               } else {
                  // Any index other than 0 to 4 or the -1 end marker stops decoding with
                  // UnknownFieldException.
                  throw new UnknownFieldException(index);
               }
            }
         }

         input.endStructure(descriptor);
         return new WsCarouselRankingSlideRider(seen, riderImage, riderBib, riderFlagImage, riderName, value);
      }

      @Override
      public void serialize(Encoder encoder, WsCarouselRankingSlideRider value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // encodeDefault first holds the format's answer for index 0; it is reused below for index
         // 4.
         boolean encodeDefault = output.shouldEncodeElementDefault(descriptor, 0);
         boolean skipValue = true;
         if (encodeDefault || value.riderImage != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.riderImage);
         }

         // Bib and flag follow the same rule as the image: each is written when non-null or when
         // the format asks for default values.
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.riderBib != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.riderBib);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.riderFlagImage != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.riderFlagImage);
         }

         // name is required and always written, between flag and value as the descriptor orders
         // them.
         output.encodeStringElement(descriptor, 3, value.riderName);
         // encodeDefault is reset to the format's answer for index 4; that answer, or a non-null
         // value, decides skipValue.
         if (!output.shouldEncodeElementDefault(descriptor, 4)) {
            encodeDefault = false;
         } else {
            encodeDefault = true;
         }

         if (encodeDefault || value.value != null) {
            skipValue = false;
         }

         if (!skipValue) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.value);
         }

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

      public final KSerializer<WsCarouselRankingSlideRider> serializer() {
         return WsCarouselRankingSlideRider.$serializer.INSTANCE;
      }
   }
}
