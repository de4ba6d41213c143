package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Deletes jerseyWearer rows matching one stage, across all years, inside the DAO's wrapped block.
 */
public class DeleteJerseyWearersCallable implements Callable<va.s_2> {
    public final JerseyWearerDao2 dao;
    public final int stage;

    @Override // java.util.concurrent.Callable
    public va.s_2 call() {
        m1.e_2 statement = this.dao.deleteStatement.a();
        statement.u(1, this.stage);
        this.dao.database.a();
        this.dao.database.h();
        try {
            statement.X();
            this.dao.database.l();
            return va.s_2.a;
        } finally {
            this.dao.database.i();
            // This sits in finally, so it runs after both success and failure of the delete.
            i1.b0_2 deleteStatement = this.dao.deleteStatement;
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    public DeleteJerseyWearersCallable(JerseyWearerDao2 dao, int stage) {
        this.dao = dao;
        this.stage = stage;
    }
}
