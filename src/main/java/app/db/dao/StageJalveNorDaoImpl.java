/*
 * Writes one StageJalveNorEntity at a time and reads the one for a year and stage back as a flow.
 * The insertion adapter built in the constructor maps the entity's ten fields onto ten
 * placeholders in column order. saveStageJalveNor runs that adapter inside a transaction as a
 * suspending call. observeStageJalveNor binds year and stage once into a query that the flow
 * reruns, mapping the first row back into an entity with the same field order.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.model3.StageJalveNorEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO for the stageJalveNor table. It saves a road book and observes the one for a given year
 * and stage.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StageJalveNorDaoImpl implements StageJalveNorDao {
    // The database used both by the save transaction and by the observing query.
    public final RoomDatabase __db;

    // INSERT OR REPLACE adapter: saving an entity whose key matches an existing row replaces that
    // row instead of failing.
    public final EntityInsertionAdapter<StageJalveNorEntity> stageJalveNorInsertionAdapter;

    // Only stores the database and builds the adapter. No SQL runs here.
    public StageJalveNorDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.stageJalveNorInsertionAdapter = new EntityInsertionAdapter<StageJalveNorEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Ten placeholders in the order bind fills them. The column list and the bind
                // indexes must change together.
                return "INSERT OR REPLACE INTO `stageJalveNor` (`year`,`stage`,`length`,`caravanPresent`,`high`,`middle`,`low`,`isTimeTrial`,`departureCity`,`arrivalCity`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                                @NonNull final StageJalveNorEntity entity) {
                // year and stage are primitives and always bound. They are the values that
                // observeStageJalveNor matches on.
                statement.bindLong(1, entity.year);
                statement.bindLong(2, entity.stage);
                // length is bound as a double, and the reader takes it back with getDouble.
                statement.bindDouble(3, entity.length);
                // caravanPresent and isTimeTrial are stored as 1 or 0, and the reader maps any
                // nonzero value back to true.
                final int _tmp = entity.caravanPresent ? 1 : 0;
                statement.bindLong(4, _tmp);
                // The text columns high, middle, low, departureCity and arrivalCity each take NULL
                // when their field is null, and the reader turns NULL back into null.
                if (entity.high == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.high);
                }
                if (entity.middle == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.middle);
                }
                if (entity.low == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.low);
                }
                final int _tmp_1 = entity.isTimeTrial ? 1 : 0;
                statement.bindLong(8, _tmp_1);
                if (entity.departureCity == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.departureCity);
                }
                if (entity.arrivalCity == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.arrivalCity);
                }
            }
        };
    }

    // Suspends until the single entity is written. A throw from insert skips
    // setTransactionSuccessful, and endTransaction in finally rolls the write back.
    @Override
    @Nullable
    public Object saveStageJalveNor(@NonNull final StageJalveNorEntity stageJalveNor,
                                    @NonNull final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    stageJalveNorInsertionAdapter.insert(stageJalveNor);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    @NonNull
    public Flow<StageJalveNorEntity> observeStageJalveNor(final int year, final int stage) {
        // The SQL text carries leading and trailing newlines and spaces, which SQLite ignores.
        // Only the two placeholders matter.
        final String _sql = "\n"
                + "        select * from stageJalveNor where year = (?) and stage = (?) limit 1\n"
                + "    ";
        // Two arguments are declared to match the two placeholders. Both are bound here once, so
        // year and stage stay fixed for this flow.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, year);
        _argIndex = 2;
        _statement.bindLong(_argIndex, stage);
        // The false flag means a plain read. The flow re-runs only after writes to stageJalveNor
        // and emits null while no row matches.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"stageJalveNor"}, new Callable<StageJalveNorEntity>() {
            @Override
            @Nullable
            public StageJalveNorEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Each column is looked up by name. getColumnIndexOrThrow throws if the table
                    // lacks one, for example after a column rename.
                    final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
                    final int _cursorIndexOfStage = CursorUtil.getColumnIndexOrThrow(_cursor, "stage");
                    final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
                    final int _cursorIndexOfCaravanPresent = CursorUtil.getColumnIndexOrThrow(_cursor, "caravanPresent");
                    final int _cursorIndexOfHigh = CursorUtil.getColumnIndexOrThrow(_cursor, "high");
                    final int _cursorIndexOfMiddle = CursorUtil.getColumnIndexOrThrow(_cursor, "middle");
                    final int _cursorIndexOfLow = CursorUtil.getColumnIndexOrThrow(_cursor, "low");
                    final int _cursorIndexOfIsTimeTrial = CursorUtil.getColumnIndexOrThrow(_cursor, "isTimeTrial");
                    final int _cursorIndexOfDepartureCity = CursorUtil.getColumnIndexOrThrow(_cursor, "departureCity");
                    final int _cursorIndexOfArrivalCity = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivalCity");
                    final StageJalveNorEntity _result;
                    // Only the first row is mapped. The query already limits the result to one
                    // row.
                    if (_cursor.moveToFirst()) {
                        final int _tmpYear;
                        _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        final int _tmpStage;
                        _tmpStage = _cursor.getInt(_cursorIndexOfStage);
                        final double _tmpLength;
                        _tmpLength = _cursor.getDouble(_cursorIndexOfLength);
                        final boolean _tmpCaravanPresent;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfCaravanPresent);
                        // Any nonzero stored value gives true: 1 reads as true and 0 as false.
                        _tmpCaravanPresent = _tmp != 0;
                        final String _tmpHigh;
                        if (_cursor.isNull(_cursorIndexOfHigh)) {
                            _tmpHigh = null;
                        } else {
                            _tmpHigh = _cursor.getString(_cursorIndexOfHigh);
                        }
                        final String _tmpMiddle;
                        if (_cursor.isNull(_cursorIndexOfMiddle)) {
                            _tmpMiddle = null;
                        } else {
                            _tmpMiddle = _cursor.getString(_cursorIndexOfMiddle);
                        }
                        final String _tmpLow;
                        if (_cursor.isNull(_cursorIndexOfLow)) {
                            _tmpLow = null;
                        } else {
                            _tmpLow = _cursor.getString(_cursorIndexOfLow);
                        }
                        final boolean _tmpIsTimeTrial;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTimeTrial);
                        _tmpIsTimeTrial = _tmp_1 != 0;
                        final String _tmpDepartureCity;
                        if (_cursor.isNull(_cursorIndexOfDepartureCity)) {
                            _tmpDepartureCity = null;
                        } else {
                            _tmpDepartureCity = _cursor.getString(_cursorIndexOfDepartureCity);
                        }
                        final String _tmpArrivalCity;
                        if (_cursor.isNull(_cursorIndexOfArrivalCity)) {
                            _tmpArrivalCity = null;
                        } else {
                            _tmpArrivalCity = _cursor.getString(_cursorIndexOfArrivalCity);
                        }
                        // Constructor arguments follow the column order used by the insert, from
                        // year through arrivalCity.
                        _result = new StageJalveNorEntity(_tmpYear, _tmpStage, _tmpLength, _tmpCaravanPresent, _tmpHigh, _tmpMiddle, _tmpLow, _tmpIsTimeTrial, _tmpDepartureCity, _tmpArrivalCity);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closing in finally keeps the cursor from staying open if mapping throws.
                    _cursor.close();
                }
            }

            // Hands the bound query back for reuse once the callable is garbage collected. Until
            // then, every rerun of the flow uses the same bound statement.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
