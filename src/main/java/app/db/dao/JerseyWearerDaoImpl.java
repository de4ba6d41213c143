/*
 * Stores and reads jerseyWearer rows with Room, keeping each bib list as JSON text through a
 * StageConverters instance. Inserts run in an explicit transaction. Reads come back as a Flow that
 * re-runs whenever the jerseyWearer table changes. updateJerseyWearers hands its work to the
 * interface's default code inside withTransaction, and deleteJerseyWearers hands its work to a
 * separate callable. The write path and the read path must convert the bib list with inverse
 * functions.
 */
package app.db.dao;

import android.database.Cursor;

import app.converters.StageConverters;
import app.model3.JerseyWearerEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO for jerseyWearer rows, queried by year and stage.
 */
public final class JerseyWearerDaoImpl implements JerseyWearerDao {
    /**
     * Created together with the DAO. StageConverters holds no fields, so sharing one instance
     * between the binder and the reader adds no state.
     */
    public final StageConverters converters = new StageConverters();
    public final RoomDatabase database;
    /**
     * Its single placeholder takes the stage. It is compiled once and reused on later runs.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final EntityInsertionAdapter<JerseyWearerEntity> insertionAdapter;

    public JerseyWearerDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds stage, year, rankingType and the bib list in the column order of the INSERT below.
        // Stage comes first here, unlike the query's year-then-stage order.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override // i1.n_2
            public void bind(SupportSQLiteStatement statement, Object obj) {
                JerseyWearerEntity jerseyWearerEntity = (JerseyWearerEntity) obj;
                // Indexes 1 to 4 must match the column list of createQuery. stage and year are
                // both bound through bindLong.
                statement.bindLong(1, jerseyWearerEntity.stage);
                statement.bindLong(2, jerseyWearerEntity.year);
                String rankingType = jerseyWearerEntity.rankingType;
                if (rankingType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, rankingType);
                }
                // The field ridersBib goes to column riderBib as text from converters.fromIntList.
                // getJerseyWearers reverses it with toIntList, so the two must stay inverse.
                String ridersBibJson = JerseyWearerDaoImpl.this.converters.fromIntList(jerseyWearerEntity.ridersBib);
                // A list [7, 12] is stored as the text [7,12], and an empty list is stored as [].
                if (ridersBibJson == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, ridersBibJson);
                }
            }

            @Override // i1.b0_2
            public String createQuery() {
                // INSERT OR REPLACE lets a row that clashes on a unique key overwrite the stored
                // row instead of failing the batch.
                return "INSERT OR REPLACE INTO `jerseyWearer` (`stage`,`year`,`rankingType`,`riderBib`) VALUES (?,?,?,?)";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override // i1.b0_2
            public String createQuery() {
                // This filters on stage alone, so rows with that stage are removed for every year.
                return "DELETE FROM jerseyWearer WHERE stage = ?";
            }
        };
    }

    @Override // app.db.dao.JerseyWearerDao
    public Flow<List<JerseyWearerEntity>> getJerseyWearers(int year, int stage) {
        // Both filters must match. A year with no rows for that stage emits an empty list, never
        // null.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM jerseyWearer WHERE year = (?) AND stage = (?)", 2);
        // Index 1 is year and index 2 is stage, matching the WHERE clause.
        query.bindLong(1, year);
        query.bindLong(2, stage);
        // The table-name array tells Room which table's changes trigger a fresh query and a new
        // emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"jerseyWearer"}, new Callable<List<JerseyWearerEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<JerseyWearerEntity> call() {
                String rankingType;
                String ridersBibJson;
                // A new cursor is opened per emission and closed in finally, even when a row
                // throws.
                Cursor cursor = DBUtil.query(JerseyWearerDaoImpl.this.database, query, false, null);
                try {
                    // Indexes are resolved by name, so the table's column order does not matter.
                    int stageIndex = k1.b_2.b(cursor, "stage");
                    int yearIndex = k1.b_2.b(cursor, "year");
                    int rankingTypeIndex = k1.b_2.b(cursor, "rankingType");
                    int riderBibIndex = k1.b_2.b(cursor, "riderBib");
                    // Presized to the row count. It stays empty when nothing matches.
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
                        wearers.add(new JerseyWearerEntity(rowStage, rowYear, rankingType, JerseyWearerDaoImpl.this.converters.toIntList(ridersBibJson)));
                    }
                    return wearers;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override // app.db.dao.JerseyWearerDao
    public Object insertJerseyWearers(final List<JerseyWearerEntity> list, Continuation<? super Unit> continuation) {
        // The true flag makes Room run this on its transaction dispatcher. The begin, success and
        // end calls below form the transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                JerseyWearerDaoImpl.this.database.assertNotMainThread();
                JerseyWearerDaoImpl.this.database.beginTransaction();
                try {
                    // Each element is bound and executed in turn. An exception leaves
                    // setTransactionSuccessful unreached, and endTransaction then rolls back every
                    // row of the list.
                    JerseyWearerDaoImpl.this.insertionAdapter.insert(list);
                    JerseyWearerDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    JerseyWearerDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.JerseyWearerDao
    public Object updateJerseyWearers(final List<JerseyWearerEntity> list, final int stage, Continuation<? super Unit> continuation) {
        // The block runs inside one transaction. Any calls the default code makes on this DAO
        // commit or roll back together, and the caller stays suspended until the block completes.
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override // gb.l_2
            public Object invoke(Object obj) {
                // Arguments keep the interface order, list before stage. updateCompetitorRecord
                // passes the id first instead.
                return JerseyWearerDao.DefaultImpls.updateJerseyWearers(JerseyWearerDaoImpl.this, list, stage, (Continuation) obj);
            }
        }, continuation);
    }

    @Override
    public Object deleteJerseyWearers(final int stage, final Continuation<? super Unit> $completion) {
        // The callable receives this DAO and the stage, and it runs on Room's transaction
        // dispatcher.
        return CoroutinesRoom.execute(database, true, new DeleteJerseyWearersCallable(this, stage), $completion);
    }
}
