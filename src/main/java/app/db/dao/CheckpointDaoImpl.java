package app.db.dao;

import android.database.Cursor;

import app.model3.Checkpoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Checkpoints carry a stage number, so besides clearing the whole table they can be deleted per
 * stage.
 */
public final class CheckpointDaoImpl implements CheckpointDao {
  public final i1.u_2 __db;

  public final i1.n_2<Checkpoint> __insertionAdapterOfCheckpoint;

  public final i1.b0_2 __preparedStmtOfDeleteAll;

  public final i1.b0_2 __preparedStmtOfDeleteByStage;

  public CheckpointDaoImpl(final i1.u_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfCheckpoint = new i1.n_2<Checkpoint>(__db) {
      @Override
      public String c() {
        // stage comes first in the column list, so bind index 1 is stage, id is 2 and length is 4.
        return "INSERT OR REPLACE INTO `checkpoints` (`stage`,`id`,`name`,`length`) VALUES (?,?,?,?)";
      }

      @Override
      public void e(final m1.e_2 statement, final Checkpoint entity) {
        statement.u(1, entity.stage);
        if (entity.id == null) {
          statement.o(2);
        } else {
          statement.e(2, entity.id);
        }
        if (entity.name == null) {
          statement.o(3);
        } else {
          statement.e(3, entity.name);
        }
        // length is a double, bound with p and read back with getDouble.
        statement.p(4, entity.length);
      }
    };
    this.__preparedStmtOfDeleteAll = new i1.b0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM checkpoints";
        return _query;
      }
    };
    // Used by deleteByStage, which binds the stage into this single placeholder.
    this.__preparedStmtOfDeleteByStage = new i1.b0_2(__db) {
      @Override
      public String c() {
        final String _query = "DELETE FROM checkpoints WHERE stage = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCheckpoints(final Collection<Checkpoint> models,
      final za.d_2<? super va.s_2> $completion) {
    // Accepts any Collection, not just a List, and inserts in its iteration order.
    return i1.k_2.b(__db, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() throws Exception {
        __db.a();
        __db.h();
        try {
          __insertionAdapterOfCheckpoint.f(models);
          __db.l();
          return va.s_2.a;
        } finally {
          __db.i();
        }
      }
    }, $completion);
  }

  @Override
  public sb.c_2<List<Checkpoint>> getCheckpoints() {
    final String _sql = "SELECT * FROM checkpoints";
    final i1.z_2 _statement = i1.z_2.b(_sql, 0);
    // The query has no arguments, so all stages come back in one list.
    return i1.k_2.a(__db, false, new String[] {"checkpoints"}, new Callable<List<Checkpoint>>() {
      @Override
      public List<Checkpoint> call() throws Exception {
        final Cursor _cursor = k1.c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStage = k1.b_2.b(_cursor, "stage");
          final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
          final int _cursorIndexOfName = k1.b_2.b(_cursor, "name");
          final int _cursorIndexOfLength = k1.b_2.b(_cursor, "length");
          final List<Checkpoint> _result = new ArrayList<Checkpoint>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Checkpoint _item;
            final int _tmpStage;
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
            _item = new Checkpoint(_tmpStage,_tmpId,_tmpName,_tmpLength);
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
   * stage is a nullable Integer, forwarded unchanged to the default replace logic.
   */
  @Override
  public Object replaceCheckpoints(final Collection<Checkpoint> models, final Integer stage,
      final za.d_2<? super va.s_2> $completion) {
    // runs the interface's default replace logic inside one transaction
    return i1.x_2.b(__db, new gb.l_2() {
      @Override
      public Object l(Object o) {
        final za.d_2 continuation = (za.d_2) o;
        return CheckpointDao.DefaultImpls.replaceCheckpoints(CheckpointDaoImpl.this, models, stage, continuation);
      }
    }, $completion);
  }

  public Object deleteByStage(final int stage, final za.d_2<? super va.s_2> $completion) {
    return i1.k_2.b(__db, true, new Callable<va.s_2>() {
      @Override
      public va.s_2 call() throws Exception {
        // The statement is taken and bound before a() and h() run.
        final m1.e_2 _stmt = __preparedStmtOfDeleteByStage.a();
        int _argIndex = 1;
        _stmt.u(_argIndex, stage);
        __db.a();
        __db.h();
        try {
          _stmt.X();
          __db.l();
          return va.s_2.a;
        } finally {
          // i() and the release of the shared statement run both on success and on exception.
          __db.i();
          // release the shared statement
          final i1.b0_2 statement = __preparedStmtOfDeleteByStage;
          if (_stmt == statement.c) {
            statement.a.set(false);
          }
        }
      }
    }, $completion);
  }
}
