/*
 * Stores riders in Room and reads them either as RiderEntity or as RiderWithTeamEntity, whose
 * queries run in a transaction so that related rows loaded with them stay consistent. updateRiders
 * replaces the whole table at once.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.RiderEntity
import app.model3.RiderWithTeamEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RiderDao {
    @Query("SELECT * FROM riders WHERE id = :id")
    fun getRider(id: Int): Flow<RiderEntity?>

    @Transaction
    @Query("SELECT * FROM riders WHERE id = :id")
    fun getRiderById(id: Int): Flow<RiderWithTeamEntity?>

    @Query("SELECT * FROM riders")
    fun getAllRiders(): Flow<List<RiderEntity>>

    @Transaction
    @Query("SELECT * FROM riders")
    fun getRiderTeams(): Flow<List<RiderWithTeamEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRiders(riders: List<RiderEntity>)

    @Query("DELETE FROM riders")
    suspend fun deleteRiders()

    @Transaction
    suspend fun updateRiders(riders: List<RiderEntity>) {
        deleteRiders()
        insertRiders(riders)
    }
}
