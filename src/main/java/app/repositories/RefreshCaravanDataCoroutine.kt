/*
 * Refreshes caravan data for the current live stage. The fetch runs through runWithTimeout with a
 * CaravanStep2Coroutine bound to the stage and language label. The previous and new caravan info
 * derived from the response are written through the DAO and, when items exist, applied to the
 * caravan state.
 */
package app.repositories

import com.dralavo.tdf.data.local.models.DbCaravanInfo
import com.dralavo.tdf.data.remote.models.caravan.WsCaravanResponseData
import logging.Logger
import app.result.Failure
import app.result.Outcome
import app.result.Success
import java.util.concurrent.TimeUnit
import com.unipublic.vuelta.R

class RefreshCaravanDataCoroutine(private val repository: HomeDataRepositoryImpl) {
    suspend operator fun invoke(): Outcome<Unit> {
        val currentStage = repository.homeLocalDataSource.currentEvriTro()
        // Without a current stage the refresh fails before any network call.
        if (currentStage == null) {
            Logger.d("No current live stage")
            return Outcome.error()
        }
        val defaultLabels = repository.application.getString(R.string.language)
        // TimeUnit turns 10 seconds into 10,000 ms, and Outcome.error() is passed along with it as
        // the fallback value.
        val response: WsCaravanResponseData =
            when (val caravanInfoResult = repository.runWithTimeout(
                Outcome.error(),
                TimeUnit.SECONDS.toMillis(10L)
            ) { CaravanStep2Coroutine(repository, defaultLabels, currentStage)() }) {
                is Failure -> {
                    // Code 50003 also triggers onStageNotStarted before the error code is
                    // returned.
                    if (caravanInfoResult.code == 50003) {
                        repository.onStageNotStarted()
                    }
                    return Outcome.error(caravanInfoResult.code)
                }
                is Success -> caravanInfoResult.value
            }
        val previousTime: DbCaravanInfo = repository.extractPreviousCaravanInfo(response)
        val newTime: DbCaravanInfo = repository.extractNewCaravanInfo(response)
        // The DAO update runs before items are checked, so the info is stored even for an empty
        // response.
        repository.homeLocalDataSource.database.dao().updateCaravanInfo(currentStage.id, previousTime, newTime)

        // Null or empty items give an error carrying the response message text if present,
        // otherwise code 50000.
        return if (!response.items.isNullOrEmpty()) {
            repository.updateCaravanState(previousTime, newTime)
            Success(Unit)
        } else {
            if (response.message != null) {
                Outcome.error(message = response.message?.text)
            } else {
                Outcome.error(50000)
            }
        }
    }
}
