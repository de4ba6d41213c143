/*
 * Builds a rider's current-race data as a flow. Each rider record from the rider repository starts
 * three ranking queries keyed by the current edition and the rider's bib number, and
 * RaceDataCombiner merges their latest results into one CompetitorCurrentRaceData.
 */
package app.domain.usecases

import app.competitor.data.CompetitorCurrentRaceData
import app.race.Stage
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The rider's current race (RaceDataCombiner) from the season's stored rankings, found by the
 * rider's bib: the stage wins and combative prizes (ite / ice arrival rows at position 1), the
 * four general positions (itg / ipg / ijg / img) and the withdrawal row.
 */
@OptIn(ExperimentalCoroutinesApi::class)
operator fun RidersRankingsUseCase.invoke(riderId: Int): Flow<CompetitorCurrentRaceData> =
    ridersRepository.resultFlow(riderId).flatMapLatest { riderInfo ->
        val season = globalInformation.getEdition()
        val bib = riderInfo.rider.bibNumber
        // combine waits until all three ranking flows have emitted once, then emits again whenever
        // any of them does, pairing the newest value of each; a newer rider record cancels this
        // whole combine through flatMapLatest.
        combine(
            rankingsRepository.fetchRankingsFiltered(season, bib, 1, "ite", "ice"),
            rankingsRepository.fetchRankingsByTags(season, bib, "itg", "ipg", "ijg", "img"),
            rankingsRepository.fetchRanking(season, bib),
            RaceDataCombiner(riderId, season, null)
                as suspend (List<Stage>, List<Stage>, Stage?) -> CompetitorCurrentRaceData,
        )
    }
