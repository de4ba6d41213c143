package remote.datasource

import app.log.Logger
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData
import com.dralavo.tdf.data.remote.models.caravan.WsPoiMobilePoi
import remote.api.ApiException
import remote.api.TdfService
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
	 * @param coordinatesLatitude The latitude of the geographic position.
	 * @param coordinatesLongitude The longitude of the geographic position.
	 * @return The data of the caravan.
	 */
	suspend fun fetchCaravanData(
		language: String,
		stageId: Int,
		racingDate: String,
		coordinatesLatitude: Double,
		coordinatesLongitude: Double
	): Outcome<WsCaravanResponseData> {
		return try {
			// Logs the race date and coordinates before the call, so a failure logged below can be
			// matched to its request.
			Logger.d("Fetching caravan data for stage '$racingDate', for the coordinates ($coordinatesLatitude, $coordinatesLongitude)")
			Success(
				tdfService.fetchCaravan(
					language, stageId, racingDate, coordinatesLatitude, coordinatesLongitude
				)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Failures are folded into an error code instead of being rethrown. An ApiException
			// gives its status code plus 1000, so a 404 becomes 1404. A socket timeout gives -2,
			// and anything else gives -1.
			when (e) {
				is ApiException -> Outcome.create(e.statusCode + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}

	/**
	 * Retrieves data about the POI for the provided stage.
	 * @param stageId The identifier of the stage.
	 * @return The data of the POI.
	 */
	suspend fun fetchPoi(
		stageId: Int
	): Outcome<WsPoiMobilePoi> {
		return try {
			Success(
				tdfService.fetchPoi(
					stageId
				)
			)
		} catch (e: Exception) {
			Logger.f(e, "An exception occurred during the web service call")
			// Uses the same code mapping as the caravan fetch above.
			when (e) {
				is ApiException -> Outcome.create(e.statusCode + 1000)
				is SocketTimeoutException -> Outcome.create(-2)
				else -> Outcome.create(-1)
			}
		}
	}
}
