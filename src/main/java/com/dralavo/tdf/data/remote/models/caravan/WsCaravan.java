/*
 * Models one caravan entry with a name, a type and a time, and converts it to and from a
 * kotlinx.serialization format, with the time going through CalendarDateTimeSerializer. All three
 * elements are required. The nested $serializer writes each one unconditionally. When reading, it
 * builds a bit mask of the elements seen, which the mask constructor checks before storing any
 * field. Companion.serializer() returns the shared $serializer instance, and equals, hashCode and
 * toString cover all three fields.
 */
package com.dralavo.tdf.data.remote.models.caravan;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.serialization.CalendarDateTimeSerializer;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Serializable
public final class WsCaravan {
    public static final Companion Companion = new Companion(null);
    public final String name;
    public final String type;
    public final Calendar time;

    /**
     * Bits 1, 2 and 4 mark name, type and time as read, and all three must be set. For example, a
     * mask of 3 (time absent) fails 7 != (3 & 7) and raises the missing-field error.
     */
    public WsCaravan(int seenMask, String name, String type, Calendar time) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.type = type;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WsCaravan)) {
            return false;
        }
        WsCaravan o = (WsCaravan) other;
        if (!Intrinsics.areEqual(this.name, o.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.type, o.type)) {
            return false;
        }

        return true & Intrinsics.areEqual(this.time, o.time);
    }

    @Override
    public int hashCode() {
        // Equals ((name hash * 31) + type hash) * 31 + time hash; e.g. hashes 1, 2 and 3 give
        // (31+2)*31+3 = 1026. All three fields are dereferenced without null checks.
        return this.time.hashCode() + (this.type.hashCode() + this.name.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WsCaravan(name=");
        sb.append(this.name);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(')');
        return sb.toString();
    }

    public static final class $serializer implements GeneratedSerializer<WsCaravan> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;


        static {
            // Three elements, all marked required (false), so a decoder may not omit any of them.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.remote.models.caravan.WsCaravan", INSTANCE, 3);
            generatedDescriptor.addElement("name", false);
            generatedDescriptor.addElement("type", false);
            generatedDescriptor.addElement("time", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order matches element indexes 0, 1 and 2: two strings, then the calendar.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, CalendarDateTimeSerializer.INSTANCE};
        }

        @Override
        public void serialize(Encoder encoder, WsCaravan value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Intrinsics.checkNotNullParameter(value, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDesc, "serialDesc");
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.type);
            // time is encoded by CalendarDateTimeSerializer rather than a built-in serializer.
            output.encodeSerializableElement(serialDesc, 2, CalendarDateTimeSerializer.INSTANCE, value.time);
            output.endStructure(serialDesc);
        }

        @Override
        public WsCaravan deserialize(Decoder decoder) {
            int decoding;
            CompositeDecoder input;
            int mask;
            SerialDescriptor serialDesc;
            String type;
            Object time;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            serialDesc = getDescriptor();
            input = decoder.beginStructure(serialDesc);
            decoding = 1;
            String name = null;
            // Sequential mode reads the three elements in index order and sets all bits at once,
            // giving a mask of 7.
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                type = input.decodeStringElement(serialDesc, 1);
                time = input.decodeSerializableElement(serialDesc, 2, CalendarDateTimeSerializer.INSTANCE, null);
                mask = 7;
            } else {
                type = null;
                time = null;
                mask = 0;
                decoding = 1;
                // Otherwise elements may arrive in any order until -1. Each index sets its own bit
                // (1, 2 or 4), and an unknown index throws UnknownFieldException.
                while (decoding != 0) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        decoding = 0;
                    } else if (index == 0) {
                        name = input.decodeStringElement(serialDesc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        type = input.decodeStringElement(serialDesc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The previously decoded time, or null, is passed in as the old value for
                        // this element.
                        time = input.decodeSerializableElement(serialDesc, 2, CalendarDateTimeSerializer.INSTANCE, time);
                        mask |= 4;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            // The cast narrows the Object local. A missing element leaves its bit clear, and the
            // constructor rejects the result.
            return new WsCaravan(mask, name, type, (Calendar) time);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public Companion() {
        }

        public final KSerializer<WsCaravan> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
