/*
 * Declares three suspending use-case interfaces; every method returns an untyped Any?, so each
 * caller must cast the result to what it expects.
 */
package app.domain.usecases

/**
 * The suspending entry points the Kotlin callers use. The Java use cases implement each with the
 * trailing Continuation, and return the repository's result or COROUTINE_SUSPENDED.
 */
interface FetchingUseCase {
    suspend fun fetch(): Any?
}

interface SyncingUseCase {
    suspend fun syncUserInformation(): Any?

    suspend fun execute(): Any?
}

interface PlaylistLoadingUseCase {
    suspend fun loadPlaylists(key: String, subKey: String): Any?

    suspend operator fun invoke(): Any?
}
