/*
 * Stores the given TdfDatabase once SettingsJsonParser.checkNotNullParameter has checked it; the
 * class offers no query method of its own.
 */
package remote.datasource;

import app.common.SettingsJsonParser;

import com.dralavo.tdf.data.local.TdfDatabase;

/**
 * Keeps the TdfDatabase it receives, first checked by SettingsJsonParser.checkNotNullParameter;
 * this class declares no query method of its own.
 */
public final class NoteDataSource {
    public final TdfDatabase database;

    public NoteDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }
}
