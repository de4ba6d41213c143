/*
 * Carries one optional, nullable string read from and written under the key "android" with
 * kotlinx.serialization, stored as applicationId. Decoding runs through $serializer.deserialize,
 * which records in a bit mask whether the key was seen and passes the mask and value to the (int,
 * String) constructor; that constructor picks the value or null. Encoding writes the key only when
 * applicationId is non-null or the format asks for default values, so a null id is written as a
 * missing key and read back as null. Companion.serializer hands out the same $serializer
 * singleton.
 */
package com.dralavo.tdf.data.remote.models.menu;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;

import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsGameConfig {
    /**
     * Built through the marker constructor; callers reach the serializer through
     * Companion.serializer(), which returns $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the input had no "android" key, when that key held null, or when the no-arg
     * constructor was used.
     */
    public final String applicationId;

    public WsGameConfig() {
        this.applicationId = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WsGameConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsGameConfig> {
        /**
         * INSTANCE and descriptor are both assigned in the static block below, before any encode
         * or decode call can read them through getDescriptor().
         */
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsGameConfig", serializer, 1);
            // The serial name "android" differs from the field name applicationId; the true flag
            // marks the element optional, which is why a missing key yields null instead of a
            // missing-field error.
            pluginDescriptor.addElement("android", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // Wrapped with getNullable so an explicit null in the input decodes to null and does
            // not fail as a plain non-null string would.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public WsGameConfig deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object value = null;
            boolean keepReading = true;
            // bit 0 is set once the single field has been read
            int seenFields = 0;
            // In sequential mode the decoder supplies the elements in descriptor order without
            // indices, so the single element is read directly and the mask is set to 1 without
            // running the index loop.
            if (input.decodeSequentially()) {
                value = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                while (keepReading) {
                    // -1 marks the end of the structure; 0 is the only index the descriptor
                    // defines, so any other index raises UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        keepReading = false;
                    } else if (index == 0) {
                        value = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value);
                        seenFields |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure closes the structure opened by beginStructure before the object is
            // built, leaving the decoder positioned after this object.
            input.endStructure(desc);
            return new WsGameConfig(seenFields, (String) value);
        }

        public void serialize(Encoder encoder, WsGameConfig wsGameConfig) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsGameConfig, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsJsonParser.checkNotNullParameter(wsGameConfig, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // Example: with applicationId null and defaults not requested, the condition is false
            // and no "android" key is written; with applicationId "x" the key is written.
            if (output.shouldEncodeElementDefault(desc, 0) || wsGameConfig.applicationId != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, wsGameConfig.applicationId);
            }
            output.endStructure(desc);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsGameConfig)) {
            return false;
        }
        // Equality depends only on applicationId, compared through SettingsJsonParser.equals.
        return SettingsJsonParser.equals(this.applicationId, ((WsGameConfig) obj).applicationId);
    }

    public int hashCode() {
        String str = this.applicationId;
        // A null id hashes to 0 without calling String.hashCode.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return NullSafeAppender.appendNullable(TextBuilder.create("WsGameConfig(applicationId="), this.applicationId, ')');
    }

    /**
     * Deserialization target: bit 0 of seenFields selects the decoded value, and a clear bit gives
     * null. For example, mask 0 with a non-null argument still stores null.
     */
    public WsGameConfig(int seenFields, String applicationId) {
        // no field is required, so this check never fails
        if ((seenFields & 0) == 0) {
            if ((seenFields & 1) == 0) {
                this.applicationId = null;
            } else {
                this.applicationId = applicationId;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
