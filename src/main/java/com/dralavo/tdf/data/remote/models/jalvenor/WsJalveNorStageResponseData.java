/*
 * Wraps exactly one season-stage object under the single required element millesime and supplies
 * its serializer. Decoding hands the nested object to the season-stage serializer, which decodes
 * its year and stage list in turn. The wrapper only tracks whether its one element was seen, and
 * the constructor throws if it was not. equals and hashCode defer entirely to the wrapped object.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import text.TextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wrapper around a single season under the serial key millesime. toString prints the field as
 * jalveNorSeasonStages, so log output differs from the wire name.
 */
@Serializable
public final class WsJalveNorStageResponseData {

  public static final WsJalveNorStageResponseData.Companion Companion = new WsJalveNorStageResponseData.Companion((DefaultConstructorMarker)null);
  public final WsJalveNorSeasonStage millesime;

  @Override
  public String toString() {
     // Appends the wrapped object's own toString, so the nested season and its stages appear
     // inside the brackets.
     return TextBuilder.create("WsJalveNorStageResponseData(jalveNorSeasonStages=").append(this.millesime).append(')').toString();
  }

  @Override
  public int hashCode() {
     // Delegates to the wrapped object, in line with equals, which compares only that one field.
     return this.millesime.hashCode();
  }

  @Override
  public boolean equals(Object other) {
     if (this == other) {
        return true;
     } else if (!(other instanceof WsJalveNorStageResponseData)) {
        return false;
     } else {
        return Intrinsics.areEqual(this.millesime, ((WsJalveNorStageResponseData)other).millesime);
     }
  }

  /**
   * With no element read the mask is 0, and 0 & 1 = 0, so construction fails; a mask of 1 passes
   * and the field is assigned.
   */
  public WsJalveNorStageResponseData(int seen1, WsJalveNorSeasonStage millesime) {
     // The single field is required.
     if (1 != (seen1 & 1)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 1, WsJalveNorStageResponseData.$serializer.INSTANCE.getDescriptor());
     }

     this.millesime = millesime;
  }

  public static final class Companion {
     public final KSerializer<WsJalveNorStageResponseData> serializer() {
        return (KSerializer)WsJalveNorStageResponseData.$serializer.INSTANCE;
     }

     public Companion() {
     }

     public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
     }
  }

  /**
   * Stateless singleton; the descriptor has one element at index 0, whose child serializer is the
   * season-stage serializer.
   */
  public static final class $serializer implements GeneratedSerializer<WsJalveNorStageResponseData> {
     public static final WsJalveNorStageResponseData.$serializer INSTANCE;
     public static final SerialDescriptor descriptor;

     static {
        WsJalveNorStageResponseData.$serializer serializer = new WsJalveNorStageResponseData.$serializer();
        INSTANCE = serializer;
        // INSTANCE is set before the descriptor because the descriptor receives this serializer.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStageResponseData", (GeneratedSerializer)serializer, 1);
        serialDesc.addElement("millesime", false);
        descriptor = (SerialDescriptor)serialDesc;
     }

     private $serializer() {
     }

     @Override
     public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{(KSerializer)WsJalveNorSeasonStage.$serializer.INSTANCE};
     }

     @Override
     public WsJalveNorStageResponseData deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        Object millesime = null;
        int index;
        byte _le_members;
        // Sequential mode decodes element 0 directly with no previous value and sets the mask to
        // 1.
        if (dec.decodeSequentially()) {
           millesime = dec.decodeSerializableElement(desc, 0, (KSerializer)WsJalveNorSeasonStage.$serializer.INSTANCE, (Object)null);
           _le_members = 1;
        } else {
           // In this branch index is the seen mask and _le_index is only the loop flag: it stays 1
           // while reading and becomes 0 once decodeElementIndex returns -1.
           index = 0;
           int _le_index = 1;

           while(_le_index != 0) {
              int elementIndex = dec.decodeElementIndex(desc);
              if (elementIndex == -1) {
                 _le_index = 0;
              } else {
                 // Only index 0 exists, so any other index ends decoding with
                 // UnknownFieldException.
                 if (elementIndex != 0) {
                    throw new UnknownFieldException(elementIndex);
                 }

                 // If millesime appears more than once, the object decoded earlier is passed as
                 // the previous value.
                 millesime = dec.decodeSerializableElement(desc, 0, (KSerializer)WsJalveNorSeasonStage.$serializer.INSTANCE, millesime);
                 index |= 1;
              }
           }

           // The int mask is narrowed to a byte; only bit 0 can ever be set, so nothing is lost.
           _le_members = (byte)index;
        }

        dec.endStructure(desc);
        return new WsJalveNorStageResponseData(_le_members, (WsJalveNorSeasonStage)millesime);
     }

     @Override
     public SerialDescriptor getDescriptor() {
        return descriptor;
     }

     @Override
     public void serialize(Encoder encoder, WsJalveNorStageResponseData value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the wrapped object through the season-stage serializer, which writes its year and
        // then its stage list.
        output.encodeSerializableElement(desc, 0, WsJalveNorSeasonStage.$serializer.INSTANCE, value.millesime);
        output.endStructure(desc);
     }

     @Override
     public KSerializer<?>[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
     }
  }
}
