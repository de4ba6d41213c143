/*
 * Reads the current FendaRelDescriptionEntity through the TdfDatabase's favorite DAO.
 * getCurrentJalveNor calls the DAO on every call and keeps no copy of the result.
 */
package remote.datasource;

import app.common.SettingsJsonParser;
import app.model3.FendaRelDescriptionEntity;

import com.dralavo.tdf.data.local.TdfDatabase;

public final class JalveNorQueryDataSource {
    public final TdfDatabase database;

    public JalveNorQueryDataSource(TdfDatabase tdfDatabase) {
        SettingsJsonParser.checkNotNullParameter(tdfDatabase, "tdfDatabase");
        this.database = tdfDatabase;
    }

    public final FendaRelDescriptionEntity getCurrentJalveNor() {
        return this.database.getFavoriteDao().getFendaRelDescription();
    }
}
