/*
 * Holds jersey wearers per stage in Room; a stage is refreshed by deleting its rows and inserting
 * the new list in one transaction.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.JerseyWearerEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface JerseyWearerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertJerseyWearers(jerseyWearers: List<JerseyWearerEntity>)

    @Query("DELETE FROM jersey_wearer_entity WHERE stage = :stage")
    suspend fun deleteJerseyWearers(stage: Int)

    @Query("SELECT * FROM jersey_wearer_entity WHERE stage = :stage AND type LIKE :type")
    fun getJerseyWearers(stage: Int, type: Int): Flow<List<JerseyWearerEntity>>

    @Transaction
    suspend fun updateJerseyWearers(jerseyWearers: List<JerseyWearerEntity>, stage: Int) {
        deleteJerseyWearers(stage = stage)
        insertJerseyWearers(jerseyWearers)
    }
}
