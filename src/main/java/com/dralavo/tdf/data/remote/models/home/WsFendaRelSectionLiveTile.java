package com.dralavo.tdf.data.remote.models.home;

import codec.CompositeReader;
import codec.CompositeWriter;

import app.common.SettingsJsonParser;

import errors.UnknownElementException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.BooleanCodec;
import serializers.FieldChecks;
import serializers.GeneratedDescriptor;
import serializers.PluginSerializer;
import serializers.SerializerArrays;
import serializers.StringCodec;

import support.NumberCompare;

/**
 * Tile with no fields of its own. It serializes only the shared elements action, restricted and
 * xiti, all optional.
 */
@Serializable
public final class WsFendaRelSectionLiveTile extends WsFendaRelSectionTile {
  public static final Companion Companion = new Companion(null);

  public WsFendaRelSectionLiveTile(int seenFields, String action, boolean restricted, String xiti) {
    super(seenFields, action, restricted, xiti);
    // no field of this tile is required
    if ((seenFields & 0) == 0) {
      return;
    }
    FieldChecks.throwMissingFields(seenFields, 0, $serializer.INSTANCE.getDescriptor());
    throw null;
  }

  public static final void write$Self(WsFendaRelSectionLiveTile self, CompositeWriter output, SerialDescriptor serialDesc) {
    SettingsJsonParser.checkNotNullParameter(self, "self");
    SettingsJsonParser.checkNotNullParameter(output, "output");
    SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
    // Only parent elements exist, so writing defers entirely to WsFendaRelSectionTile.write$Self.
    WsFendaRelSectionTile.write$Self(self, output, serialDesc);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(NumberCompare marker) {
      this();
    }

    public final KSerializer<WsFendaRelSectionLiveTile> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements PluginSerializer<WsFendaRelSectionLiveTile> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is the lowercase "live". Lookups by serial name must use it exactly.
      GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("live", serializer, 3);
      generatedDescriptor.addElement("action", true);
      generatedDescriptor.addElement("restricted", true);
      generatedDescriptor.addElement("xiti", true);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public WsFendaRelSectionLiveTile deserialize(Decoder decoder) {
      Object xiti;
      String action;
      boolean restricted;
      SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeReader reader = decoder.beginStructure(serialDesc);
      // serves as the loop flag first, then holds the seen-fields mask
      int mask = 1;
      if (reader.decodeSequentially()) {
        StringCodec stringCodec = StringCodec.INSTANCE;
        Object decodedAction = reader.decodeNullableElement(serialDesc, 0, stringCodec, null);
        boolean decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
        xiti = reader.decodeNullableElement(serialDesc, 2, stringCodec, null);
        action = (String) decodedAction;
        restricted = decodedRestricted;
        // Sequential mode reads all three elements: 1+2+4 = 7.
        mask = 7;
      } else {
        boolean decodedRestricted = false;
        Object decodedXiti = null;
        String decodedAction = null;
        int seen = 0;
        // mask starts at 1 only to enter the loop. It is set to 0 at the end marker, and seen then
        // replaces it.
        while (mask != 0) {
          int index = reader.decodeElementIndex(serialDesc);
          if (index == -1) {
            mask = 0;
          } else if (index == 0) {
            decodedAction = (String) reader.decodeNullableElement(serialDesc, 0, StringCodec.INSTANCE, decodedAction);
            seen |= 1;
          } else if (index == 1) {
            decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
            seen |= 2;
          } else {
            if (index != 2) {
              // Indexes outside 0–2 abort decoding.
              throw new UnknownElementException(index);
            }
            decodedXiti = reader.decodeNullableElement(serialDesc, 2, StringCodec.INSTANCE, decodedXiti);
            seen |= 4;
          }
        }
        mask = seen;
        action = decodedAction;
        restricted = decodedRestricted;
        xiti = decodedXiti;
      }
      reader.endStructure(serialDesc);
      // Absent elements arrive as null or false. Any mask from 0 to 7 reaches the parent
      // constructor.
      return new WsFendaRelSectionLiveTile(mask, action, restricted, (String) xiti);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringCodec stringCodec = StringCodec.INSTANCE;
      return new KSerializer[]{NumberCompare.nullable(stringCodec), BooleanCodec.INSTANCE, NumberCompare.nullable(stringCodec)};
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelSectionLiveTile value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeWriter writer = encoder.beginStructure(serialDesc);
      WsFendaRelSectionLiveTile.write$Self(value, writer, serialDesc);
      writer.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      PluginSerializer.DefaultImpls.typeParametersSerializers(this);
      return SerializerArrays.EMPTY;
    }
  }

  /**
   * This constructor takes no mask and passes null to the parent constructor.
   */
  public WsFendaRelSectionLiveTile() {
    super(null);
  }
}
