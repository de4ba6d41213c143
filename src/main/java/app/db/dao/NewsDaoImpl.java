/*
 * Implements NewsDao with Room for the news table. upsert writes one NewsEntity in a transaction
 * through an adapter whose INSERT OR REPLACE overwrites a row with the same key. observeNewsById
 * returns a Flow that reruns a select by id whenever the news table changes. Each run maps the
 * first row to an entity, or emits null when no row matches.
 */
package app.db.dao;

import android.database.Cursor;

import app.model3.NewsEntity;

import java.util.concurrent.Callable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class NewsDaoImpl implements NewsDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<NewsEntity> insertionAdapter;

    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        // Binds the five entity fields in the INSERT column order. Every field is text, and a null
        // field binds SQL NULL.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override // i1.n_2
            public void bind(SupportSQLiteStatement statement, Object obj) {
                NewsEntity newsEntity = (NewsEntity) obj;
                String id = newsEntity.id;
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                String title = newsEntity.title;
                if (title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, title);
                }
                String subtitle = newsEntity.subtitle;
                if (subtitle == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, subtitle);
                }
                String content = newsEntity.content;
                if (content == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, content);
                }
                String image = newsEntity.image;
                if (image == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, image);
                }
            }

            @Override // i1.b0_2
            public String createQuery() {
                // OR REPLACE is what lets upsert overwrite an existing row instead of failing on a
                // key conflict.
                return "INSERT OR REPLACE INTO `news` (`id`,`title`,`subtitle`,`content`,`image`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override // app.db.dao.NewsDao
    public Flow<NewsEntity> observeNewsById(String id) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM news WHERE id = (?)", 1);
        // The id is bound only once, here. Every rerun of the flow reuses this binding, so
        // watching a different id needs a new call.
        query.bindString(1, id);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"news"}, new Callable<NewsEntity>() {
            @Override
            public void finalize() {
                query.release();
            }

            @Override // java.util.concurrent.Callable
            public NewsEntity call() {
                String newsId;
                String title;
                String subtitle;
                String content;
                Cursor cursor = DBUtil.query(NewsDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int subtitleIndex = k1.b_2.b(cursor, "subtitle");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int imageIndex = k1.b_2.b(cursor, "image");
                    // image starts as null, so it stays null when its column is NULL. The other
                    // text fields are assigned in both branches below.
                    String image = null;
                    // No matching row makes this emission null, for example when the id was never
                    // inserted or has since been removed. When a row exists, only the first row is
                    // read.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    if (cursor.isNull(idIndex)) {
                        newsId = null;
                    } else {
                        newsId = cursor.getString(idIndex);
                    }
                    if (cursor.isNull(titleIndex)) {
                        title = null;
                    } else {
                        title = cursor.getString(titleIndex);
                    }
                    if (cursor.isNull(subtitleIndex)) {
                        subtitle = null;
                    } else {
                        subtitle = cursor.getString(subtitleIndex);
                    }
                    if (cursor.isNull(contentIndex)) {
                        content = null;
                    } else {
                        content = cursor.getString(contentIndex);
                    }
                    if (!cursor.isNull(imageIndex)) {
                        image = cursor.getString(imageIndex);
                    }
                    return new NewsEntity(newsId, title, subtitle, content, image);
                } finally {
                    // The cursor is closed on every path, including the early null return for an
                    // empty result.
                    cursor.close();
                }
            }
        });
    }

    @Override // app.db.dao.NewsDao
    public Object upsert(final NewsEntity newsEntity, Continuation<? super Unit> continuation) {
        // Suspends until the write finishes. The explicit begin and end wrap the single insert, so
        // if it throws, endTransaction rolls it back.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                NewsDaoImpl.this.database.assertNotMainThread();
                NewsDaoImpl.this.database.beginTransaction();
                try {
                    NewsDaoImpl.this.insertionAdapter.insert(newsEntity);
                    NewsDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    NewsDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }
}
