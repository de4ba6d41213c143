/*
 * Reads and writes checkpoint rows through Room. insertStages saves a list in one transaction with
 * INSERT OR REPLACE, using an adapter that binds each entity's twelve columns and stores its types
 * list as a JSON string. getStages returns a Flow that reruns the year-and-stage select whenever
 * the table changes. On each run it decodes the JSON back into a list of point types.
 */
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
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;

/**
 * DAO for the checkpointsJalveNor table, read and written per year and stage.
 */
public final class JalveNorCheckpointDao implements StageDao {
    /**
     * Each types conversion only null-checks this field; the JSON encoding and decoding are done
     * inline with the default Json instance.
     */
    public final StageConverters converters = new StageConverters();
    public final RoomDatabase database;
    /**
     * Created once in the constructor and reused by every insertStages call.
     */
    public final EntityInsertionAdapter<CheckpointJalveNorEntity> insertionAdapter;

    public JalveNorCheckpointDao(final RoomDatabase database) {
        this.database = database;
        // Binds one CheckpointJalveNorEntity to the twelve placeholders of the INSERT below. Each
        // index must match the column's position in that list, so year is 1 and low is 12.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override // i1.n_2
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CheckpointJalveNorEntity checkpointJalveNorEntity = (CheckpointJalveNorEntity) obj;
                statement.bindLong(1, checkpointJalveNorEntity.year);
                statement.bindLong(2, checkpointJalveNorEntity.stage);
                statement.bindLong(3, checkpointJalveNorEntity.number);
                statement.bindDouble(4, checkpointJalveNorEntity.checkpointLength);
                StageConverters stageConverters = JalveNorCheckpointDao.this.converters;
                List types = checkpointJalveNorEntity.types;
                Objects.requireNonNull(stageConverters);
                SettingsJsonParser.checkNotNullParameter(types, "value");
                Json json = Json.Default;
                // Builds a serializer for List of PointType and writes the list as a JSON array.
                // getStages must decode with the same type, or the stored text cannot be read
                // back.
                String typesJson = json.encodeToString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CheckpointType.PointType.class)))), types);
                if (typesJson == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, typesJson);
                }
                // The remaining columns are nullable text. A null field binds SQL NULL, and any
                // other value binds its string.
                String country = checkpointJalveNorEntity.country;
                if (country == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, country);
                }
                String department = checkpointJalveNorEntity.department;
                if (department == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, department);
                }
                String road = checkpointJalveNorEntity.road;
                if (road == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, road);
                }
                String caravan = checkpointJalveNorEntity.caravan;
                if (caravan == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, caravan);
                }
                String high = checkpointJalveNorEntity.high;
                if (high == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, high);
                }
                String middle = checkpointJalveNorEntity.middle;
                if (middle == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, middle);
                }
                String low = checkpointJalveNorEntity.low;
                if (low == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, low);
                }
            }

            @Override // i1.b0_2
            public String createQuery() {
                // OR REPLACE makes a row whose key matches a stored row overwrite it instead of
                // failing. The key columns are defined by the entity, not here.
                return "INSERT OR REPLACE INTO `checkpointsJalveNor` (`year`,`stage`,`number`,`checkpointLength`,`types`,`country`,`department`,`road`,`caravan`,`high`,`middle`,`low`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }

    @Override // app.db.dao.StageDao
    public Object insertStages(final List<CheckpointJalveNorEntity> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                JalveNorCheckpointDao.this.database.assertNotMainThread();
                JalveNorCheckpointDao.this.database.beginTransaction();
                try {
                    // All rows share this one transaction. If any insert throws,
                    // setTransactionSuccessful is skipped and endTransaction rolls back the whole
                    // list, not just the failing row.
                    JalveNorCheckpointDao.this.insertionAdapter.insert(list);
                    JalveNorCheckpointDao.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    JalveNorCheckpointDao.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.StageDao
    public Flow<List<CheckpointJalveNorEntity>> getStages(int year, int stage) {
        // The two placeholders are bound below, year first and stage second. The query object
        // stays held for as long as the flow's callable lives.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM checkpointsJalveNor WHERE year = (?) AND stage = (?)", 2);
        query.bindLong(1, year);
        query.bindLong(2, stage);
        // The table array names only checkpointsJalveNor. Keep it matching the tables the SQL
        // reads.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"checkpointsJalveNor"}, new Callable<List<CheckpointJalveNorEntity>>() {
            @Override
            public void finalize() {
                query.release();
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
                // Each emission runs the query afresh and builds a new list, so collectors never
                // share a list between emissions.
                Cursor cursor = DBUtil.query(JalveNorCheckpointDao.this.database, query, false, null);
                try {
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
                    // Sized to the row count. A stage with no rows produces an empty list, not
                    // null.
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
                        Json json = Json.Default;
                        // Decodes with the same List of PointType serializer used on insert, so a
                        // row written as a two-element JSON array comes back as a two-item list.
                        // Text that is not such JSON makes decodeFromString throw.
                        types = (List) json.decodeFromString(SerializersKt.serializer(json.getSerializersModule(), Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CheckpointType.PointType.class)))), typesJson);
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
                        // The low column gets the same null check, done inline. The arguments
                        // follow the INSERT's column order, from year through low.
                        checkpoints.add(new CheckpointJalveNorEntity(rowYear, rowStage, number, checkpointLength, types, country, department, road, caravan, high, middle, cursor.isNull(lowIndex) ? null : cursor.getString(lowIndex)));
                    }
                    return checkpoints;
                } finally {
                    // The cursor is closed on every path, including a decoding failure partway
                    // through the rows.
                    cursor.close();
                }
            }
        });
    }
}
