package k1;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Stands in for the R8 name under which the decompiled DAOs call androidx.room.util.CursorUtil
 * (room-runtime); each member hands on to the real library member. Kept so that the first
 * commit's call lines stay as they are.
 */
public final class b_2 {
    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
