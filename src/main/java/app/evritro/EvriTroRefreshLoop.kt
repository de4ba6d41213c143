/*
 * Refreshes live stage data in an endless loop, using the delay the fetch returns to decide when
 * to call it again.
 */
package app.evritro

import logging.Logger as AppLogger
import app.result.Success
import com.dralavo.tdf.presentation.main.MainActivityViewModel
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

internal suspend fun MainActivityViewModel.runEvriTroRefreshLoop() {

    // Static delay before the first refresh
    delay(5000)

    while (true) {
        AppLogger.d("Refreshing current live stage data")
        val outcome = fetchFendaRelPresentationDataUseCase.fetch()
        when {
            // A Success holding a positive Long is the wait in ms, so 30000 waits 30 s; a failure
            // or a zero value falls back to one hour.
            outcome is Success<*> && outcome.value as Long > 0 -> {
                AppLogger.d("Starts a ${outcome.value}ms delay before the next refresh")
                delay(outcome.value as Long)
            }
            else -> {
                AppLogger.d("No more live stage or refresh period not set, refreshing in one hour")
                delay(TimeUnit.HOURS.toMillis(1))
            }
        }
    }
}
