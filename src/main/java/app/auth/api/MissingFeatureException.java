package app.auth.api;

import androidx.annotation.RecentlyNonNull;

public final class MissingFeatureException extends UnsupportedOperationException {

    public final n6.d_2 feature;

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        String valueOf = String.valueOf(this.feature);
        // The extra 8 is the length of "Missing ". A null feature prints as "Missing null".
        return new StringBuilder(valueOf.length() + 8).append("Missing ").append(valueOf).toString();
    }

    public MissingFeatureException(@RecentlyNonNull n6.d_2 feature) {
        this.feature = feature;
    }
}
