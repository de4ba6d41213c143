package remote.datasource

import app.remote.TdfService
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.editorialcontent.WsSeasonVideosData
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

/**
 * Holds only the service; each call is independent, and nothing is cached.
 */
class VideosRemoteDataSource(private val tdfService: TdfService) {

    /**
     * The videos of every stage of the competition, one entry per stage. Never throws; a failure
     * is logged and returned as a failure code.
     */
    suspend fun stagesVideos(language: String, competitionId: Int): Outcome<List<WsSeasonVideosData>> {
        try {
            val stagesVideosWs =
                tdfService.getStagesVideos(language, competitionId).data
            return Success(stagesVideosWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, a 404 answer returns Failure(1404), a socket timeout Failure(-2)
                // and any other exception Failure(-1), each with null data.
                Failure(e.code + 1000, null)
            } else Failure(if (e is SocketTimeoutException) -2 else -1, null)
        }
    }
}
