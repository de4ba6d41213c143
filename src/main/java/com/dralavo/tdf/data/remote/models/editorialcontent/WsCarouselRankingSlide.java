/*
 * Holds one ranking slide of the carousel: the optional action and xiti strings inherited from
 * WsCarouselSlide, plus a required WsCarouselRankingSlideData payload. The nested $serializer
 * reads and writes this as a three-element structure. Its one descriptor fixes the element order
 * as action 0, xiti 1, data 2, and that order sets both the bits of the seen mask and the indices
 * used by deserialize and serialize. deserialize collects the elements and the mask, then hands
 * both to the mask-taking constructor, which rejects input that has no data. serialize lets
 * WsCarouselSlide.write$Self write indices 0 and 1 before it writes data itself.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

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
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Ranking slide of the carousel, serialized under the "ranking" type.
 */
@Serializable
public final class WsCarouselRankingSlide extends WsCarouselSlide {
   /**
    * Companion instance that exposes serializer(); the null argument fills the
    * DefaultConstructorMarker parameter.
    */
   public static final WsCarouselRankingSlide.Companion Companion = new WsCarouselRankingSlide.Companion(null);
   /**
    * Required payload; the mask constructor throws before assigning it unless the seen mask has
    * bit 4 set.
    */
   public final WsCarouselRankingSlideData data;

   // seen: bit mask of the decoded elements; "data" (bit 2) is required
   public WsCarouselRankingSlide(int seen, String action, String xiti, WsCarouselRankingSlideData data) {
      // The base constructor handles bits 1 and 2 and sets action or xiti to null when its bit is
      // clear, so only the data bit is checked here.
      super(seen, action, xiti);
      // Example: seen = 3 (action and xiti decoded, no data) gives 3 & 4 = 0, so the missing-field
      // exception for this descriptor is thrown.
      if (4 != (seen & 4)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 4, $serializer.INSTANCE.getDescriptor());
      }
      this.data = data;
   }

   public static final class $serializer implements GeneratedSerializer<WsCarouselRankingSlide> {
      public static final WsCarouselRankingSlide.$serializer INSTANCE = new WsCarouselRankingSlide.$serializer();
      public static final SerialDescriptor descriptor;

      static {
         // The sealed WsCarouselSlide serializer uses the serial name "ranking" to recognise this
         // subclass; 3 is the element count.
         PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ranking", INSTANCE, 3);
         // true marks action and xiti as optional and the false on data makes it required,
         // matching the bit checks in the constructors.
         pluginDescriptor.addElement("action", true);
         pluginDescriptor.addElement("xiti", true);
         pluginDescriptor.addElement("data", false);
         descriptor = pluginDescriptor;
      }

      private $serializer() {
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Serializers are listed in descriptor index order; action and xiti get nullable string
         // wrappers because either may be null.
         KSerializer actionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         KSerializer xitiSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
         return new KSerializer[]{actionSerializer, xitiSerializer, WsCarouselRankingSlideData.$serializer.INSTANCE};
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public WsCarouselRankingSlide deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         // When the format promises every element in order, each index is read exactly once and
         // the mask is set straight to 7 (bits 1, 2 and 4) without tracking.
         boolean sequential = input.decodeSequentially();
         String action = null;
         String xiti;
         WsCarouselRankingSlideData data;
         int seen;
         if (sequential) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            action = input.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
            xiti = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
            data = input.decodeSerializableElement(descriptor, 2, WsCarouselRankingSlideData.$serializer.INSTANCE, null);
            seen = 7;
         } else {
            xiti = null;
            data = null;
            seen = 0;
            boolean reading = true;
            while (reading) {
               int index = input.decodeElementIndex(descriptor);
               // -1 marks the end of the structure; any index other than 0 to 2 raises
               // UnknownFieldException.
               if (index == -1) {
                  reading = false;
               } else if (index == 0) {
                  // The previous value is passed as the old value, so a repeated key overwrites
                  // action and its bit stays set.
                  action = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, action);
                  seen |= 1;
               } else if (index == 1) {
                  xiti = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, xiti);
                  seen |= 2;
               } else if (index == 2) {
                  data = input.decodeSerializableElement(descriptor, 2, WsCarouselRankingSlideData.$serializer.INSTANCE, data);
                  seen |= 4;
               } else {
                  throw new UnknownFieldException(index);
               }
            }
         }

         // The structure is closed before the object is built, so the decoder finishes reading
         // this structure even if the constructor then throws.
         input.endStructure(descriptor);
         // Absent optional elements reach the constructor as null with a clear bit, and an absent
         // data element makes it throw.
         return new WsCarouselRankingSlide(seen, action, xiti, data);
      }

      @Override
      public void serialize(Encoder encoder, WsCarouselRankingSlide value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         WsCarouselRankingSlide.Companion companion = WsCarouselRankingSlide.Companion;
         // Indices 0 and 1 are written first so the output follows the descriptor's element order;
         // data comes next and is always written because it is required.
         WsCarouselSlide.write$Self(value, output, descriptor);
         output.encodeSerializableElement(descriptor, 2, WsCarouselRankingSlideData.$serializer.INSTANCE, value.data);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         // The class has no type parameters, so the interface default supplies the result.
         return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public Companion() {
      }

      /**
       * Returns the shared $serializer singleton, the same instance the sealed WsCarouselSlide
       * serializer registers for this subclass.
       */
      public final KSerializer<WsCarouselRankingSlide> serializer() {
         return WsCarouselRankingSlide.$serializer.INSTANCE;
      }
   }
}
