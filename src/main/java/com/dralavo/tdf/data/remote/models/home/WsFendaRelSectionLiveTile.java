/*
 * Decodes and encodes a "live" tile, which adds no elements of its own: its descriptor lists only
 * the three optional parent elements, action, restricted and xiti. deserialize gathers those
 * values and a bitmask, then passes them through the four-argument constructor to
 * WsFendaRelSectionTile's constructor. serialize opens a structure and writes through write$Self,
 * which defers to the parent's writer. A separate no-argument constructor builds an instance
 * without any decoding.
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

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class WsFendaRelSectionLiveTile extends WsFendaRelSectionTile {
  public static final Companion Companion = new Companion(null);

  /**
   * The parent constructor receives the full mask and handles all three elements.
   */
  public WsFendaRelSectionLiveTile(int seenFields, String action, boolean restricted, String xiti) {
    super(seenFields, action, restricted, xiti);
    // no field of this tile is required
    if ((seenFields & 0) == 0) {
      return;
    }
    PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
    throw null;
  }

  public static final void write$Self(WsFendaRelSectionLiveTile self, CompositeEncoder output, SerialDescriptor serialDesc) {
    SettingsJsonParser.checkNotNullParameter(self, "self");
    SettingsJsonParser.checkNotNullParameter(output, "output");
    SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
    // Only parent elements exist, so writing defers entirely to WsFendaRelSectionTile.write$Self.
    WsFendaRelSectionTile.write$Self(self, output, serialDesc);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<WsFendaRelSectionLiveTile> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionLiveTile> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is "live", and all three elements are declared optional, which matches the
      // constructor having no required bits.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("live", serializer, 3);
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
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // serves as the loop flag first, then holds the seen-fields mask
      int mask = 1;
      // Sequential mode reads the three elements in index order and sets mask 7 (bits 0 to 2), so
      // all of them count as present.
      if (reader.decodeSequentially()) {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        // action and xiti are decoded as nullable strings, so an explicit null is accepted.
        // restricted is decoded as a plain boolean.
        Object decodedAction = reader.decodeNullableSerializableElement(serialDesc, 0, stringCodec, null);
        boolean decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
        xiti = reader.decodeNullableSerializableElement(serialDesc, 2, stringCodec, null);
        action = (String) decodedAction;
        restricted = decodedRestricted;
        mask = 7;
      } else {
        boolean decodedRestricted = false;
        Object decodedXiti = null;
        String decodedAction = null;
        int seen = 0;
        // Loops until decodeElementIndex returns -1, and each recognised key sets bit 1 << index
        // in seen. For example, a tile containing only "xiti" gives seen 4, leaves action null and
        // leaves restricted false.
        while (mask != 0) {
          int index = reader.decodeElementIndex(serialDesc);
          if (index == -1) {
            mask = 0;
          } else if (index == 0) {
            // The current value is passed as previousValue, so a repeated key decodes with the
            // earlier result available.
            decodedAction = (String) reader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, decodedAction);
            seen |= 1;
          } else if (index == 1) {
            decodedRestricted = reader.decodeBooleanElement(serialDesc, 1);
            seen |= 2;
          } else {
            // Any index beyond 2, or any other negative code, is treated as an unknown key and
            // throws UnknownFieldException.
            if (index != 2) {
              throw new UnknownFieldException(index);
            }
            decodedXiti = reader.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, decodedXiti);
            seen |= 4;
          }
        }
        mask = seen;
        action = decodedAction;
        restricted = decodedRestricted;
        xiti = decodedXiti;
      }
      reader.endStructure(serialDesc);
      // xiti is held as Object while decoding and is cast back to String here for the constructor.
      return new WsFendaRelSectionLiveTile(mask, action, restricted, (String) xiti);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringCodec = StringSerializer.INSTANCE;
      // The array order must match the descriptor indices: nullable strings at 0 and 2 and a
      // boolean at 1.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringCodec), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringCodec)};
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelSectionLiveTile value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder writer = encoder.beginStructure(serialDesc);
      WsFendaRelSectionLiveTile.write$Self(value, writer, serialDesc);
      writer.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The tile has no type parameters, so the empty serializer array is returned.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }

  /**
   * Builds an instance directly, with no decoded mask, by passing null to the parent's
   * one-argument constructor.
   */
  public WsFendaRelSectionLiveTile() {
    super(null);
  }
}
