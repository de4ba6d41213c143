/*
 * Describes a menu entry with a title, a restricted flag, an optional action string and a list of
 * child entries of the same type, so menus nest to any depth; it is read and written with
 * kotlinx.serialization. The nested serializer handles the children by wrapping its own INSTANCE
 * in an ArrayListSerializer, which recurses through each level. Reading builds a presence mask
 * that the deserialization constructor checks. Title, action and subItems (bits 1, 4 and 8, mask
 * 13) are required even though action may be null; only isRestricted defaults to false when
 * absent.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;
import format.ToStringFormatter;
import text.TextBuilder;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class MenuItemEntity {
    public static final Companion Companion = new Companion(null);

    public final String title;

    /**
     * Element 1 and the only optional element; false when absent.
     */
    public final boolean isRestricted;

    /**
     * Element 2; may be null, but its key must still appear in the input.
     */
    public final String action;

    /**
     * Element 3; each child is itself a MenuItemEntity with its own subItems.
     */
    public final List<MenuItemEntity> subItems;

    public static final class Companion {
        public final KSerializer<MenuItemEntity> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class $serializer implements GeneratedSerializer<MenuItemEntity> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, MenuItemEntity value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Title, action and subItems are always written; only isRestricted is skipped while
            // false unless the encoder asks for defaults.
            output.encodeStringElement(descriptor, 0, value.title);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.isRestricted) {
                output.encodeBooleanElement(descriptor, 1, value.isRestricted);
            }
            // Written even when null, since the reader treats a missing "action" as an error.
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.action);
            // Recursion point: the list serializer calls back into this same serializer for every
            // child, to whatever depth the tree has.
            output.encodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(INSTANCE), value.subItems);
            output.endStructure(descriptor);
        }

        @Override
        public MenuItemEntity deserialize(Decoder decoder) {
            // Bit n set records that element n was read.
            int valueMask0 = 0;
            b_2.g(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            boolean antecipate = input.decodeSequentially();
            // Sequential decoding: every element arrives in declaration order
            if (antecipate) {
                String titleValue = input.decodeStringElement(descriptor, 0);
                boolean isRestrictedValue = input.decodeBooleanElement(descriptor, 1);
                String actionValue = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                List listValue = (List) input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(INSTANCE), null);
                input.endStructure(descriptor);
                // 15 marks all four elements as present, since a sequential decoder supplies each
                // one.
                return new MenuItemEntity(15, titleValue, isRestrictedValue, actionValue, listValue);
            }
            Object title = null;
            Object action = null;
            Object subItems = null;
            boolean isRestricted = false;
            boolean stopRead = false;
            while (!stopRead) {
                // -1 ends the loop; an index outside 0 to 3 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1 -> {
                        stopRead = true;
                    }
                    case 0 -> {
                        title = input.decodeStringElement(descriptor, 0);
                        valueMask0 |= 1;
                    }
                    case 1 -> {
                        isRestricted = input.decodeBooleanElement(descriptor, 1);
                        valueMask0 |= 2;
                    }
                    case 2 -> {
                        action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, action);
                        valueMask0 |= 4;
                    }
                    case 3 -> {
                        // The list read so far is passed as the previous value if "subItems"
                        // repeats.
                        subItems = input.decodeSerializableElement(descriptor, 3, new ArrayListSerializer<>(INSTANCE), subItems);
                        valueMask0 |= 8;
                    }
                    default -> {
                        throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor);
            return new MenuItemEntity(valueMask0, (String) title, isRestricted, (String) action, (List) subItems);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in index order; the list serializer wraps INSTANCE, matching
            // serialize and deserialize.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    BooleanSerializer.INSTANCE,
                    kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new ArrayListSerializer<>(INSTANCE)
            };
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.MenuItemEntity", INSTANCE, 4);
            serialDesc.addElement("title", false);
            serialDesc.addElement("isRestricted", true);
            // false on "action" and "subItems" makes them required even though action is nullable;
            // together with "title" this gives mask 13.
            serialDesc.addElement("action", false);
            serialDesc.addElement("subItems", false);
            descriptor = serialDesc;
        }
    }

    // Deserialization constructor: each bit of i marks a field that was present in the input
    public MenuItemEntity(int i, String title, boolean isRestricted, String action, List subItems) {
        // Example: input with title and subItems but no action gives 1 | 8 = 9. Since 9 & 13 = 9,
        // not 13, a missing-field error is thrown. Input lacking only isRestricted gives 13 and
        // passes.
        if (13 != (i & 13)) {
            PluginExceptionsKt.throwMissingFieldException(i, 13, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws. It lets Java see that the branch ends,
            // so each final field is assigned exactly once.
            throw null;
        }
        this.title = title;
        if ((i & 2) == 0) {
            this.isRestricted = false;
        } else {
            this.isRestricted = isRestricted;
        }
        // action and subItems are taken as given, since the mask check has already shown both were
        // read.
        this.action = action;
        this.subItems = subItems;
    }

    /**
     * Builds an entry directly in code; title goes through b_2.g, and the other arguments are
     * stored as given.
     */
    public MenuItemEntity(String title, boolean isRestricted, String action, List<MenuItemEntity> subItems) {
        b_2.g(title, "title");
        this.title = title;
        this.isRestricted = isRestricted;
        this.action = action;
        this.subItems = subItems;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MenuItemEntity)) {
            return false;
        }
        MenuItemEntity that = (MenuItemEntity) other;
        // Compares the same four fields that hashCode folds in.
        if (!b_2.a(this.title, that.title)) {
            return false;
        }
        if (this.isRestricted != that.isRestricted) {
            return false;
        }
        if (!b_2.a(this.action, that.action)) {
            return false;
        }
        if (!b_2.a(this.subItems, that.subItems)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds title, the flag (1 or 0), action (0 when null) and subItems with multiplier 31.
        // List.hashCode hashes each child, so the cost grows with the whole subtree. Example:
        // title "A" (65), false, null action and an empty list (1) give 65*31=2015, then
        // 2015*31=62465, then 62465*31+1=1936416.
        int titleHash = this.title.hashCode();
        int restrictedValue = this.isRestricted ? 1 : 0;
        int i = titleHash * 31;
        int restrictedHash = restrictedValue;
        int result = (i + restrictedHash) * 31;
        int hashCombiner = this.action == null ? 0 : this.action.hashCode();
        int hashCombiner2 = result + hashCombiner;
        int hashCombiner3 = (hashCombiner2 * 31) + this.subItems.hashCode();
        return hashCombiner3;
    }

    @Override
    public String toString() {
        // Produces MenuItemEntity(title=..., isRestricted=..., action=..., subItems=...), with ')'
        // passed to the list-appending call to close it.
        StringBuilder sb = TextBuilder.start("MenuItemEntity(title=");
        sb.append(this.title);
        sb.append(", isRestricted=");
        sb.append(this.isRestricted);
        sb.append(", action=");
        sb.append((Object) this.action);
        sb.append(", subItems=");
        return ToStringFormatter.appendList(sb, this.subItems, ')');
    }
}
