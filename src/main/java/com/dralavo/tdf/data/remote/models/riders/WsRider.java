/*
 * Holds one rider exchanged with a remote payload through kotlinx.serialization, with value
 * equality, hashing and a text dump. The nested $serializer's thirteen-element descriptor fixes
 * the wire keys and their indices, which serialize, childSerializers and deserialize all follow,
 * with birth dates going through CalendarDateSerializer. Deserialize records which keys arrived in
 * a bitmask and passes it to the constructor, which throws when a required key is missing and
 * fills the optional bib and substitute with null and false. All fields are final.
 */
package com.dralavo.tdf.data.remote.models.riders;

import text.TextBuilder;

import app.common.SettingsJsonParser;

import java.util.Calendar;

import hashing.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.model3.Appender;

import kotlinx.serialization.UnknownFieldException;

import app.serialization.CalendarDateSerializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class WsRider {

    /**
     * Static entry point that callers and the serialization runtime use to reach
     * $serializer.INSTANCE.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Carried under the wire key "id" at descriptor index 0.
     */
    public final int riderId;

    /**
     * Nullable; null when the "bib" key was absent or decoded as null.
     */
    public final Integer bib;

    /**
     * Required, so a payload without "starter" fails in the constructor instead of defaulting.
     */
    public final boolean starter;

    /**
     * Falls back to false when the "substitute" key is absent.
     */
    public final boolean substitute;

    public final String lastName;

    /**
     * Carried under the wire key "lastnameshort".
     */
    public final String shortLastName;

    public final String firstName;

    /**
     * Converted by CalendarDateSerializer on both paths; hashCode dereferences it, so it must be
     * non-null to hash.
     */
    public final Calendar birthDate;

    /**
     * Carried under the wire key "codeuci", while uciId below uses "uciid".
     */
    public final String uciCode;

    public final String uciId;

    public final String nationality;

    /**
     * Carried under the wire key "picture".
     */
    public final String smallPicture;

    /**
     * Carried under the wire key "picture_podium_live"; hashCode dereferences it directly.
     */
    public final String bigPicture;

    /**
     * 8181 is 0b1111111110101, all thirteen bits except 1 and 3. Example: a payload with every key
     * but birthdate gives seen1 = 8191 - 128 = 8063, and 8063 & 8181 = 8053, not 8181, so a
     * missing-field exception is raised from the mask and descriptor.
     */
    public WsRider(int seen1, int riderId, Integer bib, boolean starter, boolean substitute, String lastName, String shortLastName, String firstName, Calendar birthDate, String uciCode, String uciId, String nationality, String smallPicture, String bigPicture) {
        // Every field except bib and substitute is required
        if (8181 != (seen1 & 8181)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 8181, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.riderId = riderId;
        // A clear bit forces null, so a bib argument only survives when its key was seen.
        if ((seen1 & 2) == 0) {
            this.bib = null;
        } else {
            this.bib = bib;
        }
        this.starter = starter;
        // substitute is primitive, so its absent default is false rather than null.
        if ((seen1 & 8) == 0) {
            this.substitute = false;
        } else {
            this.substitute = substitute;
        }
        this.lastName = lastName;
        this.shortLastName = shortLastName;
        this.firstName = firstName;
        this.birthDate = birthDate;
        this.uciCode = uciCode;
        this.uciId = uciId;
        this.nationality = nationality;
        this.smallPicture = smallPicture;
        this.bigPicture = bigPicture;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsRider)) {
            return false;
        }
        WsRider rider = (WsRider) other;
        // Fields are compared in declaration order and the method returns at the first mismatch;
        // primitives use != and the rest go through SettingsJsonParser.areEqual.
        if (this.riderId != rider.riderId) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.bib, rider.bib)) {
            return false;
        }
        if (this.starter != rider.starter || this.substitute != rider.substitute) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.lastName, rider.lastName)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.shortLastName, rider.shortLastName)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.firstName, rider.firstName)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.birthDate, rider.birthDate)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.uciCode, rider.uciCode)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.uciId, rider.uciId)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.nationality, rider.nationality)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.smallPicture, rider.smallPicture)) {
            return false;
        }
        if (!SettingsJsonParser.areEqual(this.bigPicture, rider.bigPicture)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into a running total multiplied by 31; a null bib counts 0 and
        // booleans count 1 or 0. Example: riderId 7, bib null, starter true and substitute false
        // give 217, 6727, 208568 and 6465608 before the names are combined.
        int result = this.riderId * 31;
        Integer bib = this.bib;
        result = (result + (bib == null ? 0 : bib.hashCode())) * 31;
        result = (result + (this.starter ? 1 : 0)) * 31;
        result = (result + (this.substitute ? 1 : 0)) * 31;
        result = HashCombiner.combine(this.lastName, result, 31);
        result = HashCombiner.combine(this.shortLastName, result, 31);
        result = HashCombiner.combine(this.firstName, result, 31);
        // birthDate, like bigPicture below, is dereferenced without a null check.
        result = (this.birthDate.hashCode() + result) * 31;
        result = HashCombiner.combine(this.uciCode, result, 31);
        result = HashCombiner.combine(this.uciId, result, 31);
        result = HashCombiner.combine(this.nationality, result, 31);
        result = HashCombiner.combine(this.smallPicture, result, 31);
        // bigPicture is added last without a further multiplier.
        return this.bigPicture.hashCode() + result;
    }

    @Override
    public String toString() {
        // Labels differ from both field and wire names, for example "id", "isStarter", "firstname"
        // and "birthdate", so output should not be parsed back as payload keys.
        StringBuilder sb = TextBuilder.start("WsRider(id=");
        sb.append(this.riderId);
        sb.append(", bib=");
        sb.append(this.bib);
        sb.append(", isStarter=");
        sb.append(this.starter);
        sb.append(", isSubstitute=");
        sb.append(this.substitute);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", shortLastName=");
        sb.append(this.shortLastName);
        sb.append(", firstname=");
        sb.append(this.firstName);
        sb.append(", birthdate=");
        // The Calendar prints through its own toString, not through CalendarDateSerializer's wire
        // format.
        sb.append(this.birthDate);
        sb.append(", uciCode=");
        sb.append(this.uciCode);
        sb.append(", uciId=");
        sb.append(this.uciId);
        sb.append(", nationality=");
        sb.append(this.nationality);
        sb.append(", smallPicture=");
        sb.append(this.smallPicture);
        sb.append(", bigPicture=");
        // The last value and the closing parenthesis go through Appender.appendText, whose result
        // is returned as the string.
        return Appender.appendText(sb, this.bigPicture, ')');
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsRider> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WsRider> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the wire keys; only bib and substitute are marked optional,
            // matching the two clear bits of 8181. Adding, removing or reordering an element here
            // needs the same change in serialize, childSerializers, deserialize, the seen bits and
            // the constructor mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.riders.WsRider", INSTANCE, 13);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("bib", true);
            serialDescriptor.addElement("starter", false);
            serialDescriptor.addElement("substitute", true);
            serialDescriptor.addElement("lastname", false);
            serialDescriptor.addElement("lastnameshort", false);
            serialDescriptor.addElement("firstname", false);
            serialDescriptor.addElement("birthdate", false);
            serialDescriptor.addElement("codeuci", false);
            serialDescriptor.addElement("uciid", false);
            serialDescriptor.addElement("nationality", false);
            serialDescriptor.addElement("picture", false);
            serialDescriptor.addElement("picture_podium_live", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, WsRider value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // Required elements are written unconditionally, each under its descriptor index.
            output.encodeIntElement(descriptor, 0, value.riderId);
            // Optional fields are only written when set or when defaults must be encoded
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.bib != null) {
                // A null bib is left out unless defaults are encoded; decoding then leaves bit 1
                // clear and the constructor restores null.
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.bib);
            }
            output.encodeBooleanElement(descriptor, 2, value.starter);
            // substitute is written only when true or when defaults are encoded; a left-out false
            // comes back false because the constructor defaults it when bit 3 is clear.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.substitute) {
                output.encodeBooleanElement(descriptor, 3, value.substitute);
            }
            output.encodeStringElement(descriptor, 4, value.lastName);
            output.encodeStringElement(descriptor, 5, value.shortLastName);
            output.encodeStringElement(descriptor, 6, value.firstName);
            // The Calendar is handed to CalendarDateSerializer rather than encoded as a primitive.
            output.encodeSerializableElement(descriptor, 7, CalendarDateSerializer.INSTANCE, value.birthDate);
            output.encodeStringElement(descriptor, 8, value.uciCode);
            output.encodeStringElement(descriptor, 9, value.uciId);
            output.encodeStringElement(descriptor, 10, value.nationality);
            output.encodeStringElement(descriptor, 11, value.smallPicture);
            output.encodeStringElement(descriptor, 12, value.bigPicture);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Slot i must hold the serializer for descriptor index i; slot 1 is a nullable Int to
            // match bib and slot 7 the Calendar serializer.
            KSerializer[] serializers = new KSerializer[13];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            serializers[2] = BooleanSerializer.INSTANCE;
            serializers[3] = BooleanSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[4] = stringSerializer;
            serializers[5] = stringSerializer;
            serializers[6] = stringSerializer;
            serializers[7] = CalendarDateSerializer.INSTANCE;
            serializers[8] = stringSerializer;
            serializers[9] = stringSerializer;
            serializers[10] = stringSerializer;
            serializers[11] = stringSerializer;
            serializers[12] = stringSerializer;
            return serializers;
        }

        @Override
        public WsRider deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            Object bib;
            Object birthDate;
            String smallPicture;
            String nationality;
            String uciId;
            String uciCode;
            String firstName;
            String shortLastName;
            boolean substitute;
            String bigPicture;
            String lastName;
            boolean starter;
            int seen;
            int riderId;
            // A decoder that reads sequentially supplies every element in descriptor order, so all
            // thirteen are read once and the mask is set to 8191, bits 0 to 12, with nothing to
            // check.
            if (input.decodeSequentially()) {
                riderId = input.decodeIntElement(descriptor, 0);
                bib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                starter = input.decodeBooleanElement(descriptor, 2);
                substitute = input.decodeBooleanElement(descriptor, 3);
                lastName = input.decodeStringElement(descriptor, 4);
                shortLastName = input.decodeStringElement(descriptor, 5);
                firstName = input.decodeStringElement(descriptor, 6);
                birthDate = input.decodeSerializableElement(descriptor, 7, CalendarDateSerializer.INSTANCE, null);
                uciCode = input.decodeStringElement(descriptor, 8);
                uciId = input.decodeStringElement(descriptor, 9);
                nationality = input.decodeStringElement(descriptor, 10);
                smallPicture = input.decodeStringElement(descriptor, 11);
                bigPicture = input.decodeStringElement(descriptor, 12);
                seen = 8191;
            } else {
                // Otherwise locals start at null, zero or false and fill as keys arrive in any
                // order. Example: a payload without "bib" and "substitute" ends with seen = 8181,
                // which passes the constructor check while substitute stays false.
                birthDate = null;
                bib = null;
                lastName = null;
                shortLastName = null;
                firstName = null;
                uciCode = null;
                uciId = null;
                nationality = null;
                smallPicture = null;
                bigPicture = null;
                riderId = 0;
                seen = 0;
                substitute = false;
                starter = false;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(descriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, signalling that the object has no
                        // more elements.
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            riderId = input.decodeIntElement(descriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The current bib is passed back as the previous value, so a repeated
                            // key hands the decoder the earlier result.
                            bib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, bib);
                            seen |= 2;
                            continue;
                        case 2:
                            starter = input.decodeBooleanElement(descriptor, 2);
                            seen |= 4;
                            continue;
                        case 3:
                            substitute = input.decodeBooleanElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            lastName = input.decodeStringElement(descriptor, 4);
                            seen |= 0x10;
                            continue;
                        case 5:
                            shortLastName = input.decodeStringElement(descriptor, 5);
                            seen |= 0x20;
                            continue;
                        case 6:
                            firstName = input.decodeStringElement(descriptor, 6);
                            seen |= 0x40;
                            continue;
                        case 7:
                            // birthDate is likewise passed back as the previous value when its key
                            // repeats.
                            birthDate = input.decodeSerializableElement(descriptor, 7, CalendarDateSerializer.INSTANCE, birthDate);
                            seen |= 0x80;
                            continue;
                        case 8:
                            uciCode = input.decodeStringElement(descriptor, 8);
                            seen |= 0x100;
                            continue;
                        case 9:
                            uciId = input.decodeStringElement(descriptor, 9);
                            seen |= 0x200;
                            continue;
                        case 10:
                            nationality = input.decodeStringElement(descriptor, 10);
                            seen |= 0x400;
                            continue;
                        case 11:
                            smallPicture = input.decodeStringElement(descriptor, 11);
                            seen |= 0x800;
                            continue;
                        case 12:
                            bigPicture = input.decodeStringElement(descriptor, 12);
                            seen |= 0x1000;
                            continue;
                        default:
                            // Any index outside 0 to 12 aborts decoding of this object.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // The structure is closed before the object is built, so a missing-field error from
            // the constructor comes only after all of this object's input was consumed.
            input.endStructure(descriptor);
            // The casts restore the static types of the Object locals; the seen mask decides which
            // optional values the constructor keeps.
            return new WsRider(seen, riderId, (Integer) bib, starter, substitute, lastName, shortLastName, firstName, (Calendar) birthDate, uciCode, uciId, nationality, smallPicture, bigPicture);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
