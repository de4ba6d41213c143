/*
 * Models a home section tile whose own property is a required string type, added to the inherited
 * action, restricted and xiti values, and supplies its kotlinx.serialization serializer. The
 * nested $serializer lays out four elements in a fixed order: action, restricted and xiti at
 * indices 0–2, and type at 3. Encoding and decoding both use those indices. Decoding records which
 * elements it read as a bitmask, and the constructor checks that mask. Equality, hashing and
 * toString look at type alone.
 */
package com.dralavo.tdf.data.remote.models.home;

import app.common.SettingsJsonParser;

import app.model3.Appender;

import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

/**
 * Default home section tile, identified by its "type".
 */
@Serializable
public final class WsFendaRelDefaultTile extends WsFendaRelSectionTile {
  public static final Companion Companion = new Companion(null);
  public final String type;

  /**
   * The seen mask holds one bit per descriptor index (1 action, 2 restricted, 4 xiti, 8 type) and
   * is passed to the superclass along with the inherited values. For example, input holding only
   * type gives seen = 8 and passes the check. Input lacking type, such as seen = 7, gives 7 & 8 =
   * 0 and reaches the missing-field call.
   */
  public WsFendaRelDefaultTile(int seen, String action, boolean restricted, String xiti, String type) {
    super(seen, action, restricted, xiti);
    // "type" (bit 8) is the only required field
    if (8 != (seen & 8)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.type = type;
  }

  public static final class $serializer implements GeneratedSerializer<WsFendaRelDefaultTile> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer obj = new $serializer();
      INSTANCE = obj;
      // This element order fixes the indices that serialize, deserialize and childSerializers rely
      // on. The boolean marks an element as optional, so only type must appear in the input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelDefaultTile", obj, 4);
      generated.addElement("action", true);
      generated.addElement("restricted", true);
      generated.addElement("xiti", true);
      generated.addElement("type", false);
      descriptor = generated;
    }

    private $serializer() {
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelDefaultTile value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor descriptor = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(descriptor);
      SettingsJsonParser.checkNotNullParameter(value, "self");
      SettingsJsonParser.checkNotNullParameter(output, "output");
      SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
      // The superclass's write$Self handles the inherited part, and type follows at index 3, its
      // descriptor position.
      WsFendaRelSectionTile.write$Self(value, output, descriptor);
      output.encodeStringElement(descriptor, 3, value.type);
      output.endStructure(descriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The entries line up with descriptor indices 0–3: action and xiti are nullable strings,
      // restricted is a boolean and type is a non-null string.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public WsFendaRelDefaultTile deserialize(Decoder decoder) {
      SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor descriptor = getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(descriptor);
      Object action;
      boolean restricted;
      Object xiti;
      int mask;
      String type;
      // In sequential mode all four elements are read in index order without index lookups, so
      // every presence bit is set at once (1|2|4|8 = 15).
      if (reader.decodeSequentially()) {
        action = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
        restricted = reader.decodeBooleanElement(descriptor, 1);
        xiti = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
        type = reader.decodeStringElement(descriptor, 3);
        mask = 15;
      }
      else {
        // Otherwise the fields start at defaults and the mask at 0. Each element read ORs in its
        // bit, so an absent optional element leaves its bit clear.
        action = null;
        xiti = null;
        type = null;
        mask = 0;
        restricted = false;
        boolean reading = true;
        while (reading) {
          // A return of -1 means the structure is exhausted and ends the loop, and any index
          // outside 0–3 is rejected.
          int index = reader.decodeElementIndex(descriptor);
          if (index != -1) {
            if (index != 0) {
              if (index != 1) {
                if (index != 2) {
                  if (index != 3) {
                    throw new UnknownFieldException(index);
                  }
                  type = reader.decodeStringElement(descriptor, 3);
                  mask |= 8;
                }
                else {
                  xiti = reader.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, xiti);
                  mask |= 4;
                }
              }
              else {
                restricted = reader.decodeBooleanElement(descriptor, 1);
                mask |= 2;
              }
            }
            else {
              action = reader.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, action);
              mask |= 1;
            }
          }
          else {
            reading = false;
          }
        }
      }
      reader.endStructure(descriptor);
      // The mask goes to the constructor, which refuses a result whose bit 8 (type) is clear.
      return new WsFendaRelDefaultTile(mask, (String)action, restricted, (String)xiti, type);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The tile has no type parameters, so an empty array is returned.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * Returns the single $serializer instance created in its static initializer.
     */
    public final KSerializer<WsFendaRelDefaultTile> serializer() {
      return WsFendaRelDefaultTile.$serializer.INSTANCE;
    }
  }
  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof WsFendaRelDefaultTile)) return false;

    WsFendaRelDefaultTile that = (WsFendaRelDefaultTile) other;

    // Only type is compared, so tiles that differ only in action, restricted or xiti are equal,
    // which matches hashCode below.
    return SettingsJsonParser.equalsNullable(this.type, that.type);
  }

  @Override
  public int hashCode() {
    return this.type.hashCode();
  }

  @Override
  public String toString() {
    // Renders as WsFendaRelDefaultTile(type=...) and leaves out the inherited fields.
    return Appender.appendText(TextBuilder.start("WsFendaRelDefaultTile(type="), this.type, ')');
  }
}
