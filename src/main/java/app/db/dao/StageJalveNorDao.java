/*
 * Declares a suspending save of one StageJalveNorEntity and a flow that observes the entity stored
 * for a year and stage.
 */
package app.db.dao;

import app.model3.StageJalveNorEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface StageJalveNorDao {

    Object saveStageJalveNor(StageJalveNorEntity stageJalveNor, Continuation<? super Unit> $completion);

    Flow<StageJalveNorEntity> observeStageJalveNor(int year, int stage);
}
