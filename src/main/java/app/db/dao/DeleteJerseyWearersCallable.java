/*
 * Runs the shared delete statement for one stage inside a database transaction and returns Unit
 * once it has finished.
 */
package app.db.dao;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class DeleteJerseyWearersCallable implements Callable<Unit> {
    public final JerseyWearerDaoImpl dao;
    public final int stage;

    @Override // java.util.concurrent.Callable
    public Unit call() {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        statement.bindLong(1, this.stage);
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

    public DeleteJerseyWearersCallable(JerseyWearerDaoImpl dao, int stage) {
        this.dao = dao;
        this.stage = stage;
    }
}
