/*
 * Caches videos per season in Room, read newest first by createdDateStamp. replaceVideos clears
 * one season and inserts the new list in one transaction, leaving other seasons untouched.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.VideoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVideos(videos: List<VideoEntity>)

    @Query("DELETE FROM videos WHERE season = :season")
    suspend fun deleteBySeason(season: Int)

    @Query("SELECT * FROM videos WHERE season = :season ORDER BY createdDateStamp DESC")
    fun getSeasonVideos(season: Int): Flow<List<VideoEntity>>

    @Transaction
    suspend fun replaceVideos(season: Int, videos: List<VideoEntity>) {
        deleteBySeason(season)
        insertVideos(videos)
    }
}
