/*
 * Holds one winner entry (rider picture, bib number, flag picture, name, score text, team and
 * action) and converts it through kotlinx.serialization under the element names "image", "number",
 * "flag", "name", "value", "team" and "action". Only "name" and "value" are required. The nested
 * $serializer singleton records which of the seven elements appeared in a bit mask, and the
 * constructor both enforces the two required bits and fills in defaults for any optional element
 * whose bit is clear. Serializing mirrors those defaults by skipping optional elements equal to
 * them unless the format asks for defaults. Companion.serializer() returns the singleton, and
 * equals, hashCode and toString cover all seven fields.
 */
package com.dralavo.tdf.data.remote.models.home;

import app.common.SettingsJsonParser;

import kotlinx.serialization.UnknownFieldException;

import app.model3.NullSafeAppender;

import hashing.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import text.TextBuilder;

@kotlinx.serialization.Serializable
public final class WsFendaRelWinnerData {
    public static final Companion Companion = new Companion(null);
    public final String riderImage;
    /**
     * Comes from the "number" element. It is null when that element is absent or is sent as null.
     */
    public final Integer riderBib;
    public final String riderFlagImage;
    public final String riderName;
    /**
     * Comes from the "value" element and is kept as text; nothing here parses it as a number.
     */
    public final String score;
    public final String teamName;
    public final String action;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared $serializer instance used to encode and decode this class.
         */
        public final KSerializer<WsFendaRelWinnerData> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Each element index i from 0 to 6 has its own mask value: 1, 2, 4, 8, 16, 32 and 64. The
     * required check keeps only 8 and 16, the values for "name" and "value". For example, input
     * with "name" and "team" but no "value" gives 8 | 32 = 40, and 40 & 24 = 8, which is not 24,
     * so the constructor throws.
     */
    public WsFendaRelWinnerData(int mask, String riderImage, Integer riderBib, String riderFlagImage, String riderName, String score, String teamName, String action) {
        // "name" and "value" are required, the rest fall back to defaults
        if (24 != (mask & 24)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 24, $serializer.INSTANCE.getDescriptor());
            // Ends the branch so that Java treats the final fields as definitely assigned below.
            // It is reached only if the call above returns.
            throw null;
        }


        // An absent "image" becomes the empty string rather than null, which is why serialize
        // compares riderImage with "". An explicit null in the input stays null, because mask
        // value 1 is then set.
        if ((mask & 1) == 0) this.riderImage = "";
        else this.riderImage = riderImage;


        // The remaining optional fields default to null when their mask value is clear.
        if ((mask & 2) == 0) this.riderBib = null;
        else this.riderBib = riderBib;


        if ((mask & 4) == 0) this.riderFlagImage = null;
        else this.riderFlagImage = riderFlagImage;

        // No default branch is needed for these two fields, because the check above guarantees
        // both were decoded.
        this.riderName = riderName;
        this.score = score;

        if ((mask & 32) == 0) this.teamName = null;
        else this.teamName = teamName;

