/*
 * Holds a suspend block with a CoroutineScope receiver and runs it on the scope passed to invoke,
 * returning its result.
 */
package app.repositories

import kotlinx.coroutines.CoroutineScope

class RunWithTimeoutCoroutine<T>(
    private val block: suspend CoroutineScope.() -> T
) {
    suspend operator fun invoke(scope: CoroutineScope): T = scope.block()
}
