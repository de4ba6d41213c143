/*
 * Holds a pack's title, rider count and time, and maps them to and from the keys "group_name",
 * "nbRiders" and "time". Reading goes through $serializer.deserialize, which builds a presence
 * mask and passes it to the constructor. The constructor demands the title and fills the other two
 * fields with null when they are absent. Writing always emits the title, but emits rider count and
 * time only when they are non-null or the format asks for defaults, so null fields stay absent
 * after a round trip. equals, hashCode and toString cover all three fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.model3.NullSafeAppender;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class WsFendaRelSectionPackTileData {
   public final String title;
   /**
    * Nullable: a missing "nbRiders" key and an explicit null both end up here as null.
    */
   public final Integer riderCount;
   public final String time;
   public static final WsFendaRelSectionPackTileData.Companion Companion = new WsFendaRelSectionPackTileData.Companion(null);

   /**
    * Example: seen0 = 5 (title and time read) keeps title and time and sets riderCount to null.
    * seen0 = 6 throws, because bit 0 is clear.
    */
   public WsFendaRelSectionPackTileData(int seen0, String title, Integer riderCount, String time) {
      // Bit 0 of seen0 marks the required title; the others fall back to null.
      if (1 != (seen0 & 1)) {
         // The call throws, so the throw after it is never reached; it only lets the final fields
         // count as assigned.
         PluginExceptionsKt.throwMissingFieldException(seen0, 1, WsFendaRelSectionPackTileData.$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.title = title;
      if ((seen0 & 2) == 0) {
         this.riderCount = null;
      } else {
         this.riderCount = riderCount;
      }

      if ((seen0 & 4) == 0) {
         this.time = null;
      } else {
         this.time = time;
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WsFendaRelSectionPackTileData)) {
         return false;
      }

      WsFendaRelSectionPackTileData data = (WsFendaRelSectionPackTileData) other;
      if (!b_2.a(this.title, data.title)) {
         return false;
      } else if (!b_2.a(this.riderCount, data.riderCount)) {
         return false;
      } else if (!b_2.a(this.time, data.time)) {
         return false;
      }

      return Boolean.TRUE;
   }

   @Override
   public int hashCode() {
      // title is hashed directly, while each nullable field contributes 0 when it is null.
      int titleHash = this.title.hashCode();
      Integer riderCount = this.riderCount;
      int timeHash = 0;
      int hash;
      if (riderCount == null) {
         hash = 0;
      } else {
         hash = riderCount.hashCode();
      }

      // Fields are combined with multiplier 31 in declaration order. Example: title "A" (hash 65),
      // riderCount 12 and time null give (65*31 + 12)*31 + 0 = 62837.
      hash = (titleHash * 31 + hash) * 31;
      String time = this.time;
      if (time != null) {
         timeHash = time.hashCode();
      }

      return hash + timeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = TextBuilder.start("WsFendaRelSectionPackTileData(title=");
      builder.append(this.title);
      builder.append(", riderCount=");
      builder.append(this.riderCount);
      builder.append(", time=");
      return NullSafeAppender.appendNullable(builder, this.time, ')');
   }

   public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionPackTileData> {
      public static final SerialDescriptor descriptor;
      public static final WsFendaRelSectionPackTileData.$serializer INSTANCE;

      static {
         WsFendaRelSectionPackTileData.$serializer serializer = new WsFendaRelSectionPackTileData.$serializer();
         INSTANCE = serializer;
         // Serial names differ from the field names: element 0, "group_name", is title, and
         // element 1, "nbRiders", is riderCount. Only group_name is marked non-optional.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionPackTileData", serializer, 3);
         generatedDescriptor.addElement("group_name", false);
         generatedDescriptor.addElement("nbRiders", true);
         generatedDescriptor.addElement("time", true);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, WsFendaRelSectionPackTileData value) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // The title is written unconditionally as a plain string, since it has no default.
         output.encodeStringElement(descriptor, 0, value.title);
         // Omitted when null unless the format is set to encode defaults; a reader then sees the
         // key as absent, and the constructor restores null.
         if (output.shouldEncodeElementDefault(descriptor, 1) || value.riderCount != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.riderCount);
         }

         if (output.shouldEncodeElementDefault(descriptor, 2) || value.time != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.time);
         }

         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         KSerializer stringSerializer = StringSerializer.INSTANCE;
         // The order must match the descriptor: non-null string, nullable int, nullable string.
         KSerializer[] serializers = new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
         return serializers;
      }

      @Override
      public WsFendaRelSectionPackTileData deserialize(Decoder decoder) {
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean reading;
         Object riderCount;
         Object time;
         String title;
         int seen;
         // In sequential mode all three elements are read in order and the mask is 7, so the
         // required-title check passes.
         if (input.decodeSequentially()) {
            title = input.decodeStringElement(descriptor, 0);
            riderCount = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
            time = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            seen = 7;
         } else {
            reading = true;
            title = null;
            seen = 0;
            riderCount = null;
            time = null;

            while(reading) {
               // In unordered mode the loop runs until -1, setting bit 0, 1 or 2 for each element
               // read; any other index throws UnknownFieldException. If "group_name" never
               // appears, bit 0 stays clear and the constructor reports the title as missing.
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           throw new kotlinx.serialization.UnknownFieldException(index);
                        }

                        time = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, time);
                        seen |= 4;
                     } else {
                        riderCount = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, riderCount);
                        seen |= 2;
                     }
                  } else {
                     // No previous value is passed here, so a repeated key simply overwrites the
                     // title.
                     title = input.decodeStringElement(descriptor, 0);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         input.endStructure(descriptor);
         // The casts are needed because the nullable decode calls return Object.
         return new WsFendaRelSectionPackTileData(seen, title, (Integer)riderCount, (String)time);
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

      public final KSerializer<WsFendaRelSectionPackTileData> serializer() {
         // Returns the one shared serializer instance.
         return WsFendaRelSectionPackTileData.$serializer.INSTANCE;
      }
   }
}
