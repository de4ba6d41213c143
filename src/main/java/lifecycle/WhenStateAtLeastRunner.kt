/*
 * Runs a block that executes only while the lifecycle is at least minState, using a pausing
 * dispatcher that a lifecycle controller drives.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

internal suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T = withContext(Dispatchers.Main.immediate) {
    // The controller is given this job so it can cancel the block, which is why a parent job is
    // required.
    val job = checkNotNull(coroutineContext[Job]) {
        "when[State] methods should have a parent job"
    }
    val dispatcher = PausingDispatcher()
    val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, job)
    try {
        withContext(dispatcher, block)
    } finally {
        // Stop observing the lifecycle once the block is done, whatever the outcome
        controller.finish()
    }
}
