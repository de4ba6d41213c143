/*
 * Reads and writes the caravans and caravan_riders tables through Room. The Flow queries re-emit
 * whenever their table changes, while getCaravanInfo runs once and blocks the calling thread.
 * Writes touch only caravans: updateCaravanInfos empties one stage and refills it inside a single
 * transaction, and the single-row calls rely on REPLACE conflict handling or on matching the
 * stored caravan value.
 */
package app.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.model3.FendaRelDescriptionEntity
import app.model3.StageInfoEntity
import com.dralavo.tdf.data.local.models.DbCaravanInfo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CaravanDao {

    @Query("SELECT * FROM caravans WHERE stage = :stage")
    abstract fun getCaravanInfos(stage: Int): Flow<List<FendaRelDescriptionEntity>?>

    /**
     * Picks the highest stage that has any row whose name is neither 'N/A' nor 'ND', then returns
     * a row from that stage without filtering names again. With stage 3 holding 'A' and stage 5
     * holding only 'N/A', a row from stage 3 comes back, and that row could itself be named 'N/A'.
     */
    @Query("SELECT * FROM caravans WHERE stage = (SELECT MAX(stage) FROM caravans WHERE name NOT IN('N/A', 'ND'))")
    abstract fun getCaravanInfo(): FendaRelDescriptionEntity

    // The name JalveNorQueryDataSource calls
    open fun getFendaRelDescription(): FendaRelDescriptionEntity = getCaravanInfo()

    @Query("SELECT caravanName FROM caravan_riders WHERE stage = :stageNr AND riderId = :riderId")
    abstract fun getCaravanName(stageNr: Int, riderId: Int): Flow<String?>

    /**
     * DISTINCT collapses repeated rider rows, so getCaravanCount, which counts every row, can be
     * larger than this list.
     */
    @Query("SELECT DISTINCT caravanNumber, riderId, stage FROM caravan_riders WHERE stage = :stage")
    abstract fun getCaravanRiders(stage: Int): Flow<List<StageInfoEntity>>

    @Query("SELECT COUNT(*) FROM caravan_riders WHERE stage = :stage")
    abstract fun getCaravanCount(stage: Int): Flow<Int>

    @Query("SELECT riderId FROM caravan_riders WHERE stage = :stage")
    abstract suspend fun getCaravanIds(stage: Int): List<Int>

    @Query("DELETE FROM caravans WHERE stage = :stage")
    abstract suspend fun deleteCaravanInfos(stage: Int)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCaravanInfos(caravans: List<FendaRelDescriptionEntity>)

    // The stage is not used; the insert's REPLACE strategy overwrites the existing row.
    @Transaction
    open suspend fun replaceCaravanInfo(stage: Int, caravan: FendaRelDescriptionEntity) {
        insertCaravanInfos(listOf(caravan))
    }

    @Transaction
    open suspend fun updateCaravanInfos(stage: Int, caravans: List<FendaRelDescriptionEntity>) {
        deleteCaravanInfos(stage = stage)
        insertCaravanInfos(caravans)
    }

    @Query("UPDATE caravans SET name = :name, caravanInfo = :newCaravan WHERE caravanInfo = :oldCaravan")
    abstract suspend fun updateCaravanInfo(name: String, oldCaravan: DbCaravanInfo?, newCaravan: DbCaravanInfo?)

}
