/*
 * Converts a "tweet" tile between its serialized form and this WsFendaRelSectionTile subclass,
 * which adds a WsFendaRelSectionTweetTileData payload. The nested $serializer owns a four-element
 * descriptor. deserialize reads the elements into locals, records one presence bit per element,
 * and hands that mask to the mask constructor, which rejects input without data. serialize lets
 * the superclass's write$Self emit the inherited elements and then writes data itself. The order
 * of the addElement calls, the element indices and the mask bits must stay in step across all of
 * these.
 */
package com.dralavo.tdf.data.remote.models.home;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Wire shape of a tile whose payload is a WsFendaRelSectionTweetTileData. The serial name is
 * "tweet", not the class name. Only data is declared here; action, restricted and xiti are the
 * inherited elements 0 to 2.
 */
@Serializable
public final class WsFendaRelSectionTwitterTile extends WsFendaRelSectionTile {
    public static final Companion Companion = new Companion(null);
    public final WsFendaRelSectionTweetTileData data;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Every caller gets the same singleton, so all of them share one descriptor instance.
         */
        public final KSerializer<WsFendaRelSectionTwitterTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * deserialize calls this constructor: bit n of $mask0 is set when element n was read. The mask
     * and the three inherited values go to the superclass unchanged, and only bit 3 is tested
     * here. For example, mask 9 (action and data) passes, while mask 7 (everything except data)
     * fails.
     */
    public WsFendaRelSectionTwitterTile(int $mask0, String action, boolean restricted, String xiti, WsFendaRelSectionTweetTileData data) {
        super($mask0, action, restricted, xiti);
        // bit 3 (data) is required
        if (8 != ($mask0 & 8)) {
            // This helper throws, so the throw null is never reached; it only keeps the branch
            // from falling through to the assignment.
            PluginExceptionsKt.throwMissingFieldException($mask0, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionTwitterTile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // The addElement order fixes indices 0 to 3, which childSerializers, deserialize,
            // serialize and the mask bits all rely on. The true flag marks an element as optional,
            // and data, flagged false, must be present.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("tweet", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("action", true);
            pluginGeneratedSerialDescriptor.addElement("restricted", true);
            pluginGeneratedSerialDescriptor.addElement("xiti", true);
            pluginGeneratedSerialDescriptor.addElement("data", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the shared empty array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Indexed like the descriptor: nullable strings at 0 and 2, a plain boolean at 1, and
            // a non-nullable tweet-data serializer at 3.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), WsFendaRelSectionTweetTileData.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsFendaRelSectionTwitterTile deserialize(Decoder decoder) {
            String str;
            WsFendaRelSectionTweetTileData data;
            String xiti;
            int n2;
            boolean bl2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // This branch serves decoders that promise every element in declaration order. All
            // four elements are read straight through and the mask becomes 15, so bit 3 is set and
            // the constructor check passes.
            if (((CompositeDecoder)compositeDecoder).decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String string = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                bl2 = compositeDecoder.decodeBooleanElement(descriptor, 1);
                String string2 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                WsFendaRelSectionTweetTileData wsFendaRelSectionTweetTileData2 = (WsFendaRelSectionTweetTileData)compositeDecoder.decodeSerializableElement(descriptor, 3, WsFendaRelSectionTweetTileData.$serializer.INSTANCE, null);
                data = wsFendaRelSectionTweetTileData2;
                xiti = string2;
                n2 = 15;
                str = string;
            } else {
                // The locals start at null or false so that absent elements still have a value to
                // pass on; the mask, not these values, records what was actually read.
                xiti = null;
                data = null;
                str = null;
                bl2 = false;
                // bit mask of the fields that were read
                n2 = 0;
                int n4 = 1;
                while (n4 != 0) {
                    // -1 ends the loop. Any other index ORs bit 1<<index into the mask. A repeated
                    // key is decoded again with the earlier value passed as the old one, and the
                    // later result replaces it.
                    int n5 = compositeDecoder.decodeElementIndex(descriptor);
                    if (n5 != -1) {
                        if (n5 == 0) {
                            str = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, str);
                            n2 |= 1;
                            continue;
                        }
                        if (n5 == 1) {
                            bl2 = compositeDecoder.decodeBooleanElement(descriptor, 1);
                            n2 |= 2;
                            continue;
                        }
                        if (n5 == 2) {
                            xiti = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, xiti);
                            n2 |= 4;
                            continue;
                        }
                        if (n5 != 3) throw new UnknownFieldException(n5);
                        data = compositeDecoder.decodeSerializableElement(descriptor, 3, WsFendaRelSectionTweetTileData.$serializer.INSTANCE, data);
                        n2 |= 8;
                        continue;
                    }
                    n4 = 0;
                }
            }
            // The structure is closed before construction, so missing data shows up only after the
            // input has been consumed. For example, input holding just restricted and xiti gives
            // mask 6 (2|4), which fails the bit-3 check.
            compositeDecoder.endStructure(descriptor);
            return new WsFendaRelSectionTwitterTile(n2, str, bl2, (String)xiti, data);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsFendaRelSectionTwitterTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // write$Self writes elements 0 to 2 against this class's descriptor. data is then
            // always written because it is required, so the output carries everything deserialize
            // needs.
            WsFendaRelSectionTile.write$Self(value, output, descriptor);
            output.encodeSerializableElement(descriptor, 3, WsFendaRelSectionTweetTileData.$serializer.INSTANCE, value.data);
            output.endStructure(descriptor);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Only data is compared, so two tiles with the same payload but a different action,
        // restricted or xiti are equal.
        return this == other || ((other instanceof WsFendaRelSectionTwitterTile) && Intrinsics.areEqual(this.data, ((WsFendaRelSectionTwitterTile)other).data));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses data alone, which matches equals.
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsFendaRelSectionTwitterTile(data=");
        sb.append (this.data);
        sb.append(')');
        return sb.toString();
    }
}
