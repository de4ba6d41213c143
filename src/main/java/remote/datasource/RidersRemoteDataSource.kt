/*
 * Loads one page of the season's teams and riders from TdfService and wraps the teams payload in
 * Success. On any exception it logs the error and returns a numeric failure code instead.
 */
package remote.datasource

import app.remote.TdfService
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.riders.SeasonTeams
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

class RidersRemoteDataSource(private val tdfService: TdfService) {

    suspend fun fetchSeasonTeamsAndRiders(page: Int): Outcome<SeasonTeams> {
        try {
            val teamsAndRidersWs =
                tdfService.getSeasonTeamsAndRiders(page).data.teams
            return Success(teamsAndRidersWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // A server error code of 500, for instance, becomes 1500, which keeps it apart
                // from the -1 and -2 codes below.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }
    }
}
