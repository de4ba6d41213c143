/*
 * Stores videos in the videos table and reads them back by season as a Flow, which runs its query
 * again whenever the videos table changes. Every write runs a callable in a transaction through
 * CoroutinesRoom.execute. Inserts go through an insertion adapter, and the per-season delete is
 * handed to VideoDeleteBySeasonCallable, which reuses this class's shared DELETE statement.
 * replaceVideos wraps the interface's default logic for one season in withTransaction, so that
 * logic's writes commit or roll back together. The entity's thumbnail field is written to and read
 * from the image column.
 */
package app.db.dao;

import android.database.Cursor;

import app.model3.VideoEntity;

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

public final class VideoDaoImpl implements VideoDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<VideoEntity> __insertionAdapterOfVideo;

    /**
     * Despite its name, this statement deletes every video of the season bound to its placeholder;
     * VideoDeleteBySeasonCallable acquires and releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteVideo;

    public VideoDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVideo = new EntityInsertionAdapter<VideoEntity>(__db) {
            @Override
            public String createQuery() {
                // There are six placeholders in this column order. The sixth, image, receives the
                // entity's thumbnail field.
                return "INSERT OR REPLACE INTO `videos` (`id`,`action`,`season`,`stage`,`title`,`image`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final VideoEntity entity) {
                if (entity.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.id);
                }
                if (entity.action == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.action);
                }
                // season and stage are int fields bound with bindLong without a null check, so
                // both are always written.
                statement.bindLong(3, entity.season);
                statement.bindLong(4, entity.stage);
                if (entity.title == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.title);
                }
                // thumbnail is bound to placeholder 6, the image column, which getSeasonVideos
                // reads back into the same field.
                if (entity.thumbnail == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.thumbnail);
                }
            }
        };
        this.__preparedStmtOfDeleteVideo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM videos WHERE season = ?";
                return _query;
            }
        };
    }

    @Override
    public Object insertVideos(final List<VideoEntity> models,
                               final Continuation<? super Unit> $completion) {
        // All videos in models are inserted in one transaction, so a failure on any of them rolls
        // back the whole batch.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.assertNotMainThread();
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVideo.insert(models);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<VideoEntity>> getSeasonVideos(final int season) {
        // The season is bound once here, so each emission of the flow queries the season passed to
        // this call.
        final String _sql = "SELECT * FROM videos WHERE season = (?)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, season);
        // Only the videos table is observed, so an insert or delete for any season re-runs this
        // query, even when the result for this season has not changed.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"videos"}, new Callable<List<VideoEntity>>() {
            @Override
            public List<VideoEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = k1.b_2.b(_cursor, "id");
                    final int _cursorIndexOfAction = k1.b_2.b(_cursor, "action");
                    final int _cursorIndexOfSeason = k1.b_2.b(_cursor, "season");
                    final int _cursorIndexOfStage = k1.b_2.b(_cursor, "stage");
                    final int _cursorIndexOfTitle = k1.b_2.b(_cursor, "title");
                    // The thumbnail field is stored in the image column, so its index is looked up
                    // by that name.
                    final int _cursorIndexOfThumbnail = k1.b_2.b(_cursor, "image");
                    // The list is sized to the row count up front, and a season with no videos
                    // yields an empty list rather than null.
                    final List<VideoEntity> _result = new ArrayList<VideoEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VideoEntity _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final String _tmpAction;
                        if (_cursor.isNull(_cursorIndexOfAction)) {
                            _tmpAction = null;
                        } else {
                            _tmpAction = _cursor.getString(_cursorIndexOfAction);
                        }
                        final int _tmpSeason;
                        // season and stage are written with bindLong from int fields and read back
                        // with getInt, so the values return as they were stored.
                        _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
                        final int _tmpStage;
                        _tmpStage = _cursor.getInt(_cursorIndexOfStage);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpThumbnail;
                        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
                            _tmpThumbnail = null;
                        } else {
                            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        }
                        // Arguments follow the column order of the insert query, with the image
                        // column's value going to the thumbnail position.
                        _item = new VideoEntity(_tmpId,_tmpAction,_tmpSeason,_tmpStage,_tmpTitle,_tmpThumbnail);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query is released only when the callable is finalized, because the
                // flow reuses it for every re-query.
                _statement.release();
            }
        });
    }

    @Override
    public Object replaceVideos(final int season, final List<VideoEntity> models,
                                final Continuation<? super Unit> $completion) {
        // runs the interface's default replace logic inside one transaction
        return RoomDatabaseKt.withTransaction(__db, new Function1() {
            @Override
            public Object invoke(Object o) {
                final Continuation continuation = (Continuation) o;
                // The lambda gets the transaction's continuation and passes it, with the season
                // and list, to the default implementation, so that code's suspending DAO calls run
                // inside this transaction.
                return VideoDao.DefaultImpls.replaceVideos(VideoDaoImpl.this, season, models, continuation);
            }
        }, $completion);
    }

    @Override
    public Object deleteBySeason(final int season, final Continuation<? super Unit> $completion) {
        // A new callable captures the season, so each call binds its own value to the shared
        // DELETE statement.
        return CoroutinesRoom.execute(__db, true, new VideoDeleteBySeasonCallable(this, season), $completion);
    }
}
