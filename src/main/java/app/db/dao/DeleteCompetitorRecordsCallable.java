/*
 * Runs the shared delete statement for one competitor id inside a database transaction and returns
 * Unit once it has finished.
 */
package app.db.dao;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class DeleteCompetitorRecordsCallable implements Callable<Unit> {
    public final CompetitorRecordDaoImpl dao;
    public final int competitorId;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        statement.bindLong(1, this.competitorId);
        this.dao.database.assertNotMainThread();
        this.dao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
            SharedSQLiteStatement deleteStatement = this.dao.deleteStatement;
            deleteStatement.release(statement);
        }
    }

    public DeleteCompetitorRecordsCallable(CompetitorRecordDaoImpl dao, int competitorId) {
        this.dao = dao;
        this.competitorId = competitorId;
    }
}
