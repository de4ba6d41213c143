package app.adscreen;

import ya.NumberCompare;

public final class Constants {
    /**
     * This holds only an empty Companion. The constructor argument is ignored.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Companion object.
     */
    public static final class Companion {
        public Companion(NumberCompare marker) {
        }
    }
}
