/*
 * Wraps the single optional url navigation argument of a photo screen. fromBundle reads it from a
 * Bundle, and the resulting value object compares, hashes and prints by that url alone.
 */
package presentation.editorial;

import android.os.Bundle;

import java.util.Objects;

import app.common.SettingsJsonParser;
import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.navigation.NavArgs;
import text.TextBuilder;

public final class PhotoFragmentArgs implements NavArgs {

    /**
     * The companion has no state; fromBundle only checks that it is non-null.
     */
    public static final PhotoFragmentArgs.PhotoFragmentArgsCompanion Companion = new PhotoFragmentArgs.PhotoFragmentArgsCompanion((DefaultConstructorMarker) null);
    public final String url;

    public static final PhotoFragmentArgs fromBundle(final Bundle bundle) {
        Objects.requireNonNull(Companion);
        SettingsJsonParser.checkNotNullParameter(bundle, "bundle");
        // Sets the loader the bundle uses if it has to unmarshal its contents, before the url key
        // is read.
        bundle.setClassLoader(PhotoFragmentArgs.class.getClassLoader());

        final String url;
        // A missing url key gives the graph's default, null, as a key present with a null value
        // does; equals, hashCode and toString all handle a null url.
        if (bundle.containsKey("url")) {
            url = bundle.getString("url");
        } else {
            url = null;
        }
        return new PhotoFragmentArgs(url);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PhotoFragmentArgs)) {
            return false;
        } else {
            final PhotoFragmentArgs args = (PhotoFragmentArgs) other;
            // Two instances are equal when both urls are null or both hold equal strings.
            return SettingsJsonParser.equalsNullable(this.url, args.url);
        }
    }


    @Override
    public int hashCode() {
        // The hash is the url's own hash, or 0 for null, which agrees with equals, since equals
        // compares only url.
        return this.url == null ? 0 : this.url.hashCode();
    }


    @Override
    public String toString() {
        StringBuilder builder = TextBuilder.begin("PhotoFragmentArgs(url=");
        // Produces text of the form PhotoFragmentArgs(url=...) with the closing ')' added by the
        // helper.
        return NullSafeAppender.appendNullable(builder, this.url, ')');
    }

    /**
     * This is the only constructor. Unlike the other argument classes there is no no-argument
     * form, so a caller outside fromBundle must supply a url, which may be null.
     */
    public PhotoFragmentArgs(final String url) {
        this.url = url;
    }

    public static final class PhotoFragmentArgsCompanion {
        public PhotoFragmentArgsCompanion(DefaultConstructorMarker marker) {
        }
    }
}
