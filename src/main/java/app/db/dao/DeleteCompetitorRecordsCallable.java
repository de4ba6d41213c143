package app.db.dao;

import java.util.concurrent.Callable;

/**
 * Deletes all competitorRecord rows of one competitorId inside the DAO's wrapped block.
 */
public class DeleteCompetitorRecordsCallable implements Callable<va.s_2> {
    public final CompetitorRecordDao2 dao;
    public final int competitorId;

    @Override // java.util.concurrent.Callable
    public va.s_2 call() {
        m1.e_2 statement = this.dao.deleteStatement.a();
        statement.u(1, this.competitorId);
        this.dao.database.a();
        this.dao.database.h();
        try {
            statement.X();
            this.dao.database.l();
            return va.s_2.a;
        } finally {
            this.dao.database.i();
            // This sits in finally, so it runs whether the delete succeeds or throws.
            i1.b0_2 deleteStatement = this.dao.deleteStatement;
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }

    public DeleteCompetitorRecordsCallable(CompetitorRecordDao2 dao, int competitorId) {
        this.dao = dao;
        this.competitorId = competitorId;
    }
}
