/*
 * Models a ranking slide of the carousel under the serial name "ranking". It holds optional action
 * and xiti strings, a required date string, title, text color and a list of
 * DbCarouselRankingSlideEntry values. serialize writes the parent part through
 * DbCarouselSlide.writeSelf, then elements 0 to 5, with the list handled by an ArrayListSerializer
 * around the entry serializer. deserialize gathers values and a mask of the elements seen, and the
 * mask constructor insists on the bits for indices 2 to 5 before storing anything.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;
import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@kotlinx.serialization.Serializable
public final class DbCarouselRankingSlide extends DbCarouselSlide {

    public static final Companion Companion = new Companion(null);

    public static final class $serializer implements GeneratedSerializer<DbCarouselRankingSlide> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // Six elements, of which only action and xiti are optional; this gives the required
            // mask 4+8+16+32 = 60 used in the constructor.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ranking", s, 6);
            pluginDescriptor.addElement("action", true);
            pluginDescriptor.addElement("xiti", true);
            pluginDescriptor.addElement("date", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("textColor", false);
            pluginDescriptor.addElement("entries", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override // zb.w_2
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Order matters: index 2 (date) is the only non-nullable string, and index 5 wraps the
            // entry serializer in a list serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), new ArrayListSerializer(DbCarouselRankingSlideEntry.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCarouselRankingSlide value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            DbCarouselRankingSlide.Companion companion = DbCarouselRankingSlide.Companion;
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The parent part is written into the same output before element 0.
            DbCarouselSlide.writeSelf(value, output, serialDesc);
            // Optional fields are written only when set or when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.action != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.action);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.xiti);
            }
            // date uses the non-null string call; title and textColor may be null and are still
            // always written because they are required elements.
            output.encodeStringElement(serialDesc, 2, value.date);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDesc, 3, stringSerializer, value.title);
            output.encodeNullableSerializableElement(serialDesc, 4, stringSerializer, value.textColor);
            // A new ArrayListSerializer is built on each call, and each list item goes through the
            // entry class's own serializer.
            output.encodeSerializableElement(serialDesc, 5, new ArrayListSerializer(DbCarouselRankingSlideEntry.$serializer.INSTANCE), value.entries);
            output.endStructure(serialDesc);
        }

        @Override
        public DbCarouselRankingSlide deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object action = null;
            Object xiti = null;
            String date = null;
            Object title = null;
            Object textColor = null;
            Object entries = null;
            int i;
            // Sequential mode reads the six elements in order and sets the mask to 63.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                action = input.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                xiti = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                date = input.decodeStringElement(serialDesc, 2);
                title = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
                textColor = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
                entries = input.decodeSerializableElement(serialDesc, 5, new ArrayListSerializer(DbCarouselRankingSlideEntry.$serializer.INSTANCE), null);
                i = 63;
            } else {
                boolean reading = true;
                int mask = 0;
                while (reading) {
                    int index = input.decodeElementIndex(serialDesc);
                    // -1 ends the loop, indices 0 to 5 set bit 1<<index, and any other index
                    // throws; reading only date, title, textColor and entries gives 4|8|16|32 =
                    // 60, which passes the constructor check.
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            action = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, action);
                            mask |= 1;
                            break;
                        case 1:
                            xiti = input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, xiti);
                            mask |= 2;
                            break;
                        case 2:
                            date = input.decodeStringElement(serialDesc, 2);
                            mask |= 4;
                            break;
                        case 3:
                            title = input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, title);
                            mask |= 8;
                            break;
                        case 4:
                            textColor = input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, textColor);
                            mask |= 16;
                            break;
                        case 5:
                            // The list decoded so far is handed back as the previous value in case
                            // entries appears again.
                            entries = input.decodeSerializableElement(serialDesc, 5, new ArrayListSerializer(DbCarouselRankingSlideEntry.$serializer.INSTANCE), entries);
                            mask |= 32;
                            break;
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
                i = mask;
            }
            input.endStructure(serialDesc);
            // entries arrives as a raw List and is stored without its element type being checked.
            return new DbCarouselRankingSlide(i, (String) action, (String) xiti, date, (String) title, (String) textColor, (List) entries);
        }
    }

    /**
     * Mask constructor: the parent receives the mask first, then this class checks its own
     * required bits.
     */
    public DbCarouselRankingSlide(int i, String action, String xiti, String date, String title, String textColor, List entries) {
        super(i);
        // Fields 2 to 5 are required; report any that were not read.
        if (60 != (i & 60)) {
            PluginExceptionsKt.throwMissingFieldException(i, 60, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Action and xiti that were not read are set to null.
        if ((i & 1) == 0) {
            this.action = null;
        } else {
            this.action = action;
        }
        if ((i & 2) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        this.date = date;
        this.title = title;
        this.textColor = textColor;
        this.entries = entries;
    }

    /**
     * Caller constructor: only a null rankingType is rejected; it is stored in the date field,
     * which is serialized as element 2, and the parent gets null.
     */
    public DbCarouselRankingSlide(String action, String xiti, String rankingType, String title, String textColor, List<DbCarouselRankingSlideEntry> entries) {
        super(null);
        Intrinsics.checkNotNullParameter(rankingType, "rankingType");
        this.action = action;
        this.xiti = xiti;
        this.date = rankingType;
        this.title = title;
        this.textColor = textColor;
        this.entries = entries;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCarouselRankingSlide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Public final fields, declared in element-index order 0 to 5.
     */
    public final String action;
    public           final String xiti;
    public           final String date;
    public           final String title;
    public           final String textColor;
    public           final List<DbCarouselRankingSlideEntry> entries;
}
