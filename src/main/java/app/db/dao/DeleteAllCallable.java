package app.db.dao;

import i1.b0_2;

import java.util.concurrent.Callable;

/**
 * Clears the whole individualRankings table through the DAO's shared delete statement. i() runs on
 * both success and failure.
 */
public class DeleteAllCallable implements Callable {
    public final RankingDao2 dao;

    public DeleteAllCallable(final RankingDao2 dao) {

        this.dao = dao;
    }

    @Override
    public Object call() {
        va.s_2 result;
        final m1.e_2 _stmt = this.dao.deleteAllAdapter.a();

        this.dao.database.a();
        this.dao.database.h();

        try {
            _stmt.X();
            this.dao.database.l();
            result = va.s_2.a;
        } catch (Throwable e) {
            this.dao.database.i();
            this.dao.deleteAllAdapter.d(_stmt);
            throw e;
        }

        this.dao.database.i();
        // hand the shared statement back for reuse
        final b0_2 adapter = this.dao.deleteAllAdapter;
        if (_stmt == adapter.c) {
            adapter.a.set(false);
        }

        return result;
    }
}
