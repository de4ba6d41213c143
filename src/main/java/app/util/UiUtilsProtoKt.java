/*
 * Decodes protocol-buffer wire data from a byte array: varints, little-endian fixed-width numbers,
 * length-prefixed strings and bytes, nested messages, unknown fields and repeated fields. Every
 * reader takes a start offset and returns the offset just past what it consumed. The decoded value
 * goes into the shared ParseResult (intValue, longValue or objectValue), so a caller must read
 * that field before the next call overwrites it. Length-prefixed readers begin with readVarint32,
 * which passes multi-byte varints to readVarint32Slow. Message readers hand their sub-range to the
 * Schema and freeze the result, and readUnknownField recurses for groups. getWithClearedIdentity
 * is a separate Binder helper.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import com.batch.android.R;
import ui.carousel.CarouselRankingSlideEntry;
import ui.carousel.CarouselTheme;
import collections.CollectionsKt2;
import compat.ContextCompatUtils;
import errors.UnexpectedBranchException;
import logging.Logger;
import app.content.model.RankingEntry;
import text.Strings;
import app.ui.ViewUtils;
import protobuf.ByteSequence;
import protobuf.Encoding;
import protobuf.IntList;
import protobuf.MessageSchema;
import protobuf.ParseResult;
import protobuf.ProtoList;
import protobuf.ProtoMessage;
import protobuf.ProtocolException;
import protobuf.Schema;
import protobuf.UnknownFields;
import protobuf.Utf8;
import protobuf.Utf8Checks;
import protobuf.Utf8Processor;
import protobuf.ValueSupplier;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Protobuf-lite wire-format decoders that R8 merged into UiUtilsKt. They need the protobuf-lite
 * runtime, which is not on the class path, so this file is left out of the build.
 */
