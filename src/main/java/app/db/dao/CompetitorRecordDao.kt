/*
 * Keeps per-competitor record rows in Room, read with the newest season first and then by
 * position, and replaced as a whole set for one competitor.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.CompetitorRecordEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface CompetitorRecordDao {
    @Query("SELECT * FROM competitorRecord WHERE competitorId = :competitorId ORDER BY season DESC, position ASC")
    fun getCompetitorRecord(competitorId: Int): Flow<List<CompetitorRecordEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompetitorRecords(records: List<CompetitorRecordEntity>)

    @Query("DELETE FROM competitorRecord WHERE competitorId = :competitorId")
    suspend fun deleteNestedRecord(competitorId: Int)

    @Transaction
    suspend fun updateCompetitorRecord(competitorId: Int, records: List<CompetitorRecordEntity>) {
        deleteNestedRecord(competitorId)
        insertCompetitorRecords(records)
    }
}
