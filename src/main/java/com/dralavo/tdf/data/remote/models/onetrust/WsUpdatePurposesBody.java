/*
 * Carries an identifier, its type, a request-information string and a list of WsPurpose entries,
 * and converts that body to and from kotlinx.serialization formats. The nested $serializer decodes
 * the four elements either in order or by index, sets one bit per element read, and hands the mask
 * to the mask-taking constructor, which fails unless all four bits are set. The purposes list goes
 * through an ArrayListSerializer wrapping WsPurpose's own serializer, so each entry follows
 * WsPurpose's rules, including its required transaction type. Serializing always writes all four
 * elements in index order.
 */
package com.dralavo.tdf.data.remote.models.onetrust;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class WsUpdatePurposesBody {
    public static final Companion Companion = new Companion(null);

    public final String identifier;
    public final String identifierType;
    public final String requestInformation;
    /**
     * Each element is read or written by WsPurpose.$serializer, so a purpose missing its
     * transaction type makes the whole body fail to decode.
     */
    public final List<WsPurpose> purposes;

    /**
     * Bits 1, 2, 4 and 8 stand for identifier, identifierType, requestInformation and purposes;
     * for example seen = 7 lacks purposes, and 7 & 15 = 7 is not 15, so construction fails.
     */
    public WsUpdatePurposesBody(int seen, String identifier, String identifierType, String requestInformation, List purposes) {
        // All four fields are required
        if (15 != (seen & 15)) {
            // The helper throws, naming the unset elements from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identifier = identifier;
        this.identifierType = identifierType;
        this.requestInformation = requestInformation;
        this.purposes = purposes;
    }

    /**
     * The token argument becomes requestInformation and is the only parameter checked for null.
     */
    public WsUpdatePurposesBody(String identifier, String identifierType, String token, List<WsPurpose> purposes) {
        // A null token throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(token, "token");
        this.identifier = identifier;
        this.identifierType = identifierType;
        this.requestInformation = token;
        this.purposes = purposes;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsUpdatePurposesBody> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsUpdatePurposesBody> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Four elements, none optional, at indices 0 to 3; these names are the encoded keys,
            // and the indices must stay aligned with deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.onetrust.WsUpdatePurposesBody", INSTANCE, 4);
            generatedDescriptor.addElement("identifier", false);
            generatedDescriptor.addElement("identifierType", false);
            generatedDescriptor.addElement("requestInformation", false);
            generatedDescriptor.addElement("purposes", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The string serializer instance is reused for indices 0 to 2; index 3 is a list of
            // purposes.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, new ArrayListSerializer(WsPurpose.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsUpdatePurposesBody deserialize(Decoder decoder) {
            String identifier;
            String identifierType;
            String requestInformation;
            Object purposes;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // In-order decoding reads all four elements directly, so the mask is set to 15 without
            // per-element bits.
            if (input.decodeSequentially()) {
                String decodedIdentifier = input.decodeStringElement(serialDescriptor, 0);
                String decodedIdentifierType = input.decodeStringElement(serialDescriptor, 1);
                String decodedRequestInformation = input.decodeStringElement(serialDescriptor, 2);
                // A new ArrayListSerializer over WsPurpose's serializer is built for each call
                // here and in serialize, matching childSerializers.
                purposes = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(WsPurpose.$serializer.INSTANCE), null);
                requestInformation = decodedRequestInformation;
                identifierType = decodedIdentifierType;
                identifier = decodedIdentifier;
                seen = 15;
            } else {
                boolean reading = true;
                int readSeen = 0;
                String readIdentifier = null;
                String readIdentifierType = null;
                String readRequestInformation = null;
                Object readPurposes = null;
                // Index -1 marks the end of the structure
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        readIdentifier = input.decodeStringElement(serialDescriptor, 0);
                        readSeen |= 1;
                    } else if (index == 1) {
                        readIdentifierType = input.decodeStringElement(serialDescriptor, 1);
                        readSeen |= 2;
                    } else if (index == 2) {
                        readRequestInformation = input.decodeStringElement(serialDescriptor, 2);
                        readSeen |= 4;
                    } else if (index == 3) {
                        // The purposes read so far are passed as the previous value, and a
                        // repeated key leaves bit 8 set.
                        readPurposes = input.decodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(WsPurpose.$serializer.INSTANCE), readPurposes);
                        readSeen |= 8;
                    } else {
                        // Any index outside 0 to 3 other than -1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                }
                purposes = readPurposes;
                seen = readSeen;
                identifier = readIdentifier;
                identifierType = readIdentifierType;
                requestInformation = readRequestInformation;
            }
            input.endStructure(serialDescriptor);
            // The cast is unchecked; the list's element type comes from the ArrayListSerializer
            // used above.
            return new WsUpdatePurposesBody(seen, identifier, identifierType, requestInformation, (List) purposes);
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsUpdatePurposesBody wsUpdatePurposesBody) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(wsUpdatePurposesBody, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Intrinsics.checkNotNullParameter(wsUpdatePurposesBody, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            // Elements go out in index order 0 to 3 and none is skipped, so the encoded form
            // always has all four keys.
            output.encodeStringElement(serialDescriptor, 0, wsUpdatePurposesBody.identifier);
            output.encodeStringElement(serialDescriptor, 1, wsUpdatePurposesBody.identifierType);
            output.encodeStringElement(serialDescriptor, 2, wsUpdatePurposesBody.requestInformation);
            // Each purpose is written by WsPurpose's serialize, so its id may be left out while
            // the list itself is always written.
            output.encodeSerializableElement(serialDescriptor, 3, new ArrayListSerializer(WsPurpose.$serializer.INSTANCE), wsUpdatePurposesBody.purposes);
            output.endStructure(serialDescriptor);
        }
    }
}
