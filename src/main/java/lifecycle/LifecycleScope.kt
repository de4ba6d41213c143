/*
 * Gives a lifecycle-bound scope launch helpers whose blocks run only while the lifecycle is at
 * least started or resumed.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal abstract class LifecycleCoroutineScope : CoroutineScope {

    abstract val lifecycle: Lifecycle

    /**
     * Each call launches a new child job in this scope, and cancelling that job stops the block.
     */
    fun launchWhenResumed(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.whenStateAtLeast(minState = Lifecycle.State.RESUMED, block = block)
    }

    fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = launch {
        lifecycle.whenStateAtLeast(minState = Lifecycle.State.STARTED, block = block)
    }
}