        if ((mask & 64) == 0) this.action = null;
        else this.action = action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof WsFendaRelWinnerData)) return false;

        WsFendaRelWinnerData other = (WsFendaRelWinnerData) obj;
        return SettingsJsonParser.equalsNullable(riderImage, other.riderImage) &&
               SettingsJsonParser.equalsNullable(riderBib, other.riderBib) &&
               SettingsJsonParser.equalsNullable(riderFlagImage, other.riderFlagImage) &&
               SettingsJsonParser.equalsNullable(riderName, other.riderName) &&
               SettingsJsonParser.equalsNullable(score, other.score) &&
               SettingsJsonParser.equalsNullable(teamName, other.teamName) &&
               SettingsJsonParser.equalsNullable(action, other.action);
    }

    @Override
    public int hashCode() {
        String image = riderImage;
        // Each nullable field contributes 0 when it is null. The running total is multiplied by 31
        // after every field except the last, taking the fields in declaration order.
        int result = (image == null ? 0 : image.hashCode()) * 31;
        Integer bib = riderBib;
        result = (result + (bib == null ? 0 : bib.hashCode())) * 31;
        String flag = riderFlagImage;
        result = (result + (flag == null ? 0 : flag.hashCode())) * 31;
        // riderName and score go through HashCombiner.combine with the running total and the
        // multiplier 31, instead of being null-checked inline.
        result = HashCombiner.combine(riderName, result, 31);
        result = HashCombiner.combine(score, result, 31);
        String team = teamName;
        result = (result + (team == null ? 0 : team.hashCode())) * 31;
        String act = action;
        // The last field is added without a further multiplication by 31.
        return result + (act != null ? act.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = TextBuilder.create("WsFendaRelWinnerData(riderImage=");
        sb.append(riderImage);
        sb.append(", riderBib=");
        sb.append(riderBib);
        sb.append(", riderFlagImage=");
        sb.append(riderFlagImage);
        sb.append(", riderName=");
        sb.append(riderName);
        sb.append(", score=");
        sb.append(score);
        sb.append(", teamName=");
        sb.append(teamName);
        sb.append(", action=");
        // The last field and the closing parenthesis are appended by
        // NullSafeAppender.appendNullable, whose result is the returned text.
        return NullSafeAppender.appendNullable(sb, action, ')');
    }

    public static final class $serializer implements GeneratedSerializer<WsFendaRelWinnerData> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Seven elements; the true flag marks the optional ones. This index order is shared by
            // the mask values, childSerializers, deserialize and serialize: 0 image, 1 number, 2
            // flag, 3 name, 4 value, 5 team, 6 action.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.home.WsFendaRelWinnerData", serializer, 7);
            serialDesc.addElement("image", true);
            serialDesc.addElement("number", true);
            serialDesc.addElement("flag", true);
            serialDesc.addElement("name", false);
            serialDesc.addElement("value", false);
            serialDesc.addElement("team", true);
            serialDesc.addElement("action", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable wrappers match the optional elements. "name" and "value" use the plain
            // StringSerializer because they cannot be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public WsFendaRelWinnerData deserialize(Decoder decoder) {
            SettingsJsonParser.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);

            // Nullable elements are held as Object because decodeNullableSerializableElement
            // returns an untyped value. They are cast when the object is built.
            Object riderImage = null;
            Object riderBib = null;
            Object riderFlagImage = null;
            String riderName = null;
            String score = null;
            Object teamName = null;
            Object action = null;
            int bitMask = 0;
            boolean hasMoreToDecode = true;
            // in sequential mode every element comes in declaration order
            if (input.decodeSequentially()) {
                riderImage = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);
                riderBib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, null);
                riderFlagImage = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, null);
                riderName = input.decodeStringElement(descriptor, 3);
                score = input.decodeStringElement(descriptor, 4);
                teamName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, null);
                action = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, null);
                // All seven elements arrive, so mask 127, the sum of every mask value, makes the
                // constructor keep each decoded value and apply no default.
                bitMask = 127;
            } else {
                while (hasMoreToDecode) {
                    // Here the format decides the order and may skip optional elements. break
                    // leaves only the switch, and the loop repeats until -1 arrives.
                    int elementIndex = input.decodeElementIndex(descriptor);
                    switch (elementIndex) {
                        case -1:
                            hasMoreToDecode = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, the argument this
                            // library call takes.
                            riderImage = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, riderImage);
                            bitMask |= 1;
                            break;
                        case 1:
                            riderBib = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, riderBib);
                            bitMask |= 2;
                            break;
                        case 2:
                            riderFlagImage = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, riderFlagImage);
                            bitMask |= 4;
                            break;
                        case 3:
                            riderName = input.decodeStringElement(descriptor, 3);
                            // Setting 8 here, and 16 for "value" below, is what lets the
                            // constructor's required check pass.
                            bitMask |= 8;
                            break;
                        case 4:
                            score = input.decodeStringElement(descriptor, 4);
                            bitMask |= 0x10;
                            break;
                        case 5:
                            teamName = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, teamName);
                            bitMask |= 0x20;
                            break;
                        case 6:
                            action = input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, action);
                            bitMask |= 0x40;
                            break;
                        default:
                            // An index outside 0 to 6 does not belong to the descriptor.
                            throw new UnknownFieldException(elementIndex);
                    }
                }
            }
            input.endStructure(descriptor);
            // The object is built after endStructure, so the required check and the defaults apply
            // to the finished mask.
            return new WsFendaRelWinnerData(bitMask, (String) riderImage, (Integer) riderBib, (String) riderFlagImage, riderName, score, (String) teamName, (String) action);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WsFendaRelWinnerData value) {
            SettingsJsonParser.checkNotNullParameter(encoder, "encoder");
            SettingsJsonParser.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            SettingsJsonParser.checkNotNullParameter(value, "self");
            SettingsJsonParser.checkNotNullParameter(output, "output");
            SettingsJsonParser.checkNotNullParameter(descriptor, "serialDesc");
            // optional elements are written only when they differ from their defaults
            if (output.shouldEncodeElementDefault(descriptor, 0) || !SettingsJsonParser.equals(value.riderImage, "")) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.riderImage);
            }
            // The other optional elements default to null, so each one is skipped when null unless
            // the format asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.riderBib != null) {
                output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.riderBib);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.riderFlagImage != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.riderFlagImage);
            }
            // The required elements are written unconditionally.
            output.encodeStringElement(descriptor, 3, value.riderName);
            output.encodeStringElement(descriptor, 4, value.score);
            if (output.shouldEncodeElementDefault(descriptor, 5) || value.teamName != null) {
                output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.teamName);
            }
            if (output.shouldEncodeElementDefault(descriptor, 6) || value.action != null) {
                output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.action);
            }
            output.endStructure(descriptor);
        }
    }
}
