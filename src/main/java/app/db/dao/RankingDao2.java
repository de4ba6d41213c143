package app.db.dao;

import android.database.Cursor;

import i1.b0_2;
import i1.k_2;
import i1.n_2;
import i1.u_2;
import i1.x_2;
import i1.z_2;
import k1.b_2;
import k1.c_2;
import k1.d_2;
import app.model3.IndividualRankingEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps IndividualRankingEntity rows of the individualRankings table. Every reader builds entities
 * from the same eleven columns, so a schema change must touch the insert SQL, the binder and each
 * row loop.
 */
public final class RankingDao2 implements RankingDao {
  public final u_2 database;

  public final n_2<IndividualRankingEntity> insertionAdapter;

  public final b0_2 deleteStageAdapter;

  public final b0_2 deleteAllAdapter;

  public RankingDao2(final u_2 __db) {
    this.database = __db;
    this.insertionAdapter = new n_2<IndividualRankingEntity>(__db) {
      @Override
      public String c() {
        // INSERT OR REPLACE makes a row that clashes with an existing unique key overwrite it
        // rather than fail, so inserting the same ranking twice leaves one row. The column order
        // here fixes the bind indexes 1 to 11 in e().
        return "INSERT OR REPLACE INTO `individualRankings` (`checkpointId`,`stage`,`season`,`rankingType`,`isArrivalRanking`,`riderBib`,`position`,`absolute`,`relative`,`penalty`,`bonus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one entity. Indexes are 1-based and follow the column list in c(). Only checkpointId
      // and rankingType are nullable, and they are bound as NULL when absent.
      @Override
      public void e(final m1.e_2 statement,
          final IndividualRankingEntity entity) {
        if (entity.checkpointId == null) {
          statement.o(1);
        } else {
          statement.e(1, entity.checkpointId);
        }
        statement.u(2, entity.stage);
        statement.u(3, entity.season);
        if (entity.rankingType == null) {
          statement.o(4);
        } else {
          statement.e(4, entity.rankingType);
        }
        // Stored as 1 or 0. Readers treat any non-zero value as true, and queries match it with
        // isArrivalRanking = 1.
        final int _tmp = entity.isArrivalRanking ? 1 : 0;
        statement.u(5, _tmp);
        statement.u(6, entity.riderBib);
        statement.u(7, entity.position);
        statement.u(8, entity.absolute);
        statement.u(9, entity.relative);
        statement.u(10, entity.penalty);
        statement.u(11, entity.bonus);
      }
    };
    this.deleteStageAdapter = new b0_2(__db) {
      @Override
      public String c() {
        // Only the stage is matched, so rows of that stage are removed for every season.
        final String _query = "DELETE FROM individualRankings WHERE stage = ?";
        return _query;
      }
    };
    this.deleteAllAdapter = new b0_2(__db) {
      @Override
      public String c() {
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
      final za.d_2<? super va.s_2> continuation) {
    return k_2.b(database, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() {
        // a() and h() run before the try, so if either throws, i() is not called.
        database.a();
        database.h();
        try {
          insertionAdapter.f(rankings);
          database.l();
          return va.s_2.a;
        } finally {
          database.i();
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
      final Integer stage, final za.d_2<? super va.s_2> continuation) {
    // runs the interface's default implementation inside a database transaction
    return x_2.b(database, new gb.l_2() {
      @Override
      public Object l(final Object o) {
        // The lambda's argument, not the caller's continuation, is what the default implementation
        // receives.
        final za.d_2 transactionContinuation = (za.d_2) o;
        return RankingDao.DefaultImpls.saveRankings(RankingDao2.this, rankings, stage, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Returns arrival rows of type 'ite' with negative position, across all seasons and stages. The
   * list is empty when none match.
   */
  @Override
  public sb.c_2<List<IndividualRankingEntity>> getAllRankings() {
    final String _sql = "SELECT * FROM individualRankings WHERE isArrivalRanking = 1 AND rankingType = 'ite' AND position < 0";
    final z_2 _statement = z_2.b(_sql, 0);
    return k_2.a(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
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

      // Runs only when this callable is collected, so the statement built above is kept, with its
      // bindings, for as long as the callable is reachable.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Uses the same filter as getAllRankings, narrowed to one rider and season. Returns only the
   * first matching row, or null when there is none.
   */
  @Override
  public sb.c_2<IndividualRankingEntity> getRanking(final int season, final int riderBib) {
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings WHERE riderBib = ? AND season = ? AND isArrivalRanking = 1\n"
            + "                                           AND rankingType = \"ite\" AND position < 0\n"
            + "    ";
    final z_2 _statement = z_2.b(_sql, 2);
    int _argIndex = 1;
    // Bind order follows the placeholders: riderBib is 1 and season is 2, the reverse of the
    // parameter order.
    _statement.u(_argIndex, riderBib);
    _argIndex = 2;
    _statement.u(_argIndex, season);
    return k_2.a(database, false, new String[] {"individualRankings"}, new Callable<IndividualRankingEntity>() {
      @Override
      public IndividualRankingEntity call() {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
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
        _statement.i();
      }
    });
  }

  /**
   * Removes every row of the given stage in all seasons. The statement is bound before a() and
   * h(), and l() runs only when X() returns.
   */
  public Object deleteStage(final int stage, final za.d_2<? super va.s_2> continuation) {
    return k_2.b(database, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() {
        final m1.e_2 _stmt = deleteStageAdapter.a();
        int _argIndex = 1;
        _stmt.u(_argIndex, stage);
        database.a();
        database.h();
        try {
          _stmt.X();
          database.l();
          return va.s_2.a;
        } finally {
          // Both i() and the statement release sit in finally, so they also run when X() throws.
          database.i();
          // hand the shared statement back for reuse
          if (_stmt == deleteStageAdapter.c) {
            deleteStageAdapter.a.set(false);
          }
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
  public sb.c_2<List<IndividualRankingEntity>> getRankingsPage(final int season, final int stage) {
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings\n"
            + "        WHERE season = (?) AND stage <= (?) AND position < 0\n"
            + "        GROUP BY riderBib\n"
            + "        ORDER BY stage DESC\n"
            + "    ";
    final z_2 _statement = z_2.b(_sql, 2);
    int _argIndex = 1;
    _statement.u(_argIndex, season);
    _argIndex = 2;
    _statement.u(_argIndex, stage);
    return k_2.a(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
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
        _statement.i();
      }
    });
  }

  /**
   * Returns all rows of one season, stage and ranking type, arrival or not, sorted by checkpoint
   * and then by position.
   */
  @Override
  public sb.c_2<List<IndividualRankingEntity>> getRankingsByName(final int season, final int stage,
      final String rankingType) {
    // SQLite gives CAST AS unsigned numeric affinity, so checkpoint ids holding digits sort as
    // numbers: '9' before '10', where text order would put '10' first. Ids with no leading number
    // cast to 0 and sort ahead, ordered among themselves by position.
    final String _sql = "\n"
            + "        SELECT * FROM individualRankings \n"
            + "        WHERE season = (?) AND stage = (?) AND rankingType = (?)\n"
            + "        ORDER BY cast (checkpointId as unsigned), position\n"
            + "        ";
    final z_2 _statement = z_2.b(_sql, 3);
    int _argIndex = 1;
    _statement.u(_argIndex, season);
    _argIndex = 2;
    _statement.u(_argIndex, stage);
    _argIndex = 3;
    _statement.e(_argIndex, rankingType);
    return k_2.a(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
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
        _statement.i();
      }
    });
  }

  /**
   * Returns rows of one rider and season whose type is in rankingTypes, limited to arrival rows of
   * a single stage: the highest stage at which this rider has an 'itg' arrival row.
   */
  @Override
  public sb.c_2<List<IndividualRankingEntity>> getRankingsByTypes(final int season,
      final int riderBib, final String... rankingTypes) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("\n");
    _stringBuilder.append("        SELECT * FROM individualRankings WHERE riderBib = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND season = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND rankingType in (");
    final int _inputSize = rankingTypes.length;
    d_2.a(_stringBuilder, _inputSize);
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
    final z_2 _statement = z_2.b(_sql, _argCount);
    int _argIndex = 1;
    _statement.u(_argIndex, riderBib);
    _argIndex = 2;
    _statement.u(_argIndex, season);
    _argIndex = 3;
    for (String _item : rankingTypes) {
      // A null type is bound as NULL. In an IN list, NULL matches no row, so it adds nothing.
      if (_item == null) {
        _statement.o(_argIndex);
      } else {
        _statement.e(_argIndex, _item);
      }
      _argIndex++;
    }
    // Equals the loop's final index, 3 + _inputSize. The subquery's riderBib is always the last
    // placeholder.
    _argIndex = 2 + _inputSize + 1;
    _statement.u(_argIndex, riderBib);
    // Unlike the other readers, this query runs between h() and i(), and l() is called only after
    // all rows are read. A failure while reading skips l().
    return k_2.a(database, true, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        database.a();
        database.h();
        try {
          final Cursor _cursor = c_2.a(database, _statement, false, null);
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
            database.l();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.i();
        }
      }

      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  /**
   * Returns arrival rows of one rider and season whose type is in rankingTypes and whose position
   * equals the given value exactly.
   */
  @Override
  public sb.c_2<List<IndividualRankingEntity>> getRankingsByFilter(final int season,
      final int riderBib, final int position, final String... rankingTypes) {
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
    d_2.a(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND position = ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("    ");
    final String _sql = _stringBuilder.toString();
    // Same layout as getRankingsByTypes, with position in the last slot: 2 types give 5 binds,
    // with position at index 5.
    final int _argCount = 2 + _inputSize + 1;
    final z_2 _statement = z_2.b(_sql, _argCount);
    int _argIndex = 1;
    _statement.u(_argIndex, riderBib);
    _argIndex = 2;
    _statement.u(_argIndex, season);
    _argIndex = 3;
    for (String _item : rankingTypes) {
      if (_item == null) {
        _statement.o(_argIndex);
      } else {
        _statement.e(_argIndex, _item);
      }
      _argIndex++;
    }
    _argIndex = 2 + _inputSize + 1;
    _statement.u(_argIndex, position);
    return k_2.a(database, false, new String[] {"individualRankings"}, new Callable<List<IndividualRankingEntity>>() {
      @Override
      public List<IndividualRankingEntity> call() {
        final Cursor _cursor = c_2.a(database, _statement, false, null);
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
        _statement.i();
      }
    });
  }
}
