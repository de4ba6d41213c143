/*
 * Stores long values in a private SharedPreferences file as JSON text and reads them back, using a
 * single Json instance configured by JsonConfigurer. putLong encodes the number and writes it with
 * apply. getLong decodes the same text and returns null when the key is absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Android shared preferences wrapper.
 */
public final class PreferenceStore {
    public static final Companion Companion = new Companion(null);

    /**
     * SharedPreferences name.
     */
    public static final String NAME = "TdfPreferences";

    public final Context context;
    public final Json json;

    public PreferenceStore(Context context) {
        this.context = context;
        json = JsonKt.Json(Json.Default, JsonConfigurer.instance);
    }

    public final SharedPreferences getPreferences() {
        // The preferences are looked up on each call rather than cached, and MODE_PRIVATE keeps
        // the file private to this app.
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
        // Values are read as strings, so a key written with the editor's own putLong would make
        // getString throw ClassCastException.
        String string = preferences.getString(key, null);
        if (string != null) {
            Json json = this.json;
            // The nullable Long serializer lets stored text null decode to null, e.g. stored text
            // 42 gives 42L.
            value = (Long) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.nullableTypeOf(Long.class)), string);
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
        Json json = this.json;
        Long boxed = value;
        editor.putString(key, json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(long.class)), boxed));
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        editor.apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}
    }
}
