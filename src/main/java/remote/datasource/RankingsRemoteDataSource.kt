package remote.datasource

import app.remote.TdfService
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.rankings.WsRankingType
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

class RankingsRemoteDataSource(private val tdfService: TdfService) {

    /**
     * season and stageId are forwarded unchanged; any failure is logged and returned as a failure code, never
     * thrown.
     */
    suspend fun fetchStageRankings(season: Int, stageId: Int): Outcome<List<WsRankingType>> {
        try {
            val stageRankingsWs =
                tdfService.getStageRankings(season, stageId).data.rankings
            return Success(stageRankingsWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, server code 503 becomes 1503.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }

    }

    /**
     * Uses the same error mapping as fetchStageRankings; only the list from data.rankings is
     * returned.
     */
    suspend fun fetchSeasonRankings(season: Int): Outcome<List<WsRankingType>> {
        try {
            val stageRankingsWs =
                tdfService.getSeasonRankings(season).data.rankings
            return Success(stageRankingsWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, a code of 401 is reported as 1401.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }
    }
}
