/*
 * Applies and later restores the thread-local state of each ThreadContextElement in a coroutine
 * context. The value prepareThreadContext returns must be passed back, with the same context, to
 * updateThreadContext. It is a marker when no element exists, the single element's saved value
 * when there is one, and a snapshot of elements and values when there are several.
 */
package app.coroutines.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    if (oldState is ThreadStateSnapshot) {
        // Restore values stored in the snapshot, in reverse order.
        for (i in oldState.elements.size - 1 downTo 0) {
            val element = oldState.elements[i] as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // With no snapshot there was exactly one element, so the first one found in the context is
        // the one whose value was saved.
        val element = context.fold<ThreadContextElement<*>?>(null) { found, element ->
            found ?: (element as? ThreadContextElement<*>)
        }!! as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // The fold gives 0 for no element, the element itself for exactly one, and a count for more:
    // with two, the first step yields that element and the second yields 2.
    val threadStateToRecover =
        oldState ?: context.fold(0) { count, element ->
            if (element is ThreadContextElement<*>) (count as? Int ?: 1).let { v -> if (v == 0) element else (v + 1) } else count
        }
    return when {
        threadStateToRecover === 0 -> noThreadElements
        threadStateToRecover is Int -> context.fold(ThreadStateSnapshot(context, threadStateToRecover)) { s, e ->
            if (e is ThreadContextElement<*>) {
                val value = e.updateThreadContext(s.context)
                s.values[s.index] = value
                s.elements[s.index] = e
                s.index++
            }
            s
        }
        else -> (threadStateToRecover as ThreadContextElement<*>).updateThreadContext(context)
    }
}
