/*
 * Abstract base for section tiles whose Companion serializer is a sealed serializer built lazily
 * by SubtypeRegistry, so every subtype listed there can be encoded and decoded through this base
 * type.
 */
package com.dralavo.tdf.data.local.models;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class DbSectionTile {
    public static final Companion Companion = new Companion(null);
    /**
     * PUBLICATION mode lets concurrent first callers each run SubtypeRegistry, but all of them
     * receive the first value stored.
     */
    public static final Lazy<KSerializer<Object>> lazySerializer = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SubtypeRegistry.INSTANCE);

    public DbSectionTile(kotlin.jvm.internal.DefaultConstructorMarker marker) {
    }

    public DbSectionTile() {
    }

    /**
     * Receives the subclass's seen mask and ignores it, since the base declares no elements to
     * check.
     */
    public DbSectionTile(int seen) {
    }

    /**
     * Writes no elements. Subclass serializers call it before their own writes, which is why their
     * element indices start at 0.
     */
    public static final void write$Self(DbSectionTile dbSectionTile, kotlinx.serialization.encoding.CompositeEncoder output, SerialDescriptor serialDescriptor) {
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final KSerializer<DbSectionTile> serializer() {
            // The lazy value is typed for Object, so the cast narrows it to the base type.
            return (KSerializer) DbSectionTile.lazySerializer.getValue();
        }
    }
}
