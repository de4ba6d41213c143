package app.db.dao;

import android.database.Cursor;

import app.converters.Converters;
import app.model3.Team2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps Team2 objects to rows of the teams table and back. Every write runs a() and h(), then the
 * work, then l(), with i() in a finally block.
 */
public final class TeamDaoImpl implements TeamDao {
  public final i1.u_2 __db;

  public final i1.n_2<Team2> __insertionAdapterOfTeam;

  /**
   * The insert binder and the read path share this instance, so riders ids are encoded and decoded
   * by the same converter.
   */
  public final Converters __converters = new Converters(1);

  public final i1.b0_2 __preparedStmtOfDeleteAll;

  public TeamDaoImpl(final i1.u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeam = new i1.n_2<Team2>(__db) {
      @Override
      public String c() {
        // OR REPLACE makes a row that collides on a primary or unique key overwrite the stored
        // one, so inserting a known team updates it instead of failing.
        return "INSERT OR REPLACE INTO `teams` (`id`,`position`,`name`,`shortCode`,`flagImage`,`jerseyImage`,`teamDirector`,`teamDeputy`,`ridersIds`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(final m1.e_2 statement, final Team2 entity) {
        // Placeholders are 1-based and follow the column list in c(), from id at 1 to ridersIds at
        // 9. A new column needs renumbering here and one more entry in VALUES.
        if (entity.id == null) {
          statement.o(1);
        } else {
          statement.e(1, entity.id);
        }
        // position is a primitive int, so it has no null branch.
        statement.u(2, entity.position);
        if (entity.name == null) {
          statement.o(3);
        } else {
          statement.e(3, entity.name);
        }
        if (entity.shortCode == null) {
          statement.o(4);
        } else {
          statement.e(4, entity.shortCode);
        }
        if (entity.flagImage == null) {
          statement.o(5);
        } else {
          statement.e(5, entity.flagImage);
        }
        if (entity.jerseyImage == null) {
          statement.o(6);
        } else {
          statement.e(6, entity.jerseyImage);
        }
        if (entity.teamDirector == null) {
          statement.o(7);
        } else {
          statement.e(7, entity.teamDirector);
        }
        if (entity.teamDeputy == null) {
          statement.o(8);
        } else {
          statement.e(8, entity.teamDeputy);
        }
        // The riders list is stored as one text column. A null from the converter takes the null
        // branch.
        final String _tmp = __converters.fromIntList(entity.ridersIds);
        if (_tmp == null) {
          statement.o(9);
        } else {
          statement.e(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new i1.b0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM teams";
        return _query;
      }
    };
  }

  @Override
  public Object insertTeams(final List<Team2> models, final za.d_2<? super va.s_2> $completion) {
    return i1.k_2.b(__db, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() throws Exception {
        // a() and h() run before the try, so if either throws, i() is not called. l() is reached
        // only when f(models) returns normally, and i() runs on both paths.
        __db.a();
        __db.h();
        try {
          __insertionAdapterOfTeam.f(models);
          __db.l();
          return va.s_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public sb.c_2<List<Team2>> getTeams() {
    final String _sql = "SELECT * FROM teams";
    // The query has no placeholders, hence the argument count 0.
    final i1.z_2 _statement = i1.z_2.b(_sql, 0);
    return i1.k_2.a(__db, false, new String[] {"teams"}, new Callable<List<Team2>>() {
      @Override
      public List<Team2> call() throws Exception {
        // Columns are looked up by name below, so their order in SELECT * does not matter.
        final Cursor _cursor = k1.c_2.a(__db, _statement, false, null);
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
          // getCount() presizes the list. An empty table gives an empty list, never null.
          final List<Team2> _result = new ArrayList<Team2>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Team2 _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpPosition;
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
            // A NULL ridersIds column reaches toIntList as null.
            final List<Integer> _tmpRidersIds = __converters.toIntList(_tmp);
            _item = new Team2(_tmpId,_tmpPosition,_tmpName,_tmpShortCode,_tmpFlagImage,_tmpJerseyImage,_tmpTeamDirector,_tmpTeamDeputy,_tmpRidersIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws.
          _cursor.close();
        }
      }

      // finalize runs when the callable is collected. One _statement therefore serves every run of
      // call(), and i() is tied to the callable's lifetime, not to each query.
      @Override
      public void finalize() {
        _statement.i();
      }
    });
  }

  @Override
  public Object replaceTeams(final List<Team2> models, final za.d_2<? super va.s_2> $completion) {
    // runs the interface's default replace logic inside one transaction
    return i1.x_2.b(__db, new gb.l_2() {
      @Override
      public Object l(Object o) {
        // The argument passed to l is forwarded as the continuation. $completion only reaches
        // x_2.b.
        final za.d_2 continuation = (za.d_2) o;
        return TeamDao.DefaultImpls.replaceTeams(TeamDaoImpl.this, models, continuation);
      }
    }, $completion);
  }
}
