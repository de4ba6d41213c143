/*
 * Adapts the rider, team and view model types to the names the rider page builder reads, and
 * builds its row models. Destructuring a RiderWithTeam yields the rider, then the team. The
 * builder functions pass their arguments through and reorder them only where the Java model's
 * constructor differs.
 */
package app.rider

import app.competitor.data.RaceResultSummary
import app.model.RiderDetailsCurrentRaceData
import app.model.RiderDetailsHeaderData
import app.model.RiderDetailsYearResultsDetailsData
import app.model.RiderDetailsYearResultsSummaryData
import app.race.Rider
import app.race.RiderWithTeam
import app.race.Team

/*
 * The names the rider page builder uses, mapped onto the view model and the Java row models.
 */

operator fun RiderWithTeam.component1(): Rider = rider
/**
 * With component1 and component2 defined, val (rider, team) = riderWithTeam works on this type.
 */
operator fun RiderWithTeam.component2(): Team = team

/** The rider shown, kept for the favourite checkbox. */
var RiderDetailViewModel.riderId: Int?
    get() = cachedId
    set(value) { cachedId = value }

/** TeamEntity keeps the jersey image in the column manager() returns. */
val Team.jerseyImage: String? get() = manager()

/**
 * A race result's ranking is read from its stageNumber.
 */
val RaceResultSummary.ranking: Int get() = stageNumber

/**
 * Arguments go to the Java model in the same order.
 */
fun RiderDetailsHeaderData(
    riderImageUrl: String?,
    riderName: String,
    riderNationality: String,
    nationalityFlagUrl: String?,
    riderDateOfBirth: String,
    riderTeam: String,
    teamJerseyImage: String?,
    isFavourite: Boolean,
): RiderDetailsHeaderData = app.model.RiderDetailsHeaderData(
    riderImageUrl, riderName, riderNationality, nationalityFlagUrl, riderDateOfBirth, riderTeam, teamJerseyImage, isFavourite
)

/**
 * The Java model takes the first series' visibility third, right after riderState, so
 * isVisibleDashboardSeries1 moves ahead of stageWins. Every other argument keeps its order, and
 * series 2 to 4 each start with their own visibility flag.
 */
fun RiderDetailsCurrentRaceData(
    currentRaceTitle: String,
    riderState: String?,
    stageWins: String,
    stageWinsText: String,
    currentCombativeResult: String,
    currentCombativeResultTitle: String,
    isVisibleDashboardSeries1: Boolean,
    currentDashboardSeries1Jersey: Int,
    currentDashboardSeries1Result: String,
    currentDashboardSeries1Title: String,
    isVisibleDashboardSeries2: Boolean,
    currentDashboardSeries2Jersey: Int,
    currentDashboardSeries2Result: String,
    currentDashboardSeries2Title: String,
    isVisibleDashboardSeries3: Boolean,
    currentDashboardSeries3Jersey: Int,
    currentDashboardSeries3Result: String,
    currentDashboardSeries3Title: String,
    isVisibleDashboardSeries4: Boolean,
    currentDashboardSeries4Jersey: Int,
    currentDashboardSeries4Result: String,
    currentDashboardSeries4Title: String,
): RiderDetailsCurrentRaceData = app.model.RiderDetailsCurrentRaceData(
    currentRaceTitle, riderState, isVisibleDashboardSeries1, stageWins, stageWinsText,
    currentCombativeResult, currentCombativeResultTitle,
    currentDashboardSeries1Jersey, currentDashboardSeries1Result, currentDashboardSeries1Title,
    isVisibleDashboardSeries2, currentDashboardSeries2Jersey, currentDashboardSeries2Result, currentDashboardSeries2Title,
    isVisibleDashboardSeries3, currentDashboardSeries3Jersey, currentDashboardSeries3Result, currentDashboardSeries3Title,
    isVisibleDashboardSeries4, currentDashboardSeries4Jersey, currentDashboardSeries4Result, currentDashboardSeries4Title
)

/**
 * The year summary passes its four strings through in the same order.
 */
fun RiderDetailsYearResultsSummaryData(
    yearStageWinsResults: String,
    yearStageWinsTitle: String,
    yearPodiumResults: String,
    yearPodiumTitle: String,
): RiderDetailsYearResultsSummaryData = app.model.RiderDetailsYearResultsSummaryData(
    yearStageWinsResults, yearStageWinsTitle, yearPodiumResults, yearPodiumTitle
)

/**
 * Title, podium and result go through in order; the podium is an Int.
 */
fun RiderDetailsYearResultsDetailsData(
    yearDetailedTitle: String,
    yearDetailedPodium: Int,
    yearDetailedResult: String,
): RiderDetailsYearResultsDetailsData = app.model.RiderDetailsYearResultsDetailsData(
    yearDetailedTitle, yearDetailedPodium, yearDetailedResult
)
