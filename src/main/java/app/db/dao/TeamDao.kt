/*
 * Keeps the teams table in Room, read as a Flow of all rows and replaced wholesale: replaceTeams
 * deletes every team and inserts the list within one transaction, so a failed insert restores the
 * old set.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.TeamEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TeamDao {
    @Query("SELECT * FROM teams")
    fun getTeams(): Flow<List<TeamEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTeams(team: List<TeamEntity>)

    @Query("DELETE FROM teams")
    suspend fun deleteAllTeams()

    @Transaction
    suspend fun replaceTeams(team: List<TeamEntity>) {
        deleteAllTeams()
        insertTeams(team)
    }
}
