/*
 * Decodes and encodes a jersey tile as a structure of four elements, where the first three are
 * optional and a nested data block is required. deserialize collects the four values together with
 * a bitmask of the keys seen. It hands these to this class's constructor, which forwards the mask
 * and parent values to WsFendaRelSectionTile before checking bit 3 itself. The nested block is
 * read and written by WsFendaRelSectionJerseyTileData.$serializer. serialize opens a structure and
 * calls write$Self, so the output follows descriptor index order.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.common.SettingsJsonParser;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Tile carrying jersey details. Elements 0–2 (action, restricted, xiti) go through
 * WsFendaRelSectionTile's constructor and write$Self. This class adds only data at index 3.
 */
@Serializable
public final class WsFendaRelSectionJerseyTile extends WsFendaRelSectionTile {
  public static final Companion Companion = new Companion(null);
  /**
   * Filled from the "data" key. It is non-null when built by deserialize, because the constructor
   * rejects a mask without bit 3.
   */
  public final WsFendaRelSectionJerseyTileData data;

  /**
   * The parent constructor runs first with the same mask, and only afterwards is bit 3 checked
   * here. For example, mask 7 (action, restricted and xiti seen) gives 7 & 8 = 0 and throws, while
   * mask 15 passes.
   */
  public WsFendaRelSectionJerseyTile(int seenFields, String action, boolean restricted, String xiti, WsFendaRelSectionJerseyTileData data) {
    super(seenFields, action, restricted, xiti);
    // "data" (bit 3) is required
    if (8 != (seenFields & 8)) {
      PluginExceptionsKt.throwMissingFieldException(seenFields, 8, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.data = data;
  }

  public static final void write$Self(WsFendaRelSectionJerseyTile self, CompositeEncoder output, SerialDescriptor serialDesc) {
    SettingsJsonParser.checkNotNullParameter(self, "self");
    SettingsJsonParser.checkNotNullParameter(output, "output");
    SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
    // The parent elements are written first, so indices 0 to 2 precede index 3 in the output.
    WsFendaRelSectionTile.write$Self(self, output, serialDesc);
    output.encodeSerializableElement(serialDesc, 3, WsFendaRelSectionJerseyTileData.$serializer.INSTANCE, self.data);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WsFendaRelSectionJerseyTile)) {
      return false;
    }
    return SettingsJsonParser.equalsNullable(this.data, ((WsFendaRelSectionJerseyTile) obj).data);
  }

  @Override
  public int hashCode() {
    return this.data.hashCode();
  }

  @Override
  public String toString() {
    return TextBuilder.start("WsFendaRelSectionJerseyTile(data=").append(this.data).append(')').toString();
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<WsFendaRelSectionJerseyTile> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionJerseyTile> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is "Jersey" rather than the class name. Elements 0 to 2 are declared
      // optional (true), and "data" is declared required (false), which matches the constructor's
      // check of bit 8.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("Jersey", serializer, 4);
      generatedDescriptor.addElement("action", true);
      generatedDescriptor.addElement("restricted", true);
      generatedDescriptor.addElement("xiti", true);
      generatedDescriptor.addElement("data", false);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public WsFendaRelSectionJerseyTile deserialize(Decoder decoder) {
      int mask;
      String xiti;
      String action;
      boolean restricted;
      Object data;
      SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // Sequential mode reads all four elements in index order and sets mask 15 (bits 0 to 3), so
      // every element counts as present.
      if (reader.decodeSequentially()) {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // action and xiti are decoded as nullable strings, so an explicit null is accepted.
        // restricted is decoded as a plain boolean.
        action = (String) reader.decodeNullableSerializableElement(serialDesc, 0, stringCodec, null);
        boolean decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
        String decodedXiti = (String) reader.decodeNullableSerializableElement(serialDesc, 2, stringCodec, null);
        data = reader.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionJerseyTileData.$serializer.INSTANCE, null);
        mask = 15;
        xiti = decodedXiti;
        restricted = decodedRestricted;
      } else {
        boolean reading = true;
        mask = 0;
        xiti = null;
        action = null;
        boolean decodedRestricted = false;
        Object decodedData = null;
        // Loops until decodeElementIndex returns -1. Each recognised key stores its value and sets
        // bit 1 << index. For example, a tile with only "restricted" and "data" ends with mask 2 |
        // 8 = 10.
        while (reading) {
          int index = reader.decodeElementIndex(serialDesc);
          if (index == -1) {
            reading = false;
          } else if (index == 0) {
            // The current value is passed as previousValue, so a repeated key decodes with the
            // earlier result available to the element serializer.
            action = (String) reader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, action);
            mask |= 1;
          } else if (index == 1) {
            decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
            mask |= 2;
          } else if (index == 2) {
            xiti = (String) reader.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, xiti);
            mask |= 4;
          } else {
            // Any index beyond 3, or any other negative code, is treated as an unknown key and
            // throws UnknownFieldException.
            if (index != 3) {
              throw new UnknownFieldException(index);
            }
            decodedData = reader.decodeSerializableElement(serialDesc, 3, WsFendaRelSectionJerseyTileData.$serializer.INSTANCE, decodedData);
            mask |= 8;
          }
        }
        restricted = decodedRestricted;
        data = decodedData;
      }
      reader.endStructure(serialDesc);
      // Elements that were not seen arrive here as null or false. The parent and this constructor
      // decide from the mask whether that is acceptable.
      return new WsFendaRelSectionJerseyTile(mask, action, restricted, xiti, (WsFendaRelSectionJerseyTileData) data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringCodec = StringSerializer.INSTANCE;
      // The array order must match the descriptor indices: nullable strings at 0 and 2, a boolean
      // at 1 and the nested data serializer at 3.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringCodec), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringCodec), WsFendaRelSectionJerseyTileData.$serializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelSectionJerseyTile value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder writer = encoder.beginStructure(serialDesc);
      WsFendaRelSectionJerseyTile.write$Self(value, writer, serialDesc);
      writer.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The tile has no type parameters, so the empty serializer array is returned.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
