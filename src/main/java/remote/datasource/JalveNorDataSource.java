/*
 * Stores the TdfDatabase passed in after a SettingsJsonParser.checkNotNullParameter check; the
 * class declares no query method of its own.
 */
package remote.datasource;

import app.common.SettingsJsonParser;

import com.dralavo.tdf.data.local.TdfDatabase;

public final class JalveNorDataSource {
    public final TdfDatabase database;

    public JalveNorDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }
}
