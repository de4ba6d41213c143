/*
 * Holds one static Companion instance whose constructor ignores its marker argument; the class
 * declares nothing else.
 */
package app.adscreen;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Constants {
    public static final Companion Companion = new Companion(null);

    /**
     * Companion object.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
