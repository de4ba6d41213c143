package app.db.dao;

import app.model3.NewsEntity;

/**
 * Observes one news item by string id and upserts single items.
 */
public interface NewsDao {
    sb.c_2<NewsEntity> observeNewsById(String id);

    Object upsert(NewsEntity newsEntity, za.d_2<? super va.s_2> continuation);
}
