package remote.datasource

import logging.Logger
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.menu.WsConfigData
import network.WebServiceException
import app.remote.TdfService
import java.net.SocketTimeoutException

/**
 * The [GlobalInformationRemoteDataSource] class is used to fetch data from the remote services about the global information.
 *
 * @property tdfService The class used to make the web service call.
 */
class GlobalInformationRemoteDataSource(
	private val tdfService: TdfService
) {
	/**
	 * Retrieves data about the global information.
	 * @param language The language of the content.
	 * @param market The market of the content.
	 * @return The data with the global information.
	 */
	suspend fun fetchGlobalInformation(
		language: String, market: String
	): Outcome<WsConfigData> {
		return try {
			Success(
				tdfService.fetchGlobalInformation(language, market)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// The exception is logged above and then mapped to a code. An ApiException gives its
			// status plus 1000, so 503 gives 1503. A socket timeout gives -2, and any other
			// exception gives -1.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
