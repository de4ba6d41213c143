/*
 * Serves rider and team data from the local database as Flows, and refills that database from the
 * remote source on demand. Each read drops consecutive equal emissions and maps stored entities to
 * domain types, pairing riders with their TeamEntity where needed. Refreshing enters through
 * refreshResults, which starts refreshResultsSuspend on the caller's continuation. The refresh
 * checks the TimeCache timestamp and, if it has expired or a refresh is forced, fetches season
 * teams, converts them into team and rider rows, inserts both and records a new start time.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.model3.RiderEntity
import app.model3.TeamEntity
import app.network.NetworkParametersProvider
import app.race.CountryCodes
import app.race.Rider
import app.race.RiderWithTeam
import app.repository.CompetitorRepository
import app.repository.TimeCache
import app.result.Failure
import app.result.Outcome
import app.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import remote.datasource.NoteDataSource
import remote.datasource.RidersRemoteDataSource

class RidersRepositoryImpl(
    private val ridersRemoteDataSource: RidersRemoteDataSource,
    private val ridersLocalDataSource: NoteDataSource,
    private val networkParametersProvider: NetworkParametersProvider,
    private val preferencesRepository: TimeCache
) : CompetitorRepository {

    override fun listResults(id: Int): Flow<List<Rider>> =
        ridersLocalDataSource.database.riderDao().getRiders().distinctUntilChanged().distinctUntilChanged()
            .map { list ->
                list.map { it.toDomain() }
            }

    /**
     * Pairs the mapped rider with the team exactly as the DAO joined it.
     */
    override fun resultFlow(id: Int): Flow<RiderWithTeam> =
        ridersLocalDataSource.database.riderDao().getRiderWithTeam(id).distinctUntilChanged().distinctUntilChanged()
            .map { RiderWithTeam(it.rider.toDomain(), it.team) }

    override fun resultsFlow(id: Int): Flow<List<RiderWithTeam>> =
        ridersLocalDataSource.database.riderDao().getRidersWithTeam().distinctUntilChanged().distinctUntilChanged()
            .map { list ->
                list.map { RiderWithTeam(it.rider.toDomain(), it.team) }
            }

    override fun resultDetailFlow(id: Int): Flow<Rider> =
        ridersLocalDataSource.database.riderDao().getRider(id).distinctUntilChanged().map { it.toDomain() }

    override fun getTeams(): Flow<List<TeamEntity>> = ridersLocalDataSource.database.teamDao().getAll().distinctUntilChanged()

    // Reloads from the remote source when the cached data is stale or a refresh is forced
    override fun refreshResults(id: Int, force: Boolean, continuation: Continuation<Outcome<Unit>>): Any? = suspend { refreshResultsSuspend(id, force) }.startCoroutineUninterceptedOrReturn(continuation)
    /**
     * With force false and an unexpired lastUpdate, it returns Success(Unit) without any network
     * call.
     */
    suspend fun refreshResultsSuspend(id: Int, force: Boolean): Outcome<Unit> {
        if (TimeCache.Companion.isExpired(preferencesRepository.lastUpdate) || force) {
            return useRemoteRiders(id)
        }
        return Success(Unit)
    }

    suspend fun useRemoteRiders(id: Int): Outcome<Unit> {
        // On Failure only the error code is passed on, with a null payload, and nothing is written
        // locally.
        when (val seasonTeamsOutcome = ridersRemoteDataSource.fetchSeasonTeamsAndRiders(id)) {
            is Failure -> {
                return Failure(seasonTeamsOutcome.code, null)
            }
            is Success -> {
                val seasonTeams = seasonTeamsOutcome.value
                // Each TeamEntity keeps the ids of its riders, and its flag URL is built from the
                // team's flagCode.
                val teams = seasonTeams.teams.map { team ->
                    TeamEntity(
                        team.code,
                        team.position,
                        team.name,
                        team.code,
                        getFlagUrl(team.flagCode),
                        team.jerseyImage,
                        team.director,
                        team.deputy,
                        team.riders.map { it.riderId }
                    )
                }
                // flatMap merges every team's riders into one list, and each RiderEntity is tagged
                // with its team's code to link it back to the team.
                val riders = seasonTeams.teams.flatMap { team ->
                    team.riders.map { rider ->
                        RiderEntity(
                            rider.riderId,
                            rider.bib,
                            rider.starter,
                            rider.substitute,
                            rider.shortLastName,
                            rider.firstName,
                            rider.birthDate,
                            rider.nationality,
                            getFlagUrl(rider.nationality),
                            rider.smallImage,
                            rider.bigImage,
                            team.code
                        )
                    }
                }
                // Both inserts run even when the lists are empty.
                ridersLocalDataSource.database.teamDao().insertAll(teams)
                ridersLocalDataSource.database.riderDao().insertAll(riders)
                // setStart is skipped when either list is empty, so an empty response records no
                // new start time.
                if (teams.isNotEmpty() && riders.isNotEmpty()) {
                    preferencesRepository.setStart(System.currentTimeMillis())
                }
            }
        }
        // Success is also returned when the remote response held no teams or riders.
        return Success(Unit)
    }

    /**
     * Produces base URL + "img/flags/4x3/" + the ISO2 code from CountryCodes + ".svg".
     */
    fun getFlagUrl(code: String) = "${networkParametersProvider.getBaseUrl()}img/flags/4x3/${CountryCodes.Companion.findIso2Code(code)}.svg"
}
