/*
 * Models one home-screen stage entry that is read and written through kotlinx.serialization. It
 * holds identifiers, display text, three state flags, and nested weather, wind, profile, winner,
 * story and section data. Decoding goes through $serializer.deserialize, which gathers each
 * element into locals plus a bitmask of the elements it has seen, then passes both to the bitmask
 * constructor. That constructor rejects input missing any of the four required elements and fills
 * fallbacks for the rest. serialize walks the same 21 descriptor indices and skips optional
 * elements that equal those fallbacks, so an omitted element decodes back to the value it had.
 */
package com.dralavo.tdf.data.remote.models.home;

import app.common.SettingsJsonParser;

import text.TextBuilder;

import hashing.HashCombiner;

import java.util.Calendar;
import java.util.List;

import format.ToStringFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

import app.serialization.CalendarDateSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import static kotlin.jvm.internal.Intrinsics.areEqual;
import static app.common.SettingsJsonParser.equalsNullable;

/**
 * Presentation data for each stage displayed at home.
 */
@Serializable
public final class WsFendaRelPresentationData {

    /**
     * Singleton that exposes serializer(), so callers can get this class's KSerializer without
     * naming $serializer directly.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Descriptor element 0 and one of the four required elements; a decode without it fails in the
     * constructor.
     */
    public final String reference;

    public final int index;

    /**
     * Element 2, optional on the wire; it falls back to 0 when absent, and serialize skips it when
     * it is 0.
     */
    public final long refresh;

    public final String type;

    public final String title;

    public final String subtitle;

    /**
     * Element 6 is required, yet it is written and read through a nullable CalendarDateSerializer,
     * so an explicit null value still counts as present.
     */
    public final Calendar date;

    public final boolean isCurrent;

    public final boolean isActive;

    /**
     * Filled from the wire key "stageStarted" (element 9), not from a key named after the field.
     */
    public final boolean isRunning;

    /**
     * Wire key "image" (element 10); when absent it falls back to an empty string rather than
     * null, and serialize compares against that string to decide whether to write it.
     */
    public final String headerImage;

    public final String departureCity;

    public final String arrivalCity;

    public final String startTime;

    /**
     * Wire key "temperature" (element 14), decoded with the WsFendaRelWeatherData serializer.
     */
    public final WsFendaRelWeatherData weather;

    public final WsFendaRelWindData wind;

    public final String xiti;

    /**
     * Wire key "trace" (element 17), decoded with the WsFendaRelProfileData serializer.
     */
    public final WsFendaRelProfileData stageProfile;

    /**
     * Wire key "winner" (element 18).
     */
    public final WsFendaRelWinnerData winnerInformation;

    /**
     * Element 19; when absent it becomes EmptyList.INSTANCE, so it is non-null whenever it was
     * built through the bitmask constructor.
     */
    public final List<WsFendaRelStory> stories;

    public final List<WsFendaRelSection> sections;

