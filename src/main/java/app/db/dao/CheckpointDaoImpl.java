/*
 * Persists checkpoints in the checkpoints table and exposes them as a Flow sorted by stage and
 * then by length. Inserts, the per-stage delete and the full delete each run in their own write
 * transaction through CoroutinesRoom.execute. The two deletes reuse SharedSQLiteStatement objects
 * created once in the constructor. The full delete's body lives in CheckpointDeleteAllCallable,
 * which reaches back into this class's public fields. replaceCheckpoints runs the interface's
 * default implementation inside withTransaction, so the writes that default makes commit or roll
 * back together.
 */
package app.db.dao;

import android.database.Cursor;

import app.model3.CheckpointEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

public final class CheckpointDaoImpl implements CheckpointDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<CheckpointEntity> __insertionAdapterOfCheckpoint;

  /**
   * Each shared statement is compiled once and reused, so every caller must acquire it, execute it
   * and then release it before the next caller can reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfDeleteByStage;

  public CheckpointDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpoint = new EntityInsertionAdapter<CheckpointEntity>(__db) {
      @Override
      public String createQuery() {
        // stage is bound as a long and length as a double, matching how getCheckpoints reads them
        // back with getInt and getDouble; id and name may be null and are then stored as SQL NULL.
        return "INSERT OR REPLACE INTO `checkpoints` (`stage`,`id`,`name`,`length`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final CheckpointEntity entity) {
        statement.bindLong(1, entity.stage);
        if (entity.id == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.id);
        }
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        statement.bindDouble(4, entity.length);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checkpoints";
        return _query;
      }
    };
    // The single placeholder takes the stage number; deleteByStage binds it fresh on each acquire.
    this.__preparedStmtOfDeleteByStage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM checkpoints WHERE stage = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCheckpoints(final Collection<CheckpointEntity> models,
      final Continuation<? super Unit> $completion) {
    // The insert of the whole collection happens inside one transaction, so either every
    // checkpoint in models is written or, if one bind or insert throws, none are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          __insertionAdapterOfCheckpoint.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<CheckpointEntity>> getCheckpoints() {
    // Rows are sorted by stage and then by length, so rows stored as (2, 10.5), (1, 30.0), (1,
    // 5.0) come back as (1, 5.0), (1, 30.0), (2, 10.5).
    final String _sql = "SELECT * FROM checkpoints ORDER BY stage, length";
    // The query has no placeholders, so the statement is acquired with zero arguments and nothing
    // is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"checkpoints"}, new Callable<List<CheckpointEntity>>() {
      @Override
      public List<CheckpointEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStage = k1.b_2.b(_cursor, "stage");
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfLength = k1.b_2.b(_cursor, "length");
          // The list is sized to the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<CheckpointEntity> _result = new ArrayList<CheckpointEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CheckpointEntity _item;
            final int _tmpStage;
            // stage and length are read without a null check, unlike id and name, because the
            // entity takes them as primitives.
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final double _tmpLength;
            _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
            // Arguments are passed in the same order as the columns in the insert query: stage,
            // id, name, length.
            _item = new CheckpointEntity(_tmpStage,_tmpId,_tmpName,_tmpLength);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when the callable is finalized, because the flow
        // reuses it for every re-query triggered by writes to checkpoints.
        _statement.release();
      }
    });
  }

  @Override
  public Object replaceCheckpoints(final Collection<CheckpointEntity> models, final Integer stage,
      final Continuation<? super Unit> $completion) {
    // runs the interface's default replace logic inside one transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1() {
      @Override
      public Object invoke(Object o) {
        final Continuation continuation = (Continuation) o;
        // The lambda gets the transaction's continuation and passes it to the default
        // implementation, so that code's suspending DAO calls run inside this same transaction.
        return CheckpointDao.DefaultImpls.replaceCheckpoints(CheckpointDaoImpl.this, models, stage, continuation);
      }
    }, $completion);
  }

  /**
   * Removes every checkpoint of one stage. A stage with no rows deletes nothing and still
   * completes normally with Unit.
   */
  public Object deleteByStage(final int stage, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction begins, and the
        // finally block releases it even when executeUpdateDelete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByStage.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stage);
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release the shared statement
          final SharedSQLiteStatement statement = __preparedStmtOfDeleteByStage;
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    // The delete body is in CheckpointDeleteAllCallable, which uses this instance's __db and
    // __preparedStmtOfDeleteAll.
    return CoroutinesRoom.execute(__db, true, new CheckpointDeleteAllCallable(this), $completion);
  }
}
