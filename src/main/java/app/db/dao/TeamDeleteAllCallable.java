/*
 * Carries out TeamDaoImpl.deleteAllTeams by deleting every row of the teams table through the
 * owner's shared DELETE statement. The statement is acquired before the transaction begins. The
 * delete runs and the transaction is marked successful. Both on success and on failure the code
 * ends the transaction and then releases the statement, so the shared statement is free for the
 * next caller either way.
 */
package app.db.dao;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class TeamDeleteAllCallable implements Callable {

    public final TeamDaoImpl teamDaoImpl;

    public TeamDeleteAllCallable(TeamDaoImpl teamDaoImpl) {
        this.teamDaoImpl = teamDaoImpl;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement _stmt = this.teamDaoImpl.__preparedStmtOfDeleteAll.acquire();
        this.teamDaoImpl.__db.assertNotMainThread();
        this.teamDaoImpl.__db.beginTransaction();
        Unit result;
        try {
            _stmt.executeUpdateDelete();
            this.teamDaoImpl.__db.setTransactionSuccessful();
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            this.teamDaoImpl.__db.endTransaction();
            this.teamDaoImpl.__preparedStmtOfDeleteAll.release(_stmt);
            throw e;
        }
        this.teamDaoImpl.__db.endTransaction();
        // release the shared statement
        SharedSQLiteStatement statement = this.teamDaoImpl.__preparedStmtOfDeleteAll;
        statement.release(_stmt);
        return result;
    }
}
