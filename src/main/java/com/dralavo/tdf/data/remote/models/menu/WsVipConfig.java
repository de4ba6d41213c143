/*
 * Carries one optional, nullable string under the key "code" with kotlinx.serialization.
 * $serializer.deserialize reads the element in sequential or indexed mode, records in bit 0 of a
 * mask whether it was seen, and passes the mask and value to the (int, String) constructor, which
 * stores the value or null. serialize writes "code" only when it is non-null or the format asks
 * for defaults, so null is written as a missing key and read back as null. Companion.serializer
 * returns the shared $serializer instance.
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
public final class WsVipConfig {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when the key was absent, when it held null, or when the no-arg constructor was used.
     */
    public final String code;

    public WsVipConfig() {
        this.code = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WsVipConfig> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsVipConfig> {
        public static final $serializer INSTANCE;
        /**
         * Assigned once in the static block below; getDescriptor returns it for every encode and
         * decode call.
         */
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsVipConfig", serializer, 1);
            // The true flag marks "code" optional, so a missing key produces null rather than a
            // missing-field error.
            pluginDescriptor.addElement("code", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // Nullable wrapper so an explicit null value in the input decodes to null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public WsVipConfig deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object value = null;
            boolean keepReading = true;
            // bit 0 is set once the single field has been read
            int seenFields = 0;
            // Sequential mode reads the only element directly and sets the mask to 1 without
            // decoding indices.
            if (input.decodeSequentially()) {
                value = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                seenFields = 1;
            } else {
                while (keepReading) {
                    // -1 ends the structure; index 0 is "code"; any other index throws
                    // UnknownFieldException.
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
            // The structure is closed before the object is built, so the decoder moves past this
            // object.
            input.endStructure(desc);
            return new WsVipConfig(seenFields, (String) value);
        }

        public void serialize(Encoder encoder, WsVipConfig wsVipConfig) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsVipConfig, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsJsonParser.checkNotNullParameter(wsVipConfig, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // Example: code null with defaults off writes nothing; code "abc" writes "code":"abc".
            if (output.shouldEncodeElementDefault(desc, 0) || wsVipConfig.code != null) {
                output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, wsVipConfig.code);
            }
            output.endStructure(desc);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsVipConfig)) {
            return false;
        }
        // Equality depends only on code, compared through SettingsJsonParser.equals.
        return SettingsJsonParser.equals(this.code, ((WsVipConfig) obj).code);
    }

    public int hashCode() {
        // A null code hashes to 0; otherwise the string's own hash is used.
        String str = this.code;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        // The text labels code as "data", not by its field name.
        return NullSafeAppender.appendNullable(TextBuilder.create("WsVipConfig(data="), this.code, ')');
    }

    /**
     * Deserialization target: a clear bit 0 in seenFields stores null even when a value is passed,
     * and a set bit stores the passed value.
     */
    public WsVipConfig(int seenFields, String code) {
        // no field is required, so this check never fails
        if ((seenFields & 0) == 0) {
            if ((seenFields & 1) == 0) {
                this.code = null;
            } else {
                this.code = code;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
