/*
 * Holds one rider-jersey tile of a section and converts it to and from kotlinx.serialization
 * formats under the serial name "jersey". The nested $serializer describes twelve elements in a
 * fixed index order. deserialize reads them into locals, records each element it reads as bit
 * 1<<index in a seen mask, and passes everything to the mask-taking constructor. That constructor
 * rejects input missing a required element and sets absent optional ones to null or false.
 * serialize walks the same indexes in the same order, leaving out the four optional elements while
 * they hold their default; the Companion hands out the single serializer instance.
 */
package com.dralavo.tdf.data.local.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import format.ToStringFormatter;

import text.TextBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Elements 0 to 3 (action, isRestricted, xiti, title) may be missing from input, while elements 4
 * to 11 must be present, though all of those except name and text_color may carry null.
 */
@Serializable
public final class DbSectionJerseyTile extends DbSectionTile {

    /**
     * Shared Companion through which callers obtain the serializer; it is built through the marker
     * overload with a null argument.
     */
    public static final Companion Companion = new Companion(null);
    public final String mainAction;
    public final boolean isRestricted;
    public final String xiti;
    public final String title;
    public final String backgroundImage;
    public final String riderImage;
    public final Integer riderBib;
    public String riderFlagImage;
    public final String riderName;
    public final String score;
    public final String sponsorImage;
    public final int textColor;