    /**
     * Builds an instance from decoded values, where bit i of seen is set when descriptor element i
     * was read. Bits 0, 1, 3 and 6 (mask 75 = 1+2+8+64) are required: reference, index, type and
     * date. For seen = 11 (bits 0, 1, 3), 11 & 75 = 11, which is not 75, so it throws because date
     * is missing. Each other field takes its argument only when its bit is set; otherwise it gets
     * a fixed fallback, whatever was passed in.
     */
    public WsFendaRelPresentationData(int seen, String reference, int index, long refresh, String type, String title, String subtitle, Calendar date, boolean isCurrent, boolean isActive, boolean isRunning, String headerImage, String departureCity, String arrivalCity, String startTime, WsFendaRelWeatherData weather, WsFendaRelWindData wind, String xiti, WsFendaRelProfileData stageProfile, WsFendaRelWinnerData winnerInformation, List stories, List sections) {
        // reference, index, type and date are required
        if (75 != (seen & 75)) {
            // Reports which required elements are absent by comparing seen against mask 75 and
            // naming them from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 75, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reference = reference;
        this.index = index;

        // Bit 4 is element 2 (refresh); bit values are 2 to the power of the element index, so bit
        // 16 is element 4, bit 1024 is element 10, and so on.
        if ((seen & 4) == 0) {
            this.refresh = 0;
        } else {
            this.refresh = refresh;
        }
        this.type = type;
        if ((seen & 16) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        if ((seen & 32) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        // Assigned without a bit check because the required-mask test above already proved bit 64
        // is set.
        this.date = date;
        if ((seen & 128) == 0) {
            this.isCurrent = false;
        } else {
            this.isCurrent = isCurrent;
        }
        if ((seen & 256) == 0) {
            this.isActive = false;
        } else {
            this.isActive = isActive;
        }
        if ((seen & 512) == 0) {
            this.isRunning = false;
        } else {
            this.isRunning = isRunning;
        }
        // The empty-string fallback here must stay equal to the value serialize treats as the
        // default for element 10, or a round trip would change the field.
        if ((seen & 1024) == 0) {
            this.headerImage = "";
        } else {
            this.headerImage = headerImage;
        }
        if ((seen & 2048) == 0) {
            this.departureCity = null;
        } else {
            this.departureCity = departureCity;
        }
        if ((seen & 4096) == 0) {
            this.arrivalCity = null;
        } else {
            this.arrivalCity = arrivalCity;
        }
        if ((seen & 8192) == 0) {
            this.startTime = null;
        } else {
            this.startTime = startTime;
        }
        if ((seen & 16384) == 0) {
            this.weather = null;
        } else {
            this.weather = weather;
        }
        if ((seen & 32768) == 0) {
            this.wind = null;
        } else {
            this.wind = wind;
        }
        if ((seen & 65536) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        if ((seen & 131072) == 0) {
            this.stageProfile = null;
        } else {
            this.stageProfile = stageProfile;
        }
        if ((seen & 262144) == 0) {
            this.winnerInformation = null;
        } else {
            this.winnerInformation = winnerInformation;
        }
        // Bit 524288 is 2^19, element 19; missing lists become the shared empty list rather than
        // null, matching the comparison serialize uses to skip writing them.
        if ((seen & 524288) == 0) {
            this.stories = EmptyList.INSTANCE;
        } else {
            this.stories = stories;
        }
        if ((seen & 1048576) == 0) {
            this.sections = EmptyList.INSTANCE;
        } else {
            this.sections = sections;
        }
    }

    /**
     * Compares all 21 fields in declaration order and returns false at the first mismatch.
     * equalsNullable lets the nullable fields match when both sides are null.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsFendaRelPresentationData)) {
            return false;
        }
        WsFendaRelPresentationData data = (WsFendaRelPresentationData) other;
        // equalsNullable is used for the object fields; the int, long and boolean fields use
        // direct != instead.
        if (!equalsNullable(this.reference, data.reference)) {
            return false;
        }
        if (this.index != data.index) {
            return false;
        }
        if (this.refresh != data.refresh) {
            return false;
        }
        if (!equalsNullable(this.type, data.type)) {
            return false;
        }
        if (!equalsNullable(this.title, data.title)) {
            return false;
        }
        if (!equalsNullable(this.subtitle, data.subtitle)) {
            return false;
        }
        if (!equalsNullable(this.date, data.date)) {
            return false;
        }
        if (this.isCurrent != data.isCurrent) {
            return false;
        }
        if (this.isActive != data.isActive) {
            return false;
        }
        if (this.isRunning != data.isRunning) {
            return false;
        }
        if (!equalsNullable(this.headerImage, data.headerImage)) {
            return false;
        }
        if (!equalsNullable(this.departureCity, data.departureCity)) {
            return false;
        }
        if (!equalsNullable(this.arrivalCity, data.arrivalCity)) {
            return false;
        }
        if (!equalsNullable(this.startTime, data.startTime)) {
            return false;
        }
        if (!equalsNullable(this.weather, data.weather)) {
            return false;
        }
        if (!equalsNullable(this.wind, data.wind)) {
            return false;
        }
        if (!equalsNullable(this.xiti, data.xiti)) {
            return false;
        }
        if (!equalsNullable(this.stageProfile, data.stageProfile)) {
            return false;
        }
        if (!equalsNullable(this.winnerInformation, data.winnerInformation)) {
            return false;
        }
        if (!equalsNullable(this.stories, data.stories)) {
            return false;
        }
        if (!equalsNullable(this.sections, data.sections)) {
            return false;
        }
        return true;
    }


    /**
     * Combines all 21 fields in the same order as equals, using the multiply-by-31-then-add
     * pattern, with null fields adding 0 and booleans adding 1 or 0. For example, reference "a"
     * (hash 97) with index 2 gives (97*31+2)*31 = 93279 before refresh is folded in. Fields that
     * are equal under equals produce equal hashes, which hash-based collections need.
     */
    @Override
    public int hashCode() {
        // reference is dereferenced directly, unlike the nullable fields below, which are checked
        // for null.
        int result = this.reference.hashCode();
        int result2 = ((result * 31) + this.index) * 31;

        long j = this.refresh;

        int result3 = result2;

        // Folds the 64-bit refresh into 32 bits by XORing its high half into its low half, the
        // same way Long.hashCode does; refresh 0 adds 0.
        int result4 = ((result3 + ((int) (j ^ (j >>> 32)))) * 31) + (this.type == null ? 0 : this.type.hashCode());
        int result5 = result4 * 31;

        result5 = result5 + (this.title == null ? 0 : this.title.hashCode());

        int result6 = result5 * 31;

        result6 = result6 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        int result7 = result6 * 31;

        result7 = result7 + (this.date == null ? 0 : this.date.hashCode());
        int result8 = result7 * 31;

        int result9 = result8;

        int result10 = result9 + (this.isCurrent ? 1 : 0);

        int result11 = result10 * 31;

        int result12 = result11;

        int result13 = result12 + (this.isActive ? 1 : 0);
        int result14 = result13 * 31;

        int result15 = result14;

        int result16 = result15 + (this.isRunning ? 1 : 0) ;
        int result17 = result16 * 31;

        // The running value, headerImage and the 31 multiplier go through HashCombiner.combine,
        // and the later fields are added onto its result.
        int result19 = HashCombiner.combine(this.headerImage, result17, 31);

        result19 = result19 + (this.departureCity == null ? 0 : this.departureCity.hashCode());

        int result20 = result19 * 31;

        result20 = result20 + (this.arrivalCity == null ? 0 : this.arrivalCity.hashCode());
        int result21 = result20 * 31;

        result21 = result21 + (this.startTime == null ? 0 : this.startTime.hashCode());
        int result22 = result21 * 31;

        result22 = result22 + (this.weather == null ? 0 : this.weather.hashCode());

        int result23 = result22 * 31;

        result23 = result23 + (this.wind == null ? 0 : this.wind.hashCode());

        int result24 = result23 * 31;

        result24 = result24 + (this.xiti == null ? 0 : this.xiti.hashCode());

        int result25 = result24 * 31;

        result25 = result25 + (this.stageProfile == null ? 0 : this.stageProfile.hashCode());

        int result26 = result25 * 31;

        result26 = result26 + (this.winnerInformation != null ? this.winnerInformation.hashCode() : 0);

        int result27 = result26 * 31;

        // stories is combined through HashCombiner the same way, and sections is added last
        // without a null check or a further multiply.
        int result28 = HashCombiner.combine(this.stories, result27, 31);

        return result28 + (this.sections.hashCode());
    }

    /**
     * Renders every field as name=value in declaration order inside
     * WsFendaRelPresentationData(...), with the final sections value and the closing parenthesis
     * appended by ToStringFormatter.finish.
     */
    @Override
    public String toString() {
        // TextBuilder.start returns the StringBuilder that the remaining pairs are appended to.
        StringBuilder sb = TextBuilder.start("WsFendaRelPresentationData(reference=");
        sb.append((Object) this.reference);
        sb.append(", index=").append((Object) this.index);
        sb.append(", refresh=").append((Object) this.refresh);
        sb.append(", type=").append((Object) this.type);
        sb.append(", title=").append((Object) this.title);
        sb.append(", subtitle=").append((Object) this.subtitle);
        sb.append(", date=").append((Object) this.date);
        sb.append(", isCurrent=").append((Object) this.isCurrent);
        sb.append(", isActive=").append((Object) this.isActive);
        sb.append(", isRunning=").append((Object) this.isRunning);
        sb.append(", headerImage=");
        sb.append((Object) this.headerImage);
        sb.append(", departureCity=").append((Object) this.departureCity);
        sb.append(", arrivalCity=").append((Object) this.arrivalCity);

        sb.append(", startTime=").append((Object) this.startTime);
        sb.append(", weather=").append((Object) this.weather);
        sb.append(", wind=").append((Object) this.wind);
        sb.append(", xiti=").append((Object) this.xiti);
        sb.append(", stageProfile=").append((Object) this.stageProfile);
        sb.append(", winnerInformation=").append((Object) this.winnerInformation);
        sb.append(", stories=").append((Object) this.stories);
        sb.append(", sections=");
        return ToStringFormatter.finish(sb, this.sections, ')');
    }


    /**
     * Holds the static entry point serializer(), which returns the shared $serializer instance.
     */
    public static final class Companion {
        public final KSerializer<WsFendaRelPresentationData> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {

        }

        /**
         * Marker-taking overload used by the outer static field; it only delegates to the
         * no-argument constructor.
         */
        public Companion(DefaultConstructorMarker numberCompare) {
            this();
        }
    }

    /**
     * KSerializer for this class; encoding, decoding and the descriptor all share one element
     * index numbering from 0 to 20.
     */
    public static final class $serializer implements GeneratedSerializer<WsFendaRelPresentationData> {
        /**
         * INSTANCE is assigned before the static block below runs, which matters because the
         * descriptor is built with a reference to it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares the 21 elements in index order; the boolean marks an element optional.
            // Names are the wire keys, so several differ from the field names (stageStarted,
            // image, city_start, city_end, start_time, temperature, trace, winner). Reordering
            // entries would shift every index used in serialize, childSerializers, deserialize and
            // the constructor bits.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelPresentationData", INSTANCE, 21);
            generatedDescriptor.addElement("reference", false);
            generatedDescriptor.addElement("index", false);
            generatedDescriptor.addElement("refresh", true);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("subtitle", true);
            generatedDescriptor.addElement("date", false);
            generatedDescriptor.addElement("isCurrent", true);
            generatedDescriptor.addElement("isActive", true);
            generatedDescriptor.addElement("stageStarted", true);
            generatedDescriptor.addElement("image", true);
            generatedDescriptor.addElement("city_start", true);
            generatedDescriptor.addElement("city_end", true);
            generatedDescriptor.addElement("start_time", true);
            generatedDescriptor.addElement("temperature", true);
            generatedDescriptor.addElement("wind", true);
            generatedDescriptor.addElement("xiti", true);
            generatedDescriptor.addElement("trace", true);
            generatedDescriptor.addElement("winner", true);
            generatedDescriptor.addElement("stories", true);
            generatedDescriptor.addElement("sections", true);
            descriptor = generatedDescriptor;
        }

        /**
         * Opens a structure, writes elements 0 and 1 unconditionally, and writes required elements
         * 3 and 6 through nullable serializers. Each optional element is written only when the
         * format asks for defaults or the value differs from the constructor fallback. For
         * example, with refresh 0 and default encoding off, element 2 is left out, and decoding it
         * again restores 0.
         */
        @Override
        public void serialize(Encoder encoder, WsFendaRelPresentationData value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // These checks repeat the earlier null checks on value and add checks on output and
            // serialDescriptor before the element writes.
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(serialDescriptor, "serialDesc");
            output.encodeStringElement(serialDescriptor, 0, value.reference);
            output.encodeIntElement(serialDescriptor, 1, value.index);

            // optional elements are written only when requested or when they differ from their default
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.refresh != 0) {
                output.encodeLongElement(serialDescriptor, 2, value.refresh);
            }
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, value.type);
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.title != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.subtitle != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.subtitle);
            }
            output.encodeNullableSerializableElement(serialDescriptor, 6, CalendarDateSerializer.INSTANCE, value.date);
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.isCurrent) {
                output.encodeBooleanElement(serialDescriptor, 7, value.isCurrent);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.isActive) {
                output.encodeBooleanElement(serialDescriptor, 8, value.isActive);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.isRunning) {
                output.encodeBooleanElement(serialDescriptor, 9, value.isRunning);
            }
            // headerImage is compared with the same empty-string fallback the constructor uses, so
            // an empty value is skipped and a non-empty one is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || !equalsNullable(value.headerImage, "")) {
                output.encodeStringElement(serialDescriptor, 10, value.headerImage);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || value.departureCity != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, value.departureCity);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || value.arrivalCity != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, value.arrivalCity);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 13) || value.startTime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, value.startTime);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 14) || value.weather != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 14, WsFendaRelWeatherData.$serializer.INSTANCE, value.weather);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 15) || value.wind != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 15, WsFendaRelWindData.$serializer.INSTANCE, value.wind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 16) || value.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, value.xiti);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 17) || value.stageProfile != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 17, WsFendaRelProfileData.$serializer.INSTANCE, value.stageProfile);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 18) || value.winnerInformation != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 18, WsFendaRelWinnerData.$serializer.INSTANCE, value.winnerInformation);
            }
            // Lists are compared with the shared empty list; only non-empty or default-forced
            // lists are written, each through an ArrayListSerializer of its item serializer.
            if (output.shouldEncodeElementDefault(serialDescriptor, 19) || !equalsNullable(value.stories, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 19, new ArrayListSerializer<>(WsFendaRelStory.$serializer.INSTANCE), value.stories);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 20) || !equalsNullable(value.sections, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 20, new ArrayListSerializer<>(WsFendaRelSection.$serializer.INSTANCE), value.sections);
            }
            // Closes the structure opened at beginStructure; the encoder needs the pair to finish
            // the object.
            output.endStructure(serialDescriptor);
        }

        private $serializer() {
        }

        /**
         * Returns the serializer for each descriptor index, in index order, so the format can
         * inspect element types. Nullable wrappers here match the nullable encode and decode
         * calls, while elements 0, 1, 2, 7 to 10, 19 and 20 use non-null serializers.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[21];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = LongSerializer.INSTANCE;
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[6] = BuiltinSerializersKt.getNullable(CalendarDateSerializer.INSTANCE);
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[7] = booleanSerializer;
            serializers[8] = booleanSerializer;
            serializers[9] = booleanSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[12] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[13] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[14] = BuiltinSerializersKt.getNullable(WsFendaRelWeatherData.$serializer.INSTANCE);
            serializers[15] = BuiltinSerializersKt.getNullable(WsFendaRelWindData.$serializer.INSTANCE);
            serializers[16] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[17] = BuiltinSerializersKt.getNullable(WsFendaRelProfileData.$serializer.INSTANCE);
            serializers[18] = BuiltinSerializersKt.getNullable(WsFendaRelWinnerData.$serializer.INSTANCE);
            serializers[19] = new ArrayListSerializer<>(WsFendaRelStory.$serializer.INSTANCE);
            serializers[20] = new ArrayListSerializer<>(WsFendaRelSection.$serializer.INSTANCE);
            return serializers;
        }

        /**
         * Reads a structure in one of two ways and then builds the object through the bitmask
         * constructor, which applies the required check and fallbacks. Locals for object elements
         * are typed Object and cast only at construction.
         */
        @Override
        public WsFendaRelPresentationData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String reference = null;
            int index = 0;
            long refresh = 0L;
            Object type = null;
            Object title = null;
            Object subtitle = null;
            Object date = null;
            boolean isCurrent = false;
            boolean isActive = false;
            boolean isRunning = false;
            String headerImage = null;
            Object departureCity = null;
            Object arrivalCity = null;
            Object startTime = null;
            Object weather = null;
            Object wind = null;
            Object xiti = null;
            Object stageProfile = null;
            Object winnerInformation = null;
            Object stories = null;
            Object sections = null;
            // each bit marks an element that was read
            int seen = 0;
            // When the format promises every element in index order, each of the 21 elements is
            // read directly, with no index lookup.
            if (input.decodeSequentially()) {
                reference = input.decodeStringElement(serialDescriptor, 0);
                index = input.decodeIntElement(serialDescriptor, 1);
                refresh = input.decodeLongElement(serialDescriptor, 2);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                type = input.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                title = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                subtitle = input.decodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, null);
                date = input.decodeNullableSerializableElement(serialDescriptor, 6, CalendarDateSerializer.INSTANCE, null);
                isCurrent = input.decodeBooleanElement(serialDescriptor, 7);
                isActive = input.decodeBooleanElement(serialDescriptor, 8);
                isRunning = input.decodeBooleanElement(serialDescriptor, 9);
                headerImage = input.decodeStringElement(serialDescriptor, 10);
                departureCity = input.decodeNullableSerializableElement(serialDescriptor, 11, stringSerializer, null);
                arrivalCity = input.decodeNullableSerializableElement(serialDescriptor, 12, stringSerializer, null);
                startTime = input.decodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, null);
                weather = input.decodeNullableSerializableElement(serialDescriptor, 14, WsFendaRelWeatherData.$serializer.INSTANCE, null);
                wind = input.decodeNullableSerializableElement(serialDescriptor, 15, WsFendaRelWindData.$serializer.INSTANCE, null);
                xiti = input.decodeNullableSerializableElement(serialDescriptor, 16, stringSerializer, null);
                stageProfile = input.decodeNullableSerializableElement(serialDescriptor, 17, WsFendaRelProfileData.$serializer.INSTANCE, null);
                winnerInformation = input.decodeNullableSerializableElement(serialDescriptor, 18, WsFendaRelWinnerData.$serializer.INSTANCE, null);
                stories = input.decodeSerializableElement(serialDescriptor, 19, new ArrayListSerializer<>(WsFendaRelStory.$serializer.INSTANCE), null);
                sections = input.decodeSerializableElement(serialDescriptor, 20, new ArrayListSerializer<>(WsFendaRelSection.$serializer.INSTANCE), null);
                // 2097151 is 2^21 - 1, marking all 21 elements as seen because the sequential path
                // reads every one.
                seen = 2097151;
            } else {
                boolean reading = true;
                while (reading) {
                    // Asks the format which element comes next, so elements may arrive in any
                    // order and optional ones may be missing.
                    int elementIndex = input.decodeElementIndex(serialDescriptor);
                    switch (elementIndex) {
                        // -1 means the structure has no more elements, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            reference = input.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            index = input.decodeIntElement(serialDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            refresh = input.decodeLongElement(serialDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            // The earlier value of this local is passed as the previous value, so
                            // a repeated element is decoded with the prior result available.
                            type = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, type);
                            seen |= 0x8;
                            break;
                        case 4:
                            title = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, title);
                            seen |= 0x10;
                            break;
                        case 5:
                            subtitle = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, subtitle);
                            seen |= 0x20;
                            break;
                        case 6:
                            date = input.decodeNullableSerializableElement(serialDescriptor, 6, CalendarDateSerializer.INSTANCE, date);
                            seen |= 0x40;
                            break;
                        case 7:
                            isCurrent = input.decodeBooleanElement(serialDescriptor, 7);
                            seen |= 0x80;
                            break;
                        case 8:
                            isActive = input.decodeBooleanElement(serialDescriptor, 8);
                            seen |= 0x100;
                            break;
                        case 9:
                            isRunning = input.decodeBooleanElement(serialDescriptor, 9);
                            seen |= 0x200;
                            break;
                        case 10:
                            headerImage = input.decodeStringElement(serialDescriptor, 10);
                            seen |= 0x400;
                            break;
                        case 11:
                            departureCity = input.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, departureCity);
                            seen |= 0x800;
                            break;
                        case 12:
                            arrivalCity = input.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, arrivalCity);
                            seen |= 0x1000;
                            break;
                        case 13:
                            startTime = input.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, startTime);
                            seen |= 0x2000;
                            break;
                        case 14:
                            weather = input.decodeNullableSerializableElement(serialDescriptor, 14, WsFendaRelWeatherData.$serializer.INSTANCE, weather);
                            seen |= 0x4000;
                            break;
                        case 15:
                            wind = input.decodeNullableSerializableElement(serialDescriptor, 15, WsFendaRelWindData.$serializer.INSTANCE, wind);
                            seen |= 0x8000;
                            break;
                        case 16:
                            xiti = input.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, xiti);
                            seen |= 0x10000;
                            break;
                        case 17:
                            stageProfile = input.decodeNullableSerializableElement(serialDescriptor, 17, WsFendaRelProfileData.$serializer.INSTANCE, stageProfile);
                            seen |= 0x20000;
                            break;
                        case 18:
                            winnerInformation = input.decodeNullableSerializableElement(serialDescriptor, 18, WsFendaRelWinnerData.$serializer.INSTANCE, winnerInformation);
                            seen |= 0x40000;
                            break;
                        case 19:
                            // Each case ORs in 2 to the power of its index; here 0x80000 is 2^19
                            // for stories.
                            stories = input.decodeSerializableElement(serialDescriptor, 19, new ArrayListSerializer<>(WsFendaRelStory.$serializer.INSTANCE), stories);
                            seen |= 0x80000;
                            break;
                        case 20:
                            sections = input.decodeSerializableElement(serialDescriptor, 20, new ArrayListSerializer<>(WsFendaRelSection.$serializer.INSTANCE), sections);
                            seen |= 0x100000;
                            break;
                        // An index outside 0..20 cannot be mapped to a field, so decoding fails
                        // instead of skipping it.
                        default:
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            // Ends the structure before construction; a missing required element is only detected
            // afterwards, inside the constructor.
            input.endStructure(serialDescriptor);
            return new WsFendaRelPresentationData(seen, reference, index, refresh, (String) type, (String) title, (String) subtitle, (Calendar) date,
                    isCurrent, isActive, isRunning, headerImage, (String) departureCity, (String) arrivalCity, (String) startTime, (WsFendaRelWeatherData) weather,
                    (WsFendaRelWindData) wind, (String) xiti, (WsFendaRelProfileData) stageProfile, (WsFendaRelWinnerData) winnerInformation,
                    (List) stories, (List) sections);
        }

        /**
         * Returns the single descriptor built in the static block; the required-field check in the
         * constructor also reads it to name missing elements.
         */
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so an empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
