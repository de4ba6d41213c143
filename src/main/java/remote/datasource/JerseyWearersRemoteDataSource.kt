/*
 * Fetches the jersey wearers for a year and stage through TdfService and returns them as an
 * Outcome. Any exception from the call is logged and mapped to a numeric failure code, so callers
 * never see it thrown.
 */
package remote.datasource

import app.remote.TdfService
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.jersey.WsJerseyRankingTypes
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

class JerseyWearersRemoteDataSource(private val tdfService: TdfService) {

    suspend fun fetchJerseyWearers(year: Int, stage: Int): Outcome<List<WsJerseyRankingTypes>> {
        try {
            val jerseyWearersWs =
                tdfService.getJerseyWearers(year, stage).data.jerseyWearers
            return Success(jerseyWearersWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }

    }
}
