/*
 * Stores race checkpoints in Room and exposes them as one Flow, sorted by stage and then by
 * checkpoint number, that refreshes on each table change.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.CheckpointEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CheckpointDao {
    @Query("SELECT * FROM checkpoints ORDER BY stageNumber, checkpointNumber")
    fun getCheckpoints(): Flow<List<CheckpointEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCheckpoints(checkpoints: Collection<CheckpointEntity>)

    @Query("DELETE FROM checkpoints WHERE stageNumber = :stage")
    suspend fun deleteByStage(stage: Int)

    @Query("DELETE FROM checkpoints")
    suspend fun deleteAll()

    @Transaction
    suspend fun replaceCheckpoints(checkpoints: Collection<CheckpointEntity>, stage: Int?) {
        if (stage != null) {
            deleteByStage(stage)
        } else {
            deleteAll()
        }
        insertCheckpoints(checkpoints)
    }
}
