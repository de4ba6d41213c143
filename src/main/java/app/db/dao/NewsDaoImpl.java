package app.db.dao;

import android.database.Cursor;

import app.model3.NewsEntity;

import java.util.concurrent.Callable;

/**
 * DAO for the news table, queried by string id.
 */
public final class NewsDaoImpl implements NewsDao {
    public final i1.u_2 database;
    public final i1.n_2<NewsEntity> insertionAdapter;

    public NewsDaoImpl(i1.u_2 database) {
        this.database = database;
        this.insertionAdapter = new i1.n_2(database) {
            @Override // i1.n_2
            public void e(m1.e_2 statement, Object obj) {
                NewsEntity newsEntity = (NewsEntity) obj;
                String id = newsEntity.id;
                if (id == null) {
                    statement.o(1);
                } else {
                    statement.e(1, id);
                }
                String title = newsEntity.title;
                if (title == null) {
                    statement.o(2);
                } else {
                    statement.e(2, title);
                }
                String subtitle = newsEntity.subtitle;
                if (subtitle == null) {
                    statement.o(3);
                } else {
                    statement.e(3, subtitle);
                }
                String content = newsEntity.content;
                if (content == null) {
                    statement.o(4);
                } else {
                    statement.e(4, content);
                }
                String image = newsEntity.image;
                if (image == null) {
                    statement.o(5);
                } else {
                    statement.e(5, image);
                }
            }

            @Override // i1.b0_2
            public String c() {
                // INSERT OR REPLACE replaces a clashing row instead of failing, which gives upsert
                // its meaning. Bind order is id, title, subtitle, content, image.
                return "INSERT OR REPLACE INTO `news` (`id`,`title`,`subtitle`,`content`,`image`) VALUES (?,?,?,?,?)";
            }
        };
    }

    @Override // app.db.dao.NewsDao
    public sb.c_2<NewsEntity> observeNewsById(String id) {
        final i1.z_2 query = i1.z_2.b("SELECT * FROM news WHERE id = (?)", 1);
        query.e(1, id);
        return i1.k_2.a(this.database, false, new String[]{"news"}, new Callable<NewsEntity>() {
            @Override
            public void finalize() {
                query.i();
            }

            @Override // java.util.concurrent.Callable
            public NewsEntity call() {
                String newsId;
                String title;
                String subtitle;
                String content;
                Cursor cursor = k1.c_2.a(NewsDaoImpl.this.database, query, false, null);
                try {
                    int idIndex = k1.b_2.b(cursor, "id");
                    int titleIndex = k1.b_2.b(cursor, "title");
                    int subtitleIndex = k1.b_2.b(cursor, "subtitle");
                    int contentIndex = k1.b_2.b(cursor, "content");
                    int imageIndex = k1.b_2.b(cursor, "image");
                    // image starts null, so a NULL column needs no else branch.
                    String image = null;
                    // No matching row yields null rather than an entity, so observers must handle
                    // null.
                    if (!cursor.moveToFirst()) {
                        return null;
                    }
                    // Only the first row is read. Any further rows with the same id are ignored.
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
                    cursor.close();
                }
            }
        });
    }

    @Override // app.db.dao.NewsDao
    public Object upsert(final NewsEntity newsEntity, za.d_2<? super va.s_2> continuation) {
        return i1.k_2.b(this.database, true, new Callable<va.s_2>() {
            @Override // java.util.concurrent.Callable
            public va.s_2 call() {
                NewsDaoImpl.this.database.a();
                NewsDaoImpl.this.database.h();
                try {
                    // This is a single-entity insert inside the same wrapped block. An exception
                    // skips the call after it and still reaches finally.
                    NewsDaoImpl.this.insertionAdapter.g(newsEntity);
                    NewsDaoImpl.this.database.l();
                    return va.s_2.a;
                } finally {
                    NewsDaoImpl.this.database.i();
                }
            }
        }, continuation);
    }
}
