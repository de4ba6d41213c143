/*
 * Defines a tile with an optional action, restriction flag, xiti value, time and rider count plus
 * a required title, and its kotlinx.serialization serializer under the serial name "pack". The
 * nested $serializer writes elements through a CompositeEncoder and reads them back either
 * sequentially or by index. While reading it records which elements arrived in a bit mask and
 * hands that mask to the mask-taking constructor, which rejects input lacking title and puts null
 * or false in place of absent optional elements. Code that builds a tile directly uses the
 * six-argument constructor instead. SubtypeRegistry lists this serializer inside DbSectionTile's
 * sealed serializer.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import hashing.HashCombiner;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import text.TextBuilder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

@Serializable
public final class DbSectionPackTile extends DbSectionTile {
    /**
     * Stored as element 0 under the name "action", not "mainAction", so renaming this field leaves
     * the encoded form unchanged, but editing the descriptor string breaks reading of data already
     * written.
     */
    public final String mainAction;
    /**
     * Element 1. Its default is false: it is written only when true or when the format asks for
     * defaults, and it reads back as false when absent.
     */
    public final boolean isRestricted;
    public final String xiti;
    public final String title;
    public final String time;
    /**
     * Boxed so null can stand for an absent count; element 5, decoded with the nullable
     * IntSerializer.
     */
    public final Integer riderCount;

    public static final Companion Companion = new Companion(null);

    /**
     * Singleton serializer whose descriptor order fixes the element indices 0 to 5. serialize,
     * deserialize, childSerializers and the seen mask (bit 1 << index) all depend on that order,
     * so the descriptor and those methods must change together.
     */
    public static final class $serializer implements GeneratedSerializer<DbSectionPackTile> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 6 must equal the number of addElement calls. The second addElement
            // argument marks an element optional, which leaves title as the only element a decoder
            // must supply.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("pack", instance, 6);
            descriptorBuilder.addElement("action", true);
            descriptorBuilder.addElement("isRestricted", true);
            descriptorBuilder.addElement("xiti", true);
            // Index 3, bit 8 in the seen mask; the mask-taking constructor fails when this bit is
            // missing.
            descriptorBuilder.addElement("title", false);
            descriptorBuilder.addElement("time", true);
            descriptorBuilder.addElement("riderCount", true);
            descriptor = descriptorBuilder;
        }

        @Override
        public void serialize(Encoder encoder, DbSectionPackTile dbSectionPackTile) {
            b_2.g(encoder, "encoder");
            b_2.g(dbSectionPackTile, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Companion companion = DbSectionPackTile.Companion;
            b_2.g(dbSectionPackTile, "self");
            b_2.g(output, "output");
            b_2.g(serialDescriptor, "serialDesc");
            // Lets the base class write its own elements first. DbSectionTile.write$Self as shown
            // writes none, so this class's elements start at index 0.
            DbSectionTile.write$Self(dbSectionPackTile, output, serialDescriptor);
            // An optional element holding its default (null here) is skipped unless the format
            // asks for defaults. For example, a null mainAction leaves out "action", and on decode
            // the unset bit 1 makes the constructor restore null, so the round trip keeps the
            // value.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || dbSectionPackTile.mainAction != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, dbSectionPackTile.mainAction);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || dbSectionPackTile.isRestricted) {
                output.encodeBooleanElement(serialDescriptor, 1, dbSectionPackTile.isRestricted);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || dbSectionPackTile.xiti != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, dbSectionPackTile.xiti);
            }
            // Written unconditionally because title is the one required element.
            output.encodeStringElement(serialDescriptor, 3, dbSectionPackTile.title);
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || dbSectionPackTile.time != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, dbSectionPackTile.time);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || dbSectionPackTile.riderCount != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, dbSectionPackTile.riderCount);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // The class has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Must list serializers in descriptor index order. The four nullable fields get
            // getNullable wrappers, while isRestricted and title use the plain serializers.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public DbSectionPackTile deserialize(Decoder decoder) {
            boolean isRestricted;
            Object riderCount;
            Object xiti;
            String title;
            Object time;
            Object mainAction;
            int seen;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // When the format guarantees every element in index order, each is read once in turn
            // and no index lookup is needed.
            if (input.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                Object decodedMainAction = input.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, null);
                boolean decodedRestricted = input.decodeBooleanElement(serialDescriptor, 1);
                Object decodedXiti = input.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                String decodedTitle = input.decodeStringElement(serialDescriptor, 3);
                Object decodedTime = input.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                // 63 is 0b111111, all six element bits, because the sequential path reads every
                // element.
                seen = 63;
                isRestricted = decodedRestricted;
                riderCount = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, null);
                xiti = decodedXiti;
                title = decodedTitle;
                time = decodedTime;
                mainAction = decodedMainAction;
            } else {
                // Otherwise elements can arrive in any order and any optional one can be missing.
                // Each decoded index sets bit 1 << index. Example: input holding only title and
                // riderCount gives seenFields 8 | 32 = 40.
                int seenFields = 0;
                isRestricted = false;
                boolean reading = true;
                Object readRiderCount = null;
                Object readTime = null;
                String readTitle = null;
                Object readMainAction = null;
                Object readXiti = null;
                while (reading) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, the decoder's signal that no
                        // elements remain.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The earlier value is passed as the previous value. For a repeated
                            // "action" the string serializer returns the new value, so the later
                            // one wins.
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
                            readTitle = input.decodeStringElement(serialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        case 4:
                            readTime = input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, readTime);
                            seenFields |= 16;
                            break;
                        case 5:
                            readRiderCount = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, readRiderCount);
                            seenFields |= 32;
                            break;
                        // Any index outside 0 to 5 aborts decoding with UnknownFieldException.
                        default:
                            throw new kotlinx.serialization.UnknownFieldException(index);
                    }
                }
                title = readTitle;
                riderCount = readRiderCount;
                seen = seenFields;
                mainAction = readMainAction;
                time = readTime;
                xiti = readXiti;
            }
            // Closes the structure opened by beginStructure; the returned tile is built only after
            // the input is finished.
            input.endStructure(serialDescriptor);
            // Values are held as Object during decoding and cast back here; the constructor then
            // checks the seen mask.
            return new DbSectionPackTile(seen, (String) mainAction, isRestricted, (String) xiti, title, (String) time, (Integer) riderCount);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    /**
     * Called by deserialize, with bit i of seen set when element i was decoded. Example: seen 40
     * passes the title check, sets mainAction, xiti and time to null and isRestricted to false,
     * and keeps title and riderCount.
     */
    public DbSectionPackTile(int seen, String mainAction, boolean isRestricted, String xiti, String title, String time, Integer riderCount) {
        super(seen);
        // 8 is 1 << 3, the title bit; any mask without it is rejected before a field is assigned.
        if (8 != (seen & 8)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent element takes its default whatever argument was passed, so deserialize may
        // pass leftover placeholder values for missing elements.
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
        // Assigned without a bit test because the check above already required bit 8.
        this.title = title;
        if ((seen & 16) == 0) {
            this.time = null;
        } else {
            this.time = time;
        }
        if ((seen & 32) == 0) {
            this.riderCount = null;
        } else {
            this.riderCount = riderCount;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        /**
         * Returns the same singleton the sealed base serializer uses for this subtype.
         */
        public final KSerializer<DbSectionPackTile> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public DbSectionPackTile(String mainAction, boolean isRestricted, String xiti, String title, String time, Integer riderCount) {
        // Passing null selects DbSectionTile's DefaultConstructorMarker constructor, which does
        // nothing.
        super(null);
        b_2.g(title, "title");
        this.mainAction = mainAction;
        this.isRestricted = isRestricted;
        this.xiti = xiti;
        this.title = title;
        this.time = time;
        this.riderCount = riderCount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DbSectionPackTile)) {
            return false;
        }
        DbSectionPackTile dbSectionPackTile = (DbSectionPackTile) obj;
        // All six fields must match, and obj must itself be a DbSectionPackTile.
        if (!b_2.a(this.mainAction, dbSectionPackTile.mainAction) || this.isRestricted != dbSectionPackTile.isRestricted || !b_2.a(this.xiti, dbSectionPackTile.xiti) || !b_2.a(this.title, dbSectionPackTile.title) || !b_2.a(this.time, dbSectionPackTile.time) || !b_2.a(this.riderCount, dbSectionPackTile.riderCount)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with the multiplier 31; a null adds 0 and the boolean
     * adds 1 or 0. Example: mainAction null, isRestricted true and xiti null give 0, then (0 + 1)
     * * 31 = 31, then (31 + 0) * 31 = 961, which HashCombiner.combine takes together with title.
     */
    @Override
    public int hashCode() {
        String action = this.mainAction;
        int riderHash = 0;
        int actionHash = (action == null ? 0 : action.hashCode()) * 31;
        boolean restricted = this.isRestricted;
        int restrictedHash = restricted ? 1 : 0;
        int afterRestricted = (actionHash + restrictedHash) * 31;
        String xitiValue = this.xiti;
        int xitiHash = xitiValue == null ? 0 : xitiValue.hashCode();
        int combined = HashCombiner.combine(this.title, (afterRestricted + xitiHash) * 31, 31);
        String timeValue = this.time;
        int afterTime = (combined + (timeValue == null ? 0 : timeValue.hashCode())) * 31;
        Integer count = this.riderCount;
        // A null riderCount adds 0; otherwise Integer.hashCode adds the count itself, so 176 adds
        // 176.
        if (count != null) {
            riderHash = count.hashCode();
        }
        return afterTime + riderHash;
    }

    @Override
    public String toString() {
        // Produces text such as DbSectionPackTile(mainAction=null, isRestricted=false, ...); null
        // fields print as "null" through StringBuilder.append.
        StringBuilder start = TextBuilder.start("DbSectionPackTile(mainAction=");
        start.append((Object) this.mainAction);
        start.append(", isRestricted=");
        start.append(this.isRestricted);
        start.append(", xiti=");
        start.append((Object) this.xiti);
        start.append(", title=");
        start.append(this.title);
        start.append(", time=");
        start.append((Object) this.time);
        start.append(", riderCount=");
        start.append(this.riderCount);
        start.append(')');
        return start.toString();
    }
}
