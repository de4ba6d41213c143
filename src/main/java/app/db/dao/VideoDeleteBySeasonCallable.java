/*
 * Carries out VideoDaoImpl.deleteBySeason by deleting every video row of one season through the
 * owner's shared DELETE statement. It acquires the statement, binds the stored season, then runs
 * the delete inside a transaction. The finally block always ends the transaction and releases the
 * statement, so a failure rolls back and the statement is still freed for the next caller.
 */
package app.db.dao;

import java.util.concurrent.Callable;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public class VideoDeleteBySeasonCallable implements Callable {

    public final VideoDaoImpl owner;

    public final int season;

    public VideoDeleteBySeasonCallable(VideoDaoImpl owner, int season) {
        this.owner = owner;
        this.season = season;
    }

    @Override
    public Object call() {
        // The season is bound before the transaction begins; a season with no rows deletes nothing
        // and still returns Unit.
        SupportSQLiteStatement _stmt = this.owner.__preparedStmtOfDeleteVideo.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, this.season);
        this.owner.__db.assertNotMainThread();
        this.owner.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.owner.__db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // endTransaction runs first so the delete commits, or rolls back after a failure,
            // before the shared statement is released.
            this.owner.__db.endTransaction();
            // release the shared statement
            SharedSQLiteStatement statement = this.owner.__preparedStmtOfDeleteVideo;
            statement.release(_stmt);
        }
    }
}
