/*
 * Declares stage storage: a Flow of CheckpointJalveNorEntity rows selected by season and sport,
 * and a suspending bulk insert that completes with Unit.
 */
package app.db.dao;

import app.model3.CheckpointJalveNorEntity;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StageDao {
  Flow<List<CheckpointJalveNorEntity>> getStages(final int season, final int sport);

  Object insertStages(final List<CheckpointJalveNorEntity> models, final Continuation<? super Unit> $completion);
}
