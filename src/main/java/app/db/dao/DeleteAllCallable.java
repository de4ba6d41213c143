/*
 * Runs the DAO's shared delete statement inside a transaction off the main thread and returns
 * Kotlin's Unit; the acquired statement is released on both the success and failure paths.
 */
package app.db.dao;


import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class DeleteAllCallable implements Callable {
    public final RankingDaoImpl dao;

    public DeleteAllCallable(final RankingDaoImpl dao) {

        this.dao = dao;
    }

    @Override
    public Object call() {
        Unit result;
        final SupportSQLiteStatement _stmt = this.dao.deleteAllAdapter.acquire();

        this.dao.database.assertNotMainThread();
        this.dao.database.beginTransaction();

        try {
            _stmt.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back instead of committing it.
            this.dao.database.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            // Ends the transaction unmarked, so the delete rolls back, then rethrows after
            // releasing.
            this.dao.database.endTransaction();
            this.dao.deleteAllAdapter.release(_stmt);
            throw e;
        }

        this.dao.database.endTransaction();
        // hand the shared statement back for reuse
        final SharedSQLiteStatement adapter = this.dao.deleteAllAdapter;
        adapter.release(_stmt);

        return result;
    }
}
