package app.repository

import app.result.Outcome

/**
 * Stage jersey wearers, refreshed from the server into the local database.
 */
interface JerseyWearersRepository {
    suspend fun fetchJerseyWearers(season: Int, stage: Int, force: Boolean): Outcome<Unit>
}
