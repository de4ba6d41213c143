/*
 * Defines a tile describing a posted message: optional action, restriction flag and xiti value,
 * then account image, account name, publication date, content and image. Its kotlinx.serialization
 * serializer uses the serial name "tweet". The nested $serializer writes elements through a
 * CompositeEncoder and reads them sequentially or by index, recording the elements it received in
 * a bit mask. The mask-taking constructor then requires all five trailing elements and defaults
 * the first three. The publication date goes through CalendarMillisSerializer in both directions.
 * SubtypeRegistry lists this serializer in DbSectionTile's sealed serializer.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import hashing.HashCombiner;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.serialization.CalendarMillisSerializer;

import app.model3.NullSafeAppender;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DbSectionTwitterTile extends DbSectionTile {
    /**
     * Element 0, encoded under the name "action".
     */
    public final String mainAction;
    public final boolean isRestricted;
    public final String xiti;
    public final String accountImage;
    public final String accountName;
    /**
     * Element 5, converted by CalendarMillisSerializer when written and read.
     */
    public final Calendar publicationDate;
    public final String content;
    /**
     * Nullable, yet the descriptor marks it required. A null image is still written as element 7,
     * and input that leaves it out fails with a missing-field error rather than reading as null.
     */
    public final String image;

    public static final Companion Companion = new Companion(null);

    /**
     * Singleton serializer; descriptor order fixes indices 0 to 7, which serialize, deserialize,
     * childSerializers and the 1 << index mask bits all rely on.
     */
    public static final class $serializer implements GeneratedSerializer<DbSectionTwitterTile> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // 8 must match the number of addElement calls. Only the first three elements are
            // optional, matching the 248 mask checked by the constructor.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("tweet", instance, 8);
            descriptorBuilder.addElement("action", true);
            descriptorBuilder.addElement("isRestricted", true);
            descriptorBuilder.addElement("xiti", true);
            // Indices 3 to 7 are required, so their bits 8, 16, 32, 64 and 128 add up to 248.
            descriptorBuilder.addElement("accountImage", false);
            descriptorBuilder.addElement("accountName", false);
            descriptorBuilder.addElement("publicationDate", false);
            descriptorBuilder.addElement("content", false);
            descriptorBuilder.addElement("image", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, DbSectionTwitterTile dbSectionTwitterTile) {
            b_2.g(encoder, "encoder");
            b_2.g(dbSectionTwitterTile, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = DbSectionTwitterTile.Companion;
            b_2.g(dbSectionTwitterTile, "self");
            b_2.g(output, "output");
            b_2.g(serialDescriptor, "serialDesc");
            DbSectionTile.write$Self(dbSectionTwitterTile, output, serialDescriptor);
            // The optional elements are skipped while holding their defaults (null, false, null)
            // unless the format asks for defaults. Absence on decode restores those same values.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || dbSectionTwitterTile.mainAction != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dbSectionTwitterTile.mainAction);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || dbSectionTwitterTile.isRestricted) {
                output.encodeBooleanElement(serialDescriptor, 1, dbSectionTwitterTile.isRestricted);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || dbSectionTwitterTile.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dbSectionTwitterTile.xiti);
            }
            // The five required elements are written unconditionally, so a decoder always finds
            // them; image at index 7 is included even when null.
            output.encodeStringElement(serialDescriptor, 3, dbSectionTwitterTile.accountImage);
            output.encodeStringElement(serialDescriptor, 4, dbSectionTwitterTile.accountName);
            // The Calendar is passed through CalendarMillisSerializer, the same serializer
            // deserialize uses for element 5, so writing and reading stay in step.
            output.encodeSerializableElement(serialDescriptor, 5, CalendarMillisSerializer.INSTANCE, dbSectionTwitterTile.publicationDate);
            output.encodeStringElement(serialDescriptor, 6, dbSectionTwitterTile.content);
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, dbSectionTwitterTile.image);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // No type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must follow descriptor index order. Index 5 uses CalendarMillisSerializer, and the
            // three nullable strings plus image use getNullable wrappers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, CalendarMillisSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public DbSectionTwitterTile deserialize(Decoder decoder) {
            int seen;
            String content;
            boolean isRestricted;
            Object publicationDate;
            Object accountName;
            Object accountImage;
            Object xiti;
            Object image;
            Object mainAction;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format guarantees every element in index order, each is read once in
            // sequence, with no index lookup.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedMainAction = input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                boolean decodedRestricted = input.decodeBooleanElement(serialDescriptor, 1);
                Object decodedXiti = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String decodedAccountImage = input.decodeStringElement(serialDescriptor, 3);
                String decodedAccountName = input.decodeStringElement(serialDescriptor, 4);
                Object decodedDate = input.decodeSerializableElement(serialDescriptor, 5, CalendarMillisSerializer.INSTANCE, null);
                String decodedContent = input.decodeStringElement(serialDescriptor, 6);
                image = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, null);
                publicationDate = decodedDate;
                mainAction = decodedMainAction;
                accountName = decodedAccountName;
                content = decodedContent;
                isRestricted = decodedRestricted;
                // 255 is 0b11111111, all eight element bits, since the sequential path reads every
                // element.
                seen = 255;
                accountImage = decodedAccountImage;
                xiti = decodedXiti;
            } else {
                // Elements may come in any order, and each decoded index sets bit 1 << index.
                // Example: only the five required elements give 8 + 16 + 32 + 64 + 128 = 248,
                // which passes the constructor check.
                int seenFields = 0;
                isRestricted = false;
                boolean reading = true;
                String readAccountName = null;
                String readContent = null;
                String readAccountImage = null;
                Object readDate = null;
                Object readXiti = null;
                Object readMainAction = null;
                Object readImage = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning the input has no more
                        // elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            readMainAction = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, readMainAction);
                            seenFields |= 1;
                            break;
                        case 1:
                            isRestricted = input.decodeBooleanElement(serialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            readXiti = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, readXiti);
                            seenFields |= 4;
                            break;
                        case 3:
                            readAccountImage = input.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            readAccountName = input.decodeStringElement(serialDescriptor, 4);
                            seenFields |= 16;
                            break;
                        case 5:
                            // The earlier date is passed as the previous value, so a repeated
                            // "publicationDate" is decoded against what was read before.
                            readDate = input.decodeSerializableElement(serialDescriptor, 5, CalendarMillisSerializer.INSTANCE, readDate);
                            seenFields |= 32;
                            break;
                        case 6:
                            readContent = input.decodeStringElement(serialDescriptor, 6);
                            seenFields |= 64;
                            break;
                        case 7:
                            readImage = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, readImage);
                            seenFields |= 128;
                            break;
                        // An index outside 0 to 7 aborts with UnknownFieldException.
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
                seen = seenFields;
                content = readContent;
                publicationDate = readDate;
                accountImage = readAccountImage;
                mainAction = readMainAction;
                accountName = readAccountName;
                xiti = readXiti;
                image = readImage;
            }
            // Closes the structure opened by beginStructure before the tile is built.
            input.endStructure(serialDescriptor);
            // Casts the Object-typed locals back to their field types; the constructor then checks
            // the mask.
            return new DbSectionTwitterTile(seen, (String) mainAction, isRestricted, (String) xiti, (String) accountImage, (String) accountName, (Calendar) publicationDate, content, (String) image);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Used by deserialize, with bit i set when element i was read. Example: seen 248 keeps the
     * five required values and sets mainAction and xiti to null and isRestricted to false.
     */
    public DbSectionTwitterTile(int seen, String mainAction, boolean isRestricted, String xiti, String accountImage, String accountName, Calendar publicationDate, String content, String image) {
        super(seen);
        // 248 covers indices 3 to 7. If any of those bits is missing, throwMissingFieldException
        // reports the missing elements from the descriptor, so no partial tile is built.
        if (248 != (seen & 248)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 248, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent optional element takes its default, whatever argument came in.
        if ((seen & 1) == 0) {
            this.mainAction = null;
        } else {
            this.mainAction = mainAction;
        }
        if ((seen & 2) == 0) {
            this.isRestricted = false;
        } else {
            this.isRestricted = isRestricted;
        }
        if ((seen & 4) == 0) {
            this.xiti = null;
        } else {
            this.xiti = xiti;
        }
        // The required fields are assigned without bit tests, since the check above already
        // demanded all five bits.
        this.accountImage = accountImage;
        this.accountName = accountName;
        this.publicationDate = publicationDate;
        this.content = content;
        this.image = image;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final KSerializer<DbSectionTwitterTile> serializer() {
            // Returns the singleton that SubtypeRegistry also lists for this subtype.
            return $serializer.INSTANCE;
        }
    }

    public DbSectionTwitterTile(String mainAction, boolean isRestricted, String xiti, String accountImage, String accountName, Calendar publicationDate, String content, String image) {
        // Passing null selects the base's DefaultConstructorMarker constructor.
        super(null);
        b_2.g(accountImage, "accountImage");
        b_2.g(accountName, "accountName");
        b_2.g(publicationDate, "publicationDate");
        b_2.g(content, "content");
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.accountImage = accountImage;
        this.accountName = accountName;
        this.publicationDate = publicationDate;
        this.content = content;
        this.image = image;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSectionTwitterTile)) {
            return false;
        }
        DbSectionTwitterTile dbSectionTwitterTile = (DbSectionTwitterTile) obj;
        // Every one of the eight fields must match, and publicationDate is compared as a Calendar
        // object.
        if (!b_2.a(this.mainAction, dbSectionTwitterTile.mainAction) || this.isRestricted != dbSectionTwitterTile.isRestricted || !b_2.a(this.xiti, dbSectionTwitterTile.xiti) || !b_2.a(this.accountImage, dbSectionTwitterTile.accountImage) || !b_2.a(this.accountName, dbSectionTwitterTile.accountName) || !b_2.a(this.publicationDate, dbSectionTwitterTile.publicationDate) || !b_2.a(this.content, dbSectionTwitterTile.content) || !b_2.a(this.image, dbSectionTwitterTile.image)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with the multiplier 31, with null contributing 0 and the boolean 1
     * or 0. accountImage, accountName and content go through HashCombiner.combine, and
     * publicationDate adds Calendar.hashCode.
     */
    @Override
    public int hashCode() {
        String action = this.mainAction;
        int imageHash = 0;
        int actionHash = (action == null ? 0 : action.hashCode()) * 31;
        boolean restricted = this.isRestricted;
        // Example: mainAction null and isRestricted false give (0 + 0) * 31 = 0, and with xiti
        // null, 0 * 31 = 0 is the first value HashCombiner.combine receives with accountImage.
        int restrictedHash = restricted ? 1 : 0;
        int afterRestricted = (actionHash + restrictedHash) * 31;
        String xitiValue = this.xiti;
        int xitiHash = xitiValue == null ? 0 : xitiValue.hashCode();
        int combined = HashCombiner.combine(this.content, (this.publicationDate.hashCode() + HashCombiner.combine(this.accountName, HashCombiner.combine(this.accountImage, (afterRestricted + xitiHash) * 31, 31), 31)) * 31, 31);
        String imageValue = this.image;
        // A null image adds 0 to the result.
        if (imageValue != null) {
            imageHash = imageValue.hashCode();
        }
        return combined + imageHash;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order, for example DbSectionTwitterTile(mainAction=null,
        // isRestricted=false, ...); NullSafeAppender.appendNullable adds the image and the closing
        // ')' and returns the final text.
        StringBuilder start = TextBuilder.start("DbSectionTwitterTile(mainAction=");
        start.append((Object) this.mainAction);
        start.append(", isRestricted=");
        start.append(this.isRestricted);
        start.append(", xiti=");
        start.append((Object) this.xiti);
        start.append(", accountImage=");
        start.append(this.accountImage);
        start.append(", accountName=");
        start.append(this.accountName);
        start.append(", publicationDate=");
        start.append(this.publicationDate);
        start.append(", content=");
        start.append(this.content);
        start.append(", image=");
        return NullSafeAppender.appendNullable(start, this.image, ')');
    }
}
