/*
 * Extends a_2 to read and write values on an Android Parcel, framing each field as a size int, an
 * id int and then the field's data. p closes the previous field through a() and opens a new one
 * with a size placeholder. a() later patches that placeholder with the real frame length. When
 * reading, i walks the frames by jumping readPosition ahead by each size until the wanted id is
 * current. b starts a nested instance at the parcel's current position, bounded to the current
 * field, with a longer prefix. The single-value methods read or write straight at the parcel's
 * current position.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import format.ToStringFormatter;
import app.parcel.a_2;

import java.lang.reflect.Method;

public class VersionedParcelImpl extends a_2 {

    /**
     * Maps each written field id to the parcel position of its size placeholder, so a() can go
     * back and fill in the size.
     */
    public final SparseIntArray fieldOffsets = new SparseIntArray();

    /**
     * Id of the field being written. It stays -1 until the first p call, which keeps a() from
     * patching anything before then.
     */
    public int currentFieldId = -1;

    /**
     * Id of the frame header most recently read by i, with -1 before any frame has been read.
     */
    public int currentReadFieldId = -1;

    /**
     * Absolute parcel position at which i stops scanning frames.
     */
    public final int parcelSize;

    public final int startPosition;

    /**
     * Start of the next unread frame, which is the end of the frame read last.
     */
    public int readPosition = 0;

    public final Parcel parcel;

    public final String prefix;

    public VersionedParcelImpl(Parcel parcel) {
        // A top-level instance starts reading at the parcel's current position and may scan up to
        // the end of its data, with an empty prefix and fresh caches.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new r.a_2<String, Method>(),
                new r.a_2<String, Method>(), new r.a_2<String, Class>());
    }

    public VersionedParcelImpl(Parcel parcel, int pos, int size, String prefix, r.a_2<String, Method> readCache,
            r.a_2<String, Method> writeCache, r.a_2<String, Class> classCache) {
        super(readCache, writeCache, classCache);
        this.parcel = parcel;
        startPosition = pos;
        parcelSize = size;
        // Reading begins at the start position, so b can tell whether any frame header has been
        // read yet.
        readPosition = startPosition;
        this.prefix = prefix;
    }

    @Override
    public boolean f() {
        // Booleans are stored as ints, where any non-zero value reads as true, matching q, which
        // writes 1 or 0.
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] g() {
        // A negative length marks a null array, matching r, which writes -1 for null.
        final int n = parcel.readInt();
        if (n < 0) {
            return null;
        }
        final byte[] b = new byte[n];
        parcel.readByteArray(b);
        return b;
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public int j() {
        return parcel.readInt();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends Parcelable> T l() {
        return parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public String n() {
        return parcel.readString();
    }

    @Override
    public void q(boolean val) {
        // A boolean is written as the int 1 or 0 for f to read back.
        parcel.writeInt(val ? 1 : 0);
    }

    @Override
    public void r(byte[] b) {
        // A length int comes first so g can size its buffer. -1 stands for null, and an empty
        // array writes length 0 and reads back as an empty array.
        if (b != null) {
            parcel.writeInt(b.length);
            parcel.writeByteArray(b);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void s(CharSequence val) {
        TextUtils.writeToParcel(val, parcel, 0);
    }

    @Override
    public void t(int val) {
        parcel.writeInt(val);
    }

    @Override
    public void u(Parcelable p) {
        parcel.writeParcelable(p, 0);
    }

    @Override
    public void v(String val) {
        parcel.writeString(val);
    }

    // Starts a field: remembers its offset, then writes a size placeholder and the field id.
    @Override
    public void p(int fieldId) {
        // The previous field is closed first so its size is final before this field's placeholder
        // is written after it.
        a();
        currentFieldId = fieldId;
        fieldOffsets.put(fieldId, parcel.dataPosition());
        // The 0 is a placeholder for the frame size, which a() overwrites once this field's data
        // has been written.
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    // Writes the real size of the field opened last into its placeholder.
    @Override
    public void a() {
        // The frame size runs from the placeholder to the current end, so it covers the size int,
        // the id int and the data. For example, a field opened at 100 with 8 data bytes ends at
        // 116, so 16 is written at 100. The position is then put back so writing continues at the
        // end.
        if (currentFieldId >= 0) {
            int fieldId = currentFieldId;
            int startPos = fieldOffsets.get(fieldId);
            int endPos = parcel.dataPosition();
            parcel.setDataPosition(startPos);
            parcel.writeInt(endPos - startPos);
            parcel.setDataPosition(endPos);
        }
    }

    @Override
    public a_2 b() {
        // The child reads from the current position. If the parent has already read a frame
        // header, readPosition is that frame's end and bounds the child, and otherwise the
        // parent's own bound is kept. The prefix gains two spaces, and the inherited a, b and c
        // are passed along.
        return new VersionedParcelImpl(
                parcel,
                parcel.dataPosition(),
                readPosition == startPosition ? parcelSize : readPosition,
                ToStringFormatter.appendText(new StringBuilder(),prefix,"  "),
                a,
                b,
                c
        );
    }

    // Skips field by field until the wanted id is reached or passed.
    @Override
    public boolean i(int desiredFieldId) {
        // Each step reads the size and id of the frame at readPosition and moves readPosition to
        // that frame's end. When the wanted id is found, the parcel sits just after the id int, so
        // that field's value can be read next. For example, frames of sizes 16 and 12 starting at
        // 100 are visited at 100 and 116.
        while (readPosition < parcelSize) {
            if (currentReadFieldId == desiredFieldId) {
                return true;
            } else if (String.valueOf(currentReadFieldId).compareTo(String.valueOf(desiredFieldId)) > 0) {
                return false;
            } else {
                parcel.setDataPosition(readPosition);
                int size = parcel.readInt();
                currentReadFieldId = parcel.readInt();
                readPosition += size;
            }
        }

        // Once the bound is reached, the answer depends only on whether the last header read has
        // the wanted id.
        return currentReadFieldId == desiredFieldId;
    }
}
