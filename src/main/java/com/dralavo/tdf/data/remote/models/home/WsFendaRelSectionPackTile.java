package com.dralavo.tdf.data.remote.models.home;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import yb.c_2;
import yb.d_2;

import zb.e0_2;
import zb.f1_2;
import zb.h_2;
import zb.t0_2;
import zb.u0_2;
import zb.w_2;

/**
 * One tile subtype. Equality, hash and text form use only data, so two tiles that differ only in
 * action, restricted or xiti compare equal.
 */
@Serializable
public final class WsFendaRelSectionPackTile extends WsFendaRelSectionTile {
   public final WsFendaRelSectionPackTileData data;
   public static final WsFendaRelSectionPackTile.Companion Companion = new WsFendaRelSectionPackTile.Companion(null);

   public WsFendaRelSectionPackTile(int seen0, String action, boolean restricted, String xiti, WsFendaRelSectionPackTileData data) {
      super(seen0, action, restricted, xiti);
      // Bit 3 of seen0 marks the required "data" field.
      if (8 == (seen0 & 8)) {
         this.data = data;
      } else {
         // The call gets the seen mask and the required mask 8. If it returns, throw null raises a
         // NullPointerException, so no instance is ever built without data.
         e0_2.o(seen0, 8, WsFendaRelSectionPackTile.$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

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
      return this.data.hashCode();
   }

   @Override
   public String toString() {
      return TextBuilder.start("WsFendaRelSectionPackTile(data=").append(this.data).append(')').toString();
   }

   public static final class $serializer implements w_2<WsFendaRelSectionPackTile> {
      public static final SerialDescriptor descriptor;
      public static final WsFendaRelSectionPackTile.$serializer INSTANCE;

      static {
         WsFendaRelSectionPackTile.$serializer serializer = new WsFendaRelSectionPackTile.$serializer();
         INSTANCE = serializer;
         // The serial name here is "group", unlike the data class, which uses its qualified name.
         // Elements 0-2 mirror the base fields and must stay in the order write$Self writes them.
         t0_2 generatedDescriptor = new t0_2("group", serializer, 4);
         generatedDescriptor.k("action", true);
         generatedDescriptor.k("restricted", true);
         generatedDescriptor.k("xiti", true);
         // Only data is marked non-optional. This matches the constructor, which requires bit 8
         // and lets the other fields default.
         generatedDescriptor.k("data", false);
         descriptor = generatedDescriptor;
      }

      private $serializer() {
      }

      @Override
      public void serialize(Encoder encoder, WsFendaRelSectionPackTile value) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         d_2 output = encoder.beginStructure(descriptor);
         // The base fields take indices 0-2 first, so data is written at index 3. Adding a field
         // to the base class shifts this index.
         WsFendaRelSectionTile.write$Self(value, output, descriptor);
         output.o(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, value.data);
         output.c(descriptor);
      }

      @Override
      public KSerializer<?>[] childSerializers() {
         // Same order as the descriptor: a nullable string, a boolean, a nullable string, then
         // data.
         KSerializer[] serializers = new KSerializer[]{ya.a_2.t(f1_2.a), h_2.a, ya.a_2.t(f1_2.a), WsFendaRelSectionPackTileData.$serializer.INSTANCE};
         return serializers;
      }

      @Override
      public WsFendaRelSectionPackTile deserialize(Decoder decoder) {
         SerialDescriptor descriptor = INSTANCE.getDescriptor();
         c_2 input = decoder.beginStructure(descriptor);
         boolean restricted;
         Object action;
         Object xiti;
         Object data;
         int seen;
         // On this path every element is read once in index order, so all four bits are set:
         // 1|2|4|8 = 15.
         if (input.r()) {
            action = input.o(descriptor, 0, f1_2.a, null);
            restricted = input.i(descriptor, 1);
            xiti = input.o(descriptor, 2, f1_2.a, null);
            data = input.y(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, null);
            seen = 15;
         } else {
            boolean reading = true;
            seen = 0;
            action = null;
            restricted = false;
            xiti = null;
            data = null;

            while(reading) {
               // Index i sets bit 1<<i in seen. -1 ends the loop, and any index outside 0-3
               // throws.
               int index = input.q(descriptor);
               if (index != -1) {
                  if (index != 0) {
                     if (index != 1) {
                        if (index != 2) {
                           if (index != 3) {
                              throw new wb.b_2(index);
                           }

                           data = input.y(descriptor, 3, WsFendaRelSectionPackTileData.$serializer.INSTANCE, data);
                           seen |= 8;
                        } else {
                           xiti = input.o(descriptor, 2, f1_2.a, xiti);
                           seen |= 4;
                        }
                     } else {
                        restricted = input.i(descriptor, 1);
                        seen |= 2;
                     }
                  } else {
                     action = input.o(descriptor, 0, f1_2.a, action);
                     seen |= 1;
                  }
               } else {
                  reading = false;
               }
            }
         }

         input.c(descriptor);
         // If data never arrived, bit 8 stays clear and the constructor rejects the object.
         // Missing base fields fall back to null or false.
         return new WsFendaRelSectionPackTile(seen, (String)action, restricted, (String)xiti, (WsFendaRelSectionPackTileData)data);
      }

      @Override
      public SerialDescriptor getDescriptor() {
         return descriptor;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
         w_2.a_2.a(this);
         return u0_2.a;
      }
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ya.a_2 $constructor_marker) {
         this();
      }

      public final KSerializer<WsFendaRelSectionPackTile> serializer() {
         return WsFendaRelSectionPackTile.$serializer.INSTANCE;
      }
   }
}
