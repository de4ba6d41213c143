/*
 * Reads and writes individual ranking rows through Room. Writes go through one insertion adapter
 * and two shared delete statements, each run inside a transaction on Room's transaction
 * dispatcher. saveRankings hands its work to the interface's default code inside withTransaction.
 * Every reader builds a RoomSQLiteQuery and binds its arguments once. It then returns a Flow that
 * re-runs the query whenever the individualRankings table changes, and the query is released when
 * the callable is finalized. Two readers build their SQL per call so they can fit a variable list
 * of ranking types.
 */
package app.db.dao;

import android.database.Cursor;

import app.model3.IndividualRankingEntity;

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
import k1.b_2;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Maps IndividualRankingEntity rows of the individualRankings table. Every reader builds entities
 * from the same eleven columns, so a schema change must touch the insert SQL, the binder and each
 * row loop.
 */
public final class RankingDaoImpl implements RankingDao {
  /**
   * The one database behind every statement, query and transaction here. The anonymous callables
   * reach it through the outer instance.
   */
  public final RoomDatabase database;

  /**
   * Binds one entity per execution. insert on a collection runs the INSERT once per element and
   * reuses the compiled statement.
   */
  public final EntityInsertionAdapter<IndividualRankingEntity> insertionAdapter;

  /**
   * Its single placeholder is the stage. deleteStage acquires, binds and releases it on each call.
   */
  public final SharedSQLiteStatement deleteStageAdapter;

