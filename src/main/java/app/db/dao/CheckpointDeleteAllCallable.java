/*
 * Runs the full delete of the checkpoints table for CheckpointDaoImpl.deleteAll, using the owner's
 * database and its shared DELETE statement. It acquires the statement, executes it inside a
 * transaction and marks the transaction successful. Both on success and on failure it ends the
 * transaction and releases the statement, then returns Unit or rethrows.
 */
package app.db.dao;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class CheckpointDeleteAllCallable implements Callable {

  public final CheckpointDaoImpl owner;

  public CheckpointDeleteAllCallable(CheckpointDaoImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object call() {
      SupportSQLiteStatement _stmt = owner.__preparedStmtOfDeleteAll.acquire();
      owner.__db.assertNotMainThread();
      owner.__db.beginTransaction();
      Unit result;
    try {
      _stmt.executeUpdateDelete();
      owner.__db.setTransactionSuccessful();
      result = Unit.INSTANCE;
    } catch (Throwable e) {
      owner.__db.endTransaction();
      owner.__preparedStmtOfDeleteAll.release(_stmt);
      throw e;
    }
    owner.__db.endTransaction();
    // release the shared statement
    SharedSQLiteStatement statement = owner.__preparedStmtOfDeleteAll;
    statement.release(_stmt);
    return result;
  }
}
