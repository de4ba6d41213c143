package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Works on the shared __preparedStmtOfDeleteAll of the given TeamDaoImpl.
 */
public class TeamDeleteAllCallable implements Callable {

    public final TeamDaoImpl teamDaoImpl;

    public TeamDeleteAllCallable(TeamDaoImpl teamDaoImpl) {
        this.teamDaoImpl = teamDaoImpl;
    }

    @Override
    public Object call() {
        m1.e_2 _stmt = this.teamDaoImpl.__preparedStmtOfDeleteAll.a();
        this.teamDaoImpl.__db.a();
        this.teamDaoImpl.__db.h();
        va.s_2 result;
        try {
            _stmt.X();
            this.teamDaoImpl.__db.l();
            result = va.s_2.a;
        } catch (Throwable e) {
            this.teamDaoImpl.__db.i();
            this.teamDaoImpl.__preparedStmtOfDeleteAll.d(_stmt);
            // Rethrowing a Throwable compiles because the try block throws no checked exception.
            // Adding such a call would need a throws clause on call().
            throw e;
        }
        this.teamDaoImpl.__db.i();
        // release the shared statement
        i1.b0_2 statement = this.teamDaoImpl.__preparedStmtOfDeleteAll;
        // Flag a is cleared only when _stmt is the shared instance c. The failure path passes
        // _stmt to d instead.
        if (_stmt == statement.c) {
            statement.a.set(false);
        }
        return result;
    }
}
