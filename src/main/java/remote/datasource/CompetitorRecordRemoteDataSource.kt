package remote.datasource

import logging.Logger
import app.result.Outcome
import app.result.Success
import kotlinx.serialization.json.JsonElement
import network.WebServiceException
import app.remote.TdfService
import java.net.SocketTimeoutException

/**
 * The [CompetitorRecordRemoteDataSource] class is used to fetch data from the remote services about competitor record information.
 *
 * @property tdfService The class used to make the web service call.
 */
class CompetitorRecordRemoteDataSource(
	private val tdfService: TdfService
) {
	/**
	 * Retrieves data about the competitor record for the provided competitor ID.
	 * @param language The language of the content.
	 * @param competitorId The identifier of the competitor.
	 * @return The data with the competitor record info.
	 */
	suspend fun getCompetitorRecordData(
		language: String, competitorId: Int
	): Outcome<JsonElement> {
		return try {
			Success(
				tdfService.fetchCompetitorRecord(language, competitorId)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// The JsonElement is passed on as received. On failure an ApiException gives its
			// status plus 1000 (401 gives 1401), a socket timeout gives -2, and any other
			// exception gives -1.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
