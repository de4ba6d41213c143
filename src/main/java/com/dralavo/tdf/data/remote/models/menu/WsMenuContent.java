/*
 * Wraps the required list of menu entries stored under the key "items" with kotlinx.serialization.
 * $serializer reads and writes that list through an ArrayListSerializer built on
 * WsMenuItem.$serializer.INSTANCE, so every entry and its nested children pass through the
 * WsMenuItem serializer. deserialize records in a bit mask whether "items" was seen, and the (int,
 * List) constructor either stores the list or raises a missing-field error. Encoding always writes
 * the list.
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

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WsMenuContent {
    public static final Companion Companion = new Companion(null);

    /**
     * Assigned only by the mask constructor, and only when bit 0 of the mask is set, so any
     * instance holds the list that was decoded.
     */
    public final List<WsMenuItem> menuItems;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final KSerializer<WsMenuContent> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsMenuContent> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.menu.WsMenuContent", serializer, 1);
            // false marks "items" as required; when it is absent, deserialize still reaches the
            // constructor, which then takes the missing-field path.
            pluginDescriptor.addElement("items", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        public KSerializer<?>[] childSerializers() {
            // The single child serializer is a list of WsMenuItem elements, each handled by the
            // WsMenuItem serializer singleton.
            return new KSerializer[]{new ArrayListSerializer<>(WsMenuItem.$serializer.INSTANCE)};
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public WsMenuContent deserialize(Decoder decoder) {
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Object value = null;
            boolean keepReading = true;
            // bit 0 is set once the single field has been read
            int seenFields = 0;
            if (input.decodeSequentially()) {
                // Sequential mode reads the list directly in descriptor order and sets the mask to
                // 1 without the index loop.
                value = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(WsMenuItem.$serializer.INSTANCE), null);
                seenFields = 1;
            } else {
                while (keepReading) {
                    // -1 ends the loop; index 0 is "items"; any other index throws
                    // UnknownFieldException.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        keepReading = false;
                    } else if (index == 0) {
                        // A new ArrayListSerializer is created for each read, and the previously
                        // read value is passed in as the old value.
                        value = input.decodeSerializableElement(desc, 0, new ArrayListSerializer<>(WsMenuItem.$serializer.INSTANCE), value);
                        seenFields |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(desc);
            // The decoded value is cast to a raw List here; the element type is not checked at
            // this step.
            return new WsMenuContent(seenFields, (List) value);
        }

        public void serialize(Encoder encoder, WsMenuContent wsMenuContent) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(wsMenuContent, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsJsonParser.checkNotNullParameter(wsMenuContent, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // No shouldEncodeElementDefault check guards this call: the element is required and
            // has no default, so the list is always written.
            output.encodeSerializableElement(desc, 0, new ArrayListSerializer<>(WsMenuItem.$serializer.INSTANCE), wsMenuContent.menuItems);
            output.endStructure(desc);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WsMenuContent)) {
            return false;
        }
        return SettingsJsonParser.equals(this.menuItems, ((WsMenuContent) obj).menuItems);
    }

    public int hashCode() {
        // Delegates to the list's own hashCode, so instances with equal lists hash alike.
        return this.menuItems.hashCode();
    }

    public String toString() {
        return ToStringFormatter.appendAndClose(TextBuilder.create("WsMenuContent(menuItems="), this.menuItems, ')');
    }

    public WsMenuContent(int seenFields, List list) {
        // the items field is required
        if (1 == (seenFields & 1)) {
            this.menuItems = list;
        } else {
            // The second argument, 1, is the mask of required elements; it is passed with the
            // descriptor so the error can name the missing "items" element.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
