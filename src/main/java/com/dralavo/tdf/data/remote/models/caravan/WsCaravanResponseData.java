/*
 * Holds the top-level caravan response, made of a nullable list of WsCaravan entries read from the
 * JSON key "data" and a nullable WsCaravanMessage read from "message". The nested $serializer is
 * the kotlinx.serialization serializer that the Companion returns. It decodes the two elements
 * into a bit mask called seen and hands that mask to the int-taking constructor, which keeps only
 * the values whose bits are set. Both elements are marked optional, so a response that lacks
 * either key still decodes and the field is left null. On encoding, a null field is skipped unless
 * the format asks for defaults to be written.
 */
package com.dralavo.tdf.data.remote.models.caravan;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import java.util.List;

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

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WsCaravanResponseData {
    public static final Companion Companion = new Companion(null);
    /**
     * Filled from the JSON key "data", not "caravanInfo". It stays null when that key is absent or
     * holds a null value.
     */
    public final List<WsCaravan> caravanInfo;
    public final WsCaravanMessage message;

    /**
     * Leaves both fields null, which gives the same state the serializer builds from an empty JSON
     * object, where seen is 0.
     */
    public WsCaravanResponseData() {
        this.caravanInfo = null;
        this.message = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsCaravanResponseData)) {
            return false;
        }
        WsCaravanResponseData wsCaravanResponseData = (WsCaravanResponseData) other;
        // Fields are compared in declaration order through SettingsJsonParser.equalsNullable, so
        // the message comparison runs only when the two lists match.
        if (!SettingsJsonParser.equalsNullable(this.caravanInfo, wsCaravanResponseData.caravanInfo)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.message, wsCaravanResponseData.message);
    }

    @Override
    public int hashCode() {
        List<WsCaravan> list = this.caravanInfo;
        int messageHash = 0;
        // Null fields count as 0. With a null caravanInfo and a message whose hash is 5, the
        // result is 0 * 31 + 5 = 5.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        WsCaravanMessage wsCaravanMessage = this.message;
        if (wsCaravanMessage != null) {
            messageHash = wsCaravanMessage.hashCode();
        }
        return hashCode + messageHash;
    }

    @Override
    public String toString() {
        return TextBuilder.start("WsCaravanResponseData(caravanInfo=").append(this.caravanInfo).append(", message=").append(this.message).append(')').toString();
    }

    /**
     * A single stateless instance, INSTANCE, is created in the static block together with the
     * descriptor, so every caller shares one serializer.
     */
    public static final class $serializer implements GeneratedSerializer<WsCaravanResponseData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor classSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData", $serializer, 2);
            // Element order fixes the indices that deserialize and serialize use: 0 is "data" and
            // 1 is "message". The true flag marks each element optional, which is why a missing
            // key does not raise a missing-field error.
            classSerialDescriptor.addElement("data", true);
            classSerialDescriptor.addElement("message", true);
            descriptor = classSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Both child serializers are wrapped with getNullable, so a JSON null is accepted for
            // either element as well as a missing key.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(WsCaravan.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(WsCaravanMessage.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public WsCaravanResponseData deserialize(Decoder decoder) {
            Object caravanInfo;
            int seen;
            Object message;
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Object caravanInfoRead = null;
            // In sequential mode the format supplies every element in index order, so both bits
            // are set at once (1 | 2 = 3) and no index loop is needed.
            if (beginStructure.decodeSequentially()) {
                seen = 3;
                caravanInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ArrayListSerializer(WsCaravan.$serializer.INSTANCE), (Object) null);
                message = beginStructure.decodeNullableSerializableElement(descriptor2, 1, WsCaravanMessage.$serializer.INSTANCE, (Object) null);
            } else {
                boolean decoding = true;
                int seenRead = 0;
                Object messageRead = null;
                while (decoding) {
                    // decodeElementIndex returns -1 once the object has no more keys. Any other
                    // value is the descriptor index of the next key the input holds, in whatever
                    // order the input has them.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The value decoded so far is passed as the old value, so a repeated
                        // "data" key is decoded against the earlier result instead of from
                        // scratch.
                        caravanInfoRead = beginStructure.decodeNullableSerializableElement(descriptor2, 0, new ArrayListSerializer(WsCaravan.$serializer.INSTANCE), caravanInfoRead);
                        seenRead |= 1;
                    } else if (decodeElementIndex == 1) {
                        messageRead = beginStructure.decodeNullableSerializableElement(descriptor2, 1, WsCaravanMessage.$serializer.INSTANCE, messageRead);
                        seenRead |= 2;
                    } else {
                        // Any index outside 0 and 1 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                seen = seenRead;
                message = messageRead;
                caravanInfo = caravanInfoRead;
            }
            // endStructure must be called before the object is built, so the decoder can finish
            // the structure it opened with beginStructure.
            beginStructure.endStructure(descriptor2);
            return new WsCaravanResponseData(seen, (List) caravanInfo, (WsCaravanMessage) message);
        }

        @Override
        public void serialize(Encoder encoder, WsCaravanResponseData wsCaravanResponseData) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsCaravanResponseData, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            SettingsJsonParser.checkNotNullParameter(wsCaravanResponseData, "self");
            SettingsJsonParser.checkNotNullParameter(beginStructure, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor2, "serialDesc");
            // Optional fields are written only when not null or when defaults are to be encoded
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || wsCaravanResponseData.caravanInfo != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 0, new ArrayListSerializer(WsCaravan.$serializer.INSTANCE), wsCaravanResponseData.caravanInfo);
            }
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || wsCaravanResponseData.message != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 1, WsCaravanMessage.$serializer.INSTANCE, wsCaravanResponseData.message);
            }
            beginStructure.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared $serializer singleton. It is the entry point for encoding or decoding
         * this type.
         */
        public final KSerializer<WsCaravanResponseData> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Ignores its marker argument and delegates to the no-arg constructor. The static
         * Companion field at the top of the class is built through it.
         */
        public Companion(DefaultConstructorMarker numberCompare) {
            this();
        }
    }

    // Used by the serializer; each bit of seen marks a field that was decoded
    public WsCaravanResponseData(int seen, List list, WsCaravanMessage wsCaravanMessage) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each field is kept only if its bit is set. For example, input holding only "message"
        // gives seen = 2, so caravanInfo becomes null even if a list argument was passed.
        if ((seen & 1) == 0) {
            this.caravanInfo = null;
        } else {
            this.caravanInfo = list;
        }
        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = wsCaravanMessage;
        }
    }
}
