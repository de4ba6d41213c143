package remote.datasource

import logging.Logger
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.home.WsFendaRelPresentationData
import network.WebServiceException
import app.remote.TdfService
import java.net.SocketTimeoutException

/**
 * The [HomeRemoteDataSource] class is used to fetch data from the remote services about the home.
 *
 * @property tdfService The class used to make the web service call.
 */
class HomeRemoteDataSource(
	private val tdfService: TdfService
) {

	/**
	 * Retrieves data about the home for the provided stage.
	 * @param language The language of the content.
	 * @return The data about the home.
	 */
	suspend fun fetchFendaRelPresentationData(
		current: String, stageId: String, year: Int
	): Outcome<WsFendaRelPresentationData> {
		return try {
			Success(
				tdfService.fetchFendaRel(
					current,
					stageId,
					year
				)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Errors come back as Outcome codes instead of exceptions. An ApiException gives its
			// status plus 1000 (404 gives 1404), a socket timeout gives -2, and anything else
			// gives -1.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}

	/**
	 * Retrieves data about the stages home.
	 * @param language The language of the content.
	 * @return The data about the stages home.
	 */
	suspend fun fetchStagesHomePresentationData(
		language: String, stageRaceDate: Int
	): Outcome<List<WsFendaRelPresentationData>> {
		return try {

			Success(
				tdfService.fetchStagesHome(
					language,
					stageRaceDate
				)
			)

		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Uses the same mapping as the single-stage fetch. On failure no list is returned at
			// all, only the error code.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
