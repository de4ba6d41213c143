/*
 * Carries one optional navigation argument, requestCode, into the authentication screen.
 * fromBundle builds an instance from a navigation Bundle, and equals, hashCode and toString
 * compare and print instances by that single string, with null treated as an ordinary value.
 */
package app.authentication;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.TextBuilder;

public final class AuthenticationFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final String requestCode;

    /**
     * The no-argument form leaves requestCode null, which is the same result fromBundle gives when
     * the bundle lacks the key.
     */
    public AuthenticationFragmentArgs() {
        this.requestCode = null;
    }

    public AuthenticationFragmentArgs(String requestCode) {
        this.requestCode = requestCode;
    }

    public static final AuthenticationFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String str = null;
        // The class loader is set before any read so that values in the bundle are unparcelled
        // with this app's loader.
        bundle.setClassLoader(AuthenticationFragmentArgs.class.getClassLoader());
        // A missing key leaves str null, and a key present with a null value also yields null, so
        // both cases build equal instances.
        if (bundle.containsKey("requestCode")) {
            str = bundle.getString("requestCode");
        }
        return new AuthenticationFragmentArgs(str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuthenticationFragmentArgs)) {
            return false;
        }
        AuthenticationFragmentArgs authenticationFragmentArgs = (AuthenticationFragmentArgs) other;
        if (!Intrinsics.areEqual(requestCode, authenticationFragmentArgs.requestCode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = requestCode;
        // A null requestCode hashes to 0, which matches equals, where two nulls count as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return NullSafeAppender.appendNullable(TextBuilder.begin("AuthenticationFragmentArgs(requestCode="), requestCode, ')');
    }
}
