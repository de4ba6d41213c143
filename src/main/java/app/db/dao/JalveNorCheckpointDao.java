package app.db.dao;

import android.database.Cursor;

import app.common.SettingsJsonParser;
import app.converters.StageConverters;
import app.model3.CheckpointJalveNorEntity;
import app.race.CheckpointType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * DAO for the checkpointsJalveNor table, read and written per year and stage.
 */
public final class JalveNorCheckpointDao implements StageDao {
    public final StageConverters converters = new StageConverters(1);
    public final i1.u_2 database;
    public final i1.n_2<CheckpointJalveNorEntity> insertionAdapter;

    public JalveNorCheckpointDao(final i1.u_2 database) {
        this.database = database;
        // Binds one CheckpointJalveNorEntity to the twelve placeholders of the INSERT below. Each
        // index must match the column's position in that list, so year is 1 and low is 12.
        this.insertionAdapter = new i1.n_2(database) {
            @Override // i1.n_2
            public void e(m1.e_2 statement, Object obj) {
                CheckpointJalveNorEntity checkpointJalveNorEntity = (CheckpointJalveNorEntity) obj;
                statement.u(1, checkpointJalveNorEntity.year);
                statement.u(2, checkpointJalveNorEntity.stage);
                statement.u(3, checkpointJalveNorEntity.number);
                statement.p(4, checkpointJalveNorEntity.checkpointLength);
                StageConverters stageConverters = JalveNorCheckpointDao.this.converters;
                List types = checkpointJalveNorEntity.types;
                Objects.requireNonNull(stageConverters);
                SettingsJsonParser.checkNotNullParameter(types, "value");
                ac.a_2 json = ac.a_2.d;
                // The types list is stored as text built from a List-of-CheckpointType.PointType
                // descriptor. The read in getStages builds the same descriptor, so changing one
                // without the other leaves stored rows unreadable.
                String typesJson = json.b(ya.a_2.z(json.a(), hb.s_2.d(List.class, mb.h_2.c.a(hb.s_2.c(CheckpointType.PointType.class)))), types);
                if (typesJson == null) {
                    statement.o(5);
                } else {
                    statement.e(5, typesJson);
                }
                String country = checkpointJalveNorEntity.country;
                // Null text fields take the first branch, so the column gets NULL rather than a
                // string. The same pattern repeats for every nullable text column below.
                if (country == null) {
                    statement.o(6);
                } else {
                    statement.e(6, country);
                }
                String department = checkpointJalveNorEntity.department;
                if (department == null) {
                    statement.o(7);
                } else {
                    statement.e(7, department);
                }
                String road = checkpointJalveNorEntity.road;
                if (road == null) {
                    statement.o(8);
                } else {
                    statement.e(8, road);
                }
                String caravan = checkpointJalveNorEntity.caravan;
                if (caravan == null) {
                    statement.o(9);
                } else {
                    statement.e(9, caravan);
                }
                String high = checkpointJalveNorEntity.high;
                if (high == null) {
                    statement.o(10);
                } else {
                    statement.e(10, high);
                }
                String middle = checkpointJalveNorEntity.middle;
                if (middle == null) {
                    statement.o(11);
                } else {
                    statement.e(11, middle);
                }
                String low = checkpointJalveNorEntity.low;
                if (low == null) {
                    statement.o(12);
                } else {
                    statement.e(12, low);
                }
            }

            @Override // i1.b0_2
            public String c() {
                // INSERT OR REPLACE makes a row that clashes with an existing key or unique
                // constraint replace that row instead of failing. The column order here fixes the
                // bind indexes used in e().
                return "INSERT OR REPLACE INTO `checkpointsJalveNor` (`year`,`stage`,`number`,`checkpointLength`,`types`,`country`,`department`,`road`,`caravan`,`high`,`middle`,`low`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override // app.db.dao.StageDao
    public Object insertStages(final List<CheckpointJalveNorEntity> list, za.d_2<? super va.s_2> continuation) {
        // The whole list is inserted inside one wrapped block. If any row throws, the call after
        // the insert is skipped and the finally block still runs. An empty list still passes
        // through the opening and closing calls.
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override // java.util.concurrent.Callable
            public va.s_2 call() {
                JalveNorCheckpointDao.this.database.a();
                JalveNorCheckpointDao.this.database.h();
                try {
                    JalveNorCheckpointDao.this.insertionAdapter.f(list);
                    JalveNorCheckpointDao.this.database.l();
                    return va.s_2.a;
                } finally {
                    JalveNorCheckpointDao.this.database.i();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.StageDao
    public sb.c_2<List<CheckpointJalveNorEntity>> getStages(int year, int stage) {
        // Both filters bind as ints, year at index 1 and stage at index 2, matching the
        // placeholder order.
        final i1.z_2 query = i1.z_2.b("SELECT * FROM checkpointsJalveNor WHERE year = (?) AND stage = (?)", 2);
        query.u(1, year);
        query.u(2, stage);
        // The table array names only checkpointsJalveNor. Keep it matching the tables the SQL
        // reads.
        return i1.k_2.a(this.database, false, new String[]{"checkpointsJalveNor"}, new Callable<List<CheckpointJalveNorEntity>>() {
            // This runs only when the callable is garbage collected, so the bound query stays
            // usable across every run of call().
            @Override
            public void finalize() {
                query.i();
            }

            @Override // java.util.concurrent.Callable
            public List<CheckpointJalveNorEntity> call() {
                List<CheckpointType.PointType> types;
                String typesJson;
                String country;
                String department;
                String road;
                String caravan;
                String high;
                String middle;
                Cursor cursor = k1.c_2.a(JalveNorCheckpointDao.this.database, query, false, null);
                try {
                    // Indexes are resolved by column name, so the column order of SELECT * does
                    // not matter.
                    int yearIndex = k1.b_2.b(cursor, "year");
                    int stageIndex = k1.b_2.b(cursor, "stage");
                    int numberIndex = k1.b_2.b(cursor, "number");
                    int checkpointLengthIndex = k1.b_2.b(cursor, "checkpointLength");
                    int typesIndex = k1.b_2.b(cursor, "types");
                    int countryIndex = k1.b_2.b(cursor, "country");
                    int departmentIndex = k1.b_2.b(cursor, "department");
                    int roadIndex = k1.b_2.b(cursor, "road");
                    int caravanIndex = k1.b_2.b(cursor, "caravan");
                    int highIndex = k1.b_2.b(cursor, "high");
                    int middleIndex = k1.b_2.b(cursor, "middle");
                    int lowIndex = k1.b_2.b(cursor, "low");
                    // The list is presized to the row count and built fresh on every run.
                    ArrayList checkpoints = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowYear = cursor.getInt(yearIndex);
                        int rowStage = cursor.getInt(stageIndex);
                        int number = cursor.getInt(numberIndex);
                        double checkpointLength = cursor.getDouble(checkpointLengthIndex);
                        if (cursor.isNull(typesIndex)) {
                            typesJson = null;
                        } else {
                            typesJson = cursor.getString(typesIndex);
                        }
                        StageConverters stageConverters = JalveNorCheckpointDao.this.converters;
                        Objects.requireNonNull(stageConverters);
                        SettingsJsonParser.checkNotNullParameter(typesJson, "value");
                        ac.a_2 json = ac.a_2.d;
                        // Decodes with the same descriptor the insertion adapter uses when
                        // writing.
                        types = (List) json.c(ya.a_2.z(json.a(), hb.s_2.d(List.class, mb.h_2.c.a(hb.s_2.c(CheckpointType.PointType.class)))), typesJson);
                        if (cursor.isNull(countryIndex)) {
                            country = null;
                        } else {
                            country = cursor.getString(countryIndex);
                        }
                        if (cursor.isNull(departmentIndex)) {
                            department = null;
                        } else {
                            department = cursor.getString(departmentIndex);
                        }
                        if (cursor.isNull(roadIndex)) {
                            road = null;
                        } else {
                            road = cursor.getString(roadIndex);
                        }
                        if (cursor.isNull(caravanIndex)) {
                            caravan = null;
                        } else {
                            caravan = cursor.getString(caravanIndex);
                        }
                        if (cursor.isNull(highIndex)) {
                            high = null;
                        } else {
                            high = cursor.getString(highIndex);
                        }
                        if (cursor.isNull(middleIndex)) {
                            middle = null;
                        } else {
                            middle = cursor.getString(middleIndex);
                        }
                        // low is read inline. As with the other text columns, NULL stays null.
                        checkpoints.add(new CheckpointJalveNorEntity(rowYear, rowStage, number, checkpointLength, types, country, department, road, caravan, high, middle, cursor.isNull(lowIndex) ? null : cursor.getString(lowIndex)));
                    }
                    return checkpoints;
                } finally {
                    // Closing in finally releases the cursor even when decoding a row throws.
                    cursor.close();
                }
            }
        });
    }
}
