/*
 * Holds the TdfDatabase it is given, checked with SettingsJsonParser.checkNotNullParameter first;
 * it defines no query of its own.
 */
package remote.datasource;

import app.common.SettingsJsonParser;

import com.dralavo.tdf.data.local.TdfDatabase;

public final class CheckpointDataSource {
    public final TdfDatabase database;

    public CheckpointDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }
}
