/*
 * Loads the remote configuration that PreferenceStore keeps as JSON text under the key
 * remoteConfig. It decodes that text into an AppRemoteConfiguration with the store's own Json
 * instance.
 */
package remote.datasource;

import app.common.SettingsJsonParser;
import app.prefs.PreferenceStore;

import com.dralavo.tdf.data.local.TdfDatabase;
import com.dralavo.tdf.data.local.models.AppRemoteConfiguration;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.SerializersKt;

import kotlin.jvm.internal.Reflection;

public final class RemoteConfigDataSource {
    public final TdfDatabase database;
    public final PreferenceStore preferenceStore;

    public RemoteConfigDataSource(PreferenceStore tdfPreferences, TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfPreferences, "tdfPreferences");
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.preferenceStore = tdfPreferences;
        this.database = tdfDatabase;
    }

    public final AppRemoteConfiguration loadRemoteConfiguration() {
        Object decodeFromString;
        String string = this.preferenceStore.getPreferences().getString("remoteConfig", null);
        // A missing key yields null, not a default configuration. Malformed JSON is not caught
        // here, so the kotlinx.serialization exception reaches the caller.
        if (string != null) {
            PreferenceStore preferenceStore = this.preferenceStore;
            Json jsonConverter = preferenceStore.json;
            // The serializer is looked up afresh on each call, from the Json's serializers module,
            // by the AppRemoteConfiguration type.
            decodeFromString = jsonConverter.decodeFromString(SerializersKt.serializer(jsonConverter.getSerializersModule(), Reflection.typeOf(AppRemoteConfiguration.class)), string);
        } else {
            decodeFromString = null;
        }
        return (AppRemoteConfiguration) decodeFromString;
    }
}
