package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import va.d_2;
import va.e_2;

import zb.f1_2;

/**
 * Base of the stage home tiles. Subclasses place these three fields at indices 0-2 of their own
 * descriptors.
 */
@Serializable
public abstract class WsFendaRelSectionTile {
   public String action;
   public boolean restricted;
   public String xiti;
   /**
    * The base-type serializer comes from PolymorphicDescriptorFactory through this delegate, and
    * Companion.serializer reads it with getValue.
    */
   public static final d_2<KSerializer<Object>> serializerCache$delegate = p7.a_2.q(e_2.PUBLICATION, PolymorphicDescriptorFactory.INSTANCE);
   public static final WsFendaRelSectionTile.Companion Companion = new WsFendaRelSectionTile.Companion(null);

   public WsFendaRelSectionTile() {
   }

   public WsFendaRelSectionTile(ya.a_2 $constructor_marker) {
      this();
   }

   // Each bit of seen0 marks a field that was present in the input.
   public WsFendaRelSectionTile(int seen0, String action, boolean restricted, String xiti) {
      // Absent fields take defaults: null for action and xiti, false for restricted.
      if (1 != (seen0 & 1)) {
         this.action = null;
      } else {
         this.action = action;
      }

      if ((seen0 & 2) == 0) {
         this.restricted = false;
      } else {
         this.restricted = restricted;
      }

      if ((seen0 & 4) == 0) {
         this.xiti = null;
      } else {
         this.xiti = xiti;
      }

   }

   // Writes the shared fields, skipping those that still hold their defaults.
   public static final void write$Self(WsFendaRelSectionTile self, yb.d_2 output, SerialDescriptor serialDesc) {
      boolean shouldEncode;
      actionCheck: {
         if (!output.n(serialDesc, 0)) {
            if (self.action != null) {
               shouldEncode = true;
            } else {
               shouldEncode = false;
            }

            if (!shouldEncode) {
               shouldEncode = false;
               break actionCheck;
            }
         }

         shouldEncode = true;
      }

      if (shouldEncode) {
         output.v(serialDesc, 0, f1_2.a, self.action);
      }

      shouldEncode = output.n(serialDesc, 1);
      boolean present = true;
      // restricted is written only when it is true or when output.n returns true for index 1, so
      // false is normally left out.
      if (shouldEncode || self.restricted) {
         output.A(serialDesc, 1, self.restricted);
      }

      if (output.n(serialDesc, 2) || self.xiti != null) {
         shouldEncode = present;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.v(serialDesc, 2, f1_2.a, self.xiti);
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(ya.a_2 $constructor_marker) {
         this();
      }

      public final KSerializer<WsFendaRelSectionTile> serializer() {
         return (KSerializer<WsFendaRelSectionTile>) (KSerializer) WsFendaRelSectionTile.serializerCache$delegate.getValue();
      }
   }
}
