/*
 * Declares how to observe one news item by id as a Flow and how to insert or replace one.
 */
package app.db.dao;

import app.model3.NewsEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface NewsDao {
    Flow<NewsEntity> observeNewsById(String id);

    Object upsert(NewsEntity newsEntity, Continuation<? super Unit> continuation);
}