public class UiUtilsProtoKt {
    /**
     * Reads a varint length, then decodes and validates that many bytes as UTF-8 into
     * result.objectValue. Any malformed, overlong or surrogate sequence throws invalidUtf8; no
     * replacement characters are produced.
     */
    public static int readUtf8String(byte[] bytes, int offset, ParseResult result) throws ProtocolException {
        int position = readVarint32(bytes, offset, result);
        int size = result.intValue;
        // The size comes from readVarint32 as a signed int, so a length varint with bit 31 set
        // arrives here negative.
        if (size < 0) {
            throw ProtocolException.negativeSize();
        }
        // An empty string consumes only the length prefix.
        if (size == 0) {
            result.objectValue = "";
            return position;
        }
        Utf8Processor processor = Utf8.processor;
        int length = bytes.length;
        // A single sign test covers all three bounds. It fails if position or size is negative, or
        // if the string runs past the array. For example, length 10, position 2, size 9 gives -1.
        // An int overflow of position + size also turns the value negative.
        if ((position | size | length - position - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(length), Integer.valueOf(position), Integer.valueOf(size)));
        }
        // limit is also what the method returns, so the caller resumes right after the string
        // bytes.
        int limit = position + size;
        // Sized by byte count: every sequence yields no more chars than its bytes, because four
        // bytes give two chars, so size is an upper bound.
        char[] chars = new char[size];
        // Counts the chars written so far. It ends below size whenever multi-byte sequences occur,
        // e.g. 2 bytes of "é" give 1 char.
        int charCount = 0;
        // Fast path for a leading run of ASCII bytes
        while (position < limit) {
            byte ascii = bytes[position];
            if (!Utf8Checks.isOneByte(ascii)) {
                break;
            }
            position++;
            chars[charCount] = (char) ascii;
            charCount++;
        }
        // Each pass decodes one sequence, chosen by the signed value of its lead byte: 0 and above
        // is ASCII, below -32 a two-byte lead, below -16 a three-byte lead, and the rest
        // four-byte.
        decode:
        while (position < limit) {
            int next = position + 1;
            byte first = bytes[position];
            if (Utf8Checks.isOneByte(first)) {
                int nextCount = charCount + 1;
                chars[charCount] = (char) first;
                position = next;
                // Copy the following run of ASCII bytes
                while (true) {
                    // Commits the char stored on the previous step before checking for more input,
                    // so the outer loop sees the right count after continue decode.
                    charCount = nextCount;
                    if (position >= limit) {
                        continue decode;
                    }
                    byte ascii = bytes[position];
                    if (!Utf8Checks.isOneByte(ascii)) {
                        continue decode;
                    }
                    position++;
                    nextCount = charCount + 1;
                    chars[charCount] = (char) ascii;
                }
            }
            // Signed compare: bytes 0x80..0xDF are below -32, so continuation bytes used as leads
            // also arrive here and are rejected by the check below.
            if (first < -32) {
                // Two-byte sequence
                if (next >= limit) {
                    throw ProtocolException.invalidUtf8();
                }
                position = next + 1;
                int nextCount = charCount + 1;
                byte second = bytes[next];
                // Below -62 (0xC2) the lead is either a continuation byte or 0xC0/0xC1, which only
                // give overlong encodings.
                if (first < -62 || Utf8Checks.isNotTrailingByte(second)) {
                    throw ProtocolException.invalidUtf8();
                }
                // Example: bytes 0xC3 0xA9 give (0x03 << 6) | 0x29 = 0xE9, the char é.
                chars[charCount] = (char) ((first & 0x1f) << 6 | second & 0x3f);
                charCount = nextCount;
                continue;
            }
            if (first < -16) {
                // Three-byte sequence
                if (next >= limit - 1) {
                    throw ProtocolException.invalidUtf8();
                }
                int thirdIndex = next + 1;
                position = thirdIndex + 1;
                int nextCount = charCount + 1;
                byte second = bytes[next];
                byte third = bytes[thirdIndex];
                // The second byte is checked as a continuation byte before the lead-specific range
                // rules apply.
                if (!Utf8Checks.isNotTrailingByte(second)) {
                    // 0xE0 (-32) must be followed by 0xA0 or above, or the sequence is an overlong
                    // encoding of a value below U+0800.
                    if (first == -32) {
                        if (second < -96) {
                            throw ProtocolException.invalidUtf8();
                        }
                        first = -32;
                    }
                    // 0xED (-19) must be followed by a byte below 0xA0, or the result would be a
                    // surrogate in U+D800..U+DFFF.
                    if (first == -19) {
                        if (second >= -96) {
                            throw ProtocolException.invalidUtf8();
                        }
                        first = -19;
                    }
                    if (!Utf8Checks.isNotTrailingByte(third)) {
                        // Example: bytes 0xE2 0x82 0xAC give (0x2 << 12) | (0x02 << 6) | 0x2C =
                        // 0x20AC.
                        chars[charCount] = (char) ((first & 0xf) << 12 | (second & 0x3f) << 6 | third & 0x3f);
                        charCount = nextCount;
                        continue;
                    }
                }
                // Reached when the second or third byte is not a continuation byte.
                throw ProtocolException.invalidUtf8();
            }
            // Four-byte sequence
            if (next >= limit - 2) {
                throw ProtocolException.invalidUtf8();
            }
            int thirdIndex = next + 1;
            int fourthIndex = thirdIndex + 1;
            position = fourthIndex + 1;
            byte second = bytes[next];
            byte third = bytes[thirdIndex];
            byte fourth = bytes[fourthIndex];
            // Rejects overlong and out-of-range four-byte forms in one test, with leads above 0xF4
            // failing too. After 0xF0 (-16) the shifted lead adds 0, so second+112 must be 0..47,
            // which means second 0x90..0xBF. After 0xF4 the lead adds 0x40000000, so second+112
            // must be negative, which means second 0x80..0x8F, capping at U+10FFFF. A lead of 0xF5
            // or higher leaves a nonzero result after the shift.
            if (Utf8Checks.isNotTrailingByte(second) || second + 112 + (first << 28) >> 30 != 0 || Utf8Checks.isNotTrailingByte(third) || Utf8Checks.isNotTrailingByte(fourth)) {
                throw ProtocolException.invalidUtf8();
            }
            // Example: bytes 0xF0 0x9F 0x98 0x80 give 0x1F000 | 0x600 | 0 = 0x1F600.
            int codePoint = (first & 7) << 18 | (second & 0x3f) << 12 | (third & 0x3f) << 6 | fourth & 0x3f;
            // Stored as a surrogate pair
            chars[charCount] = (char) ((codePoint >>> 10) + 55232);
            chars[charCount + 1] = (char) ((codePoint & 0x3ff) + 56320);
            charCount += 2;
        }
        // Only the filled part of the buffer becomes the String.
        result.objectValue = new String(chars, 0, charCount);
        return limit;
    }

    /**
     * Builds a fresh message from the schema's default instance and lets parseMessage fill it from
     * bytes[offset, limit), with endGroup passed through unchanged. It returns the offset where
     * parsing stopped. The cast means only a MessageSchema is accepted.
     */
    public static int parseMessageField(Schema schema, byte[] bytes, int offset, int limit, int endGroup, ParseResult result) {
        MessageSchema messageSchema = (MessageSchema) schema;
        // 4 requests a new mutable instance of the message
        Object message = ((ProtoMessage) messageSchema.defaultInstance).dynamicMethod(4, null, null);
        // makeImmutable runs only after parsing is complete. result.objectValue is then
        // overwritten with the message, replacing whatever the nested reads left there.
        int position = messageSchema.parseMessage(message, bytes, offset, limit, endGroup, result);
        messageSchema.makeImmutable(message);
        result.objectValue = message;
        return position;
    }

    /**
     * Keeps a field the schema does not know, stored in unknownFields under its full tag. The
     * value type follows the wire type: Long for varint and fixed64, Integer for fixed32,
     * ByteSequence for length-delimited, and a nested UnknownFields for a group. The return value
     * is the offset just past the field.
     */
    public static int readUnknownField(int tag, byte[] bytes, int offset, int limit, UnknownFields unknownFields, ParseResult result) throws ProtocolException {
        int position;
        // Field number zero is never valid. Wire type 4 (a stray end group), 6 and 7 fall through
        // to the final else and fail.
        if (tag >>> 3 != 0) {
            int wireType = tag & 7;
            if (wireType == 0) {
                // readVarint64 leaves the value in result.longValue, which is boxed at once before
                // any later read can overwrite it.
                position = readVarint64(bytes, offset, result);
                unknownFields.storeField(tag, Long.valueOf(result.longValue));
                return position;
            } else if (wireType == 1) {
                // Fixed-width values carry no length prefix. The offset moves by 8 here and by 4
                // for wire type 5.
                unknownFields.storeField(tag, Long.valueOf(readFixed64(bytes, offset)));
                return offset + 8;
            } else if (wireType == 2) {
                int start = readVarint32(bytes, offset, result);
                int length = result.intValue;
                if (length >= 0) {
                    // Written as bytes.length - start so the bound test cannot overflow the way
                    // start + length could.
                    if (length <= bytes.length - start) {
                        // A zero length reuses the shared empty ByteSequence instead of copying.
                        unknownFields.storeField(tag, length == 0 ? ByteSequence.EMPTY : ByteSequence.copyFrom(bytes, start, length));
                        return start + length;
                    }
                    throw ProtocolException.truncatedMessage();
                }
                throw ProtocolException.negativeSize();
            } else if (wireType == 3) {
                UnknownFields group = UnknownFields.newInstance();
                // The end tag keeps the same field number with wire type 4. For example, tag 0x0B
                // (field 1, start group) expects 0x0C.
                int endGroupTag = (tag & -8) | 4;
                int groupTag = 0;
                while (true) {
                    if (offset >= limit) {
                        break;
                    }
                    // Each inner tag is read and, unless it closes this group, parsed recursively
                    // into group, so nested groups are handled the same way.
                    offset = readVarint32(bytes, offset, result);
                    groupTag = result.intValue;
                    if (groupTag == endGroupTag) {
                        break;
                    }
                    offset = readUnknownField(groupTag, bytes, offset, limit, group, result);
                }
                // A group is accepted only when its matching end tag was read within limit.
                // Running out of input first is a parse failure, and nothing is stored.
                if (offset <= limit && groupTag == endGroupTag) {
                    unknownFields.storeField(tag, group);
                    return offset;
                }
                throw ProtocolException.parseFailure();
            } else if (wireType == 5) {
                unknownFields.storeField(tag, Integer.valueOf(readFixed32(bytes, offset)));
                return offset + 4;
            } else {
                throw new ProtocolException("Protocol message contained an invalid tag (zero).");
            }
        } else {
            throw new ProtocolException("Protocol message contained an invalid tag (zero).");
        }
    }

    /**
     * One-byte fast path: a first byte of 0 to 127 is the whole value, e.g. 0x08 gives 8 and
     * returns offset + 1. Otherwise the signed first byte and the position after it go to
     * readVarint32Slow.
     */
    public static int readVarint32(byte[] bytes, int offset, ParseResult result) {
        int position = offset + 1;
        byte b = bytes[offset];
        if (b >= 0) {
            result.intValue = b;
            return position;
        }
        return readVarint32Slow(b, bytes, position, result);
    }

    /**
     * Retries only on SecurityException, and a second one propagates. The identity is restored in
     * finally even if the retry throws.
     */
    public static <V> V getWithClearedIdentity(ValueSupplier<V> supplier) {
        Object value;
        try {
            value = supplier.get();
        } catch (SecurityException e) {
            // Retry with the caller's identity cleared
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                value = supplier.get();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        return (V) value;
    }

    /**
     * Example: bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 300, and the returned offset points just
     * past 0x02.
     */
    public static int readVarint64(byte[] bytes, int offset, ParseResult result) {
        int position = offset + 1;
        long first = bytes[offset];
        if (first < 0L) {
            int next = position + 1;
            byte b = bytes[position];
            // The first two bytes are combined before the loop. Each loop pass then adds seven
            // more bits at the next higher shift while the byte just read has its continuation bit
            // set.
            long value = first & 0x7fL | (long) (b & 0x7f) << 7;
            int shift = 7;
            while (b < 0) {
                b = bytes[next];
                shift += 7;
                value |= (long) (b & 0x7f) << shift;
                next++;
            }
            result.longValue = value;
            return next;
        }
        // A single byte of 0 to 127 is the whole value.
        result.longValue = first;
        return position;
    }

    public static int readFixed32(byte[] bytes, int offset) {
        // Little-endian: bytes 01 00 00 00 give 1, and the high byte is taken from offset + 3.
        return (bytes[offset + 3] & 255) << 24 | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Little-endian like readFixed32: bytes[offset] is the lowest byte and bytes[offset + 7] the
     * highest. Each & 0xffL stops a byte's sign from spreading into the higher bits.
     */
    public static long readFixed64(byte[] bytes, int offset) {
        long low = bytes[offset] & 0xffL | (bytes[offset + 1] & 0xffL) << 8 | (bytes[offset + 2] & 0xffL) << 16 | (bytes[offset + 3] & 0xffL) << 24
                | (bytes[offset + 4] & 0xffL) << 32 | (bytes[offset + 5] & 0xffL) << 40 | (bytes[offset + 6] & 0xffL) << 48;
        return (bytes[offset + 7] & 0xffL) << 56 | low;
    }

    /**
     * Same length handling as readUtf8String. The decoding, though, is left to the String
     * constructor with Encoding.UTF_8, and no UTF-8 checks of its own are made.
     */
    public static int readDefaultCharsetString(byte[] bytes, int offset, ParseResult result) throws ProtocolException {
        int position = readVarint32(bytes, offset, result);
        int length = result.intValue;
        if (length < 0) {
            throw ProtocolException.negativeSize();
        }
        if (length == 0) {
            result.objectValue = "";
            return position;
        }
        result.objectValue = new String(bytes, position, length, Encoding.UTF_8);
        return position + length;
    }

    /**
     * Reads a length-delimited field as a copy of its raw bytes, a ByteSequence, rather than text.
     * A length longer than the rest of the array throws truncatedMessage.
     */
    public static int readStringValue(byte[] bytes, int offset, ParseResult result) throws ProtocolException {
        int position = readVarint32(bytes, offset, result);
        int length = result.intValue;
        if (length < 0) {
            throw ProtocolException.negativeSize();
        }
        if (length <= bytes.length - position) {
            if (length == 0) {
                result.objectValue = ByteSequence.EMPTY;
                return position;
            }
            result.objectValue = ByteSequence.copyFrom(bytes, position, length);
            return position + length;
        }
        throw ProtocolException.truncatedMessage();
    }

    /**
     * Reads the length with readVarint32's one-byte fast path inlined. It then merges
     * bytes[position, position + length) into a new instance from the schema and returns the
     * offset just past the message.
     */
    public static int readMessageValue(Schema schema, byte[] bytes, int offset, int limit, ParseResult result) throws ProtocolException {
        int position = offset + 1;
        int length = bytes[offset];
        if (length < 0) {
            position = readVarint32Slow(length, bytes, position, result);
            length = result.intValue;
        }
        // The length must fit within limit, so a nested message can never read past its parent.
        if (length < 0 || length > limit - position) {
            throw ProtocolException.truncatedMessage();
        }
        Object message = schema.newInstance();
        int end = length + position;
        // mergeFrom may use result for its own fields. The message is therefore set into
        // result.objectValue only after it returns.
        schema.mergeFrom(message, bytes, position, end, result);
        // Made immutable before being exposed through result, the same order as in
        // parseMessageField.
        schema.makeImmutable(message);
        result.objectValue = message;
        return end;
    }

    /**
     * Handles unpacked repeated fields, where each element carries its own tag. It stops at the
     * first different tag and returns the offset before that tag, so the caller reads it again.
     */
    public static int readRepeatedValues(int tag, byte[] bytes, int offset, int limit, ProtoList<?> list, ParseResult result) {
        IntList intList = (IntList) list;
        int position = readVarint32(bytes, offset, result);
        intList.addInt(result.intValue);
        while (position < limit) {
            int next = readVarint32(bytes, position, result);
            // result.intValue holds the peeked tag here. The value read next overwrites it, so the
            // comparison must come first.
            if (tag != result.intValue) {
                break;
            }
            position = readVarint32(bytes, next, result);
            intList.addInt(result.intValue);
        }
        return position;
    }

    /**
     * Packed form has one length prefix and then back-to-back varints. A varint that crosses the
     * declared end leaves position past end and is reported as truncation.
     */
    public static int readPackedValues(byte[] bytes, int offset, ProtoList<?> list, ParseResult result) throws ProtocolException {
        IntList intList = (IntList) list;
        int position = readVarint32(bytes, offset, result);
        // end is set from the length prefix, because the number of varints in the block is not
        // known beforehand.
        int end = result.intValue + position;
        while (position < end) {
            position = readVarint32(bytes, position, result);
            intList.addInt(result.intValue);
        }
        if (position == end) {
            return position;
        }
        throw ProtocolException.truncatedMessage();
    }

    /**
     * Same rule as unpacked scalars: stops before the first tag that differs, or at limit. Each
     * element is parsed only within its own length prefix.
     */
    public static int readRepeatedMessages(Schema<?> schema, int tag, byte[] bytes, int offset, int limit, ProtoList<?> list, ParseResult result) throws ProtocolException {
        int position = readMessageValue(schema, bytes, offset, limit, result);
        while (true) {
            ((List) list).add(result.objectValue);
            if (position >= limit) {
                return position;
            }
            // next is used only when the tag matches. On a mismatch the returned position still
            // points at that tag.
            int next = readVarint32(bytes, position, result);
            if (tag != result.intValue) {
                return position;
            }
            position = readMessageValue(schema, bytes, next, limit, result);
        }
    }

    /**
     * Reads bytes two to five of a varint whose first byte had its continuation bit set. Shifts
     * into bit 28 and above drop the high bits, keeping only the low 32. Negative int32 values are
     * sign-extended to ten bytes on the wire, so the loop below discards the extra bytes.
     */
    public static int readVarint32Slow(int firstByte, byte[] bytes, int offset, ParseResult result) {
        int lastBits;
        // The seven low bits of the first byte, already read by the caller, form the lowest part
        // of the value.
        int value = firstByte & 127;
        int position = offset + 1;
        byte b = bytes[offset];
        if (b >= 0) {
            // Two-byte varint. Example: 0xAC then 0x02 gives 0x2C | (0x02 << 7) = 300 and returns
            // offset + 1.
            lastBits = b << 7;
        } else {
            value |= (b & Byte.MAX_VALUE) << 7;
            int next = position + 1;
            byte b2 = bytes[position];
            if (b2 >= 0) {
                // Three-byte varint: the third byte supplies bits 14 and up.
                result.intValue = value | (b2 << 14);
                return next;
            }
            value |= (b2 & Byte.MAX_VALUE) << 14;
            position = next + 1;
            byte b3 = bytes[next];
            if (b3 >= 0) {
                lastBits = b3 << 21;
            } else {
                value |= (b3 & Byte.MAX_VALUE) << 21;
                next = position + 1;
                byte b4 = bytes[position];
                if (b4 >= 0) {
                    result.intValue = value | (b4 << 28);
                    return next;
                }
                int index = next;
                int fullValue = value | ((b4 & Byte.MAX_VALUE) << 28);
                // Skip the remaining bytes of an over-long varint
                while (true) {
                    int following = index + 1;
                    // Any byte with its top bit clear ends the varint. The bits of the sixth and
                    // later bytes are not added.
                    if (bytes[index] >= 0) {
                        result.intValue = fullValue;
                        return following;
                    }
                    index = following;
                }
            }
        }
        // Reached for two- and four-byte varints, whose last byte's bits were kept in lastBits.
        result.intValue = value | lastBits;
        return position;
    }
}
