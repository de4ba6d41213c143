/*
 * Describes one menu entry with kotlinx.serialization: a required title, an optional nullable
 * link, a restricted flag and a recursive list of child entries, under the keys "title", "link",
 * "restricted" and "subItems". deserialize reads the elements in any order into locals and sets
 * one mask bit per element (1, 2, 4, 8). The mask constructor then fills each unseen optional
 * element with its default (null, false or EmptyList.INSTANCE) and raises a missing-field error
 * when the title is absent. serialize skips each optional element that holds its default unless
 * the format asks for defaults, so an item with only a title is written as just "title". Children
 * recurse through the same $serializer.INSTANCE.
 */
package com.dralavo.tdf.data.remote.models.menu;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import java.util.List;

import format.ToStringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsMenuItem {
    public static final Companion Companion = new Companion(null);

    /**
     * Null when "link" was absent or held null in the input.
     */
    public final String link;
    /**
     * false when "restricted" was absent from the input.
     */
    public final boolean restricted;
    /**
     * Set to EmptyList.INSTANCE when "subItems" was absent; otherwise holds the decoded list of
     * nested items.
     */
    public final List<WsMenuItem> subItems;
    public final String title;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WsMenuItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsMenuItem> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The four elements take indices 0 to 3 in the order they are added below.
            // deserialize, serialize, the mask bits and childSerializers all rely on that order,
            // so reordering these lines would send values to the wrong fields.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsMenuItem", serializer, 4);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("link", true);
            pluginDescriptor.addElement("restricted", true);
            pluginDescriptor.addElement("subItems", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // The entries follow element order; the last one wraps this class's own INSTANCE,
            // which makes subItems recursive.
            return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, new ArrayListSerializer<>(INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public WsMenuItem deserialize(Decoder decoder) {
            Object subItems;
            Object link;
            String title;
            boolean restricted;
            // bit n is set once field n has been read
            int seenFields;
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Sequential mode reads all four elements in descriptor order, so the mask is set to
            // 15 (1|2|4|8) at once.
            if (input.decodeSequentially()) {
                title = input.decodeStringElement(desc, 0);
                link = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                restricted = input.decodeBooleanElement(desc, 2);
                subItems = input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(INSTANCE), null);
                seenFields = 15;
            } else {
                // These are only starting values for the loop; the constructor decides which
                // values count, based on the mask.
                title = null;
                link = null;
                subItems = null;
                seenFields = 0;
                restricted = false;
                boolean keepReading = true;
                while (keepReading) {
                    // -1 ends the loop; indices 0 to 3 match the descriptor; any other index
                    // throws UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        keepReading = false;
                    } else if (index == 0) {
                        title = input.decodeStringElement(desc, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        // The link read earlier is passed in as the old value.
                        link = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, link);
                        seenFields |= 2;
                    } else if (index == 2) {
                        restricted = input.decodeBooleanElement(desc, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        // A new list serializer over INSTANCE is created for each read, so each
                        // nested item is decoded by this same deserialize.
                        subItems = input.decodeSerializableElement(desc, 3, new ArrayListSerializer<>(INSTANCE), subItems);
                        seenFields |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // Example: input {"title":"A","restricted":true} sets mask 1|4 = 5, which yields link
            // null, restricted true and subItems EmptyList.INSTANCE.
            return new WsMenuItem(seenFields, title, (String) link, restricted, (List) subItems);
        }

        public void serialize(Encoder encoder, WsMenuItem wsMenuItem) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsMenuItem, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsJsonParser.checkNotNullParameter(wsMenuItem, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // title is always written because it is the required element with no default.
            output.encodeStringElement(desc, 0, wsMenuItem.title);
            if (output.shouldEncodeElementDefault(desc, 1) || wsMenuItem.link != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, wsMenuItem.link);
            }
            // With defaults off, restricted false is omitted, and the reader's default of false
            // restores it.
            if (output.shouldEncodeElementDefault(desc, 2) || wsMenuItem.restricted) {
                output.encodeBooleanElement(desc, 2, wsMenuItem.restricted);
            }
            // subItems is skipped only when SettingsJsonParser.equals reports it equal to
            // EmptyList.INSTANCE and defaults are off.
            if (output.shouldEncodeElementDefault(desc, 3) || !SettingsJsonParser.equals(wsMenuItem.subItems, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 3, new ArrayListSerializer<>(INSTANCE), wsMenuItem.subItems);
            }
            output.endStructure(desc);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsMenuItem)) {
            return false;
        }
        WsMenuItem wsMenuItem = (WsMenuItem) obj;
        if (!SettingsJsonParser.equals(this.title, wsMenuItem.title)) {
            return false;
        }
        if (!SettingsJsonParser.equals(this.link, wsMenuItem.link)) {
            return false;
        }
        if (this.restricted != wsMenuItem.restricted) {
            return false;
        }
        return SettingsJsonParser.equals(this.subItems, wsMenuItem.subItems);
    }

    public int hashCode() {
        // Folds the fields in declaration order of equals, multiplying by 31 at each step: title,
        // then link (0 if null), then restricted as 1 or 0, then subItems.
        int hashCode = this.title.hashCode() * 31;
        String str = this.link;
        int linkHash = 0;
        if (str != null) {
            linkHash = str.hashCode();
        }
        int result = (hashCode + linkHash) * 31;
        return ((result + (this.restricted ? 1 : 0)) * 31) + this.subItems.hashCode();
    }

    public String toString() {
        // The text labels link as "action" and restricted as "isRestricted", not by their field
        // names.
        return ToStringFormatter.appendAndClose(TextBuilder.create("WsMenuItem(title=").append(this.title).append(", action=")
                .append((Object) this.link).append(", isRestricted=").append(this.restricted).append(", subItems="),
                this.subItems, ')');
    }

    public WsMenuItem(int seenFields, String title, String link, boolean restricted, List subItems) {
        // only the title field is required
        if (1 == (seenFields & 1)) {
            this.title = title;
            if ((seenFields & 2) == 0) {
                this.link = null;
            } else {
                this.link = link;
            }
            if ((seenFields & 4) == 0) {
                this.restricted = false;
            } else {
                this.restricted = restricted;
            }
            if ((seenFields & 8) == 0) {
                // An absent list becomes EmptyList.INSTANCE, the same value serialize compares
                // against, so it is skipped again when written.
                this.subItems = EmptyList.INSTANCE;
            } else {
                this.subItems = subItems;
            }
        } else {
            // Required mask 1 is passed with the descriptor so the error can report "title" as
            // missing.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
