/*
 * Keeps per-competitor race records in a local database and refreshes them from a remote source.
 * stageFlow turns the stored rows for one competitor into per-season summaries each time the DAO
 * flow emits. loadStage fetches a JSON payload in the app's language, parses it into entities and
 * replaces that competitor's stored rows. The replacement touches the same DAO that stageFlow
 * reads from.
 */
package app.repositories

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.app.Application
import app.competitor.data.CompetitorRecordData
import app.competitor.data.CompetitorSeasonRecordData
import app.competitor.data.RaceResultSummary
import app.model3.CompetitorRecordEntity
import app.repository.CompetitorRecordRepository
import app.result.Failure
import app.result.Outcome
import app.result.Success
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import remote.datasource.CompetitorRecordRemoteDataSource
import remote.datasource.TrackDataSource

class CompetitorRecordRepositoryImpl(
    private val application: Application,
    private val competitorRecordRemoteDataSource: CompetitorRecordRemoteDataSource,
    private val competitorRecordLocalDataSource: TrackDataSource
) : CompetitorRecordRepository {

    override fun stageFlow(competitorId: Int): Flow<CompetitorRecordData> {
        return competitorRecordLocalDataSource.database.competitorRecordDao().competitorRecordsFlow(competitorId).map { records ->
            val seasons = records.groupBy { it.season }.map { (season, records) ->
                val positions = records.groupBy { it.position }
                // A season with two first places, one second and no thirds gives wins 2 and
                // podiums 3.
                val wins = positions[1]?.size ?: 0
                val podiums = wins + (positions[2]?.size ?: 0) + (positions[3]?.size ?: 0)
                // Builds one summary per distinct position, in the order the positions were first
                // seen in the grouped rows.
                val results = positions.map { (position, records) ->
                    RaceResultSummary(position, records.map { it.label })
                }
                CompetitorSeasonRecordData(season, wins, podiums, results)
            }

            CompetitorRecordData(competitorId, seasons)
        }
    }

    /**
     * Adapts the continuation-passing signature to the suspend function. The call returns either
     * the finished Outcome or the coroutine suspension marker.
     */
    override fun loadStage(stage: Int, continuation: Continuation<Outcome<Unit>>): Any? = suspend { loadStageSuspend(stage) }.startCoroutineUninterceptedOrReturn(continuation)
    suspend fun loadStageSuspend(stage: Int): Outcome<Unit> {
        return useRemoteCompetitorRecord(stage)
    }

    private suspend fun useRemoteCompetitorRecord(id: Int): Outcome<Unit> {
        val language = application.getString(R.string.language)

        return when (
            val outcome = competitorRecordRemoteDataSource.getCompetitorRecordData(language, id)
        ) {
            is Failure -> {
                // The failure keeps only the remote error code and drops any other detail.
                Failure(outcome.code, null)
            }

            is Success -> {
                // A payload that is not a JSON object parses to null links. The call still reports
                // Success, but nothing is stored.
                val jsonElement = outcome.value as? JsonObject
                val links = jsonElement?.run {
                    parseRecords(id, language)
                }

                // A null or empty parse leaves the existing rows untouched, so a bad payload
                // cannot wipe stored data.
                if (links?.isNotEmpty() == true) {
                    competitorRecordLocalDataSource.database.competitorRecordDao()
                        .replaceCompetitorRecords(id, links)
                }

                Success(Unit)
            }
        }
    }

    private fun JsonObject.parseRecords(
        competitorId: Int, language: String
    ): ArrayList<CompetitorRecordEntity>? {
        val records = arrayListOf<CompetitorRecordEntity>()
        // The expected shape is year key, then an object of groups whose keys are ignored, then a
        // position key, then an array of labels. A year key that is not numeric throws
        // NumberFormatException.
        entries.forEach { (year, jsonElement) ->
            val season = year.toInt()
            val seasonRecords = jsonElement as? JsonObject
            seasonRecords?.entries?.forEach { recordsElement ->
                (recordsElement.value as? JsonObject)?.entries?.forEach { entry ->
                    (entry.value as? JsonArray)?.forEach { element ->
                        (element as? JsonPrimitive)?.content?.let {
                            // Array elements that are not primitives are skipped silently. Each
                            // string label becomes one row tied to its position.
                            records.add(
                                CompetitorRecordEntity(
                                    competitorId,
                                    language,
                                    season,
                                    entry.key.toInt(),
                                    it
                                )
                            )
                        }
                    }
                }
            }
        }
        // The result is never null, though it may be empty.
        return records
    }
}