  /**
   * It takes no placeholders, so running it empties the whole table at once, every season and
   * stage together.
   */
  public final SharedSQLiteStatement deleteAllAdapter;

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire. While the statement is not in
   * use, the same one is handed back, so building these here costs nothing until a write runs.
   */
  public RankingDaoImpl(final RoomDatabase __db) {
    this.database = __db;
    // Typed on IndividualRankingEntity, so bind receives the entity directly, without the cast
    // from Object the other DAOs make.
    this.insertionAdapter = new EntityInsertionAdapter<IndividualRankingEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing unique key overwrite it
        // rather than fail, so inserting the same ranking twice leaves one row. The column order
        // here fixes the bind indexes 1 to 11 in e().
        return "INSERT OR REPLACE INTO `individualRankings` (`checkpointId`,`stage`,`season`,`rankingType`,`isArrivalRanking`,`riderBib`,`position`,`absolute`,`relative`,`penalty`,`bonus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity. Indexes are 1-based and follow the column list in c(). Only checkpointId
      // and rankingType are nullable, and they are bound as NULL when absent.
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final IndividualRankingEntity entity) {
        // A null checkpointId binds NULL. The readers then see isNull and hand null back, so a
        // null round-trips unchanged.
        if (entity.checkpointId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.checkpointId);
        }
        // stage, season, riderBib and position come back through getInt in the readers. absolute,
        // relative, penalty and bonus come back through getLong.
        statement.bindLong(2, entity.stage);
        statement.bindLong(3, entity.season);
        if (entity.rankingType == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.rankingType);
        }
        // Stored as 1 or 0. Readers treat any non-zero value as true, and queries match it with
        // isArrivalRanking = 1.
        final int _tmp = entity.isArrivalRanking ? 1 : 0;
        statement.bindLong(5, _tmp);
        statement.bindLong(6, entity.riderBib);
        statement.bindLong(7, entity.position);
        statement.bindLong(8, entity.absolute);
        statement.bindLong(9, entity.relative);
        statement.bindLong(10, entity.penalty);
        statement.bindLong(11, entity.bonus);
      }
    };
    this.deleteStageAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only the stage is matched, so rows of that stage are removed for every season.
        final String _query = "DELETE FROM individualRankings WHERE stage = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM individualRankings";
        return _query;
      }
    };
  }

  /**
   * Writes the whole collection between h() and the finally i(). l() is reached only when every
   * row was written, so one failing entity skips l() for the whole batch.
   */
  @Override
  public Object insertRankings(final Collection<IndividualRankingEntity> rankings,
      final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the callable on its transaction dispatcher. The begin and end
    // calls inside form the transaction.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // a() and h() run before the try, so if either throws, i() is not called.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // Each element is bound and executed in turn on one reused statement. An empty
          // collection executes nothing and still commits.
          insertionAdapter.insert(rankings);
          // Reached only after every element has executed. A failure on the fourth of ten elements
          // leaves the first three uncommitted, because endTransaction then rolls back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Passes this instance, so the default implementation's calls on the DAO reach these same
   * methods.
   */
  @Override
  public Object saveRankings(final Collection<IndividualRankingEntity> rankings,
      final Integer stage, final Continuation<? super Unit> continuation) {
    // runs the interface's default implementation inside a database transaction
    return RoomDatabaseKt.withTransaction(database, new Function1() {
      // withTransaction keeps the caller suspended until the block finishes. Any calls the default
      // code makes on this DAO run inside the same transaction.
      @Override
      public Object invoke(final Object o) {
        // The lambda's argument, not the caller's continuation, is what the default implementation
        // receives.
        final Continuation transactionContinuation = (Continuation) o;
        // stage is an Integer and may be null. It is passed on as is, after the collection, in the
        // order of the default implementation's parameters.
        return RankingDao.DefaultImpls.saveRankings(RankingDaoImpl.this, rankings, stage, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Returns arrival rows of type 'ite' with negative position, across all seasons and stages. The
   * list is empty when none match.
   */
  @Override
  public Flow<List<IndividualRankingEntity>> getAllRankings() {
    // Nothing is bound, so the query is acquired with zero arguments. The literal 'ite' and the
    // position < 0 test are fixed in the SQL, so rows of other types or with non-negative
    // positions never appear.
    final String _sql = "SELECT * FROM individualRankings WHERE isArrivalRanking = 1 AND rankingType = 'ite' AND position < 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means no transaction wraps the read. Room watches the named table and emits a new list
    // after each change to it.
    return CoroutinesRoom.createFlow(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        // A new cursor is opened each time the flow re-runs. The finally below closes it even when
        // reading a row throws.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
          final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
          final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
          final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
          final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
          final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
          final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
          final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
          final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
          // Sized from getCount() so the list does not grow while filling.
          final List<IndividualRankingEntity> _result = new ArrayList<IndividualRankingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndividualRankingEntity _item;
            final String _tmpCheckpointId;
            // Only the two text columns are null-checked. Numeric columns are read straight into
            // primitives.
            if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
              _tmpCheckpointId = null;
            } else {
              _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
            }
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpRankingType;
            if (_cursor.isNull(_cursorIndexOfRankingType)) {
              _tmpRankingType = null;
            } else {
              _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
            }
            final boolean _tmpIsArrivalRanking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
            // Any non-zero value reads as true, matching the 1/0 written on insert.
            _tmpIsArrivalRanking = _tmp != 0;
            final int _tmpRiderBib;
            _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpAbsolute;
            // These four columns are read with getLong, so values beyond the int range read back
            // intact.
            _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
            final long _tmpRelative;
            _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
            final long _tmpPenalty;
            _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            final long _tmpBonus;
            _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
            // Arguments follow the column order of the INSERT, checkpointId first and bonus last,
            // so each value read above lands in the matching entity field.
            _item = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when this callable is collected, so the statement built above is kept, with its
      // bindings, for as long as the callable is reachable.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Uses the same filter as getAllRankings, narrowed to one rider and season. Returns only the
   * first matching row, or null when there is none.
   */
  @Override
  public Flow<IndividualRankingEntity> getRanking(final int season, final int riderBib) {
    // "ite" is double-quoted here, while getAllRankings uses 'ite'. SQLite resolves a
    // double-quoted word as a column name first and treats it as text only when no column has that
    // name. Both queries therefore match the same rows only as long as the table has no column
    // called ite.
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings WHERE riderBib = ? AND season = ? AND isArrivalRanking = 1\n"
            + "                                           AND rankingType = \"ite\" AND position < 0\n"
            + "    ";
    // The count 2 must equal the number of ? marks in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the placeholders: riderBib is 1 and season is 2, the reverse of the
    // parameter order.
    _statement.bindLong(_argIndex, riderBib);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    // The callable returns one entity or null. The flow therefore emits null while the rider has
    // no matching row, and it emits that row once one is inserted.
    return CoroutinesRoom.createFlow(database, false, new String[] {"individualRankings"}, new Callable<IndividualRankingEntity>() {
      @Override
      public IndividualRankingEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
          final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
          final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
          final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
          final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
          final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
          final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
          final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
          final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
          final IndividualRankingEntity _result;
          // Any further rows are ignored. Which row comes first is not fixed, since the query has
          // no ORDER BY.
          if(_cursor.moveToFirst()) {
            final String _tmpCheckpointId;
            if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
              _tmpCheckpointId = null;
            } else {
              _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
            }
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpRankingType;
            if (_cursor.isNull(_cursorIndexOfRankingType)) {
              _tmpRankingType = null;
            } else {
              _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
            }
            final boolean _tmpIsArrivalRanking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
            _tmpIsArrivalRanking = _tmp != 0;
            final int _tmpRiderBib;
            _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpAbsolute;
            _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
            final long _tmpRelative;
            _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
            final long _tmpPenalty;
            _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            final long _tmpBonus;
            _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
            _result = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Removes every row of the given stage in all seasons. The statement is bound before a() and
   * h(), and l() runs only when X() returns.
   */
  public Object deleteStage(final int stage, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // acquire hands out the shared compiled statement and creates a second one only while
        // another caller holds it. Binding index 1 replaces whatever stage the previous call
        // bound.
        final SupportSQLiteStatement _stmt = deleteStageAdapter.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, stage);
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // The returned count of removed rows is dropped. A stage with no rows deletes nothing
          // and still commits.
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Both i() and the statement release sit in finally, so they also run when X() throws.
          database.endTransaction();
          // hand the shared statement back for reuse
          deleteStageAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns rows of one season at or below the given stage with negative position. With stage 3,
   * rows of stages 3, 2 and lower qualify and stage 4 does not. GROUP BY riderBib leaves one row
   * per rider, and these are listed by stage, highest first.
   */
  @Override
  public Flow<List<IndividualRankingEntity>> getRankingsPage(final int season, final int stage) {
    // position < 0 is tested on each row before grouping. A rider whose rows all have non-negative
    // positions is therefore left out entirely, not shown with some other row.
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings\n"
            + "        WHERE season = (?) AND stage <= (?) AND position < 0\n"
            + "        GROUP BY riderBib\n"
            + "        ORDER BY stage DESC\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Season binds first and stage second, in the order of both the parameters and the ? marks.
    // Rows of other seasons never appear, even at lower stages.
    _statement.bindLong(_argIndex, season);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stage);
    // Re-emits whenever individualRankings changes, running the grouped query again with the same
    // bound season and stage.
    return CoroutinesRoom.createFlow(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
          final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
          final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
          final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
          final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
          final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
          final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
          final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
          final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
          final List<IndividualRankingEntity> _result = new ArrayList<IndividualRankingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndividualRankingEntity _item;
            final String _tmpCheckpointId;
            if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
              _tmpCheckpointId = null;
            } else {
              _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
            }
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpRankingType;
            if (_cursor.isNull(_cursorIndexOfRankingType)) {
              _tmpRankingType = null;
            } else {
              _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
            }
            final boolean _tmpIsArrivalRanking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
            _tmpIsArrivalRanking = _tmp != 0;
            final int _tmpRiderBib;
            _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpAbsolute;
            _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
            final long _tmpRelative;
            _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
            final long _tmpPenalty;
            _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            final long _tmpBonus;
            _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
            _item = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns all rows of one season, stage and ranking type, arrival or not, sorted by checkpoint
   * and then by position.
   */
  @Override
  public Flow<List<IndividualRankingEntity>> getRankingsByName(final int season, final int stage,
      final String rankingType) {
    // SQLite gives CAST AS unsigned numeric affinity, so checkpoint ids holding digits sort as
    // numbers: '9' before '10', where text order would put '10' first. Ids with no leading number
    // cast to 0 and sort ahead, ordered among themselves by position.
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings \n"
            + "        WHERE season = (?) AND stage = (?) AND rankingType = (?)\n"
            + "        ORDER BY cast (checkpointId as unsigned), position\n"
            + "        ";
    // Three placeholders: season and stage bound as longs, and rankingType as a string at index 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, season);
    _argIndex = 2;
    _statement.bindLong(_argIndex, stage);
    _argIndex = 3;
    // rankingType is compared with plain equality, so the stored text must match exactly,
    // including case.
    _statement.bindString(_argIndex, rankingType);
    return CoroutinesRoom.createFlow(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
          final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
          final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
          final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
          final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
          final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
          final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
          final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
          final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
          final List<IndividualRankingEntity> _result = new ArrayList<IndividualRankingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndividualRankingEntity _item;
            final String _tmpCheckpointId;
            if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
              _tmpCheckpointId = null;
            } else {
              _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
            }
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpRankingType;
            if (_cursor.isNull(_cursorIndexOfRankingType)) {
              _tmpRankingType = null;
            } else {
              _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
            }
            final boolean _tmpIsArrivalRanking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
            _tmpIsArrivalRanking = _tmp != 0;
            final int _tmpRiderBib;
            _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpAbsolute;
            _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
            final long _tmpRelative;
            _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
            final long _tmpPenalty;
            _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            final long _tmpBonus;
            _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
            _item = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns rows of one rider and season whose type is in rankingTypes, limited to arrival rows of
   * a single stage: the highest stage at which this rider has an 'itg' arrival row.
   */
  @Override
  public Flow<List<IndividualRankingEntity>> getRankingsByTypes(final int season,
      final int riderBib, final String... rankingTypes) {
    // The SQL is built per call because the IN list needs one ? per ranking type.
    // StringUtil.appendPlaceholders writes them comma-separated, so three types give ?,?,?.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM individualRankings WHERE riderBib = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND season = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rankingType in (");
    // With no types the list becomes IN (). SQLite accepts that and matches no row, so the flow
    // emits empty lists.
    final int _inputSize = rankingTypes.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND isArrivalRanking = 1 AND ");
    _stringBuilder.append("\n");
    // The subquery has no season filter, so the stage comes from the rider's 'itg' arrival rows in
    // any season. When there are none, max() yields NULL, stage = NULL never holds, and the result
    // is empty.
    _stringBuilder.append("        stage = (SELECT max(stage) FROM individualRankings WHERE riderBib = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rankingType = 'itg' AND isArrivalRanking = 1)");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Needs one bind each for riderBib and season, one per type, and one for the riderBib inside
    // the subquery. With 3 types that is 2 + 3 + 1 = 6, and the last riderBib binds at index 6.
    final int _argCount = 2 + _inputSize + 1;
    // Each call acquires a fresh query sized to this call's argument count. finalize below
    // releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // riderBib binds at 1 and season at 2, the reverse of the parameter order, as in getRanking.
    _statement.bindLong(_argIndex, riderBib);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    // Types bind from index 3 in array order. With the two types 'itg' and 'ite' they take indexes
    // 3 and 4, and the subquery's riderBib takes 5.
    for (String _item : rankingTypes) {
      // A null type is bound as NULL. In an IN list, NULL matches no row, so it adds nothing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Equals the loop's final index, 3 + _inputSize. The subquery's riderBib is always the last
    // placeholder.
    _argIndex = 2 + _inputSize + 1;
    // Binding the same riderBib again ties the subquery's max(stage) to this rider's own 'itg'
    // arrival rows.
    _statement.bindLong(_argIndex, riderBib);
    // Unlike the other readers, this query runs between h() and i(), and l() is called only after
    // all rows are read. A failure while reading skips l().
    return CoroutinesRoom.createFlow(database, true, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
          // The cursor opens inside the transaction. It closes in the inner finally, before the
          // outer finally ends the transaction.
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
            final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
            final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
            final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
            final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
            final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
            final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
            final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
            final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
            final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
            final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
            final List<IndividualRankingEntity> _result = new ArrayList<IndividualRankingEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final IndividualRankingEntity _item;
              final String _tmpCheckpointId;
              if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
                _tmpCheckpointId = null;
              } else {
                _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
              }
              final int _tmpStage;
              _tmpStage = _cursor.getInt(_cursorIndexOfStage);
              final int _tmpSeason;
              _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
              final String _tmpRankingType;
              if (_cursor.isNull(_cursorIndexOfRankingType)) {
                _tmpRankingType = null;
              } else {
                _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
              }
              final boolean _tmpIsArrivalRanking;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
              _tmpIsArrivalRanking = _tmp != 0;
              final int _tmpRiderBib;
              _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
              final int _tmpPosition;
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
              final long _tmpAbsolute;
              _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
              final long _tmpRelative;
              _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
              final long _tmpPenalty;
              _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
              final long _tmpBonus;
              _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
              _item = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
              _result.add(_item);
            }
            // Reached only after the last row has been read. If reading fails, the transaction
            // ends without being marked successful.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns arrival rows of one rider and season whose type is in rankingTypes and whose position
   * equals the given value exactly.
   */
  @Override
  public Flow<List<IndividualRankingEntity>> getRankingsByFilter(final int season,
      final int riderBib, final int position, final String... rankingTypes) {
    // Built per call like getRankingsByTypes, but without the subquery, so the rows may come from
    // any stage. position is compared for equality, and no position < 0 test applies.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM individualRankings WHERE riderBib = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND season = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND isArrivalRanking = 1 ");
    _stringBuilder.append("\n");
    _stringBuilder.append("                                           AND rankingType in (");
    // With an empty rankingTypes no type values are bound, and position moves to index 3.
    final int _inputSize = rankingTypes.length;
    // Empty rankingTypes produce IN (), which matches nothing, so the flow emits empty lists
    // whatever the position.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND position = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Same layout as getRankingsByTypes, with position in the last slot: 2 types give 5 binds,
    // with position at index 5.
    final int _argCount = 2 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, riderBib);
    _argIndex = 2;
    _statement.bindLong(_argIndex, season);
    _argIndex = 3;
    for (String _item : rankingTypes) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + 1;
    _statement.bindLong(_argIndex, position);
    // No transaction wraps this read, unlike getRankingsByTypes. Room re-runs it whenever
    // individualRankings changes.
    return CoroutinesRoom.createFlow(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfCheckpointId = b_2.b(_cursor, "checkpointId");
          final int _cursorIndexOfStage = b_2.b(_cursor, "stage");
          final int _cursorIndexOfSeason = b_2.b(_cursor, "season");
          final int _cursorIndexOfRankingType = b_2.b(_cursor, "rankingType");
          final int _cursorIndexOfIsArrivalRanking = b_2.b(_cursor, "isArrivalRanking");
          final int _cursorIndexOfRiderBib = b_2.b(_cursor, "riderBib");
          final int _cursorIndexOfPosition = b_2.b(_cursor, "position");
          final int _cursorIndexOfAbs = b_2.b(_cursor, "absolute");
          final int _cursorIndexOfRel = b_2.b(_cursor, "relative");
          final int _cursorIndexOfPenalty = b_2.b(_cursor, "penalty");
          final int _cursorIndexOfBon = b_2.b(_cursor, "bonus");
          final List<IndividualRankingEntity> _result = new ArrayList<IndividualRankingEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final IndividualRankingEntity _item_1;
            final String _tmpCheckpointId;
            if (_cursor.isNull(_cursorIndexOfCheckpointId)) {
              _tmpCheckpointId = null;
            } else {
              _tmpCheckpointId = _cursor.getString(_cursorIndexOfCheckpointId);
            }
            final int _tmpStage;
            _tmpStage = _cursor.getInt(_cursorIndexOfStage);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final String _tmpRankingType;
            if (_cursor.isNull(_cursorIndexOfRankingType)) {
              _tmpRankingType = null;
            } else {
              _tmpRankingType = _cursor.getString(_cursorIndexOfRankingType);
            }
            final boolean _tmpIsArrivalRanking;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsArrivalRanking);
            _tmpIsArrivalRanking = _tmp != 0;
            final int _tmpRiderBib;
            _tmpRiderBib = _cursor.getInt(_cursorIndexOfRiderBib);
            final int _tmpPosition;
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            final long _tmpAbsolute;
            _tmpAbsolute = _cursor.getLong(_cursorIndexOfAbs);
            final long _tmpRelative;
            _tmpRelative = _cursor.getLong(_cursorIndexOfRel);
            final long _tmpPenalty;
            _tmpPenalty = _cursor.getLong(_cursorIndexOfPenalty);
            final long _tmpBonus;
            _tmpBonus = _cursor.getLong(_cursorIndexOfBon);
            _item_1 = new IndividualRankingEntity(_tmpCheckpointId,_tmpStage,_tmpSeason,_tmpRankingType,_tmpIsArrivalRanking,_tmpRiderBib,_tmpPosition,_tmpAbsolute,_tmpRelative,_tmpPenalty,_tmpBonus);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * The callable receives this DAO. The true flag sends it to Room's transaction dispatcher, and
   * the suspending result comes back through $completion.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new DeleteAllCallable(this), $completion);
  }
}
