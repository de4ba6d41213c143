/*
 * Base for home-section tiles. It holds the action, the restricted flag and the xiti value that
 * all subtypes share, and lets subclasses decode and encode them. Subclass constructors pass their
 * presence mask to the mask constructor here, and subclass serializers call write$Self before
 * writing their own fields. Companion.serializer() returns the sealed serializer built by
 * PolymorphicDescriptorFactory.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.internal.StringSerializer;

@Serializable
public abstract class WsFendaRelSectionTile {
   public String action;
   public boolean restricted;
   public String xiti;
   /**
    * Built on first use in PUBLICATION mode: concurrent first calls may each run the factory, but
    * every caller then sees the one stored serializer.
    */
   public static final Lazy<KSerializer<Object>> serializerCache$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, PolymorphicDescriptorFactory.INSTANCE);
   public static final WsFendaRelSectionTile.Companion Companion = new WsFendaRelSectionTile.Companion(null);

   public WsFendaRelSectionTile() {
   }

   public WsFendaRelSectionTile(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
      this();
   }

   // Each bit of seen0 marks a field that was present in the input.
   public WsFendaRelSectionTile(int seen0, String action, boolean restricted, String xiti) {
      // Bits 0, 1 and 2 cover action, restricted and xiti, and higher bits are left to subclasses.
      // An absent field gets null or false, so none of the three is required.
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
   public static final void write$Self(WsFendaRelSectionTile self, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDesc) {
      boolean shouldEncode;
      actionCheck: {
         // action is written when the format encodes defaults or when action is non-null.
         if (!output.shouldEncodeElementDefault(serialDesc, 0)) {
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
         output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.action);
      }

      shouldEncode = output.shouldEncodeElementDefault(serialDesc, 1);
      boolean present = true;
      // restricted is written when it is true, or when the format encodes defaults.
      if (shouldEncode || self.restricted) {
         output.encodeBooleanElement(serialDesc, 1, self.restricted);
      }

      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.xiti != null) {
         shouldEncode = present;
      } else {
         shouldEncode = false;
      }

      if (shouldEncode) {
         output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.xiti);
      }

   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final KSerializer<WsFendaRelSectionTile> serializer() {
         // Casts the cached serializer, which is held as KSerializer<Object>, to the tile type
         // without a check.
         return (KSerializer<WsFendaRelSectionTile>) (KSerializer) WsFendaRelSectionTile.serializerCache$delegate.getValue();
      }
   }
}
