package remote.datasource

import logging.Logger
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData
import com.dralavo.tdf.data.remote.models.caravan.WsPoiMobilePoi
import network.WebServiceException
import app.remote.TdfService
import java.net.SocketTimeoutException

/**
 * The [CaravanRemoteDataSource] class is used to fetch data from the remote services about the caravan and POI.
 *
 * @property tdfService The class used to make the web service call.
 */
class CaravanRemoteDataSource(
	private val tdfService: TdfService
) {

	/**
	 * Retrieves data about the caravan for the provided stage.
	 * @param language The language of the content.
	 * @param stageId The identifier of the stage.
	 * @param latitude The latitude of the geographic position.
	 * @param longitude The longitude of the geographic position.
	 * @return The data of the caravan.
	 */
	suspend fun fetchCaravanData(
		language: String,
		stageId: Int,
		racingDate: String,
		latitude: Double,
		longitude: Double
	): Outcome<WsCaravanResponseData> {
		return try {
			// Logs the race date and coordinates before the call, so a failure logged below can be
			// matched to its request.
			Logger.d("Fetching caravan data for stage '$racingDate', for the coordinates ($latitude, $longitude)")
			Success(
				tdfService.fetchCaravan(
					language, stageId, racingDate, latitude, longitude
				)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Failures are folded into an error code instead of being rethrown. An ApiException
			// gives its status code plus 1000, so a 404 becomes 1404. A socket timeout gives -2,
			// and anything else gives -1.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}

	/**
	 * Retrieves data about the POI for the provided season.
	 * @param season The season.
	 * @return The data of the POI.
	 */
	suspend fun fetchPoi(
		season: Int
	): Outcome<WsPoiMobilePoi> {
		return try {
			Success(
				tdfService.fetchPoi(
					season
				)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Uses the same code mapping as the caravan fetch above.
			when (e) {
				is WebServiceException -> Outcome.create(e.code + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
