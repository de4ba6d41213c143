/*
 * Reads and writes competitorRecord rows through Room. Writes go through insertionAdapter inside
 * an explicit transaction. Reads come back as a Flow that Room re-queries whenever the
 * competitorRecord table changes. updateCompetitorRecord hands its work to the interface's default
 * code, and deleteNestedRecord hands its work to a separate callable. The six-column layout
 * appears three times, in the INSERT text, in bind and in the row loop of getCompetitorRecord, and
 * all three must stay in step.
 */
package app.db.dao;

import android.database.Cursor;

import app.model3.CompetitorRecordEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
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
 * DAO for competitorRecord rows, grouped by competitorId.
 */
public final class CompetitorRecordDaoImpl implements CompetitorRecordDao {
    /**
     * Every statement, query and transaction of this DAO goes through this one database.
     */
    public final RoomDatabase database;
    /**
     * Built once in the constructor and reused through SharedSQLiteStatement. Its single
     * placeholder takes the competitorId.
     */
    public final SharedSQLiteStatement deleteStatement;
    /**
     * Turns each entity into one execution of the INSERT OR REPLACE below. insert(list) runs it
     * once per element on the same compiled statement.
     */
    public final EntityInsertionAdapter<CompetitorRecordEntity> insertionAdapter;

    public CompetitorRecordDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the five entity fields plus rank, in the column order of the INSERT below.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override // i1.n_2
            public void bind(SupportSQLiteStatement statement, Object obj) {
                CompetitorRecordEntity competitorRecordEntity = (CompetitorRecordEntity) obj;
                // competitorId, season and position go through bindLong with no null check. Only
                // language and label have a NULL path.
                statement.bindLong(1, competitorRecordEntity.competitorId);
                String language = competitorRecordEntity.language;
                if (language == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, language);
                }
                statement.bindLong(3, competitorRecordEntity.season);
                statement.bindLong(4, competitorRecordEntity.position);
                String label = competitorRecordEntity.label;
                if (label == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, label);
                }
                // rank is bound to the id column; see the nullif in the SQL.
                statement.bindLong(6, competitorRecordEntity.id);
            }

            @Override // i1.b0_2
            public String createQuery() {
                // nullif(?, 0) writes NULL into id when rank is 0 and writes rank itself
                // otherwise, so rank 0 gives NULL and rank 7 gives id 7. INSERT OR REPLACE
                // replaces a clashing row instead of failing.
                return "INSERT OR REPLACE INTO `competitorRecord` (`competitorId`,`language`,`season`,`position`,`label`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override // i1.b0_2
            public String createQuery() {
                // Removes every row of one competitor. DeleteCompetitorRecordsCallable runs it.
                return "DELETE FROM competitorRecord WHERE competitorId = ?";
            }
        };
        new AtomicBoolean(false);
    }

    @Override // app.db.dao.CompetitorRecordDao
    public Flow<List<CompetitorRecordEntity>> getCompetitorRecord(int competitorId) {
        // Newest season comes first, then lowest position within a season. Season 5 rows precede
        // season 4, and within season 5 position 1 precedes position 2.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM competitorRecord WHERE competitorId = (?) ORDER BY season DESC, position ASC", 1);
        query.bindLong(1, competitorId);
        // The false argument means no transaction wraps the read. The table-name array is what
        // Room watches before re-running call and emitting a new list.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"competitorRecord"}, new Callable<List<CompetitorRecordEntity>>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public List<CompetitorRecordEntity> call() {
                // A fresh cursor is opened on each emission. It is closed in finally even when
                // reading a row throws.
                Cursor cursor = DBUtil.query(CompetitorRecordDaoImpl.this.database, query, false, null);
                try {
                    int competitorIdIndex = k1.b_2.b(cursor, "competitorId");
                    int languageIndex = k1.b_2.b(cursor, "language");
                    int seasonIndex = k1.b_2.b(cursor, "season");
                    int positionIndex = k1.b_2.b(cursor, "position");
                    int labelIndex = k1.b_2.b(cursor, "label");
                    int idIndex = k1.b_2.b(cursor, "id");
                    // The list is presized from the row count. No matching rows still yield an
                    // empty list, never null.
                    ArrayList records = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int rowCompetitorId = cursor.getInt(competitorIdIndex);
                        String language = cursor.isNull(languageIndex) ? null : cursor.getString(languageIndex);
                        int season = cursor.getInt(seasonIndex);
                        int position = cursor.getInt(positionIndex);
                        String label = cursor.isNull(labelIndex) ? null : cursor.getString(labelIndex);
                        // Constructor arguments follow the read order competitorId, language,
                        // season, position, label, and id is assigned afterwards.
                        CompetitorRecordEntity competitorRecordEntity = new CompetitorRecordEntity(rowCompetitorId, language, season, position, label);
                        // The id column is copied back into rank, the reverse of the write,
                        // because the constructor takes no rank.
                        competitorRecordEntity.id = cursor.getInt(idIndex);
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
    public Object insertCompetitorRecords(final List<CompetitorRecordEntity> list, Continuation<? super Unit> continuation) {
        // The whole list goes in within one block. An exception from any row skips the call after
        // the insert and still reaches the finally.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // This check runs before beginTransaction, so a call from the main thread can
                // throw before any transaction is open.
                CompetitorRecordDaoImpl.this.database.assertNotMainThread();
                CompetitorRecordDaoImpl.this.database.beginTransaction();
                try {
                    CompetitorRecordDaoImpl.this.insertionAdapter.insert(list);
                    // This line is reached only after every element has been inserted. A failure
                    // part way through leaves endTransaction to roll back the whole list, so none
                    // of it is kept.
                    CompetitorRecordDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CompetitorRecordDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // app.db.dao.CompetitorRecordDao
    public Object updateCompetitorRecord(final int competitorId, final List<CompetitorRecordEntity> list, Continuation<? super Unit> continuation) {
        // The work is delegated to CompetitorRecordDao.DefaultImpls.updateCompetitorRecord with this
        // DAO. It receives the continuation passed into l(), not the outer one.
        return RoomDatabaseKt.withTransaction(this.database, new Function1() {
            @Override // gb.l_2
            public Object invoke(Object obj) {
                // competitorId and list are passed on unchanged, in that order.
                return CompetitorRecordDao.DefaultImpls.updateCompetitorRecord(CompetitorRecordDaoImpl.this, competitorId, list, (Continuation) obj);
            }
        }, continuation);
    }

    @Override
    public Object deleteNestedRecord(final int competitorId, final Continuation<? super Unit> $completion) {
        // The callable receives this DAO and the id. The true flag sends it to Room's transaction
        // dispatcher, as in insertCompetitorRecords.
        return CoroutinesRoom.execute(database, true, new DeleteCompetitorRecordsCallable(this, competitorId), $completion);
    }
}
