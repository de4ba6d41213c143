/*
 * Keeps the TdfDatabase passed to its constructor after a SettingsJsonParser.checkNotNullParameter
 * check; it defines no queries itself.
 */
package remote.datasource;

import app.common.SettingsJsonParser;

import com.dralavo.tdf.data.local.TdfDatabase;

public final class MapDataSource {
    public final TdfDatabase database;

    public MapDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }
}
