/*
 * Names CompetitionApi's fetchNewsWithId as fetchNews.
 */
package app.repository

import app.result.Outcome
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The editorial content repository under the names its callers use; each member delegates to the
 * CompetitionApi operation it stands for.
 */
interface EditorialContentRepository : CompetitionApi {

    /**
     * The numeric id passes through unchanged, and the outcome is returned as is.
     */
    suspend fun fetchNews(id: Int): Outcome<Unit> =
        suspendCoroutineUninterceptedOrReturn { fetchNewsWithId(id, it) }
}
