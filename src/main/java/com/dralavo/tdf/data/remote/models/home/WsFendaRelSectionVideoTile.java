/*
 * Converts a "video" tile between its serialized form and this WsFendaRelSectionTile subclass,
 * whose only own element is a WsFendaRelSectionVideoTileData payload at index 3. On reading, the
 * nested $serializer collects the four elements and a presence mask, and the mask constructor then
 * refuses a tile whose payload never appeared. On writing, the inherited elements come from the
 * superclass's write$Self and the payload is appended after them. equals, hashCode and toString
 * consider only the payload.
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
 * Same layout as the tweet tile, but the serial name is "video" and the payload is a
 * WsFendaRelSectionVideoTileData.
 */
@Serializable
public final class WsFendaRelSectionVideoTile extends WsFendaRelSectionTile {
    /**
     * The entry point for finding this class's serializer; serializer() always returns the one
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);
    public final WsFendaRelSectionVideoTileData data;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final KSerializer<WsFendaRelSectionVideoTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * The presence mask and the inherited values are forwarded to the superclass. This constructor
     * then demands bit 3: mask 12 (xiti and data) is accepted, but mask 0, from an empty object,
     * throws a missing-field error.
     */
    public WsFendaRelSectionVideoTile(int $mask0, String action, boolean restricted, String xiti, WsFendaRelSectionVideoTileData data) {
        super($mask0, action, restricted, xiti);
        // bit 3 (data) is required
        if (8 != ($mask0 & 8)) {
            // The helper never returns normally, so control does not reach throw null.
            PluginExceptionsKt.throwMissingFieldException($mask0, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.data = data;
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelSectionVideoTile> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            // There are four elements in index order. Each true flag lets the inherited element be
            // absent, and the false flag makes data mandatory, which matches the bit-3 check in
            // the constructor.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("video", INSTANCE, 4);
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
            // The class has no generic parameters, so an empty serializer array is enough.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions follow the descriptor. Only action and xiti are wrapped as nullable, and
            // restricted and data use non-null serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), WsFendaRelSectionVideoTileData.$serializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public WsFendaRelSectionVideoTile deserialize(Decoder decoder) {
            String str;
            String xiti;
            WsFendaRelSectionVideoTileData data;
            int n2;
            boolean bl2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // With sequential decoding the elements arrive in order 0 to 3 with none skipped, so
            // every bit is marked present (mask 15).
            if (((CompositeDecoder)compositeDecoder).decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                String string = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 0, stringSerializer, null);
                bl2 = compositeDecoder.decodeBooleanElement(descriptor, 1);
                String string2 = (String)compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                WsFendaRelSectionVideoTileData wsFendaRelSectionVideoTileData2 = (WsFendaRelSectionVideoTileData)compositeDecoder.decodeSerializableElement(descriptor, 3, WsFendaRelSectionVideoTileData.$serializer.INSTANCE, null);
                data = wsFendaRelSectionVideoTileData2;
                xiti = string2;
                n2 = 15;
                str = string;
            } else {
                // The mask starts at 0, and each decoded element adds 1<<index. For example,
                // reading restricted and then data gives 2|8 = 10.
                xiti = null;
                data = null;
                str = null;
                bl2 = false;
                // bit mask of the fields that were read
                n2 = 0;
                int n4 = 1;
                while (n4 != 0) {
                    // decodeElementIndex returns -1 once the object is exhausted. Indices may
                    // arrive in any order, and a repeated index simply overwrites the earlier
                    // local.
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
                        // Only indices 0 to 3 are known, and any other index throws
                        // UnknownFieldException before the tile is built.
                        if (n5 != 3) throw new UnknownFieldException(n5);
                        data = compositeDecoder.decodeSerializableElement(descriptor, 3, WsFendaRelSectionVideoTileData.$serializer.INSTANCE, data);
                        n2 |= 8;
                        continue;
                    }
                    n4 = 0;
                }
            }
            // endStructure runs before the constructor, so the decoder finishes the object even
            // when construction is about to fail because data is missing.
            compositeDecoder.endStructure(descriptor);
            return new WsFendaRelSectionVideoTile(n2, str, bl2, (String)xiti, data);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, WsFendaRelSectionVideoTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // The inherited elements must be written before index 3 to keep declaration order for
            // formats that decode sequentially. data is written every time because the descriptor
            // marks it as required.
            WsFendaRelSectionTile.write$Self(value, output, descriptor);
            output.encodeSerializableElement(descriptor, 3, WsFendaRelSectionVideoTileData.$serializer.INSTANCE, value.data);
            output.endStructure(descriptor);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // The inherited fields do not take part, so tiles that differ only in action, restricted
        // or xiti are equal.
        return this == other || ((other instanceof WsFendaRelSectionVideoTile) && Intrinsics.areEqual(this.data, ((WsFendaRelSectionVideoTile)other).data));
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes only the payload, so equal tiles produce equal hashes.
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only the payload and leaves out the inherited fields.
        sb.append("WsFendaRelSectionVideoTile(data=");
        sb.append (this.data);
        sb.append(')');
        return sb.toString();
    }
}
