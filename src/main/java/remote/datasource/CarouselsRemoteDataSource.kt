package remote.datasource

import logging.Logger
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.editorialcontent.WsCarouselData
import network.WebServiceException
import app.remote.TdfService
import java.net.SocketTimeoutException

/**
 * The [CarouselsRemoteDataSource] class is used to fetch data from the remote services about the carousels.
 *
 * @property tdfService The class used to make the web service call.
 */
class CarouselsRemoteDataSource(
	private val tdfService: TdfService
) {
	/**
	 * Retrieves data about the carousels for the provided stage/tag.
	 * @param language The language of the content.
	 * @param tag The given tag for the type of carousel.
	 * @return The data of the carousels.
	 */
	suspend fun fetchCarouselData(
		language: String,
		raceNumber: Int,
		raceYear: String,
		raceStageNumber: String
	): Outcome<WsCarouselData> {
		return try {
			Success(
				tdfService.fetchCarousel(language, raceNumber, raceYear, raceStageNumber)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Every failure becomes an Outcome code rather than an exception. An ApiException
			// gives its status plus 1000 (500 gives 1500), a socket timeout gives -2, and anything
			// else gives -1.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
