package app.db.dao;

import android.database.Cursor;

import app.converters.StageConverters;
import app.model3.JerseyWearerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * DAO for jerseyWearer rows, queried by year and stage.
 */
public final class JerseyWearerDao2 implements JerseyWearerDao {
    public final StageConverters converters = new StageConverters(1);
    public final i1.u_2 database;
    public final i1.b0_2 deleteStatement;
    public final i1.n_2<JerseyWearerEntity> insertionAdapter;

    public JerseyWearerDao2(i1.u_2 database) {
        this.database = database;
        // Binds stage, year, rankingType and the bib list in the column order of the INSERT below.
        // Stage comes first here, unlike the query's year-then-stage order.
        this.insertionAdapter = new i1.n_2(database) {
            @Override // i1.n_2
            public void e(m1.e_2 statement, Object obj) {
                JerseyWearerEntity jerseyWearerEntity = (JerseyWearerEntity) obj;
                statement.u(1, jerseyWearerEntity.stage);
                statement.u(2, jerseyWearerEntity.year);
                String rankingType = jerseyWearerEntity.rankingType;
                if (rankingType == null) {
                    statement.o(3);
                } else {
                    statement.e(3, rankingType);
                }
                // The field ridersBib goes to column riderBib as text from converters.fromIntList.
                // getJerseyWearers reverses it with toIntList, so the two must stay inverse.
                String ridersBibJson = JerseyWearerDao2.this.converters.fromIntList(jerseyWearerEntity.ridersBib);
                if (ridersBibJson == null) {
                    statement.o(4);
                } else {
                    statement.e(4, ridersBibJson);
                }
            }

            @Override // i1.b0_2
            public String c() {
                return "INSERT OR REPLACE INTO `jerseyWearer` (`stage`,`year`,`rankingType`,`riderBib`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new i1.b0_2(database) {
            @Override // i1.b0_2
            public String c() {
                // This filters on stage alone, so rows with that stage are removed for every year.
                return "DELETE FROM jerseyWearer WHERE stage = ?";
            }
        };
    }

    @Override // app.db.dao.JerseyWearerDao
    public sb.c_2<List<JerseyWearerEntity>> getJerseyWearers(int year, int stage) {
        final i1.z_2 query = i1.z_2.b("SELECT * FROM jerseyWearer WHERE year = (?) AND stage = (?)", 2);
        // Index 1 is year and index 2 is stage, matching the WHERE clause.
        query.u(1, year);
        query.u(2, stage);
        return i1.k_2.a(this.database, false, new String[]{"jerseyWearer"}, new Callable<List<JerseyWearerEntity>>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override // java.util.concurrent.Callable
            public List<JerseyWearerEntity> call() {
                String rankingType;
                String ridersBibJson;
                Cursor cursor = k1.c_2.a(JerseyWearerDao2.this.database, query, false, null);
                try {
                    // Indexes are resolved by name, so the table's column order does not matter.
                    int stageIndex = k1.b_2.b(cursor, "stage");
                    int yearIndex = k1.b_2.b(cursor, "year");
                    int rankingTypeIndex = k1.b_2.b(cursor, "rankingType");
                    int riderBibIndex = k1.b_2.b(cursor, "riderBib");
                    ArrayList wearers = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowStage = cursor.getInt(stageIndex);
                        int rowYear = cursor.getInt(yearIndex);
                        if (cursor.isNull(rankingTypeIndex)) {
                            rankingType = null;
                        } else {
                            rankingType = cursor.getString(rankingTypeIndex);
                        }
                        if (cursor.isNull(riderBibIndex)) {
                            ridersBibJson = null;
                        } else {
                            ridersBibJson = cursor.getString(riderBibIndex);
                        }
                        // The entity constructor takes stage before year, matching the read order
                        // here.
                        wearers.add(new JerseyWearerEntity(rowStage, rowYear, rankingType, JerseyWearerDao2.this.converters.toIntList(ridersBibJson)));
                    }
                    return wearers;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.db.dao.JerseyWearerDao
    public Object insertJerseyWearers(final List<JerseyWearerEntity> list, za.d_2<? super va.s_2> continuation) {
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override // java.util.concurrent.Callable
            public va.s_2 call() {
                JerseyWearerDao2.this.database.a();
                JerseyWearerDao2.this.database.h();
                try {
                    JerseyWearerDao2.this.insertionAdapter.f(list);
                    JerseyWearerDao2.this.database.l();
                    return va.s_2.a;
                } finally {
                    JerseyWearerDao2.this.database.i();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.JerseyWearerDao
    public Object updateJerseyWearers(final List<JerseyWearerEntity> list, final int stage, za.d_2<? super va.s_2> continuation) {
        return i1.x_2.b(this.database, new gb.l_2() {
            @Override // gb.l_2
            public Object l(Object obj) {
                return JerseyWearerDao.JerseyWearerDaoDefaults.updateJerseyWearers(JerseyWearerDao2.this, list, stage, (za.d_2) obj);
            }
        }, continuation);
    }
}
