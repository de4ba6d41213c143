/*
 * Pairs an integer year with a list of stage objects and serializes them as the two required
 * elements year and stages. The nested serializer reads the year as a primitive int. It reads the
 * list through an ArrayListSerializer that wraps the stage type's own serializer, so each list
 * item is decoded by that type's serializer. Decoding records one bit per element read, and the
 * constructor throws unless both bits are set. equals and hashCode look at the year and then the
 * list.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import text.TextBuilder;

import format.ToStringFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsJalveNorSeasonStage {

  public static final WsJalveNorSeasonStage.Companion Companion = new WsJalveNorSeasonStage.Companion((DefaultConstructorMarker)null);
  public final int year;
  public final List<WsJalveNorStage> stages;

  @Override
  public String toString() {
     // The year and the field labels go straight onto the builder; the list and the closing
     // parenthesis are handed to ToStringFormatter together with that builder.
     return ToStringFormatter.appendText(TextBuilder.create("WsJalveNorSeasonStage(year=").append(this.year).append(", stages="), this.stages, ')');
  }

  @Override
  public int hashCode() {
     // Multiplies the year by 31 and adds the list's hash. Under the List contract an empty list
     // hashes to 1, so year 5 with no stages gives 5 * 31 + 1 = 156, and the result depends on
     // element order.
     int result = this.year;
     return result * 31 + this.stages.hashCode();
  }

  @Override
  public boolean equals(Object other) {
     if (this == other) {
        return true;
     } else if (!(other instanceof WsJalveNorSeasonStage)) {
        return false;
     } else {
        WsJalveNorSeasonStage seasonStage = (WsJalveNorSeasonStage)other;
        // The cheap int comparison runs first; the list comparison follows List.equals, so element
        // order and each element's equals decide the result.
        if (this.year != seasonStage.year) {
           return false;
        } else {
           return Intrinsics.areEqual(this.stages, seasonStage.stages);
        }
     }
  }

  /**
   * deserialize calls this with its mask. Example: input with only year yields mask 1, and 1 & 3 =
   * 1 is not 3, so construction fails before any field is set.
   */
  public WsJalveNorSeasonStage(int seen1, int year, List stages) {
     // Each bit of seen1 marks a decoded field; both are required.
     if (3 != (seen1 & 3)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 3, WsJalveNorSeasonStage.$serializer.INSTANCE.getDescriptor());
     }

     this.year = year;
     this.stages = stages;
  }

  public static final class Companion {
     public final KSerializer<WsJalveNorSeasonStage> serializer() {
        return (KSerializer)WsJalveNorSeasonStage.$serializer.INSTANCE;
     }

     public Companion() {
     }

     public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
     }
  }

  /**
   * Element 0 is year and element 1 is stages, matching bits 1 and 2 in deserialize and the
   * constructor.
   */
  public static final class $serializer implements GeneratedSerializer<WsJalveNorSeasonStage> {
     public static final WsJalveNorSeasonStage.$serializer INSTANCE;
     public static final SerialDescriptor descriptor;

     static {
        // INSTANCE is set before the descriptor because the descriptor is built with this
        // serializer.
        WsJalveNorSeasonStage.$serializer serializer = new WsJalveNorSeasonStage.$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorSeasonStage", (GeneratedSerializer)serializer, 2);
        serialDesc.addElement("year", false);
        serialDesc.addElement("stages", false);
        descriptor = (SerialDescriptor)serialDesc;
     }

     private $serializer() {
     }

     @Override
     public KSerializer<?>[] childSerializers() {
        // Child serializers in descriptor order; a fresh ArrayListSerializer over the stage
        // serializer is also created in deserialize and serialize rather than shared.
        return new KSerializer[]{(KSerializer)IntSerializer.INSTANCE, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorStage.$serializer.INSTANCE))};
     }

     @Override
     public WsJalveNorSeasonStage deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        byte index = 0;
        int year = 0;
        Object stages = null;
        byte _le_members;
        // In sequential mode the mask is set to 3 up front and both elements are read by index,
        // with no previous list passed in.
        if (dec.decodeSequentially()) {
           index = 3;
           year = dec.decodeIntElement(desc, 0);
           stages = dec.decodeSerializableElement(desc, 1, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorStage.$serializer.INSTANCE)), (Object)null);
           _le_members = index;
        } else {
           _le_members = 0;

           // Otherwise keys may arrive in any order. Each decoded element ORs its bit into
           // _le_members, and a repeated stages key is decoded with the list read so far passed as
           // the previous value.
           for(boolean reading = true; reading; ) {
              int elementIndex = dec.decodeElementIndex(desc);
              if (elementIndex == -1) {
                 reading = false;
              } else if (elementIndex == 0) {
                 year = dec.decodeIntElement(desc, 0);
                 _le_members |= 1;
              } else {
                 // Any index other than -1, 0 or 1 does not belong to this descriptor and ends
                 // decoding with UnknownFieldException.
                 if (elementIndex != 1) {
                    throw new UnknownFieldException(elementIndex);
                 }

                 stages = dec.decodeSerializableElement(desc, 1, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorStage.$serializer.INSTANCE)), stages);
                 _le_members |= 2;
              }
           }
        }

        dec.endStructure(desc);
        // The byte mask widens to int for the constructor's required-field check.
        return new WsJalveNorSeasonStage(_le_members, year, (List)stages);
     }

     @Override
     public SerialDescriptor getDescriptor() {
        return descriptor;
     }

     @Override
     public void serialize(Encoder encoder, WsJalveNorSeasonStage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes year as a primitive int first, then the list through a new ArrayListSerializer
        // over the stage serializer, following the index order.
        output.encodeIntElement(desc, 0, value.year);
        output.encodeSerializableElement(desc, 1, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorStage.$serializer.INSTANCE)), value.stages);
        output.endStructure(desc);
     }

     @Override
     public KSerializer<?>[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
     }
  }
}
