/*
 * Bridges the continuation-style use case into this suspend extension, then publishes the list.
 */
package app.presentation.caravan

import app.result.Outcome
import app.result.Success
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import map.caravan.PoiCaravanInfo

/**
 * Fetches the points of interest of the stage and puts them in caravanPois; a failure leaves an
 * empty list.
 */
suspend fun CaravanPoiViewModel.loadCaravanPois(stageId: String) {
    // The use case returns either its result or the suspended marker; returning it lets the call
    // complete at once or suspend until resumed.
    val outcome = suspendCoroutineUninterceptedOrReturn<Outcome<List<PoiCaravanInfo>>> {
        fetchCaravanPoiUseCase.invoke(stageId, it)
    }
    caravanPois.value = (outcome as? Success<List<PoiCaravanInfo>>)?.value ?: emptyList()
}
