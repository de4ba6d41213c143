/*
 * Declares the carousel storage contract: a Flow that looks up one carousel by id, and a
 * suspending insert that completes with Unit.
 */
package app.db.dao;

import app.model3.CarouselEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface CarouselDao {
  Flow<CarouselEntity> getCarousel(final String id);

  Object insertCarousel(final CarouselEntity models, final Continuation<? super Unit> $completion);
}
