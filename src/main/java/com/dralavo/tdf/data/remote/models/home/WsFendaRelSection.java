/*
 * Holds one home section read from the network and converts it with kotlinx.serialization.
 * deserialize gathers the four elements and a seen1 mask of which keys appeared. The constructor
 * then swaps unseen strings for null and unseen tiles for the shared empty list. The tile list
 * goes through tilesSerializer, so each tile is encoded and decoded by the tile type's own
 * serializer. serialize drops fields still at their defaults, and equals, hashCode and toString
 * cover all four fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Wire form of one home section of a stage: an id ("live_groups" marks the live section), a title,
 * a subtitle and its tiles. Every key is optional; tiles default to an empty list. Each tile is
 * decoded through the sealed WsFendaRelSectionTile serializer, so its "type" picks the subtype.
 */
@kotlinx.serialization.Serializable
public final class WsFendaRelSection {

    public final String id;
    public final String title;
    public final String subtitle;
    /**
     * After deserialize this is never null: it holds either the decoded list or EmptyList when the
     * key was absent, and hashCode dereferences it without a check.
     */
    public final List<WsFendaRelSectionTile> tiles;
    public static final WsFendaRelSection.Companion Companion = new WsFendaRelSection.Companion(null);

    // seen1 carries one bit per field found in the input; none is required
    public WsFendaRelSection(int seen1, String id, String title, String subtitle, List tiles) {
        // The bits follow element order: 1 id, 2 title, 4 subtitle and 8 tiles. For
        // {"id":"live_groups"} seen1 is 1, so title and subtitle are null and tiles is
        // EmptyList.INSTANCE even though null was passed.
        this.id = (seen1 & 1) == 0 ? null : id;
        this.title = (seen1 & 2) == 0 ? null : title;
        this.subtitle = (seen1 & 4) == 0 ? null : subtitle;
        // The default is EmptyList.INSTANCE, the same value serialize compares against, so an
        // absent tiles key stays absent when the section is written back without defaults.
        this.tiles = (seen1 & 8) == 0 ? EmptyList.INSTANCE : tiles;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("WsFendaRelSection(id=");
        builder.append(this.id).append(", title=");
        builder.append(this.title).append(", subtitle=");
        builder.append(this.subtitle).append(", tiles=");
        return builder.append(this.tiles).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Uses the same multiplier-31 fold, with a null string counting as 0; the list's own
        // hashCode depends on each tile's hashCode.
        int result = (this.id == null) ? 0 : this.id.hashCode();
        result = result * 31 + ((this.title == null) ? 0 : this.title.hashCode());
        result = result * 31 + ((this.subtitle == null) ? 0 : this.subtitle.hashCode());
        return result * 31 + this.tiles.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        } else if (!(other instanceof WsFendaRelSection)) {
            return false;
        }
        WsFendaRelSection section = (WsFendaRelSection) other;
        // tiles compare with List.equals, element by element in order, so two sections holding the
        // same tiles in another order are not equal.
        return Intrinsics.areEqual(this.id, section.id) && Intrinsics.areEqual(this.title, section.title) && Intrinsics.areEqual(this.subtitle, section.subtitle) && Intrinsics.areEqual(this.tiles, section.tiles);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public Companion() {}

        public final KSerializer<WsFendaRelSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * A stateless singleton; the static block builds the shared descriptor once.
     */
    public static final class $serializer implements GeneratedSerializer<WsFendaRelSection> {
        public static final WsFendaRelSection.$serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element order sets the indexes and the seen1 bits used below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelSection", INSTANCE, 4);
            // Every element is optional, so an empty object {} decodes to a section with all
            // strings null and no tiles.
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("title", true);
            serialDescriptor.addElement("subtitle", true);
            serialDescriptor.addElement("tiles", true);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        /**
         * A fresh list serializer is built on every call (from serialize, childSerializers and
         * both decode paths), wrapped around the tile type's Companion serializer.
         */
        private static KSerializer<List<? extends WsFendaRelSectionTile>> tilesSerializer() {
            return new ArrayListSerializer<>(WsFendaRelSectionTile.Companion.serializer());
        }

        @Override
        public void serialize(Encoder encoder, WsFendaRelSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Values equal to their defaults are left out unless the format asks for them.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.id != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.title != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.subtitle);
            }
            // The check uses equals, not identity, so any empty list, including one decoded from
            // "tiles": [], counts as the default and is not written unless the format asks for
            // defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(value.tiles, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDesc, 3, tilesSerializer(), value.tiles);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order matches descriptor indexes 0..3; the three strings are nullable and the
            // tile list is not.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), tilesSerializer()};
        }

        @Override
        public WsFendaRelSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            String id = null;
            String title = null;
            String subtitle = null;
            // tiles starts as null, not EmptyList; if the key never appears, the null reaches the
            // constructor, where the clear bit 8 replaces it.
            List<? extends WsFendaRelSectionTile> tiles = null;
            int seen1 = 0;
            // A sequential format delivers all four elements in order, so seen1 is set to 15 =
            // 1+2+4+8 at once.
            if (compositeDecoder.decodeSequentially()) {
                id = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, null);
                subtitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, null);
                // On this path there is no earlier list, so null is passed as the previous value.
                tiles = compositeDecoder.decodeSerializableElement(serialDesc, 3, tilesSerializer(), null);
                seen1 = 15;
            } else {
                boolean done = true;
                // -1 ends the loop; any index outside 0..3 throws.
                while (done) {
                    // Keys may arrive in any order, and each branch stores its value and ORs in
                    // its bit.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        done = false;
                    } else if (index == 0) {
                        id = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, id);
                        seen1 |= 1;
                    } else if (index == 1) {
                        title = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, title);
                        seen1 |= 2;
                    } else if (index == 2) {
                        subtitle = compositeDecoder.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, subtitle);
                        seen1 |= 4;
                    } else if (index == 3) {
                        // The list decoded so far is passed as the previous value for a repeated
                        // tiles key.
                        tiles = compositeDecoder.decodeSerializableElement(serialDesc, 3, tilesSerializer(), tiles);
                        seen1 |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }

            // endStructure closes the object on both paths before the section is built.
            compositeDecoder.endStructure(serialDesc);
            return new WsFendaRelSection(seen1, id, title, subtitle, tiles);
        }
    }
}
