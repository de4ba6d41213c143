/*
 * Wraps a single "data" value of any type for kotlinx.serialization, with a generic serializer
 * written out by hand. Because the payload type varies, Companion.serializer takes the serializer
 * for T and builds a new $serializer around it. That serializer reads or writes one element at
 * index 0 and delegates the payload's content to the inner serializer. Decoding records in a bit
 * mask whether "data" was seen and passes the mask to the mask constructor, which rejects input
 * where "data" never appeared.
 */
package com.dralavo.tdf.data.remote.models;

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

import text.TextBuilder;

/**
 * The WsResponse object represents the structure used to store a response.
 *
 * @property data Stores the query result in a generic type.
 */
@Serializable
public final class WsResponse<T> {
    public static final Companion Companion;
    /**
     * Class-level descriptor, used only by the mask constructor for its missing-field error; each
     * $serializer builds its own copy linked to itself.
     */
    public static final SerialDescriptor descriptor;
    public final T data;

    /**
     * Bit 0 of seen marks that "data" was decoded; when seen is 0 the key was absent, and the
     * constructor throws a missing-field error naming the required mask 1.
     */
    public WsResponse(int seen, Object data) {
        if((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, descriptor);
            // Unreachable because the helper above always throws; it ends the path so the final
            // field is never left unassigned.
            throw null;
        }
        // The value came from the serializer for T, so this cast is not checked at run time.
        this.data = (T)data;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof WsResponse ? Intrinsics.areEqual(this.data, ((WsResponse)other).data) : false;
    }

    @Override
    public int hashCode() {
        T value = this.data;
        // A null payload hashes to 0, which agrees with equals, since areEqual treats two null
        // payloads as equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return TextBuilder.create("WsResponse(data=").append(this.data).append(')').toString();
    }

    static {
        Companion = new Companion(null);
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.WsResponse", null, 1);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * A fresh serializer is built on every call, and typeSerial0 decides how the payload is
         * read and written; passing WsAuthenticationData's serializer, for example, yields one for
         * WsResponse<WsAuthenticationData>.
         */
        public final <T0> KSerializer<WsResponse<T0>> serializer(KSerializer<T0> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }


    public static final class $serializer<T> implements GeneratedSerializer<WsResponse<T>> {
        public final SerialDescriptor descriptor;
        private KSerializer<T> typeSerial0;

        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.WsResponse", this, 1);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * The only public way to build a serializer: the private constructor runs first to set up
         * the descriptor, then the payload serializer is stored.
         */
        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public WsResponse<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            T data = null;
            int mask;
            // In sequential mode the format delivers elements in declared order, so element 0 is
            // read directly and marked as seen.
            if(compositeDecoder.decodeSequentially()) {
                data = compositeDecoder.decodeSerializableElement(descriptor, 0, this.typeSerial0, null);
                mask = 1;
            }
            else {
                boolean decoding = true;
                mask = 0;
                while(decoding) {
                    int index = compositeDecoder.decodeElementIndex(descriptor);
                    // An index of -1 signals the end of the structure.
                    if(index == -1) {
                        decoding = false;
                    }
                    else if(index != 0) {
                        // Only index 0 is declared, so any other index is a field this type does
                        // not know.
                        throw new UnknownFieldException(index);
                    }
                    else {
                        // A repeated "data" key decodes again with the earlier value passed as the
                        // previous one, and the mask bit is simply set again.
                        data = compositeDecoder.decodeSerializableElement(descriptor, 0, this.typeSerial0, data);
                        mask |= 1;
                    }
                }
            }
            compositeDecoder.endStructure(descriptor);
            // If mask is still 0 because no "data" key arrived, the constructor throws.
            return new WsResponse<>(mask, data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public void serialize(Encoder encoder, WsResponse<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(compositeEncoder, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // data is always written, even when it is null, through the payload serializer.
            compositeEncoder.encodeSerializableElement(descriptor, 0, typeSerial0, value.data);
            compositeEncoder.endStructure(descriptor);
        }
    }

}
