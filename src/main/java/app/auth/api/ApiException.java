/*
 * Checked exception wrapping a Status, whose message is built from that status.
 */
package app.auth.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    @Deprecated
    @RecentlyNonNull
    public final Status status;

    public ApiException(@RecentlyNonNull Status status) {
        // The message is the code, a colon and a space, then the status message, with a null
        // message read as empty. For example, code 16 with message x gives "16: x", and with a
        // null message it gives "16: ".
        super(new StringBuilder(String.valueOf(status.getStatusMessage() == null ? "" : status.getStatusMessage()).length() + 13).append(status.getStatusCode()).append(": ").append(status.getStatusMessage() == null ? "" : status.getStatusMessage()).toString());
        this.status = status;
    }
}
