/*
 * Holds the TdfDatabase passed in, checked by SettingsJsonParser.checkNotNullParameter before
 * storing; no query method is declared in this class.
 */
package remote.datasource;

import app.common.SettingsJsonParser;

import com.dralavo.tdf.data.local.TdfDatabase;

public final class SettingsDataSource {
    public final TdfDatabase database;

    public SettingsDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }
}
