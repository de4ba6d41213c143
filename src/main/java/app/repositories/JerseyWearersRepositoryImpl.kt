/*
 * Refreshes one stage's jersey wearers from the remote source into the jersey wearer DAO and
 * serves them back as a DAO flow. A per-stage timestamp in TimeCache decides whether a fetch is
 * due.
 */
package app.repositories

import app.model3.JerseyWearerEntity
import app.race.RiderGroup
import kotlinx.coroutines.flow.Flow
import app.repository.JerseyWearersRepository
import app.repository.TimeCache
import app.result.Failure
import app.result.Outcome
import app.result.Success
import remote.datasource.JerseyWearersRemoteDataSource
import remote.datasource.MapDataSource

class JerseyWearersRepositoryImpl(
    private val jerseyWearersRemoteDataSource: JerseyWearersRemoteDataSource,
    private val jerseyWearersLocalDataSource: MapDataSource,
    private val preferencesRepository: TimeCache
) : JerseyWearersRepository {

    /**
     * Fetches only when the stage's jersey timestamp has expired or force is set. The stage's
     * stored wearers are replaced, and the timestamp is stamped only for a non-empty response.
     */
    override suspend fun fetchJerseyWearers(season: Int, stage: Int, force: Boolean): Outcome<Unit> {
        // A stage fetched within the cache window returns success with no network call and no
        // database write.
        if (!TimeCache.Companion.isExpired(preferencesRepository.getOffset(stage)) && !force) {
            return Success(Unit)
        }
        // A failure is rebuilt with the same code and message, because its result type differs.
        return when (val outcome = jerseyWearersRemoteDataSource.fetchJerseyWearers(season, stage)) {
            is Failure -> Failure(outcome.code, outcome.message)
            is Success -> {
                // Each ranking type becomes one entity holding its stage, year, type and the bibs
                // in ranking order.
                val jerseyWearers = outcome.value.map { rankingType ->
                    JerseyWearerEntity(rankingType.stage, rankingType.year, rankingType.type, rankingType.rankings.map { it.bib })
                }
                jerseyWearersLocalDataSource.database.jerseyWearerDao().updateJerseyWearers(jerseyWearers, stage)
                // An empty response clears the stage but leaves the timestamp expired, so the next
                // call fetches again.
                if (jerseyWearers.isNotEmpty()) {
                    preferencesRepository.setTimeout(stage, System.currentTimeMillis())
                }
                Success(Unit)
            }
        }
    }

    override fun getJerseyWearers(season: Int, stage: Int): Flow<List<RiderGroup>> =
        jerseyWearersLocalDataSource.database.jerseyWearerDao().getJerseyWearers(season, stage)
}
