/*
 * Holds a caravan entry of name, time and type and converts it to and from kotlinx.serialization
 * formats. The nested $serializer owns one shared descriptor with three required elements. Its
 * serialize method writes the elements in index order. Its deserialize method reads them either in
 * one sequential pass or by index, recording each one it saw as a bit in a mask. That mask goes to
 * the four-argument constructor, which refuses to build an object unless all three bits are set,
 * and Companion.serializer hands out the same singleton.
 */
package com.dralavo.tdf.data.local.models;

import app.model3.Appender;
import app.serialization.CalendarDateTimeSerializer;
import text.TextBuilder;

import app.common.b_2;

import java.util.Calendar;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.GeneratedSerializer;

@kotlinx.serialization.Serializable
public final class DbCaravanInfo {

    public static final Companion Companion = new Companion(null);

    /**
     * Singleton serializer: the static block creates INSTANCE first so the descriptor built next
     * can be given that same instance.
     */
    public static final class $serializer implements GeneratedSerializer<DbCaravanInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer s = new $serializer();
            INSTANCE = s;
            // The serial name is the full class name, and the element count of 3 must match the
            // three addElement calls; false marks each element as required, so the constructor's
            // mask is 7.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dralavo.tdf.data.local.models.DbCaravanInfo", s, 3);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("time", false);
            pluginDescriptor.addElement("type", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override // zb.w_2
        public KSerializer<?>[] typeParametersSerializers() {
            GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array order must match the element indices: 0 name, 1 time, 2 type.
            return new KSerializer[]{StringSerializer.INSTANCE, CalendarDateTimeSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, DbCaravanInfo value) {
            b_2.g(encoder, "encoder");
            b_2.g(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            b_2.g(value, "self");
            b_2.g(output, "output");
            b_2.g(serialDesc, "serialDesc");
            // Index arguments must follow the descriptor order; time goes through
            // CalendarDateTimeSerializer while name and type use the plain string calls.
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeSerializableElement(serialDesc, 1, CalendarDateTimeSerializer.INSTANCE, value.time);
            output.encodeStringElement(serialDesc, 2, value.type);
            output.endStructure(serialDesc);
        }

        @Override
        public DbCaravanInfo deserialize(Decoder decoder) {
            String type;
            String name;
            int i;
            b_2.g(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            Object time = null;
            // A sequential decoder delivers every element in index order, so all three are read
            // unconditionally and the mask is set to 7 (bits 1, 2 and 4).
            if (input.decodeSequentially()) {
                name = input.decodeStringElement(serialDesc, 0);
                time = input.decodeSerializableElement(serialDesc, 1, CalendarDateTimeSerializer.INSTANCE, null);
                type = input.decodeStringElement(serialDesc, 2);
                i = 7;
            } else {
                boolean reading = true;
                String nameValue = null;
                type = null;
                i = 0;
                while (reading) {
                    // Each call returns the next element index, or -1 when the structure has no
                    // more; every element seen sets bit 1<<index, so reading only name and type
                    // gives 1|4 = 5, which the constructor rejects.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index != -1) {
                        if (index == 0) {
                            nameValue = input.decodeStringElement(serialDesc, 0);
                            i |= 1;
                        } else if (index == 1) {
                            // The time decoded so far is passed back as the previous value, so a
                            // repeated element is decoded with the earlier result at hand.
                            time = input.decodeSerializableElement(serialDesc, 1, CalendarDateTimeSerializer.INSTANCE, time);
                            i |= 2;
                        } else if (index != 2) {
                            throw new kotlinx.serialization.UnknownFieldException(index);
                        } else {
                            type = input.decodeStringElement(serialDesc, 2);
                            i |= 4;
                        }
                    } else {
                        reading = false;
                    }
                }
                name = nameValue;
            }
            input.endStructure(serialDesc);
            // The mask travels with the values so the constructor can reject input with missing
            // fields.
            return new DbCaravanInfo(i, name, (Calendar) time, type);
        }
    }

    /**
     * Direct constructor for callers; each argument is passed to b_2.g with its parameter name
     * before being stored.
     */
    public DbCaravanInfo(String name, Calendar time, String type) {
        b_2.g(name, "name");
        b_2.g(time, "time");
        b_2.g(type, "type");
        this.name = name;
        this.time = time;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbCaravanInfo)) {
            return false;
        }
        DbCaravanInfo dbCaravanInfo = (DbCaravanInfo) other;
        // Fields are compared in the order name, time, type with b_2.a, returning false at the
        // first mismatch.
        if (!b_2.a(this.name, dbCaravanInfo.name)) {
            return false;
        }
        if (!b_2.a(this.time, dbCaravanInfo.time)) {
            return false;
        }
        return b_2.a(this.type, dbCaravanInfo.type);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in field order; with hashes 1, 2 and
        // 3 the result is (1*31+2)*31+3 = 1026, and large values wrap around in int arithmetic.
        return (((this.name.hashCode() * 31) + this.time.hashCode()) * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        // The labels follow the field order name, time, type, ending with a closing parenthesis.
        StringBuilder builder = TextBuilder.start("DbCaravanInfo(name=");
        builder.append(this.name);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", type=");
        return Appender.appendText(builder, this.type, ')');
    }

    public DbCaravanInfo(int i, String name, Calendar time, String type) {
        // All three fields are required; report any that were not read.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // The throw keeps the final fields from being assigned on this path; it runs only if
            // the call above returns.
            throw null;
        }
        this.name = name;
        this.time = time;
        this.type = type;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Marker overload used by the static Companion field; it only delegates to the no-argument
         * constructor.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer<DbCaravanInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String name;
    public final Calendar time;
    public final String type;
}
