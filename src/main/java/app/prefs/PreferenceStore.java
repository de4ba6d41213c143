package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import ac.a_2;
import ob.s_2;

/**
 * Android shared preferences wrapper.
 */
public final class PreferenceStore {
    /**
     * Kept only to mirror the static-holder pattern; the constructor argument is always passed
     * null here.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * SharedPreferences name.
     */
    public static final String NAME = "TdfPreferences";

    public final Context context;
    public final a_2 json;

    public PreferenceStore(Context context) {
        this.context = context;
        json = s_2.a(null, JsonConfigurer.instance, 1);
    }

    public final SharedPreferences getPreferences() {
        // Looked up on every call; MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Get long value.
     *
     * @param key Key under which the value is stored
     */
    public final Long getLong(String key) {
        SharedPreferences preferences = getPreferences();
        Long value = null;
        // Longs are stored as JSON text, not native longs, so a missing key returns null.
        String string = preferences.getString(key, null);
        if (string != null) {
            a_2 json = this.json;
            value = (Long) json.c(ya.a_2.z(json.a(), hb.s_2.b(Long.class)), string);
        }
        return value;
    }

    /**
     * Put long value.
     *
     * @param key Key under which the value is stored
     * @param value Value to be stored
     */
    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        a_2 json = this.json;
        Long boxed = value;
        // Written as a string so that getLong can read it back with getString.
        editor.putString(key, json.b(ya.a_2.z(json.a(), hb.s_2.c(long.class)), boxed));
        // apply() updates memory at once and writes to disk asynchronously.
        editor.apply();
    }

    public static final class Companion {
        public Companion(ya.a_2 marker) {}
    }
}
