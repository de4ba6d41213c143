/*
 * Removes every row from riders for RiderDaoImpl.deleteRiders. It takes the DAO's shared delete
 * statement and runs it inside a transaction. Its finally block both ends the transaction and
 * releases the statement, so a failed delete rolls back and still returns the statement.
 */
package app.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.concurrent.Callable;
import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public class RiderDeleteCallable implements Callable<Unit> {

    public final RiderDaoImpl dao;

    public RiderDeleteCallable(final RiderDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    public Unit call() {
        final SupportSQLiteStatement _stmt = this.dao.riderDeleteStatement.acquire();
        this.dao.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.__db.endTransaction();
            this.dao.riderDeleteStatement.release(_stmt);
        }
    }
}
