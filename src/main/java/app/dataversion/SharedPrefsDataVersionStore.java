/*
 * Persists one version string per data key in a private SharedPreferences file. It returns null
 * for a key never set and deletes the key when given a null version.
 */
package app.dataversion;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPrefsDataVersionStore implements DataVersionStore {
    public static final Companion Companion = new Companion(null);
    /**
     * Opened once in the constructor and reused by every read and write.
     */
    public final SharedPreferences prefs;
    private static final String PREFS_FILE_DATA_VERSIONS = "dataVersions";

    public SharedPrefsDataVersionStore(Application application) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "application");
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = application.getSharedPreferences(PREFS_FILE_DATA_VERSIONS, 0);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "application.getSharedPreferences(PREFS_FILE_DATA_VERSIONS, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    @Override
    public String getVersion(String dataKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataKey, "dataKey");
        // The null default is what callers get for a key never stored.
        return this.prefs.getString(dataKey, null);
    }

    @Override
    public void setVersion(String dataKey, String newVersion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataKey, "dataKey");
        SharedPreferences.Editor editor = this.prefs.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editor, "editor");
        if (newVersion == null) {
            // Removing the key instead of storing null keeps getVersion's null result meaning no
            // version.
            editor.remove(dataKey);
        } else {
            editor.putString(dataKey, newVersion);
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getVersion already sees the change.
        editor.apply();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
