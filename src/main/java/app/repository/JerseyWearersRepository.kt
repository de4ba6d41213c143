/*
 * Splits the network refresh from the read: callers refresh, then observe the stored groups.
 */
package app.repository

import app.race.RiderGroup
import app.result.Outcome
import kotlinx.coroutines.flow.Flow

/**
 * Stage jersey wearers, refreshed from the server into the local database.
 */
interface JerseyWearersRepository {
    /**
     * force skips the freshness check in the implementation.
     */
    suspend fun fetchJerseyWearers(season: Int, stage: Int, force: Boolean): Outcome<Unit>

    /** The stored wearers of the stage: one group (ranking type, bibs) per jersey. */
    fun getJerseyWearers(season: Int, stage: Int): Flow<List<RiderGroup>>
}
