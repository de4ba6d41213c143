/*
 * Rebuilds a Status from a Parcel. A loop reads int headers until the data position reaches the
 * end value from r6.b_2.n, and the header's low 16 bits route each field into the code, text,
 * PendingIntent, connection result or version code. The Status is then built from whatever was
 * found.
 */
package app.auth.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = r6.b_2.n(in);
        String text = null;
        PendingIntent mediaIntent = null;
        n6.b_2 connectionResult = null;
        // A field missing from the parcel keeps its default: 0 for both ints and null for the
        // text, the intent and the connection result.
        int versionCode = 0;
        int code = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Ids are 1 for the status code, 2 for the text, 3 for the PendingIntent, 4 for the
            // connection result and 1000 for the version code. For example, a header whose low 16
            // bits are 0x03E8 (1000) sets versionCode, and any other unknown id goes to r6.b_2.m
            // with the header.
            int id = 0xffff & header;
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            if (id != 1000) {
                                r6.b_2.m(in, header);
                            } else {
                                versionCode = r6.b_2.j(in, header);
                            }
                        } else {
                            connectionResult = r6.b_2.b(in, header, n6.b_2.CREATOR);
                        }
                    } else {
                        mediaIntent = r6.b_2.b(in, header, PendingIntent.CREATOR);
                    }
                } else {
                    text = r6.b_2.c(in, header);
                }
            } else {
                code = r6.b_2.j(in, header);
            }
        }
        r6.b_2.g(in, end);
        // The constructor takes versionCode first, not in field id order.
        return new Status(versionCode, code, text, mediaIntent, connectionResult);
    }
}
