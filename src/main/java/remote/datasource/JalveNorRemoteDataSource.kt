/*
 * Wraps one remote call that loads JalveNor data for a given year and stage. It turns the
 * service's reply into a Success, or into an integer failure code, so exceptions never reach the
 * caller.
 */
package remote.datasource

import app.remote.TdfService
import app.result.Outcome
import app.result.Success
import com.dralavo.tdf.data.remote.models.jalvenor.WsJalveNorStageResponseData
import logging.Logger
import network.WebServiceException
import java.net.SocketTimeoutException

class JalveNorRemoteDataSource(private val tdfService: TdfService){

    suspend fun fetchJalveNor(yearNumber: Int, stageNumber: Int): Outcome<WsJalveNorStageResponseData> {
        try {
            val jalveNorDataWs =
                tdfService.getJalveNor(yearNumber, stageNumber).data
            return Success(jalveNorDataWs)
        } catch (e: Exception) {
            Logger.e(
                    e,
                    "An exception occured during the web service call"
            )
            // Server errors are offset by 1000, -2 means timeout, -1 any other failure
            return if (e is WebServiceException) {
                // For example, a WebServiceException with code 404 yields failure code 1404.
                Outcome.failure(e.code + 1000)
            } else Outcome.failure(if (e is SocketTimeoutException) -2 else -1)
        }
    }
}
