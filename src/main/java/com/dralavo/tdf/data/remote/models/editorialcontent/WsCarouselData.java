/*
 * Maps a carousel, made of an id string and a list of slides, to and from kotlinx.serialization
 * formats. The nested $serializer reads the two elements either in one sequential pass or by index
 * in any order. It records each element it sees as a bit in a mask and passes that mask to the
 * constructor, which rejects the object unless both bits are set. Slides are polymorphic: each one
 * is read and written through a SealedClassSerializer over seven WsCarouselSlide subclasses, and
 * that serializer is built afresh wherever element 1 is handled. The Companion hands out the one
 * shared serializer.
 */
package com.dralavo.tdf.data.remote.models.editorialcontent;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import kotlin.jvm.internal.Reflection;

import format.ToStringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Carousel data
 */
@Serializable
public final class WsCarouselData {

    public static final Companion Companion = new Companion(null);

    /** Carousel id */
    public final String id;

    /** Slides list */
    public final List<WsCarouselSlide> slides;

    /**
     * Takes a mask of the elements the decoder actually saw, together with their values; only the
     * bits are checked, not whether the values are null.
     */
    public WsCarouselData(int seenFields, String id, List slides) {
        // both fields are required: bit 0 is id, bit 1 is slides
        if (3 != (seenFields & 3)) {
            // throwMissingFieldException compares seenFields with the required mask 3 and reports
            // the absent elements from the descriptor; for example, seenFields 1 gives 1 & 3 = 1,
            // so element 1 is reported missing and construction stops.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.slides = slides;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WsCarouselData)) return false;
        WsCarouselData that = (WsCarouselData) other;
        if (!SettingsJsonParser.equalsNullable(this.id, that.id)) return false;
        if (!SettingsJsonParser.equalsNullable(this.slides, that.slides)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals compares, so equal carousels hash alike; both
        // fields must be non-null here or the call throws NullPointerException.
        int result = this.id.hashCode();
        result = 31 * result + this.slides.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // TextBuilder builds the prefix with the id, then ToStringFormatter.appendList adds the
        // slides and the closing parenthesis.
        return ToStringFormatter.appendList(
                TextBuilder.start("WsCarouselData(id=").append(this.id).append(", slides="),
                this.slides,
                ')');
    }

    /**
     * Stateless serializer shared through INSTANCE; the element indexes used below, 0 for id and 1
     * for slides, must agree with the descriptor built in the static block.
     */
    public static final class $serializer implements GeneratedSerializer<WsCarouselData> {

        /**
         * Declared before the static block, so INSTANCE is already set when the descriptor is
         * created with it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is a plain string; index 1 is a list whose items go through a sealed-class
            // serializer, which pairs the KClass array with the serializer array by position, so
            // both arrays must keep the same length and order, and the subclasses' serial names
            // must be distinct because they are the keys that select a subclass.
            return new KSerializer[] {
                    StringSerializer.INSTANCE,
                    new ArrayListSerializer(new SealedClassSerializer("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide", Reflection.getOrCreateKotlinClass(WsCarouselSlide.class), new KClass[] {
                Reflection.getOrCreateKotlinClass(WsCarouselVideoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselNewsSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselPhotoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselRankingSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselTourismSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselOnTheRoadSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselDefaultSlide.class)
                    }, new KSerializer[] {
                WsCarouselVideoSlide.$serializer.INSTANCE,
                        WsCarouselNewsSlide.$serializer.INSTANCE,
                        WsCarouselPhotoSlide.$serializer.INSTANCE,
                        WsCarouselRankingSlide.$serializer.INSTANCE,
                        WsCarouselTourismSlide.$serializer.INSTANCE,
                        WsCarouselOnTheRoadSlide.$serializer.INSTANCE,
                        WsCarouselDefaultSlide.$serializer.INSTANCE
                    }))
                    };
        }

        @Override
        public WsCarouselData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            int flags;
            String id;
            Object slides;
            // In sequential mode the format delivers every element in descriptor order, so both
            // are read directly and no index loop is needed.
            if (dec.decodeSequentially()) {
                id = dec.decodeStringElement(desc, 0);
                // The same subclass lists appear here, in the loop below, in childSerializers and
                // in serialize; a subclass added to one must be added to all four, or reading and
                // writing would disagree.
                slides = dec.decodeSerializableElement(desc, 1, new ArrayListSerializer(new SealedClassSerializer("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide", Reflection.getOrCreateKotlinClass(WsCarouselSlide.class), new KClass[] {
            Reflection.getOrCreateKotlinClass(WsCarouselVideoSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselNewsSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselPhotoSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselRankingSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselTourismSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselOnTheRoadSlide.class),
                    Reflection.getOrCreateKotlinClass(WsCarouselDefaultSlide.class)
                }, new KSerializer[] {
            WsCarouselVideoSlide.$serializer.INSTANCE,
                    WsCarouselNewsSlide.$serializer.INSTANCE,
                    WsCarouselPhotoSlide.$serializer.INSTANCE,
                    WsCarouselRankingSlide.$serializer.INSTANCE,
                    WsCarouselTourismSlide.$serializer.INSTANCE,
                    WsCarouselOnTheRoadSlide.$serializer.INSTANCE,
                    WsCarouselDefaultSlide.$serializer.INSTANCE
                })), null);
                flags = 3;
            } else {
                id = null;
                slides = null;
                // Starts with no bits; each element read below sets its own bit, so an element
                // missing from the input leaves its bit clear and its value null.
                flags = 0;
                boolean reading = true;
                while (reading) {
                    // Yields the next element index present in the input, in any order, or -1 once
                    // the structure has no more elements.
                    int index = dec.decodeElementIndex(desc);
                    switch (index) {
                        case 0:
                            id = dec.decodeStringElement(desc, 0);
                            flags |= 1;
                            break;
                        case 1:
                            // Hands the decoder the slides read so far, or null the first time, as
                            // the previous value for this element.
                            slides = dec.decodeSerializableElement(desc, 1, new ArrayListSerializer(new SealedClassSerializer("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide", Reflection.getOrCreateKotlinClass(WsCarouselSlide.class), new KClass[] {
                Reflection.getOrCreateKotlinClass(WsCarouselVideoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselNewsSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselPhotoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselRankingSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselTourismSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselOnTheRoadSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselDefaultSlide.class)
                    }, new KSerializer[] {
                WsCarouselVideoSlide.$serializer.INSTANCE,
                        WsCarouselNewsSlide.$serializer.INSTANCE,
                        WsCarouselPhotoSlide.$serializer.INSTANCE,
                        WsCarouselRankingSlide.$serializer.INSTANCE,
                        WsCarouselTourismSlide.$serializer.INSTANCE,
                        WsCarouselOnTheRoadSlide.$serializer.INSTANCE,
                        WsCarouselDefaultSlide.$serializer.INSTANCE
                    })), slides);
                            flags |= 2;
                            break;
                        case -1:
                            reading = false;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            // Closes the structure before construction, so a missing-field error is raised only
            // after the input object has been fully consumed.
            dec.endStructure(desc);
            // For example, input with only an id leaves flags at 1, and the constructor throws.
            return new WsCarouselData(flags, id, (List) slides);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsCarouselData value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(desc, "serialDesc");
            // Writes id as element 0 and then slides as element 1, in descriptor order, so
            // sequential decoders read them back in the same order.
            output.encodeStringElement(desc, 0, value.id);
            // The sealed serializer writes each slide with the subclass serializer that matches
            // its runtime class, taken from the same seven-entry lists used when reading.
            output.encodeSerializableElement(desc, 1, new ArrayListSerializer(new SealedClassSerializer("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselSlide", Reflection.getOrCreateKotlinClass(WsCarouselSlide.class), new KClass[] {
                Reflection.getOrCreateKotlinClass(WsCarouselVideoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselNewsSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselPhotoSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselRankingSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselTourismSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselOnTheRoadSlide.class),
                        Reflection.getOrCreateKotlinClass(WsCarouselDefaultSlide.class)
                    }, new KSerializer[] {
                WsCarouselVideoSlide.$serializer.INSTANCE,
                        WsCarouselNewsSlide.$serializer.INSTANCE,
                        WsCarouselPhotoSlide.$serializer.INSTANCE,
                        WsCarouselRankingSlide.$serializer.INSTANCE,
                        WsCarouselTourismSlide.$serializer.INSTANCE,
                        WsCarouselOnTheRoadSlide.$serializer.INSTANCE,
                        WsCarouselDefaultSlide.$serializer.INSTANCE
                    })), value.slides);
            output.endStructure(desc);
        }

        private $serializer() {
        }

        static {
            // The element count of 2 must match the addElement calls and the indexes used by
            // deserialize and serialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselData", INSTANCE, 2);
            // false marks the element as required, matching the mask 3 checked in the constructor.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer<WsCarouselData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
