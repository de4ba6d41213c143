/*
 * Describes one stage with eight required elements: a stage number, a double length, three integer
 * speeds, a list of checkpoint objects, and departure and arrival city strings. The nested
 * serializer maps these to element indices 0 to 7 in that order. Decoding either reads them in
 * that order or takes them in any order through a switch, setting bit 1 << i for element i. The
 * constructor throws unless the mask has all eight bits, which is 255. The checkpoint list goes
 * through an ArrayListSerializer over the checkpoint type's serializer, and equals and hashCode
 * cover all eight fields.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

import app.model3.Appender;

import hashing.HashCombiner;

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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;


import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsJalveNorStage {

  public static final WsJalveNorStage.Companion Companion = new WsJalveNorStage.Companion((DefaultConstructorMarker)null);
  public final int stage;
  public final double length;
  public final int speedLow;
  public final int speedMiddle;
  public final int speedHigh;
  public final List<WsJalveNorCheckpoint> checkpoints;
  public final String departureCity;
  public final String arrivalCity;

  @Override
  public String toString() {
     // The first seven fields are appended straight onto the StringBuilder; only the arrival city
     // and the closing parenthesis go through Appender.
     StringBuilder builder = TextBuilder.create("WsJalveNorStage(stage=").append(this.stage).append(", length=").append(this.length).append(", speedLow=").append(this.speedLow).append(", speedMiddle=").append(this.speedMiddle).append(", speedHigh=").append(this.speedHigh).append(", checkpoints=").append(this.checkpoints).append(", departureCity=").append(this.departureCity).append(", arrivalCity=");
     return Appender.appendText(builder, this.arrivalCity, ')');
  }

  @Override
  public int hashCode() {
     // Starts from stage and folds in each field with multiplier 31. The length contributes its
     // 64-bit pattern, folded to 32 bits by XOR of the high and low halves, the same scheme as
     // Double.hashCode. For length 1.0 the bits are 0x3FF0000000000000; the low half is 0 and the
     // high half is 0x3FF00000, so lengthHash is 0x3FF00000.
     int result = this.stage;
     long lengthBits = Double.doubleToLongBits(this.length);
     int lengthHash = (int)(lengthBits ^ lengthBits >>> 32);
     int hash = ((((result * 31 + lengthHash) * 31 + this.speedLow) * 31 + this.speedMiddle) * 31 + this.speedHigh) * 31;
     // The checkpoint list and the departure city are each passed to HashCombiner with the running
     // hash and multiplier 31. The arrival city's hash is then added last without a further
     // multiply.
     int withCheckpoints = HashCombiner.combine(this.checkpoints, hash, 31);
     int withDeparture = HashCombiner.combine(this.departureCity, withCheckpoints, 31);
     return this.arrivalCity.hashCode() + withDeparture;
  }

  @Override
  public boolean equals(Object other) {
     if (this == other) {
        return true;
     } else if (!(other instanceof WsJalveNorStage)) {
        return false;
     } else {
        WsJalveNorStage otherStage = (WsJalveNorStage)other;
        if (this.stage != otherStage.stage) {
           return false;
        } else if (!Intrinsics.areEqual(Double.valueOf(this.length), Double.valueOf(otherStage.length))) {
           return false;
        } else if (this.speedLow != otherStage.speedLow) {
           return false;
        } else if (this.speedMiddle != otherStage.speedMiddle) {
           return false;
        } else if (this.speedHigh != otherStage.speedHigh) {
           return false;
        } else if (!Intrinsics.areEqual(this.checkpoints, otherStage.checkpoints)) {
           return false;
        } else if (!Intrinsics.areEqual(this.departureCity, otherStage.departureCity)) {
           return false;
        } else {
           return Intrinsics.areEqual(this.arrivalCity, otherStage.arrivalCity);
        }
     }
  }

  /**
   * All eight bits must be set. Example: reading every field except arrivalCity gives mask 127,
   * and 127 & 255 = 127 is not 255, so the missing-field exception is thrown before any field is
   * assigned.
   */
  public WsJalveNorStage(int seen1, int stage, double length, int speedLow, int speedMiddle, int speedHigh, List checkpoints, String departureCity, String arrivalCity) {
     // Each bit of seen1 marks a decoded field; all eight are required.
     if (255 != (seen1 & 255)) {
        PluginExceptionsKt.throwMissingFieldException(seen1, 255, WsJalveNorStage.$serializer.INSTANCE.getDescriptor());
     }

     this.stage = stage;
     this.length = length;
     this.speedLow = speedLow;
     this.speedMiddle = speedMiddle;
     this.speedHigh = speedHigh;
     this.checkpoints = checkpoints;
     this.departureCity = departureCity;
     this.arrivalCity = arrivalCity;
  }

  public static final class Companion {
     public final KSerializer<WsJalveNorStage> serializer() {
        return (KSerializer)WsJalveNorStage.$serializer.INSTANCE;
     }

     public Companion() {
     }

     public Companion(DefaultConstructorMarker $constructor_marker) {
        this();
     }
  }

  /**
   * Stateless singleton serializer. Element i here owns bit 1 << i, from 1 for stage up to 128 for
   * arrivalCity.
   */
  public static final class $serializer implements GeneratedSerializer<WsJalveNorStage> {
     public static final WsJalveNorStage.$serializer INSTANCE;
     public static final SerialDescriptor descriptor;

     static {
        WsJalveNorStage.$serializer serializer = new WsJalveNorStage.$serializer();
        INSTANCE = serializer;
        // These calls fix indices 0 to 7, and the switch cases, bit values, childSerializers array
        // and serialize order all depend on them. Reordering one without the others would put
        // decoded values into the wrong fields.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStage", (GeneratedSerializer)serializer, 8);
        serialDesc.addElement("stage", false);
        serialDesc.addElement("length", false);
        serialDesc.addElement("speedLow", false);
        serialDesc.addElement("speedMiddle", false);
        serialDesc.addElement("speedHigh", false);
        serialDesc.addElement("checkpoints", false);
        serialDesc.addElement("departureCity", false);
        serialDesc.addElement("arrivalCity", false);
        descriptor = (SerialDescriptor)serialDesc;
     }

     private $serializer() {
     }

     @Override
     public KSerializer<?>[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Same index order as the descriptor: int, double, three ints, the checkpoint list, then
        // two strings.
        return new KSerializer[]{(KSerializer)intSerializer, (KSerializer)DoubleSerializer.INSTANCE, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)intSerializer, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorCheckpoint.$serializer.INSTANCE)), (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
     }

     @Override
     public WsJalveNorStage deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder dec = decoder.beginStructure(desc);
        // Primitives start at zero and references at null. A default can only reach the
        // constructor when its bit is also unset, and then the mask check throws, so defaults
        // never become field values.
        int stage = 0;
        double length = 0.0D;
        int speedLow = 0;
        int speedMiddle = 0;
        int speedHigh = 0;
        Object checkpoints = null;
        String departureCity = null;
        String arrivalCity = null;
        int _le_index;
        int seen;
        // Sequential mode reads all eight elements in index order and sets the mask to 255 without
        // calling decodeElementIndex.
        if (dec.decodeSequentially()) {
           stage = dec.decodeIntElement(desc, 0);
           length = dec.decodeDoubleElement(desc, 1);
           speedLow = dec.decodeIntElement(desc, 2);
           speedMiddle = dec.decodeIntElement(desc, 3);
           speedHigh = dec.decodeIntElement(desc, 4);
           checkpoints = dec.decodeSerializableElement(desc, 5, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorCheckpoint.$serializer.INSTANCE)), (Object)null);
           departureCity = dec.decodeStringElement(desc, 6);
           arrivalCity = dec.decodeStringElement(desc, 7);
           seen = 255;
        } else {
           _le_index = 0;
           boolean reading = true;

           while(reading) {
              int elementIndex = dec.decodeElementIndex(desc);
              // Each case decodes one element with the matching primitive or list decoder and ORs
              // in that element's bit. -1 ends the loop, and any other unlisted index throws
              // UnknownFieldException.
              switch (elementIndex) {
                 case -1:
                    reading = false;
                    break;
                 case 0:
                    stage = dec.decodeIntElement(desc, 0);
                    _le_index |= 1;
                    break;
                 case 1:
                    length = dec.decodeDoubleElement(desc, 1);
                    _le_index |= 2;
                    break;
                 case 2:
                    speedLow = dec.decodeIntElement(desc, 2);
                    _le_index |= 4;
                    break;
                 case 3:
                    speedMiddle = dec.decodeIntElement(desc, 3);
                    _le_index |= 8;
                    break;
                 case 4:
                    speedHigh = dec.decodeIntElement(desc, 4);
                    _le_index |= 16;
                    break;
                 case 5:
                    // A repeated checkpoints key passes the list decoded so far as the previous
                    // value.
                    checkpoints = dec.decodeSerializableElement(desc, 5, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorCheckpoint.$serializer.INSTANCE)), checkpoints);
                    _le_index |= 32;
                    break;
                 case 6:
                    departureCity = dec.decodeStringElement(desc, 6);
                    _le_index |= 64;
                    break;
                 case 7:
                    arrivalCity = dec.decodeStringElement(desc, 7);
                    _le_index |= 128;
                    break;
                 default:
                    throw new UnknownFieldException(elementIndex);
              }
           }

           seen = _le_index;
        }

        dec.endStructure(desc);
        // The structure is closed first, and the constructor then validates the mask before
        // assigning fields.
        return new WsJalveNorStage(seen, stage, length, speedLow, speedMiddle, speedHigh, (List)checkpoints, departureCity, arrivalCity);
     }

     @Override
     public SerialDescriptor getDescriptor() {
        return descriptor;
     }

     @Override
     public void serialize(Encoder encoder, WsJalveNorStage value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Writes the eight elements in index order, each with the primitive, string or list
        // encoder that matches childSerializers.
        output.encodeIntElement(desc, 0, value.stage);
        output.encodeDoubleElement(desc, 1, value.length);
        output.encodeIntElement(desc, 2, value.speedLow);
        output.encodeIntElement(desc, 3, value.speedMiddle);
        output.encodeIntElement(desc, 4, value.speedHigh);
        output.encodeSerializableElement(desc, 5, (KSerializer)(new ArrayListSerializer((KSerializer)WsJalveNorCheckpoint.$serializer.INSTANCE)), value.checkpoints);
        output.encodeStringElement(desc, 6, value.departureCity);
        output.encodeStringElement(desc, 7, value.arrivalCity);
        output.endStructure(desc);
     }

     @Override
     public KSerializer<?>[] typeParametersSerializers() {
        GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
     }
  }
}
