/*
 * Rebuilds a Scope from a Parcel by reading tagged fields up to the end value from r6.b_2.n. Field
 * 1 becomes the version code and field 2 the URI string, and newArray makes arrays of Scope.
 */
package app.auth.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        int end = r6.b_2.n(in);
        // A field absent from the parcel keeps its default here, 0 for the version and null for
        // the URI.
        int versionCode = 0;
        String uri = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The low 16 bits of each int header pick the field, and an unrecognized id is handed
            // to r6.b_2.m together with the header.
            int id = 0xffff & header;
            if (id != 1) {
                if (id != 2) {
                    r6.b_2.m(in, header);
                } else {
                    uri = r6.b_2.c(in, header);
                }
            } else {
                versionCode = r6.b_2.j(in, header);
            }
        }
        // Called with the end value once the loop stops, before the Scope is built.
        r6.b_2.g(in, end);
        return new Scope(versionCode, uri);
    }
}
