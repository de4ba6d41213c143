/*
 * Carries one tweet tile's header image, publication date, user name, content and optional image,
 * and maps them to and from the keys "pageLogo", "publishedDate", "username", "content" and
 * "image". deserialize gathers elements into a five-bit presence mask and passes it to the
 * constructor, which demands the first four fields and sets image to null when it is absent.
 * serialize writes the four required fields unconditionally, with the date going through
 * CalendarDateSerializer. It writes image only when image is non-null or the format encodes
 * defaults. equals, hashCode and toString cover all five fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.b_2;

import hashing.HashCombiner;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.serialization.CalendarDateSerializer;

import app.model3.NullSafeAppender;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class WsFendaRelSectionTweetTileData {
   public final String headerImage;
   /**
    * Converted by CalendarDateSerializer in both directions, not by a built-in serializer.
    */
   public final Calendar publicationDate;
   public final String userName;
   public final String content;
   public final String image;
   public static final WsFendaRelSectionTweetTileData.Companion Companion = new WsFendaRelSectionTweetTileData.Companion(null);

   /**
    * Example: seen0 = 15 keeps the four required fields and sets image to null. seen0 = 23 (bits
    * 0, 1, 2 and 4) fails the mask test, because bit 3 (content) is clear.
    */
   public WsFendaRelSectionTweetTileData(int seen0, String headerImage, Calendar publicationDate, String userName, String content, String image) {
      // The first four fields are required; image (bit 4) is optional.
      if (15 != (seen0 & 15)) {
         // Reports the missing fields by comparing seen0 against mask 15. The call throws, so the
         // throw after it is never reached.
         PluginExceptionsKt.throwMissingFieldException(seen0, 15, WsFendaRelSectionTweetTileData.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.headerImage = headerImage;
      this.publicationDate = publicationDate;
      this.userName = userName;
      this.content = content;
      if ((seen0 & 16) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WsFendaRelSectionTweetTileData)) {
         return false;
      }

      // Fields are compared in declaration order, and the first mismatch returns false.
      WsFendaRelSectionTweetTileData data = (WsFendaRelSectionTweetTileData) other;
      if (!b_2.a(this.headerImage, data.headerImage)) {
         return false;
      } else if (!b_2.a(this.publicationDate, data.publicationDate)) {
         return false;
      } else if (!b_2.a(this.userName, data.userName)) {
         return false;
      } else if (!b_2.a(this.content, data.content)) {
         return false;
      } else if (!b_2.a(this.image, data.image)) {
         return false;
      }

      return true;
   }

   @Override
   public int hashCode() {
      // headerImage and publicationDate are hashed directly with 31 as the multiplier. userName
      // and then content are each passed to HashCombiner.combine with the running value and 31.
      // Only image is null-checked, and it adds 0 when absent.
      int headerHash = this.headerImage.hashCode() * 31;
      int dateHash = (this.publicationDate.hashCode() + headerHash) * 31;
      int userNameHash = HashCombiner.combine(this.userName, dateHash, 31);
      int contentHash = HashCombiner.combine(this.content, userNameHash, 31);
      String image = this.image;
      int imageHash;
      if (image == null) {
         imageHash = 0;
      } else {
         imageHash = image.hashCode();
      }

      return contentHash + imageHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.start("WsFendaRelSectionTweetTileData(headerImage=");
      builder.append(this.headerImage);
      builder.append(", publicationDate=");
      builder.append(this.publicationDate);
      builder.append(", userName=");
      builder.append(this.userName);
      builder.append(", content=");
      builder.append(this.content);
      builder.append(", image=");
      return NullSafeAppender.appendNullable(builder, this.image, ')');
   }

   public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionTweetTileData> {
      public static final SerialDescriptor descriptor;
      public static final WsFendaRelSectionTweetTileData.$serializer INSTANCE;

      static {
         WsFendaRelSectionTweetTileData.$serializer serializer = new WsFendaRelSectionTweetTileData.$serializer();
         INSTANCE = serializer;
         // The element order fixes the indices used everywhere below: 0 is headerImage as
         // "pageLogo", 1 is publicationDate as "publishedDate", 2 is userName as "username", 3 is
         // content and 4 is image. Only image is marked optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionTweetTileData", serializer, 5);
         generatedDescriptor.addElement("pageLogo", false);
         generatedDescriptor.addElement("publishedDate", false);
         generatedDescriptor.addElement("username", false);
         generatedDescriptor.addElement("content", false);
         generatedDescriptor.addElement("image", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, WsFendaRelSectionTweetTileData value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         output.encodeStringElement(descriptor, 0, value.headerImage);
         // The date needs its own serializer, while the required strings go through
         // encodeStringElement.
         output.encodeSerializableElement(descriptor, 1, CalendarDateSerializer.INSTANCE, value.publicationDate);
         output.encodeStringElement(descriptor, 2, value.userName);
         output.encodeStringElement(descriptor, 3, value.content);
         // image is skipped when null unless the format encodes defaults; when it is absent on
         // input, the constructor sets it to null again.
         if (output.shouldEncodeElementDefault(descriptor, 4) || value.image != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.image);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         KSerializer calendarSerializer = CalendarDateSerializer.INSTANCE;
         // Index-aligned with the descriptor: the same string serializer fills slots 0, 2 and 3,
         // and only slot 4 is nullable.
         KSerializer[] serializers = new KSerializer[]{stringSerializer, calendarSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
         return serializers;
      }

      @Override
      public WsFendaRelSectionTweetTileData deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading;
         String headerImage;
         Object publicationDate;
         String userName;
         String content;
         String image;
         int seen;
         // Sequential mode reads the five elements in index order and sets the mask to 31, meaning
         // all five bits.
         if (input.decodeSequentially()) {
            headerImage = input.decodeStringElement(descriptor, 0);
            publicationDate = input.decodeSerializableElement(descriptor, 1, CalendarDateSerializer.INSTANCE, null);
            userName = input.decodeStringElement(descriptor, 2);
            content = input.decodeStringElement(descriptor, 3);
            image = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, null);
            seen = 31;
         } else {
            reading = true;
            headerImage = null;
            seen = 0;
            publicationDate = null;
            userName = null;
            content = null;
            image = null;

            while(reading) {
               // Unordered mode loops until -1, setting bit 0, 1, 2, 3 or 4 for the element read;
               // any other index throws UnknownFieldException. A required key that never arrives
               // leaves its bit clear, and the constructor reports it.
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              if (index != 4) {
                                 throw new kotlinx.serialization.UnknownFieldException(index);
                              }

                              image = (String)input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, image);
                              seen |= 16;
                           } else {
                              content = input.decodeStringElement(descriptor, 3);
                              seen |= 8;
                           }
                        } else {
                           userName = input.decodeStringElement(descriptor, 2);
                           seen |= 4;
                        }
                     } else {
                        // Any date already read is passed to the decoder as the previous value.
                        publicationDate = input.decodeSerializableElement(descriptor, 1, CalendarDateSerializer.INSTANCE, publicationDate);
                        seen |= 2;
                     }
                  } else {
                     headerImage = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         input.endStructure(descriptor);
         // The date comes back as Object from the generic decode call, so it is cast here.
         return new WsFendaRelSectionTweetTileData(seen, headerImage, (Calendar)publicationDate, userName, content, image);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final KSerializer<WsFendaRelSectionTweetTileData> serializer() {
         // Returns the one shared serializer instance.
         return WsFendaRelSectionTweetTileData.$serializer.INSTANCE;
      }
   }
}
