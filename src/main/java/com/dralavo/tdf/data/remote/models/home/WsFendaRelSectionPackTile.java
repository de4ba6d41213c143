/*
 * Models a pack tile for a home section and converts it to and from a serialized structure with
 * kotlinx.serialization. The nested $serializer writes the three shared fields through
 * WsFendaRelSectionTile.write$Self, then writes the nested data object through
 * WsFendaRelSectionPackTileData's serializer. On reading, it records each decoded element as a bit
 * in a mask, and the constructor checks that mask. The descriptor registers the serial name
 * "group", the name this subtype carries among the tile subtypes given to the sealed serializer,
 * and Companion.serializer() hands out the one serializer instance.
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

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public final class WsFendaRelSectionPackTile extends WsFendaRelSectionTile {
   /**
    * Nested payload that is required on input: the constructor refuses to build a tile when its
    * presence bit is clear.
    */
   public final WsFendaRelSectionPackTileData data;
   public static final WsFendaRelSectionPackTile.Companion Companion = new WsFendaRelSectionPackTile.Companion(null);

   /**
    * seen0 is the presence mask built by deserialize: bits 0 to 2 belong to the shared fields
    * handled by the superclass, and bit 3 belongs to data. Example: a payload holding only "data"
    * gives seen0 = 8, so action and xiti end up null and restricted false while data is kept.
    */
   public WsFendaRelSectionPackTile(int seen0, String action, boolean restricted, String xiti, WsFendaRelSectionPackTileData data) {
      super(seen0, action, restricted, xiti);
      // Bit 3 of seen0 marks the required "data" field.
      if (8 == (seen0 & 8)) {
         this.data = data;
      } else {
         // Reports the missing field against this descriptor. The call throws, so the throw after
         // it is never reached; it only lets the final field count as assigned on every path.
         PluginExceptionsKt.throwMissingFieldException(seen0, 8, WsFendaRelSectionPackTile.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   /**
    * Equality and the hash below look only at data, so two tiles that differ only in action,
    * restricted or xiti compare equal.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WsFendaRelSectionPackTile)) {
         return false;
      }

      WsFendaRelSectionPackTile tile = (WsFendaRelSectionPackTile) other;
      if (!b_2.a(this.data, tile.data)) {
         return false;
      }

      return Boolean.TRUE;
   }

   @Override
   public int hashCode() {
      // Relies on data having been set, which the constructor requires; like equals, it ignores
      // the shared fields.
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      // Only data appears in the text form; the shared fields are left out.
      return TextBuilder.start("WsFendaRelSectionPackTile(data=").append(this.data).append(')').toString();
   }

   public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionPackTile> {
      public static final SerialDescriptor descriptor;
      public static final WsFendaRelSectionPackTile.$serializer INSTANCE;

      static {
         WsFendaRelSectionPackTile.$serializer serializer = new WsFendaRelSectionPackTile.$serializer();
         INSTANCE = serializer;
         // Four elements in a fixed order: indices 0 to 2 are the inherited fields and index 3 is
         // data. The boolean flag marks an element optional, so only data is required. serialize,
         // childSerializers and deserialize all address elements by these indices.
         PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("group", serializer, 4);
         generatedDescriptor.addElement("action", true);
         generatedDescriptor.addElement("restricted", true);
         generatedDescriptor.addElement("xiti", true);
         generatedDescriptor.addElement("data", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, WsFendaRelSectionPackTile value) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         // Writes indices 0 to 2 first, so the base class must keep its element order in step with
         // this descriptor.
         WsFendaRelSectionTile.write$Self(value, output, descriptor);
         // data is always written, with no default check, because it has no default.
         output.encodeSerializableElement(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, value.data);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // One serializer per descriptor index: nullable strings for action and xiti, a plain
         // boolean for restricted, and the data serializer last.
         KSerializer[] serializers = new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), WsFendaRelSectionPackTileData.$serializer.INSTANCE};
         return serializers;
      }

      @Override
      public WsFendaRelSectionPackTile deserialize(Decoder decoder) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         CompositeDecoder input = decoder.beginStructure(descriptor);
         boolean restricted;
         Object action;
         Object xiti;
         Object data;
         int seen;
         // When the format promises every element in order, each element is read once by index and
         // the mask is set to 15 (bits 0 to 3), so the constructor's check for bit 3 passes.
         if (input.decodeSequentially()) {
            action = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
            restricted = input.decodeBooleanElement(descriptor, 1);
            xiti = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
            data = input.decodeSerializableElement(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, null);
            seen = 15;
         } else {
            boolean reading = true;
            seen = 0;
            action = null;
            restricted = false;
            xiti = null;
            data = null;

            while(reading) {
               // Otherwise elements arrive in any order until the decoder returns -1 (done). Each
               // index read sets its bit, and an index outside 0 to 3 fails with
               // UnknownFieldException.
               int index = input.decodeElementIndex(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              throw new kotlinx.serialization.UnknownFieldException(index);
                           }

                           // The previous value is passed in, so the decoder gets the earlier
                           // value if the key appears again.
                           data = input.decodeSerializableElement(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, data);
                           seen |= 8;
                        } else {
                           xiti = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, xiti);
                           seen |= 4;
                        }
                     } else {
                        restricted = input.decodeBooleanElement(descriptor, 1);
                        seen |= 2;
                     }
                  } else {
                     action = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, action);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         input.endStructure(descriptor);
         // Elements that were never seen are still null or false here; the constructor turns the
         // mask into defaults or into the missing-field error.
         return new WsFendaRelSectionPackTile(seen, (String)action, restricted, (String)xiti, (WsFendaRelSectionPackTileData)data);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
         // The class has no type parameters, so the array of their serializers is empty.
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * Returns the same serializer instance on every call.
       */
      public final KSerializer<WsFendaRelSectionPackTile> serializer() {
         return WsFendaRelSectionPackTile.$serializer.INSTANCE;
      }
   }
}
