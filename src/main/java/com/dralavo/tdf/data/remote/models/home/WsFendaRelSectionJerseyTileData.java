/*
 * Carries the nine values of a jersey tile's data block and maps them to JSON keys that often
 * differ from the field names. For example, title is "jersey_name", backgroundImage is
 * "jersey_type", riderFlagImage is "flag" and sponsorImage is "sponsor". Only "name" and
 * "text_color" are required; the other seven are nullable and become null when absent. deserialize
 * builds a bitmask of the keys it saw and passes it with the values to the constructor, which
 * enforces the required bits and clears unseen optionals. write$Self omits null optionals unless
 * the encoder asks for defaults.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import app.common.SettingsJsonParser;

import kotlinx.serialization.UnknownFieldException;

import hashing.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.model3.Appender;

@Serializable
public final class WsFendaRelSectionJerseyTileData {
  public static final Companion Companion = new Companion(null);
  public final String backgroundImage;
  public final Integer riderBib;
  /**
   * This is the only non-final field, so assigning it after construction changes what equals,
   * hashCode and toString report.
   */
  public String riderFlagImage;
  public final String riderImage;
  /**
   * Filled from the required "name" key (bit 5) through decodeStringElement, so it is non-null
   * when built by deserialize.
   */
  public final String riderName;
  public final String sponsorImage;
  /**
   * Filled from the required "text_color" key (bit 8) through decodeStringElement, so it is
   * non-null when built by deserialize.
   */
  public final String textColor;
  public final String title;
  public final String value;

  /**
   * The parameters follow descriptor index order 0 to 8, and bit n of seenFields marks element n
   * as seen.
   */
  public WsFendaRelSectionJerseyTileData(int seenFields, String title, String backgroundImage, String riderImage, Integer riderBib, String riderFlagImage, String riderName, String value, String sponsorImage, String textColor) {
    // "name" (bit 5) and "text_color" (bit 8) are required
    if (288 != (seenFields & 288)) {
      // For a mask lacking either required bit, for example 32 (name only), 32 & 288 = 32, which
      // is not 288, so the error is raised against the required mask 288.
      PluginExceptionsKt.throwMissingFieldException(seenFields, 288, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    // Each optional element keeps its argument only when its bit is set and is otherwise forced to
    // null. This way an unseen key never keeps whatever value the caller passed.
    if ((seenFields & 1) == 0) {
      this.title = null;
    } else {
      this.title = title;
    }
    if ((seenFields & 2) == 0) {
      this.backgroundImage = null;
    } else {
      this.backgroundImage = backgroundImage;
    }
    if ((seenFields & 4) == 0) {
      this.riderImage = null;
    } else {
      this.riderImage = riderImage;
    }
    if ((seenFields & 8) == 0) {
      this.riderBib = null;
    } else {
      this.riderBib = riderBib;
    }
    if ((seenFields & 16) == 0) {
      this.riderFlagImage = null;
    } else {
      this.riderFlagImage = riderFlagImage;
    }
    // riderName and textColor need no bit test because the required-field check above already
    // guarantees both bits.
    this.riderName = riderName;
    if ((seenFields & 64) == 0) {
      this.value = null;
    } else {
      this.value = value;
    }
    if ((seenFields & 128) == 0) {
      this.sponsorImage = null;
    } else {
      this.sponsorImage = sponsorImage;
    }
    this.textColor = textColor;
  }

  public static final void write$Self(WsFendaRelSectionJerseyTileData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    SettingsJsonParser.checkNotNullParameter(self, "self");
    SettingsJsonParser.checkNotNullParameter(output, "output");
    SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
    // Each nullable element is written when it is non-null, or when shouldEncodeElementDefault
    // asks for defaults. Otherwise the key is left out, and decoding that output yields the same
    // null.
    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.title != null) {
      output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.title);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 1) || self.backgroundImage != null) {
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.backgroundImage);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 2) || self.riderImage != null) {
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.riderImage);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 3) || self.riderBib != null) {
      output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, self.riderBib);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 4) || self.riderFlagImage != null) {
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.riderFlagImage);
    }
    // riderName is written unconditionally because it is required and has no default.
    output.encodeStringElement(serialDesc, 5, self.riderName);
    if (output.shouldEncodeElementDefault(serialDesc, 6) || self.value != null) {
      output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.value);
    }
    if (output.shouldEncodeElementDefault(serialDesc, 7) || self.sponsorImage != null) {
      output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.sponsorImage);
    }
    // textColor is written unconditionally because it is required and has no default.
    output.encodeStringElement(serialDesc, 8, self.textColor);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WsFendaRelSectionJerseyTileData)) {
      return false;
    }
    WsFendaRelSectionJerseyTileData other = (WsFendaRelSectionJerseyTileData) obj;
    // Compares all nine fields with null-aware equality, in descriptor order.
    return SettingsJsonParser.equalsNullable(this.title, other.title) && SettingsJsonParser.equalsNullable(this.backgroundImage, other.backgroundImage) && SettingsJsonParser.equalsNullable(this.riderImage, other.riderImage) && SettingsJsonParser.equalsNullable(this.riderBib, other.riderBib) && SettingsJsonParser.equalsNullable(this.riderFlagImage, other.riderFlagImage) && SettingsJsonParser.equalsNullable(this.riderName, other.riderName) && SettingsJsonParser.equalsNullable(this.value, other.value) && SettingsJsonParser.equalsNullable(this.sponsorImage, other.sponsorImage) && SettingsJsonParser.equalsNullable(this.textColor, other.textColor);
  }

  @Override
  public int hashCode() {
    // Follows the usual 31-multiplier scheme: each field's hash is added and the total is
    // multiplied by 31, with a null field contributing 0.
    String title = this.title;
    int result = (title == null ? 0 : title.hashCode()) * 31;
    String backgroundImage = this.backgroundImage;
    result = (result + (backgroundImage == null ? 0 : backgroundImage.hashCode())) * 31;
    String riderImage = this.riderImage;
    result = (result + (riderImage == null ? 0 : riderImage.hashCode())) * 31;
    Integer riderBib = this.riderBib;
    result = (result + (riderBib == null ? 0 : riderBib.hashCode())) * 31;
    String riderFlagImage = this.riderFlagImage;
    // riderName is folded in through HashCombiner.combine, which takes the running value after
    // riderFlagImage and the multiplier 31.
    result = HashCombiner.combine(this.riderName, (result + (riderFlagImage == null ? 0 : riderFlagImage.hashCode())) * 31, 31);
    String value = this.value;
    result = (result + (value == null ? 0 : value.hashCode())) * 31;
    String sponsorImage = this.sponsorImage;
    // textColor is added last without a null check, relying on it being non-null as a required
    // element.
    return this.textColor.hashCode() + ((result + (sponsorImage != null ? sponsorImage.hashCode() : 0)) * 31);
  }

  @Override
  public String toString() {
    StringBuilder builder = TextBuilder.start("WsFendaRelSectionJerseyTileData(title=");
    builder.append(this.title);
    builder.append(", backgroundImage=");
    builder.append(this.backgroundImage);
    builder.append(", riderImage=");
    builder.append(this.riderImage);
    builder.append(", riderBib=");
    builder.append(this.riderBib);
    builder.append(", riderFlagImage=");
    builder.append(this.riderFlagImage);
    builder.append(", riderName=");
    builder.append(this.riderName);
    builder.append(", value=");
    builder.append(this.value);
    builder.append(", sponsorImage=");
    builder.append(this.sponsorImage);
    builder.append(", textColor=");
    return Appender.appendText(builder, this.textColor, ')');
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<WsFendaRelSectionJerseyTileData> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionJerseyTileData> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // There are nine elements, and only index 5 ("name") and index 8 ("text_color") are declared
      // non-optional, which gives the required mask 32 | 256 = 288.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionJerseyTileData", serializer, 9);
      generatedDescriptor.addElement("jersey_name", true);
      generatedDescriptor.addElement("jersey_type", true);
      generatedDescriptor.addElement("rider_image", true);
      generatedDescriptor.addElement("bib", true);
      generatedDescriptor.addElement("flag", true);
      generatedDescriptor.addElement("name", false);
      generatedDescriptor.addElement("value", true);
      generatedDescriptor.addElement("sponsor", true);
      generatedDescriptor.addElement("text_color", false);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public WsFendaRelSectionJerseyTileData deserialize(Decoder decoder) {
      int mask;
      Object title = null;
      Object backgroundImage;
      Object riderImage;
      Object riderBib;
      Object riderFlagImage;
      String riderName;
      Object value;
      Object sponsorImage;
      String textColor;
      SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // Sequential mode reads all nine elements in index order and sets mask 511 (bits 0 to 8), so
      // each optional keeps its decoded value, null included.
      if (reader.decodeSequentially()) {
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        title = reader.decodeNullableSerializableElement(serialDesc, 0, stringCodec, null);
        backgroundImage = reader.decodeNullableSerializableElement(serialDesc, 1, stringCodec, null);
        riderImage = reader.decodeNullableSerializableElement(serialDesc, 2, stringCodec, null);
        riderBib = reader.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, null);
        riderFlagImage = reader.decodeNullableSerializableElement(serialDesc, 4, stringCodec, null);
        riderName = reader.decodeStringElement(serialDesc, 5);
        value = reader.decodeNullableSerializableElement(serialDesc, 6, stringCodec, null);
        sponsorImage = reader.decodeNullableSerializableElement(serialDesc, 7, stringCodec, null);
        textColor = reader.decodeStringElement(serialDesc, 8);
        mask = 511;
      } else {
        // Every value starts as null with mask 0. title was already set to null at its
        // declaration.
        sponsorImage = null;
        riderFlagImage = null;
        value = null;
        backgroundImage = null;
        riderImage = null;
        riderBib = null;
        riderName = null;
        textColor = null;
        mask = 0;
        boolean reading = true;
        // Each key read sets bit 1 << index. For example, a block with only "name", "text_color"
        // and "bib" gives 32 | 256 | 8 = 296. That passes the 288 check, keeps riderBib and clears
        // the other optionals.
        while (reading) {
          int index = reader.decodeElementIndex(serialDesc);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // The current value is passed as previousValue, so a repeated key decodes with the
              // earlier result available.
              title = reader.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, title);
              mask |= 1;
              break;
            case 1:
              backgroundImage = reader.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, backgroundImage);
              mask |= 2;
              break;
            case 2:
              riderImage = reader.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, riderImage);
              mask |= 4;
              break;
            case 3:
              riderBib = reader.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, riderBib);
              mask |= 8;
              break;
            case 4:
              riderFlagImage = reader.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, riderFlagImage);
              mask |= 16;
              break;
            case 5:
              // The required strings are decoded as non-nullable elements, unlike the optionals
              // around them.
              riderName = reader.decodeStringElement(serialDesc, 5);
              mask |= 32;
              break;
            case 6:
              value = reader.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value);
              mask |= 64;
              break;
            case 7:
              sponsorImage = reader.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, sponsorImage);
              mask |= 128;
              break;
            case 8:
              textColor = reader.decodeStringElement(serialDesc, 8);
              mask |= 256;
              break;
            // Any index outside 0 to 8, including other negative codes, is treated as an unknown
            // key and throws.
            default:
              throw new UnknownFieldException(index);
          }
        }
      }
      reader.endStructure(serialDesc);
      // The Object-typed locals are cast back to their field types here. If bit 5 or bit 8 is
      // missing, the constructor throws before riderName or textColor is stored.
      return new WsFendaRelSectionJerseyTileData(mask, (String) title, (String) backgroundImage, (String) riderImage, (Integer) riderBib, (String) riderFlagImage, riderName, (String) value, (String) sponsorImage, textColor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      StringSerializer stringCodec = StringSerializer.INSTANCE;
      // The array holds nine entries in index order. Indices 5 and 8 are non-nullable strings,
      // index 3 is a nullable Int and the rest are nullable strings.
      return new KSerializer[]{BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringCodec), stringCodec, BuiltinSerializersKt.getNullable(stringCodec), BuiltinSerializersKt.getNullable(stringCodec), stringCodec};
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelSectionJerseyTileData value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder writer = encoder.beginStructure(serialDesc);
      WsFendaRelSectionJerseyTileData.write$Self(value, writer, serialDesc);
      writer.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      // The type has no type parameters, so the empty serializer array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
