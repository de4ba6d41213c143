/*
 * Holds one checkpoint read from or written to a remote payload through kotlinx.serialization,
 * with value equality, hashing and a text dump. The nested $serializer owns a static eight-element
 * descriptor whose element order drives serialize, childSerializers and deserialize alike.
 * Deserialize gathers values into locals and a seen bitmask, then hands both to the mask-checking
 * constructor, which rejects a payload lacking a required element and sets absent optional strings
 * to null. Companion.serializer returns the same singleton serializer, and all fields are final.
 */
package com.dralavo.tdf.data.remote.models.jalvenor;

import text.TextBuilder;

import app.common.SettingsJsonParser;

import hashing.HashCombiner;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Wire model of one jalvenor checkpoint. Index i in the descriptor, bit 1 << i in the seen mask
 * and slot i in childSerializers name the same element and must change together.
 */
@Serializable
public final class WsJalveNorCheckpoint {

    /**
     * Static entry point that callers and the serialization runtime use to reach
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Read and written under the wire key "checkpoint" at descriptor index 0, not under its field
     * name.
     */
    public final int number;

    /**
     * Optional like country and department: null whenever its key was absent from the decoded
     * payload.
     */
    public final String road;

    public final String country;

    public final String department;

    public final double length;

    /**
     * Carried under the wire key "lengthDisplay" at descriptor index 5.
     */
    public final double displayableLength;

    /**
     * Encoded as a list whose items go through WsJalveNorType's serializer.
     */
    public final List<WsJalveNorType> types;

    /**
     * Required element; hashCode dereferences it with no null check, so hashing needs it non-null.
     */
    public final WsJalveNorSchedules schedules;

