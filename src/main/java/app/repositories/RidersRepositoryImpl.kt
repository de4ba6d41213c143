package app.repositories

import app.model3.RiderEntity
import app.model3.TeamEntity
import app.network.NetworkParametersProvider
import app.race.CountryCodes
import app.race.Rider
import app.race.RiderWithTeam
import app.repository.ResultApi
import app.repository.TimeCache
import app.result.Failure
import app.result.Outcome
import app.result.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import remote.datasource.NoteDataSource
import remote.datasource.RidersRemoteDataSource

class RidersRepositoryImpl(
    private val ridersRemoteDataSource: RidersRemoteDataSource,
    private val ridersLocalDataSource: NoteDataSource,
    private val networkParametersProvider: NetworkParametersProvider,
    private val preferencesRepository: TimeCache
) : ResultApi {

    override fun listResults(id: Int): Flow<List<Rider>> =
        ob.s_2.i(ob.s_2.i(ridersLocalDataSource.database.riderDao().getRiders()))
            .map { list ->
                list.map { it.toDomain() }
            }

    override fun resultFlow(id: Int): Flow<RiderWithTeam> =
        ob.s_2.i(ob.s_2.i(ridersLocalDataSource.database.riderDao().getRiderWithTeam(id)))
            .map { RiderWithTeam(it.rider.toDomain(), it.team) }

    override fun resultsFlow(id: Int): Flow<List<RiderWithTeam>> =
        ob.s_2.i(ob.s_2.i(ridersLocalDataSource.database.riderDao().getRidersWithTeam()))
            .map { list ->
                list.map { RiderWithTeam(it.rider.toDomain(), it.team) }
            }

    override fun resultDetailFlow(id: Int): Flow<Rider> =
        ob.s_2.i(ridersLocalDataSource.database.riderDao().getRider(id)).map { it.toDomain() }

    override fun getTeams(): Flow<List<TeamEntity>> = ob.s_2.i(ridersLocalDataSource.database.teamDao().getAll())

    // Reloads from the remote source when the cached data is stale or a refresh is forced
    override suspend fun refreshResults(id: Int, force: Boolean): Outcome<Unit> {
        if (TimeCache.isExpired(preferencesRepository.lastUpdate) || force) {
            return useRemoteRiders(id)
        }
        return Success(Unit)
    }

    suspend fun useRemoteRiders(id: Int): Outcome<Unit> {
        when (val seasonTeamsOutcome = ridersRemoteDataSource.fetchSeasonTeamsAndRiders(id)) {
            is Failure -> {
                // On failure the error code is passed on and the stored teams, riders and refresh
                // time are left as they were.
                return Outcome.failure(seasonTeamsOutcome.code)
            }
            is Success -> {
                val seasonTeams = seasonTeamsOutcome.value
                val teams = seasonTeams.teams.map { team ->
                    TeamEntity(
                        teamCode = team.code,
                        position = team.position,
                        teamName = team.name,
                        code = team.code,
                        flag = getFlagUrl(team.flagCode),
                        teamImage = team.jerseyImage,
                        coach = team.director,
                        deputy = team.deputy,
                        riderIds = team.riders.map { it.riderId }
                    )
                }
                // Riders are flattened across all teams, and each keeps its parent's team code so
                // it can be joined back to its team.
                val riders = seasonTeams.teams.flatMap { team ->
                    team.riders.map { rider ->
                        RiderEntity(
                            riderId = rider.riderId,
                            bib = rider.bib,
                            starter = rider.starter,
                            substitute = rider.substitute,
                            shortLastName = rider.shortLastName,
                            firstName = rider.firstName,
                            birthDate = rider.birthDate,
                            nationality = rider.nationality,
                            flag = getFlagUrl(rider.nationality),
                            bigImage = rider.bigImage,
                            smallImage = rider.smallImage,
                            teamCode = team.code
                        )
                    }
                }
                // Both lists are written from the same response, so each team's riderIds match the
                // riderId values stored in the same run.
                ridersLocalDataSource.database.teamDao().insertAll(teams)
                ridersLocalDataSource.database.riderDao().insertAll(riders)
                // The refresh time is stamped only when both lists are non-empty, so an empty
                // response does not mark the data as fresh. It still returns Success.
                if (teams.isNotEmpty() && riders.isNotEmpty()) {
                    preferencesRepository.setStart(System.currentTimeMillis())
                }
            }
        }
        return Success(Unit)
    }

    /**
     * No slash is added after the base URL, so it must end with one. Teams pass flagCode and
     * riders pass nationality, and both are converted to an ISO-2 code first.
     */
    fun getFlagUrl(code: String) = "${networkParametersProvider.getBaseUrl()}img/flags/4x3/${CountryCodes.toIso2Code(code)}.svg"
}
