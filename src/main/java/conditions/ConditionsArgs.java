/*
 * fromBundle ignores every key in the bundle. It only sets the bundle's class loader and returns a
 * new, empty ConditionsArgs, so any bundle, even an empty one, gives the same result.
 */
package conditions;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation arguments of the conditions screen; it takes none.
 */
public final class ConditionsArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public static final ConditionsArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ConditionsArgs fromBundle(Bundle bundle) {
            // A null bundle throws NullPointerException here.
            bundle.setClassLoader(ConditionsArgs.class.getClassLoader());
            return new ConditionsArgs();
        }
    }
}