    /**
     * seen1 has bit 1 << i set for each descriptor index i that was decoded; 241 is 0b11110001,
     * which covers indices 0, 4, 5, 6 and 7. Example: a payload with checkpoint, length,
     * lengthDisplay and types but no schedules gives seen1 = 0x71 = 113, and 113 & 241 = 113, not
     * 241, so a missing-field exception is raised from the mask and descriptor.
     */
    public WsJalveNorCheckpoint(int seen1, int number, String road, String country, String department, double length, double displayableLength, List types, WsJalveNorSchedules schedules) {
        // Every field except road, country and department is required
        if (241 != (seen1 & 241)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 241, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.number = number;
        // A clear bit wins over the argument: when road was not seen, the field is null whatever
        // value was passed in.
        if ((seen1 & 2) == 0) {
            this.road = null;
        } else {
            this.road = road;
        }
        if ((seen1 & 4) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((seen1 & 8) == 0) {
            this.department = null;
        } else {
            this.department = department;
        }
        this.length = length;
        this.displayableLength = displayableLength;
        this.types = types;
        this.schedules = schedules;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsJalveNorCheckpoint)) {
            return false;
        }
        WsJalveNorCheckpoint checkpoint = (WsJalveNorCheckpoint) other;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // number is primitive, so != is enough.
        if (this.number != checkpoint.number) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.road, checkpoint.road)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.country, checkpoint.country)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.department, checkpoint.department)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.length, checkpoint.length)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.displayableLength, checkpoint.displayableLength)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.types, checkpoint.types)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.schedules, checkpoint.schedules)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running total that is multiplied by 31, with null strings
        // counting as 0. Example: number 3 with road, country and department all null gives 93,
        // then 2883, 89373 and 2770563 before the lengths are added.
        int result = this.number * 31;
        String road = this.road;
        result = (result + (road == null ? 0 : road.hashCode())) * 31;
        String country = this.country;
        result = (result + (country == null ? 0 : country.hashCode())) * 31;
        String department = this.department;
        result = (result + (department != null ? department.hashCode() : 0)) * 31;
        // Each double becomes an int by XOR-ing the high and low halves of its IEEE bit pattern,
        // the same folding Double.hashCode uses, so equal bit patterns hash alike.
        long lengthBits = Double.doubleToLongBits(this.length);
        long displayableLengthBits = Double.doubleToLongBits(this.displayableLength);
        result = HashCombiner.combine(this.types,
                ((result + (int) (lengthBits ^ (lengthBits >>> 32))) * 31
                + (int) (displayableLengthBits ^ (displayableLengthBits >>> 32))) * 31, 31);
        // schedules is added last without a further multiplier.
        return this.schedules.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels use the field names, not the wire keys; null strings are appended as Object and
        // print as "null".
        StringBuilder sb = TextBuilder.start("WsJalveNorCheckpoint(number=");
        sb.append(this.number);
        sb.append(", road=");
        sb.append((Object) this.road);
        sb.append(", country=");
        sb.append((Object) this.country);
        sb.append(", department=");
        sb.append((Object) this.department);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", displayableLength=");
        sb.append(this.displayableLength);
        sb.append(", types=");
        sb.append(this.types);
        sb.append(", schedules=");
        sb.append(this.schedules);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        /**
         * Returns the shared singleton rather than building a serializer per call.
         */
        public final KSerializer<WsJalveNorCheckpoint> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsJalveNorCheckpoint> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys, and the boolean marks an element optional, matching
            // the clear bits of 241. Adding, removing or reordering an element here needs the same
            // change in serialize, childSerializers, deserialize, the seen bits and the
            // constructor mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorCheckpoint", INSTANCE, 8);
            serialDescriptor.addElement("checkpoint", false);
            serialDescriptor.addElement("road", true);
            serialDescriptor.addElement("country", true);
            serialDescriptor.addElement("department", true);
            serialDescriptor.addElement("length", false);
            serialDescriptor.addElement("lengthDisplay", false);
            serialDescriptor.addElement("types", false);
            serialDescriptor.addElement("schedules", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsJalveNorCheckpoint value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements are written unconditionally, each under its descriptor index.
            output.encodeIntElement(descriptor, 0, value.number);
            // Optional fields are only written when set or when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.road != null) {
                // With road null and an encoder that does not write defaults, the road key is left
                // out; decoding then leaves bit 2 clear and the constructor restores null, so the
                // value round-trips.
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.road);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.country != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.country);
            }
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.department != null) {
                output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.department);
            }
            output.encodeDoubleElement(descriptor, 4, value.length);
            output.encodeDoubleElement(descriptor, 5, value.displayableLength);
            output.encodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(WsJalveNorType.$serializer.INSTANCE), value.types);
            output.encodeSerializableElement(descriptor, 7, WsJalveNorSchedules.$serializer.INSTANCE, value.schedules);
            // Closes the structure opened above; the encoder expects beginStructure and
            // endStructure to pair.
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i must hold the serializer for descriptor index i; slots 1 to 3 are nullable
            // because those strings may be null.
            KSerializer[] serializers = new KSerializer[8];
            serializers[0] = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[4] = DoubleSerializer.INSTANCE;
            serializers[5] = DoubleSerializer.INSTANCE;
            serializers[6] = new ArrayListSerializer<>(WsJalveNorType.$serializer.INSTANCE);
            serializers[7] = WsJalveNorSchedules.$serializer.INSTANCE;
            return serializers;
        }

        @Override
        public WsJalveNorCheckpoint deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object road;
            Object country;
            Object department;
            Object types;
            Object schedules;
            int number;
            double displayableLength;
            int seen;
            double length;
            // A decoder that reads sequentially supplies every element in descriptor order, so all
            // eight are read once and the mask is set to 255, bits 0 to 7, with nothing to check.
            if (input.decodeSequentially()) {
                number = input.decodeIntElement(descriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                road = input.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
                country = input.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
                department = input.decodeNullableSerializableElement(descriptor, 3, stringSerializer, null);
                length = input.decodeDoubleElement(descriptor, 4);
                displayableLength = input.decodeDoubleElement(descriptor, 5);
                types = input.decodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(WsJalveNorType.$serializer.INSTANCE), null);
                schedules = input.decodeSerializableElement(descriptor, 7, WsJalveNorSchedules.$serializer.INSTANCE, null);
                seen = 255;
            } else {
                // Otherwise locals start at null or zero and fill as keys arrive in any order;
                // each case ORs in its own bit so the constructor can tell a decoded zero from an
                // absent element.
                schedules = null;
                department = null;
                types = null;
                length = 0.0;
                displayableLength = 0.0;
                number = 0;
                boolean reading = true;
                road = null;
                country = null;
                seen = 0;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, signalling that the object has no
                        // more elements.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            number = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The current value is passed back as the previous one, so a repeated
                            // key hands the decoder the earlier result; primitive cases simply
                            // keep the last value read.
                            road = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, road);
                            seen |= 2;
                            continue;
                        case 2:
                            country = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, country);
                            seen |= 4;
                            continue;
                        case 3:
                            department = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, department);
                            seen |= 8;
                            continue;
                        case 4:
                            length = input.decodeDoubleElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            displayableLength = input.decodeDoubleElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            types = input.decodeSerializableElement(descriptor, 6, new ArrayListSerializer<>(WsJalveNorType.$serializer.INSTANCE), types);
                            seen |= 0x40;
                            continue;
                        case 7:
                            schedules = input.decodeSerializableElement(descriptor, 7, WsJalveNorSchedules.$serializer.INSTANCE, schedules);
                            seen |= 0x80;
                            continue;
                        default:
                            // Any index outside 0 to 7 aborts decoding of this object.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor comes only after all of this object's input was consumed.
            input.endStructure(descriptor);
            // The casts restore the static types of the Object locals; the seen mask decides which
            // of these values the constructor keeps.
            return new WsJalveNorCheckpoint(seen, number, (String) road, (String) country, (String) department, length, displayableLength, (List) types,
                    (WsJalveNorSchedules) schedules);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * WsJalveNorCheckpoint has no type parameters, so this returns an empty array.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