    /**
     * Constructor used by deserialize: bit i of seen is set when element i was read, so 4095 means
     * all twelve were seen. Optional fields keep the passed value only when their bit is set.
     * Required fields are assigned directly because the mask check guarantees they were read.
     */
    public DbSectionJerseyTile(int seen, String mainAction, boolean isRestricted, String xiti, String title, String backgroundImage, String riderImage, Integer riderBib, String riderFlagImage, String riderName, String score, String sponsorImage, int textColor) {
        super(seen);
        // Elements 4 to 11 are required and must all have been read
        if (4080 != (seen & 4080)) {
            // 4080 is bits 4 through 11 (16+32+64+128+256+512+1024+2048). For example, input
            // without "name" leaves bit 256 clear, so seen & 4080 no longer equals 4080 and
            // decoding fails with the missing-field exception built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 4080, $serializer.INSTANCE.getDescriptor());
        }
        // An absent optional element falls back to null, the same value serialize leaves out, so
        // the field survives a round trip unchanged.
        if ((seen & 1) == 0) {
            this.mainAction = null;
        } else {
            this.mainAction = mainAction;
        }
        // isRestricted becomes false when bit 2 is clear, matching serialize, which writes it only
        // when true or when the encoder asks for defaults.
        this.isRestricted = (seen & 2) == 0 ? false : isRestricted;
        if ((seen & 4) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        if ((seen & 8) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }
        this.backgroundImage = backgroundImage;
        this.riderImage = riderImage;
        this.riderBib = riderBib;
        this.riderFlagImage = riderFlagImage;
        this.riderName = riderName;
        this.score = score;
        this.sponsorImage = sponsorImage;
        this.textColor = textColor;
    }

    /**
     * Constructor for tiles built in memory: it passes null to the base instead of a mask. It
     * checks only riderName, the one reference property whose element serializer in
     * childSerializers is not nullable.
     */
    public DbSectionJerseyTile(String mainAction, boolean isRestricted, String xiti, String title, String backgroundImage, String riderImage, Integer riderBib, String riderFlagImage, String riderName, String score, String sponsorImage, int textColor) {
        super(null);
        Intrinsics.checkNotNullParameter(riderName, "riderName");
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.title = title;
        this.backgroundImage = backgroundImage;
        this.riderImage = riderImage;
        this.riderBib = riderBib;
        this.riderFlagImage = riderFlagImage;
        this.riderName = riderName;
        this.score = score;
        this.sponsorImage = sponsorImage;
        this.textColor = textColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbSectionJerseyTile)) {
            return false;
        }
        DbSectionJerseyTile dbSectionJerseyTile = (DbSectionJerseyTile) other;
        // Compares all twelve properties, nullable ones through Intrinsics.areEqual so that two
        // nulls match; super.equals is not called, so state kept in DbSectionTile plays no part.
        return Intrinsics.areEqual(this.mainAction, dbSectionJerseyTile.mainAction) && this.isRestricted == dbSectionJerseyTile.isRestricted && Intrinsics.areEqual(this.xiti, dbSectionJerseyTile.xiti) && Intrinsics.areEqual(this.title, dbSectionJerseyTile.title) && Intrinsics.areEqual(this.backgroundImage, dbSectionJerseyTile.backgroundImage) && Intrinsics.areEqual(this.riderImage, dbSectionJerseyTile.riderImage) && Intrinsics.areEqual(this.riderBib, dbSectionJerseyTile.riderBib) && Intrinsics.areEqual(this.riderFlagImage, dbSectionJerseyTile.riderFlagImage) && Intrinsics.areEqual(this.riderName, dbSectionJerseyTile.riderName) && Intrinsics.areEqual(this.score, dbSectionJerseyTile.score) && Intrinsics.areEqual(this.sponsorImage, dbSectionJerseyTile.sponsorImage) && this.textColor == dbSectionJerseyTile.textColor;
    }

    @Override
    public int hashCode() {
        // Folds the properties in declaration order by multiplying the running total by 31 and
        // adding each field's hash, with null contributing 0 and isRestricted 1 or 0. riderName is
        // mixed in through HashCombiner.combine with the running total and 31 instead of inline.
        // It reads the same fields as equals.
        return ((((HashCombiner.combine(this.riderName, (((((((((((((((this.mainAction == null ? 0 : this.mainAction.hashCode()) * 31) + (this.isRestricted ? 1 : 0)) * 31) + (this.xiti == null ? 0 : this.xiti.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.backgroundImage == null ? 0 : this.backgroundImage.hashCode())) * 31) + (this.riderImage == null ? 0 : this.riderImage.hashCode())) * 31) + (this.riderBib == null ? 0 : this.riderBib.hashCode())) * 31) + (this.riderFlagImage == null ? 0 : this.riderFlagImage.hashCode())) * 31, 31) + (this.score == null ? 0 : this.score.hashCode())) * 31) + (this.sponsorImage == null ? 0 : this.sponsorImage.hashCode())) * 31) + this.textColor;
    }

    @Override
    public String toString() {
        // Produces DbSectionJerseyTile(mainAction=..., ..., textColor=...) with fields in
        // declaration order; the textColor value and the closing parenthesis go to
        // ToStringFormatter.format together with the builder.
        return ToStringFormatter.format(TextBuilder.newBuilder("DbSectionJerseyTile(mainAction=").append((Object) this.mainAction).append(", isRestricted=").append(this.isRestricted).append(", xiti=").append((Object) this.xiti).append(", title=").append((Object) this.title).append(", backgroundImage=").append((Object) this.backgroundImage).append(", riderImage=").append((Object) this.riderImage).append(", riderBib=").append(this.riderBib).append(", riderFlagImage=").append((Object) this.riderFlagImage).append(", riderName=").append(this.riderName).append(", score=").append((Object) this.score).append(", sponsorImage=").append((Object) this.sponsorImage).append(", textColor="), this.textColor, ')');
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the shared $serializer.INSTANCE, so no serializer is created per call.
         */
        public final KSerializer<DbSectionJerseyTile> serializer() {
            return $serializer.INSTANCE;
        }

        /**
         * Overload whose marker argument is ignored; the static Companion field calls it with null
         * and it only delegates to the no-arg constructor.
         */
        public Companion(BuiltinSerializersKt marker) {
            this();
        }
    }

    /**
     * Singleton serializer. Element index i ties together the descriptor entry, the
     * childSerializers slot, the decode case, the encode call and seen bit 1<<i. Adding or
     * reordering a property means changing all of these, as well as the 4080 and 4095 masks.
     */
    public static final class $serializer implements GeneratedSerializer<DbSectionJerseyTile> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so an empty serializer array is returned.
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            INSTANCE = new $serializer();
            // Descriptor with serial name "jersey" and twelve elements. The boolean in each
            // addElement marks the element as optional. Several serial names differ from the Java
            // fields: action is mainAction, number is riderBib, flag is riderFlagImage, name is
            // riderName and sponsor is sponsorImage.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("jersey", INSTANCE, 12);
            generatedDescriptor.addElement("action", true);
            generatedDescriptor.addElement("isRestricted", true);
            generatedDescriptor.addElement("xiti", true);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("background_image", false);
            generatedDescriptor.addElement("rider_image", false);
            generatedDescriptor.addElement("number", false);
            generatedDescriptor.addElement("flag", false);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("score", false);
            generatedDescriptor.addElement("sponsor", false);
            generatedDescriptor.addElement("text_color", false);
            descriptor = generatedDescriptor;
        }

        @Override // kotlinx.serialization.KSerializer
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer<?>[] childSerializers() {
            // One serializer per element index. Only isRestricted, riderName and textColor are
            // non-nullable, which is why their decode and encode calls use the Boolean, String and
            // Int element methods.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public DbSectionJerseyTile deserialize(Decoder decoder) {
            String mainAction;
            boolean isRestricted;
            String xiti;
            String title;
            String backgroundImage;
            String riderImage;
            Integer riderBib;
            String riderFlagImage;
            String riderName;
            String score;
            String sponsorImage;
            int textColor;
            int seen;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            // The structure opened here is closed with endStructure before the tile is built; any
            // read error escapes before that point.
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);
            // In sequential mode the decoder supplies every element in index order, so each
            // element is read once without asking for indexes, and the mask is set to 4095 to mark
            // all twelve as seen.
            if (decoder2.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                mainAction = decoder2.decodeNullableSerializableElement(descriptor2, 0, stringSerializer, null);
                isRestricted = decoder2.decodeBooleanElement(descriptor2, 1);
                xiti = decoder2.decodeNullableSerializableElement(descriptor2, 2, stringSerializer, null);
                title = decoder2.decodeNullableSerializableElement(descriptor2, 3, stringSerializer, null);
                backgroundImage = decoder2.decodeNullableSerializableElement(descriptor2, 4, stringSerializer, null);
                riderImage = decoder2.decodeNullableSerializableElement(descriptor2, 5, stringSerializer, null);
                riderBib = decoder2.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, null);
                riderFlagImage = decoder2.decodeNullableSerializableElement(descriptor2, 7, stringSerializer, null);
                riderName = decoder2.decodeStringElement(descriptor2, 8);
                score = decoder2.decodeNullableSerializableElement(descriptor2, 9, stringSerializer, null);
                sponsorImage = decoder2.decodeNullableSerializableElement(descriptor2, 10, stringSerializer, null);
                textColor = decoder2.decodeIntElement(descriptor2, 11);
                seen = 4095;
            } else {
                // In indexed mode the locals start at the same defaults the mask-taking
                // constructor applies, and the loop asks the decoder which element comes next.
                score = null;
                riderFlagImage = null;
                riderBib = null;
                backgroundImage = null;
                sponsorImage = null;
                riderImage = null;
                title = null;
                xiti = null;
                mainAction = null;
                riderName = null;
                textColor = 0;
                seen = 0;
                isRestricted = false;
                int reading = 1;
                // Runs until decodeElementIndex returns -1 for the end of the structure. Each case
                // stores the value and ORs in that element's bit; an element that repeats only
                // sets the same bit again.
                while (reading != 0) {
                    int decodeElementIndex = decoder2.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            mainAction = decoder2.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, mainAction);
                            seen |= 1;
                            break;
                        case 1:
                            isRestricted = decoder2.decodeBooleanElement(descriptor2, 1);
                            seen |= 2;
                            break;
                        case 2:
                            xiti = decoder2.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, xiti);
                            seen |= 4;
                            break;
                        case 3:
                            title = decoder2.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, title);
                            seen |= 8;
                            break;
                        case 4:
                            backgroundImage = decoder2.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, backgroundImage);
                            seen |= 16;
                            break;
                        case 5:
                            riderImage = decoder2.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, riderImage);
                            seen |= 32;
                            break;
                        case 6:
                            riderBib = decoder2.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, riderBib);
                            seen |= 64;
                            break;
                        case 7:
                            riderFlagImage = decoder2.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, riderFlagImage);
                            seen |= 128;
                            break;
                        case 8:
                            riderName = decoder2.decodeStringElement(descriptor2, 8);
                            seen |= 256;
                            break;
                        case 9:
                            score = decoder2.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, score);
                            seen |= 512;
                            break;
                        case 10:
                            sponsorImage = decoder2.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, sponsorImage);
                            seen |= 1024;
                            break;
                        case 11:
                            textColor = decoder2.decodeIntElement(descriptor2, 11);
                            seen |= 2048;
                            break;
                        default:
                            // Any index outside 0 to 11 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            decoder2.endStructure(descriptor2);
            // Missing required elements are caught here, by the constructor's mask check, not
            // inside the loop.
            return new DbSectionJerseyTile(seen, mainAction, isRestricted, xiti, title, backgroundImage, riderImage, riderBib, riderFlagImage, riderName, score, sponsorImage, textColor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, DbSectionJerseyTile value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // The base-class writer receives the same output before any of this class's elements
            // are encoded.
            DbSectionTile.write$Self(value, output, descriptor2);
            // Optional elements are written only when they differ from their default (non-null, or
            // true for isRestricted) or when shouldEncodeElementDefault says defaults must be
            // written. For example, under Json with encodeDefaults off, a null title is left out.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.mainAction != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.mainAction);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 1) || value.isRestricted) {
                output.encodeBooleanElement(descriptor2, 1, value.isRestricted);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 2) || value.xiti != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.xiti);
            }
            if (output.shouldEncodeElementDefault(descriptor2, 3) || value.title != null) {
                output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.title);
            }
            // Elements 4 to 11 are always written, even when null, because deserialization
            // requires them; leaving one out would make the mask check fail when the data is read
            // back.
            output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.backgroundImage);
            output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.riderImage);
            output.encodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, value.riderBib);
            output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.riderFlagImage);
            output.encodeStringElement(descriptor2, 8, value.riderName);
            output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, value.score);
            output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.sponsorImage);
            output.encodeIntElement(descriptor2, 11, value.textColor);
            output.endStructure(descriptor2);
        }
    }
}
