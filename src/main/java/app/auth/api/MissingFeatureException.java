/*
 * Unchecked exception for a Feature that is required but absent; it keeps the feature in a public
 * field and builds the message on demand.
 */
package app.auth.api;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final Feature feature;

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // Gives "Missing " followed by the feature's string form, or "Missing null" when the
        // feature is null; the 8 added to the capacity is the prefix length.
        return new StringBuilder(valueOf.length() + 8).append("Missing ").append(valueOf).toString();
    }

    public MissingFeatureException(@RecentlyNonNull Feature feature) {
        this.feature = feature;
    }
}
