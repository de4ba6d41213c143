/*
 * Holds one image reference for a section tile and converts it to and from kotlinx.serialization
 * formats under the key "image". Decoding goes through $serializer.deserialize, which records the
 * elements it saw in a bitmask and hands that mask and the value to the two-argument constructor.
 * That constructor rejects a mask without the "image" bit. Encoding goes through
 * $serializer.serialize, which opens a structure, delegates the element writing to write$Self and
 * closes the structure. Companion.serializer returns the same singleton serializer that both paths
 * use.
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

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import text.TextBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.model3.Appender;

@Serializable
public final class WsFendaRelSectionImageTileData {
  public static final Companion Companion = new Companion(null);
  /**
   * Read from the "image" key with decodeStringElement, so it is non-null whenever deserialize
   * built the instance.
   */
  public final String backgroundImage;

  /**
   * seenFields is the bitmask built by deserialize, where bit 0 stands for "image". A mask of 1
   * passes this check, and a mask of 0 leads to the missing-field error.
   */
  public WsFendaRelSectionImageTileData(int seenFields, String backgroundImage) {
    // the only field, "image", is required
    if (1 != (seenFields & 1)) {
      // Compares seenFields against the required mask 1 and reports the missing element names
      // taken from the descriptor.
      PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.backgroundImage = backgroundImage;
  }

  /**
   * Writes the single element unconditionally because "image" has no default and must appear in
   * the output. The structure must already be open; serialize opens it before calling here.
   */
  public static final void write$Self(WsFendaRelSectionImageTileData self, CompositeEncoder output, SerialDescriptor serialDesc) {
    SettingsJsonParser.checkNotNullParameter(self, "self");
    SettingsJsonParser.checkNotNullParameter(output, "output");
    SettingsJsonParser.checkNotNullParameter(serialDesc, "serialDesc");
    output.encodeStringElement(serialDesc, 0, self.backgroundImage);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WsFendaRelSectionImageTileData)) {
      return false;
    }
    return SettingsJsonParser.equalsNullable(this.backgroundImage, ((WsFendaRelSectionImageTileData) obj).backgroundImage);
  }

  @Override
  public int hashCode() {
    // Dereferences backgroundImage directly and relies on it being non-null as a decoded required
    // element. An instance constructed with null here would throw NullPointerException.
    return this.backgroundImage.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = TextBuilder.start("WsFendaRelSectionImageTileData(backgroundImage=");
    return Appender.appendText(builder, this.backgroundImage, ')');
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer<WsFendaRelSectionImageTileData> serializer() {
      return $serializer.INSTANCE;
    }
  }

  public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionImageTileData> {
    public static final $serializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
      $serializer serializer = new $serializer();
      INSTANCE = serializer;
      // The serial name is the fully qualified class name. The single element is declared
      // non-optional (false), which matches the constructor's required bit.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSectionImageTileData", serializer, 1);
      generatedDescriptor.addElement("image", false);
      descriptor = generatedDescriptor;
    }

    private $serializer() {
    }

    @Override
    public WsFendaRelSectionImageTileData deserialize(Decoder decoder) {
      String image;
      SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeDecoder reader = decoder.beginStructure(serialDesc);
      // serves as the loop flag first, then holds the seen-fields mask
      int mask = 1;
      // decodeSequentially is true only for formats that promise every element in index order. In
      // that case the one element is read directly, and the initial mask of 1 already marks it as
      // seen.
      if (reader.decodeSequentially()) {
        image = reader.decodeStringElement(serialDesc, 0);
      } else {
        String decodedImage = null;
        int seen = 0;
        // Loops until decodeElementIndex returns -1, meaning the structure has ended, and that
        // value also clears the loop flag. Any index other than 0 throws as an unknown key. If
        // "image" never arrives, seen stays 0 and the constructor throws.
        while (mask != 0) {
          int index = reader.decodeElementIndex(serialDesc);
          if (index == -1) {
            mask = 0;
          } else {
            if (index != 0) {
              throw new UnknownFieldException(index);
            }
            decodedImage = reader.decodeStringElement(serialDesc, 0);
            seen |= 1;
          }
        }
        image = decodedImage;
        mask = seen;
      }
      // endStructure must come after all reads so that the decoder finishes the object before the
      // instance is built.
      reader.endStructure(serialDesc);
      return new WsFendaRelSectionImageTileData(mask, image);
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The array order must match the descriptor indices: one non-nullable string for "image" at
      // index 0.
      return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, WsFendaRelSectionImageTileData value) {
      SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
      SettingsJsonParser.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder writer = encoder.beginStructure(serialDesc);
      WsFendaRelSectionImageTileData.write$Self(value, writer, serialDesc);
      writer.endStructure(serialDesc);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      // The type has no type parameters, so the empty serializer array is returned.
      GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
  }
}
