package remote.datasource

import app.remote.TdfService
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.editorialcontent.WsNewsData
import com.dralavo.tdf.data.remote.models.editorialcontent.WsTourismNews
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

class NewsRemoteDataSource(private val tdfService: TdfService) {

    /**
     * Never throws; a failure of the call or of reading data.newsData is logged and returned as a
     * failure code.
     */
    suspend fun fetchNewsWithId(newsId: Int): Outcome<WsNewsData> {
        try {
            val newsDataWs =
                tdfService.getNewsWithId(newsId)
                    .data.newsData
            return Success(newsDataWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, server code 500 becomes 1500.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }
    }

    /**
     * year is passed as a String, and the whole response is returned rather than a nested data
     * field.
     */
    suspend fun fetchTourismNews(
        language: String,
        number: Int,
        year: String,
        stage: String
    ): Outcome<WsTourismNews> {
        try {
            val tourismNewsWs =
                (tdfService.getTourismNews(language, number, year, stage))
            return Success(tourismNewsWs)
        } catch (e: Exception) {
            Logger.e(
                e,
                "An exception occurred during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // This is checked before the timeout case, so a WebServiceException always maps to
                // its offset code.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }
    }
}
