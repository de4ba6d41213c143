/*
 * Serves individual rankings from Room as Flows that re-query on change, filtered by stage,
 * season, ranking type, name or type lists. saveRankings swaps data in one transaction, clearing a
 * single stage, or the whole table when the stage is null, before inserting.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.IndividualRankingEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RankingDao {
    /**
     * Room expands the vararg into the IN list, one bound parameter per value; with no filters the
     * list is empty and no row matches.
     */
    @Query("SELECT * FROM individual_rankings WHERE stage =:stage AND season = :season AND rankingType = :rankingType AND type IN (:filters)")
    fun getRankingsByFilter(stage: Int, season: Int, rankingType: Int, vararg filters: String): Flow<List<IndividualRankingEntity>>

    /**
     * name is the LIKE pattern exactly as given, so callers add any % or _ wildcards themselves.
     */
    @Query("SELECT * FROM individual_rankings WHERE stage =:stage AND season = :season AND name LIKE :name")
    fun getRankingsByName(stage: Int, season: Int, name: String): Flow<List<IndividualRankingEntity>>

    @Query("SELECT * FROM individual_rankings WHERE stage =:stage AND season = :season AND type IN (:type)")
    fun getRankingsByTypes(stage: Int, season: Int, vararg type: String): Flow<List<IndividualRankingEntity>>

    @Query("SELECT * FROM individual_rankings")
    fun getAllRankings(): Flow<List<IndividualRankingEntity>>

    /**
     * page goes straight into OFFSET as a count of skipped rows: size 20 with page 40 returns rows
     * 41 to 60, in no set order.
     */
    @Query("SELECT * FROM individual_rankings LIMIT :size OFFSET :page")
    fun getRankingsPage(page: Int, size: Int): Flow<List<IndividualRankingEntity>>

    @Query("SELECT * FROM individual_rankings WHERE stage = :stage AND season = :season")
    fun getRanking(stage: Int, season: Int): Flow<IndividualRankingEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRankings(rankings: Collection<IndividualRankingEntity>)

    @Query("DELETE FROM individual_rankings WHERE stage = :stage")
    suspend fun deleteStage(stage: Int)

    @Query("DELETE FROM individual_rankings")
    suspend fun deleteAll()

    @Transaction
    suspend fun saveRankings(rankings: Collection<IndividualRankingEntity>, stage: Int?) {
        if (stage != null) {
            deleteStage(stage)
        } else {
            deleteAll()
        }
        insertRankings(rankings)
    }
}
