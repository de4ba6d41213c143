/*
 * Holds four nullable text values under the serial keys caravan, low, middle and high, and gives
 * them value semantics. The nested serializer describes the four elements and decodes them either
 * in one fixed pass or in any order keyed by element index. As it decodes, it builds a mask with
 * one bit per element it has seen, and the mask-taking constructor throws unless all four bits are
 * set. Each key is required, but its value may be null, because every child serializer is the
 * nullable string serializer. equals, hashCode and toString treat a null field as an ordinary
 * value.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

import app.model3.NullSafeAppender;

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
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsJalveNorSchedules {

  /**
   * Single companion instance; its serializer() method is how callers reach the shared serializer.
   */
  public static final WsJalveNorSchedules.Companion Companion = new WsJalveNorSchedules.Companion((DefaultConstructorMarker)null);
  public final String caravan;
  public final String low;
  public final String middle;
  public final String high;

  @Override
  public String toString() {
     // The first three fields are appended directly to the builder; the last field and the closing
     // parenthesis are passed to NullSafeAppender together with that builder.
     return NullSafeAppender.appendNullable(TextBuilder.create("WsJalveNorSchedules(caravan=").append(this.caravan).append(", low=").append(this.low).append(", middle=").append(this.middle).append(", high="), this.high, ')');
  }

  @Override
  public int hashCode() {
     // Folds the four fields in declaration order with multiplier 31 and counts a null field as 0.
     // For example, caravan "a" (hash 97) with the rest null gives 97 * 31 * 31 * 31 = 2889727,
     // and all four null gives 0. Equal objects hash alike because equals compares the same four
     // fields null-safely.
     String value = this.caravan;
     int result = (value == null ? 0 : value.hashCode()) * 31;
     value = this.low;
     result = (result + (value == null ? 0 : value.hashCode())) * 31;
     value = this.middle;
     result = (result + (value == null ? 0 : value.hashCode())) * 31;
     value = this.high;
     return result + (value == null ? 0 : value.hashCode());
  }

  @Override
  public boolean equals(Object other) {
     // Checks identity first, then the type, then compares each field null-safely in declaration
     // order; the first mismatch returns false.
     if (this == other) {
        return true;
     } else if (!(other instanceof WsJalveNorSchedules)) {
        return false;
     } else {
        WsJalveNorSchedules schedules = (WsJalveNorSchedules)other;
        if (!Intrinsics.areEqual(this.caravan, schedules.caravan)) {
           return false;
        } else if (!Intrinsics.areEqual(this.low, schedules.low)) {
           return false;
        } else if (!Intrinsics.areEqual(this.middle, schedules.middle)) {
           return false;
        } else {
           return Intrinsics.areEqual(this.high, schedules.high);
        }
     }
  }

  /**
   * deserialize calls this with its seen-element mask, and the fields are assigned only after the
   * check passes. Example: if only caravan and high were read, the mask is 1 | 8 = 9, and 9 & 15 =
   * 9 is not 15, so the missing-field exception is raised using the descriptor.
   */
  public WsJalveNorSchedules(int seen1, String caravan, String low, String middle, String high) {
     // Each bit of seen1 marks a decoded field; all four are required.
     if (15 != (seen1 & 15)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 15, WsJalveNorSchedules.$serializer.INSTANCE.getDescriptor());
     }

     this.caravan = caravan;
     this.low = low;
     this.middle = middle;
     this.high = high;
  }

  public static final class Companion {
     /**
      * Returns the shared serializer singleton cast to the KSerializer type callers expect.
      */
     public final KSerializer<WsJalveNorSchedules> serializer() {
        return (KSerializer)WsJalveNorSchedules.$serializer.INSTANCE;
     }

     public Companion() {
     }

     /**
      * Marker-taking constructor used to build the static Companion field; it only delegates to
      * the no-argument constructor.
      */
     public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
     }
  }

  /**
   * Stateless singleton. Element indices 0 to 3 are caravan, low, middle and high, and element i
   * owns bit 1 << i in deserialize and in the constructor's mask.
   */
  public static final class $serializer implements GeneratedSerializer<WsJalveNorSchedules> {
     public static final WsJalveNorSchedules.$serializer INSTANCE;
     public static final SerialDescriptor descriptor;

     static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is
        // constructed with a reference to this serializer.
        WsJalveNorSchedules.$serializer serializer = new WsJalveNorSchedules.$serializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorSchedules", (GeneratedSerializer)serializer, 4);
        // The order of these calls fixes the element indices that childSerializers, deserialize
        // and serialize rely on. The false flag marks each element as not optional, which matches
        // the constructor's demand for all four bits.
        serialDesc.addElement("caravan", false);
        serialDesc.addElement("low", false);
        serialDesc.addElement("middle", false);
        serialDesc.addElement("high", false);
        descriptor = (SerialDescriptor)serialDesc;
     }

     private $serializer() {
     }

     @Override
     public KSerializer<?>[] childSerializers() {
        // One nullable string serializer per element, in descriptor order, so any of the four keys
        // may carry null.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
     }

     @Override
     public WsJalveNorSchedules deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Each slot starts null and is passed back as the previous value when its element is
        // decoded, so a key that appears twice is decoded again with the first value available.
        Object caravan = null;
        Object middle = null;
        Object low = null;
        Object high = null;
        int index;
        // When the decoder says elements come in order, all four are read by index without calling
        // decodeElementIndex, and the mask is set to 15 directly.
        if (dec.decodeSequentially()) {
           StringSerializer stringSerializer = StringSerializer.INSTANCE;
           caravan = dec.decodeNullableSerializableElement(desc, 0, stringSerializer, caravan);
           low = dec.decodeNullableSerializableElement(desc, 1, stringSerializer, low);
           middle = dec.decodeNullableSerializableElement(desc, 2, stringSerializer, middle);
           high = dec.decodeNullableSerializableElement(desc, 3, stringSerializer, high);
           index = 15;
        } else {
           // In this branch, index accumulates the seen-element mask and _le_index is only the
           // loop flag; the flag is cleared when decodeElementIndex returns -1 at the end of the
           // structure.
           index = 0;
           int _le_index = 1;

           while(_le_index != 0) {
              int elementIndex = dec.decodeElementIndex(desc);
              if (elementIndex == -1) {
                 _le_index = 0;
              } else if (elementIndex == 0) {
                 caravan = dec.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, caravan);
                 index |= 1;
              } else if (elementIndex == 1) {
                 low = dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, low);
                 index |= 2;
              } else if (elementIndex == 2) {
                 middle = dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, middle);
                 index |= 4;
              } else {
                 // An index outside 0 to 3 does not match the descriptor, so decoding stops with
                 // UnknownFieldException.
                 if (elementIndex != 3) {
                    throw new UnknownFieldException(elementIndex);
                 }

                 high = dec.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, high);
                 index |= 8;
              }
           }
        }

        // The structure is closed before the mask is checked, so a missing key is reported only
        // after this object's input has been consumed.
        dec.endStructure(desc);
        return new WsJalveNorSchedules(index, (String)caravan, (String)low, (String)middle, (String)high);
     }

     @Override
     public SerialDescriptor getDescriptor() {
        return descriptor;
     }

     @Override
     public void serialize(Encoder encoder, WsJalveNorSchedules value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Writes all four elements in index order, passing any null value to the encoder through
        // the nullable element call.
        output.encodeNullableSerializableElement(desc, 0, stringSerializer, value.caravan);
        output.encodeNullableSerializableElement(desc, 1, stringSerializer, value.low);
        output.encodeNullableSerializableElement(desc, 2, stringSerializer, value.middle);
        output.encodeNullableSerializableElement(desc, 3, stringSerializer, value.high);
        output.endStructure(desc);
     }

     @Override
     public KSerializer<?>[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        // The class has no type parameters, so an empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
     }
  }
}
