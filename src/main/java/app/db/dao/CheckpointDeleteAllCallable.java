package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Works on the __preparedStmtOfDeleteAll of the given CheckpointDaoImpl, in the same shape as the
 * teams variant.
 */
public class CheckpointDeleteAllCallable implements Callable {

  public final CheckpointDaoImpl owner;

  public CheckpointDeleteAllCallable(CheckpointDaoImpl owner) {
    this.owner = owner;
  }

  @Override
  public Object call() {
      m1.e_2 _stmt = owner.__preparedStmtOfDeleteAll.a();
      owner.__db.a();
      owner.__db.h();
      va.s_2 result;
    try {
      _stmt.X();
      owner.__db.l();
      result = va.s_2.a;
    } catch (Throwable e) {
      owner.__db.i();
      owner.__preparedStmtOfDeleteAll.d(_stmt);
      // Precise rethrow applies because the try block throws no checked exception, so call() needs
      // no throws clause.
      throw e;
    }
    owner.__db.i();
    // release the shared statement
    i1.b0_2 statement = owner.__preparedStmtOfDeleteAll;
    // Flag a is cleared only for the shared instance c. The failure path hands _stmt to d instead.
    if (_stmt == statement.c) {
      statement.a.set(false);
    }
    return result;
  }
}
