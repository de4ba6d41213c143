/*
 * Wraps one optional WsTourismNewsData under the wire key "data" and converts it with
 * kotlinx.serialization. Both constructors can leave data null: the no-argument one always does,
 * and the mask constructor does when bit value 1 of seenFields is clear. No element is required,
 * so deserialize accepts an empty object. serialize may then write nothing between beginStructure
 * and endStructure. hashCode and toString both handle a null data without special callers.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.b_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.UnknownFieldException;

@Serializable
public final class WsTourismNews {
    public static final Companion Companion = new Companion(null);
    /**
     * Null either when the key was absent or when the input held an explicit null for it.
     */
    public final WsTourismNewsData data;

    /**
     * Gives the same field state as decoding an empty object.
     */
    public WsTourismNews() {
        this.data = null;
    }

    // Used by the serializer: bit 0 of seenFields marks the optional "data" property.
    public WsTourismNews(int seenFields, WsTourismNewsData wsTourismNewsData) {
        // The required mask is 0, and anything & 0 is 0, so this branch never throws; "data" has
        // no required bits.
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input {} leaves seenFields 0, so data is null. {"data":null} sets bit value 1
        // but stores the decoded null.
        if ((seenFields & 1) == 0) {
            this.data = null;
        } else {
            this.data = wsTourismNewsData;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsTourismNews)) {
            return false;
        }
        WsTourismNews news = (WsTourismNews) obj;
        // Equality depends only on b_2.a applied to the two data values.
        if (!b_2.a(this.data, news.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null data hashes to 0; otherwise the wrapped object's hash is returned unchanged.
        WsTourismNewsData wsTourismNewsData = this.data;
        if (wsTourismNewsData == null) {
            return 0;
        }
        return wsTourismNewsData.hashCode();
    }

    @Override
    public String toString() {
        // With null data the result is "WsTourismNews(data=null)", since
        // StringBuilder.append(Object) writes "null" for a null reference.
        StringBuilder builder = TextBuilder.begin("WsTourismNews(data=");
        builder.append(this.data);
        builder.append(')');
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsTourismNews> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNews", $serializer, 1);
            // Single element, marked optional (true), at index 0 and mask bit value 1.
            generatedDescriptor.addElement("data", true);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nested serializer is wrapped in getNullable, so an explicit null is accepted for
            // data.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(WsTourismNewsData.$serializer.INSTANCE)};
        }

        @Override
        public WsTourismNews deserialize(Decoder decoder) {
            Object data;
            int presentFields;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            if (input.decodeSequentially()) {
                data = input.decodeNullableSerializableElement(serialDescriptor, 0, WsTourismNewsData.$serializer.INSTANCE, null);
                // A sequential decoder supplies the one element, so presentFields is 1.
                presentFields = 1;
            } else {
                Object decodedData = null;
                int seenFields = 0;
                boolean decoding = true;
                while (decoding) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index != 0) {
                        // Any index other than 0 throws UnknownFieldException, and -1 ends the
                        // loop.
                        throw new UnknownFieldException(index);
                    } else {
                        // The previous value is passed back as the old value when the key repeats.
                        decodedData = input.decodeNullableSerializableElement(serialDescriptor, 0, WsTourismNewsData.$serializer.INSTANCE, decodedData);
                        seenFields |= 1;
                    }
                }
                presentFields = seenFields;
                data = decodedData;
            }
            input.endStructure(serialDescriptor);
            return new WsTourismNews(presentFields, (WsTourismNewsData) data);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, WsTourismNews wsTourismNews) {
            b_2.g(encoder, "encoder");
            b_2.g(wsTourismNews, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // data is written only when non-null or when shouldEncodeElementDefault returns true for index 0.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || wsTourismNews.data != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, WsTourismNewsData.$serializer.INSTANCE, wsTourismNews.data);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Every call returns the same $serializer singleton.
         */
        public final KSerializer<WsTourismNews> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
