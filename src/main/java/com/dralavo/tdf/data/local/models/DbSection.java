/*
 * Holds one section of a page: a live flag, a title and an ordered list of tiles, each tile being
 * one of eight DbSectionTile subtypes. Its $serializer writes the flag, the title and the list in
 * that order. The list goes through an ArrayListSerializer wrapping a SealedClassSerializer, which
 * picks each tile's subtype serializer. Reading fills locals and a three-bit mask, and the mask
 * constructor refuses any input that lacks one of the three elements. equals, hashCode and
 * toString cover the same three fields.
 */
package com.dralavo.tdf.data.local.models;

import app.common.b_2;

import kotlin.jvm.internal.Reflection;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;

@Serializable
public final class DbSection {
    /**
     * Written and read under the key "isLive".
     */
    public final boolean isLive;
    public final String title;
    /**
     * Stored under the key "sections", not "tiles", as set in the descriptor. The list keeps its
     * order through writing and reading.
     */
    public final List<DbSectionTile> tiles;


    // Used by the generated serializer; fails when a required field was not read.
    public DbSection(int seenMask, boolean isLive, String title, List tiles) {
        // Bits 1, 2 and 4 stand for isLive, title and sections. Input with only isLive and title
        // gives mask 3, and 3 & 7 is 3, so the missing list is reported.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // Never reached after the throwing call; it only lets Java see that the path ends with
            // the final fields unset.
            throw null;
        }
        this.isLive = isLive;
        this.title = title;
        this.tiles = tiles;
    }

    /**
     * The list reference is kept as passed, cast to the field's element type, so later changes
     * made through the caller's reference show up in this section.
     */
    public DbSection(boolean isLive, String title, List<? extends DbSectionTile> tiles) {
        // Only title is passed to b_2.g; isLive and tiles are stored as given.
        b_2.g(title, "title");
        this.isLive = isLive;
        this.title = title;
        this.tiles = (List<DbSectionTile>) tiles;
    }


    /**
     * Callers reach the shared $serializer through Companion.serializer.
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {

        public final KSerializer<DbSection> serializer() {
            return $serializer.INSTANCE;
        }

    }

    public static final class $serializer implements GeneratedSerializer<DbSection> {

        /**
         * One shared instance, returned by Companion.serializer and used by the mask constructor
         * to report missing fields.
         */
        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public void serialize(Encoder encoder, DbSection value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // The element order here must match indices 0, 1 and 2 as declared in the static
            // block.
            output.encodeBooleanElement(serialDesc, 0, value.isLive);
            output.encodeStringElement(serialDesc, 1, value.title);
            // A new list serializer is built on each call. Its class array and serializer array
            // pair up by position. The same eight-type list is repeated in both branches of
            // deserialize and in childSerializers, so any new tile type must go into all four
            // places at the same slot.
            output.encodeSerializableElement(serialDesc, 2, new ArrayListSerializer<>(new SealedClassSerializer<>(
                    "com.dralavo.tdf.data.local.models.DbSectionTile",
                    Reflection.getOrCreateKotlinClass(DbSectionTile.class),
                    new KClass[] {
                            Reflection.getOrCreateKotlinClass(DbSectionCardTile.class), Reflection.getOrCreateKotlinClass(DbSectionImageTile.class),
                            Reflection.getOrCreateKotlinClass(DbSectionVideoTile.class), Reflection.getOrCreateKotlinClass(DbSectionJerseyTile.class),
                            Reflection.getOrCreateKotlinClass(DbSectionLiveTile.class), Reflection.getOrCreateKotlinClass(DbSectionPackTile.class),
                            Reflection.getOrCreateKotlinClass(DbSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(DbSectionTwitterTile.class)
                    },
                    new KSerializer[] {
                            DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE,
                            DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE,
                            DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE,
                            DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE
                    })), value.tiles);
            output.endStructure(serialDesc);
        }

        @Override
        public DbSection deserialize(Decoder decoder) {
            b_2.g(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(desc);
            Object obj;
            String readString;
            boolean readBoolean;
            int readIndex;
            int flags;
            // Sequential formats give all three elements in index order, so the mask is set to 7
            // without checking.
            if (beginStructure.decodeSequentially()) {
                readBoolean = beginStructure.decodeBooleanElement(desc, 0);
                readString = beginStructure.decodeStringElement(desc, 1);
                obj = beginStructure.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(new SealedClassSerializer<>(
                        "com.dralavo.tdf.data.local.models.DbSectionTile",
                        Reflection.getOrCreateKotlinClass(DbSectionTile.class),
                        new KClass[] {
                                Reflection.getOrCreateKotlinClass(DbSectionCardTile.class), Reflection.getOrCreateKotlinClass(DbSectionImageTile.class),
                                Reflection.getOrCreateKotlinClass(DbSectionVideoTile.class), Reflection.getOrCreateKotlinClass(DbSectionJerseyTile.class),
                                Reflection.getOrCreateKotlinClass(DbSectionLiveTile.class), Reflection.getOrCreateKotlinClass(DbSectionPackTile.class),
                                Reflection.getOrCreateKotlinClass(DbSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(DbSectionTwitterTile.class)
                        },
                        new KSerializer[] {
                                DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE,
                                DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE,
                                DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE,
                                DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE
                        })), null);
                flags = 7;
            } else {
                boolean flag = true;
                int tempFlags = 0;
                readString = null;
                obj = null;
                // These defaults only fill the constructor arguments. If an element never arrives,
                // its bit stays clear and the constructor throws before these values matter.
                readBoolean = false;
                for (; flag; ) {
                    // Returns the index of the next element present, or -1 when the structure
                    // ends. A repeated element is decoded again, and the later value wins.
                    readIndex = beginStructure.decodeElementIndex(desc);
                    if (readIndex == -1) {
                        flag = false;
                    } else if (readIndex == 0) {
                        tempFlags |= 1;
                        readBoolean = beginStructure.decodeBooleanElement(desc, 0);
                    } else if (readIndex == 1) {
                        tempFlags |= 2;
                        readString = beginStructure.decodeStringElement(desc, 1);
                    } else if (readIndex == 2) {
                        // The list read so far, null the first time, is passed to the decoder as
                        // the previous value.
                        obj = beginStructure.decodeSerializableElement(desc, 2, new ArrayListSerializer<>(new SealedClassSerializer<>(
                                "com.dralavo.tdf.data.local.models.DbSectionTile",
                                Reflection.getOrCreateKotlinClass(DbSectionTile.class),
                                new KClass[] {
                                        Reflection.getOrCreateKotlinClass(DbSectionCardTile.class), Reflection.getOrCreateKotlinClass(DbSectionImageTile.class),
                                        Reflection.getOrCreateKotlinClass(DbSectionVideoTile.class), Reflection.getOrCreateKotlinClass(DbSectionJerseyTile.class),
                                        Reflection.getOrCreateKotlinClass(DbSectionLiveTile.class), Reflection.getOrCreateKotlinClass(DbSectionPackTile.class),
                                        Reflection.getOrCreateKotlinClass(DbSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(DbSectionTwitterTile.class)
                                },
                                new KSerializer[] {
                                        DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE,
                                        DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE,
                                        DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE,
                                        DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE
                                })), obj);
                        tempFlags |= 4;
                    } else {
                        // Indices above 2 are outside the descriptor and stop decoding.
                        throw new kotlinx.serialization.UnknownFieldException(readIndex);
                    }
                }
                flags = tempFlags;
            }
            beginStructure.endStructure(desc);
            // The mask constructor checks the flags, so incomplete input fails here.
            return new DbSection(flags, readBoolean, readString, (List) obj);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            // There are no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order: a boolean, a plain string and the tile
            // list.
            return new KSerializer[] {
                    BooleanSerializer.INSTANCE, StringSerializer.INSTANCE,
                    new ArrayListSerializer<>(new SealedClassSerializer<>(
                        "com.dralavo.tdf.data.local.models.DbSectionTile",Reflection.getOrCreateKotlinClass(DbSectionTile.class),
                            new KClass[] {
                                    Reflection.getOrCreateKotlinClass(DbSectionCardTile.class), Reflection.getOrCreateKotlinClass(DbSectionImageTile.class),
                                    Reflection.getOrCreateKotlinClass(DbSectionVideoTile.class), Reflection.getOrCreateKotlinClass(DbSectionJerseyTile.class),
                                    Reflection.getOrCreateKotlinClass(DbSectionLiveTile.class), Reflection.getOrCreateKotlinClass(DbSectionPackTile.class),
                                    Reflection.getOrCreateKotlinClass(DbSectionCountdownTile.class), Reflection.getOrCreateKotlinClass(DbSectionTwitterTile.class)
                            },
                            new KSerializer[] {
                                    DbSectionCardTile.$serializer.INSTANCE, DbSectionImageTile.$serializer.INSTANCE,
                                    DbSectionVideoTile.$serializer.INSTANCE, DbSectionJerseyTile.$serializer.INSTANCE,
                                    DbSectionLiveTile.$serializer.INSTANCE, DbSectionPackTile.$serializer.INSTANCE,
                                    DbSectionCountdownTile.$serializer.INSTANCE, DbSectionTwitterTile.$serializer.INSTANCE
                            }))
            };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the descriptor built once in the static block below.
            return descriptor;
        }

        static {
            // The element names are the keys in the stored data. The third one is "sections"
            // although the field is tiles, so renaming any name here stops existing data from
            // being read. All three elements are marked required.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.DbSection", INSTANCE, 3);
            generatedDescriptor.addElement("isLive", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("sections", false);
            descriptor = generatedDescriptor;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DbSection)) return false;
        DbSection dbSection = (DbSection) other;
        if (isLive != dbSection.isLive) return false;
        if (!Objects.equals(title, dbSection.title)) return false;
        // Compares the tiles with List.equals, element by element in order, so two sections
        // holding the same tiles in a different order are not equal.
        if (!Objects.equals(tiles, dbSection.tiles)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from 1 or 0 for isLive. For isLive true, title "a" and an empty list, the steps
        // give 1, then 31 + 97 = 128, then 31 * 128 + 1 = 3969, since an empty list hashes to 1.
        int result = isLive ? 1 : 0;
        result = 31 * result + title.hashCode();
        result = 31 * result + tiles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The tiles are printed through the list's own toString, which shows each tile's toString
        // in order.
        return "DbSection(isLive=" + isLive + ", title=" + title + ", tiles=" + tiles + ')';
    }
}
