package app.db.dao;

import android.database.Cursor;

import app.model3.CompetitorRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for competitorRecord rows, grouped by competitorId.
 */
public final class CompetitorRecordDao2 implements CompetitorRecordDao {
    public final i1.u_2 database;
    public final i1.b0_2 deleteStatement;
    public final i1.n_2<CompetitorRecordEntity> insertionAdapter;

    public CompetitorRecordDao2(i1.u_2 database) {
        this.database = database;
        // Binds the five entity fields plus rank, in the column order of the INSERT below.
        this.insertionAdapter = new i1.n_2(database) {
            @Override // i1.n_2
            public void e(m1.e_2 statement, Object obj) {
                CompetitorRecordEntity competitorRecordEntity = (CompetitorRecordEntity) obj;
                statement.u(1, competitorRecordEntity.competitorId);
                String language = competitorRecordEntity.language;
                if (language == null) {
                    statement.o(2);
                } else {
                    statement.e(2, language);
                }
                statement.u(3, competitorRecordEntity.season);
                statement.u(4, competitorRecordEntity.position);
                String label = competitorRecordEntity.label;
                if (label == null) {
                    statement.o(5);
                } else {
                    statement.e(5, label);
                }
                // rank is bound to the id column; see the nullif in the SQL.
                statement.u(6, competitorRecordEntity.rank);
            }

            @Override // i1.b0_2
            public String c() {
                // nullif(?, 0) writes NULL into id when rank is 0 and writes rank itself
                // otherwise, so rank 0 gives NULL and rank 7 gives id 7. INSERT OR REPLACE
                // replaces a clashing row instead of failing.
                return "INSERT OR REPLACE INTO `competitorRecord` (`competitorId`,`language`,`season`,`position`,`label`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteStatement = new i1.b0_2(database) {
            @Override // i1.b0_2
            public String c() {
                // Removes every row of one competitor. DeleteCompetitorRecordsCallable runs it.
                return "DELETE FROM competitorRecord WHERE competitorId = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override // app.db.dao.CompetitorRecordDao
    public sb.c_2<List<CompetitorRecordEntity>> getCompetitorRecord(int competitorId) {
        // Newest season comes first, then lowest position within a season. Season 5 rows precede
        // season 4, and within season 5 position 1 precedes position 2.
        final i1.z_2 query = i1.z_2.b("SELECT * FROM competitorRecord WHERE competitorId = (?) ORDER BY season DESC, position ASC", 1);
        query.u(1, competitorId);
        return i1.k_2.a(this.database, false, new String[]{"competitorRecord"}, new Callable<List<CompetitorRecordEntity>>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override // java.util.concurrent.Callable
            public List<CompetitorRecordEntity> call() {
                Cursor cursor = k1.c_2.a(CompetitorRecordDao2.this.database, query, false, null);
                try {
                    int competitorIdIndex = k1.b_2.b(cursor, "competitorId");
                    int languageIndex = k1.b_2.b(cursor, "language");
                    int seasonIndex = k1.b_2.b(cursor, "season");
                    int positionIndex = k1.b_2.b(cursor, "position");
                    int labelIndex = k1.b_2.b(cursor, "label");
                    int idIndex = k1.b_2.b(cursor, "id");
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowCompetitorId = cursor.getInt(competitorIdIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        int season = cursor.getInt(seasonIndex);
                        int position = cursor.getInt(positionIndex);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        CompetitorRecordEntity competitorRecordEntity = new CompetitorRecordEntity(rowCompetitorId, language, season, position, label);
                        // The id column is copied back into rank, the reverse of the write,
                        // because the constructor takes no rank.
                        competitorRecordEntity.rank = cursor.getInt(idIndex);
                        records.add(competitorRecordEntity);
                    }
                    return records;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.db.dao.CompetitorRecordDao
    public Object insertCompetitorRecords(final List<CompetitorRecordEntity> list, za.d_2<? super va.s_2> continuation) {
        // The whole list goes in within one block. An exception from any row skips the call after
        // the insert and still reaches the finally.
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override // java.util.concurrent.Callable
            public va.s_2 call() {
                CompetitorRecordDao2.this.database.a();
                CompetitorRecordDao2.this.database.h();
                try {
                    CompetitorRecordDao2.this.insertionAdapter.f(list);
                    CompetitorRecordDao2.this.database.l();
                    return va.s_2.a;
                } finally {
                    CompetitorRecordDao2.this.database.i();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.CompetitorRecordDao
    public Object updateCompetitorRecord(final int competitorId, final List<CompetitorRecordEntity> list, za.d_2<? super va.s_2> continuation) {
        // The work is delegated to CompetitorRecordDaoDefaults.updateCompetitorRecord with this
        // DAO. It receives the continuation passed into l(), not the outer one.
        return i1.x_2.b(this.database, new gb.l_2() {
            @Override // gb.l_2
            public Object l(Object obj) {
                return CompetitorRecordDao.CompetitorRecordDaoDefaults.updateCompetitorRecord(CompetitorRecordDao2.this, competitorId, list, (za.d_2) obj);
            }
        }, continuation);
    }
}
