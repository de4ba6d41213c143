package app.auth.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    @RecentlyNonNull
    public final Status status;

    public ApiException(@RecentlyNonNull Status status) {
        // Message is status.b, then ": ", then status.c, with a null c written as an empty string.
        super(new StringBuilder(l6.a_2.a(status.c == null ? "" : status.c, 13)).append(status.b).append(": ").append(status.c == null ? "" : status.c).toString());
        this.status = status;
    }
}
