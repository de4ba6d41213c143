/*
 * Keeps teams in the teams table and stores each rider id list as one text column through
 * StageConverters, using fromIntList on write and toIntList on read. Inserts and the full delete
 * each run in a write transaction dispatched by CoroutinesRoom.execute. The body of the full
 * delete lives in TeamDeleteAllCallable, which uses this class's public __db and
 * __preparedStmtOfDeleteAll. getTeams returns a Flow that queries all rows again whenever the
 * teams table changes. replaceTeams wraps the interface's default logic in one withTransaction
 * block, so whatever writes that logic makes commit or roll back together.
 */
package app.db.dao;

import android.database.Cursor;

import app.converters.StageConverters;
import app.model3.TeamEntity;

import java.util.ArrayList;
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

/**
 * Maps Team objects to rows of the teams table and back. Every write runs a() and h(), then the
 * work, then l(), with i() in a finally block.
 */
public final class TeamDaoImpl implements TeamDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<TeamEntity> __insertionAdapterOfTeam;

  /**
   * One converter instance serves both directions, so the text that bind writes with fromIntList
   * is what getTeams later parses with toIntList.
   */
  public final StageConverters __converters = new StageConverters();

  /**
   * The shared statement for deleting every row; TeamDeleteAllCallable acquires and releases it
   * through this public field.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TeamDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new EntityInsertionAdapter<TeamEntity>(__db) {
      @Override
      public String createQuery() {
        // There are nine placeholders, bound below in this column order. INSERT OR REPLACE
        // overwrites a row whose key conflicts instead of failing.
        return "INSERT OR REPLACE INTO `teams` (`id`,`position`,`name`,`shortCode`,`flagImage`,`jerseyImage`,`teamDirector`,`teamDeputy`,`ridersIds`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final TeamEntity entity) {
        if (entity.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.id);
        }
        // position is bound with bindLong without a null check, so it is always written, including
        // as 0.
        statement.bindLong(2, entity.position);
        if (entity.name == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.name);
        }
        if (entity.shortCode == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.shortCode);
        }
        if (entity.flagImage == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.flagImage);
        }
        if (entity.jerseyImage == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.jerseyImage);
        }
        if (entity.teamDirector == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.teamDirector);
        }
        if (entity.teamDeputy == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.teamDeputy);
        }
        // A null result from the converter is stored as SQL NULL. On read, a NULL column reaches
        // toIntList as null.
        final String _tmp = __converters.fromIntList(entity.ridersIds);
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM teams";
        return _query;
      }
    };
  }

  @Override
  public Object insertTeams(final List<TeamEntity> models, final Continuation<? super Unit> $completion) {
    // All teams in models are inserted in one transaction, so a failure on any of them rolls back
    // the whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotMainThread();
        // setTransactionSuccessful is reached only after insert returns, so endTransaction in the
        // finally block commits on success and rolls back otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTeam.insert(models);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<TeamEntity>> getTeams() {
    // There is no WHERE and no ORDER BY, so every team is returned in whatever order SQLite yields
    // the rows.
    final String _sql = "SELECT * FROM teams";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the teams table is observed, so writes to other tables never cause this flow to run its
    // query again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"teams"}, new Callable<List<TeamEntity>>() {
      @Override
      public List<TeamEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfPosition = k1.b_2.b(_cursor, "position");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfShortCode = k1.b_2.b(_cursor, "shortCode");
          final int _cursorIndexOfFlagImage = k1.b_2.b(_cursor, "flagImage");
          final int _cursorIndexOfJerseyImage = k1.b_2.b(_cursor, "jerseyImage");
          final int _cursorIndexOfTeamDirector = k1.b_2.b(_cursor, "teamDirector");
          final int _cursorIndexOfTeamDeputy = k1.b_2.b(_cursor, "teamDeputy");
          final int _cursorIndexOfRidersIds = k1.b_2.b(_cursor, "ridersIds");
          // The list is sized to the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<TeamEntity> _result = new ArrayList<TeamEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TeamEntity _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPosition;
            // position is read without a null check because the entity takes it as a primitive
            // int.
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpShortCode;
            if (_cursor.isNull(_cursorIndexOfShortCode)) {
              _tmpShortCode = null;
            } else {
              _tmpShortCode = _cursor.getString(_cursorIndexOfShortCode);
            }
            final String _tmpFlagImage;
            if (_cursor.isNull(_cursorIndexOfFlagImage)) {
              _tmpFlagImage = null;
            } else {
              _tmpFlagImage = _cursor.getString(_cursorIndexOfFlagImage);
            }
            final String _tmpJerseyImage;
            if (_cursor.isNull(_cursorIndexOfJerseyImage)) {
              _tmpJerseyImage = null;
            } else {
              _tmpJerseyImage = _cursor.getString(_cursorIndexOfJerseyImage);
            }
            final String _tmpTeamDirector;
            if (_cursor.isNull(_cursorIndexOfTeamDirector)) {
              _tmpTeamDirector = null;
            } else {
              _tmpTeamDirector = _cursor.getString(_cursorIndexOfTeamDirector);
            }
            final String _tmpTeamDeputy;
            if (_cursor.isNull(_cursorIndexOfTeamDeputy)) {
              _tmpTeamDeputy = null;
            } else {
              _tmpTeamDeputy = _cursor.getString(_cursorIndexOfTeamDeputy);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfRidersIds)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfRidersIds);
            }
            // Each row's rider ids are decoded after the null check, so toIntList receives either
            // the stored text or null.
            final List<Integer> _tmpRidersIds = __converters.toIntList(_tmp);
            // Arguments follow the column order of the insert query, from id through ridersIds.
            _item = new TeamEntity(_tmpId,_tmpPosition,_tmpName,_tmpShortCode,_tmpFlagImage,_tmpJerseyImage,_tmpTeamDirector,_tmpTeamDeputy,_tmpRidersIds);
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
        // reuses it for every re-query.
        _statement.release();
      }
    });
  }

  @Override
  public Object replaceTeams(final List<TeamEntity> models, final Continuation<? super Unit> $completion) {
    // runs the interface's default replace logic inside one transaction
    return RoomDatabaseKt.withTransaction(__db, new Function1() {
      @Override
      public Object invoke(Object o) {
        final Continuation continuation = (Continuation) o;
        // The lambda gets the transaction's continuation and passes it to the default
        // implementation, so that code's suspending DAO calls run inside this same transaction.
        return TeamDao.DefaultImpls.replaceTeams(TeamDaoImpl.this, models, continuation);
      }
    }, $completion);
  }

  @Override
  public Object deleteAllTeams(final Continuation<? super Unit> $completion) {
    // The delete body is in TeamDeleteAllCallable, which uses this instance's database and its
    // shared DELETE statement.
    return CoroutinesRoom.execute(__db, true, new TeamDeleteAllCallable(this), $completion);
  }
}
