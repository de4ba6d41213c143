/*
 * Builds the ordered rows of a rider detail screen and keeps them up to date. `teamsUseCase`
 * combines four flows: the rider with team, the favourite ids, the competitor record and the
 * current race data. On each emission it sets the rider's favourite flag and calls
 * `buildRiderInformation`. That function returns the rows in a fixed order: a header, an optional
 * current race block, and then a subtitle, summary and details rows for each season. As a side
 * effect it stores the rider id on the view model.
 */
package app.rider

import app.rider.OrdinalNumbersFormatter as x_2
import app.competitor.data.CompetitorCurrentRaceData
import app.competitor.data.CompetitorRecordData
import app.model.RiderDetailsCurrentRaceData
import app.model.RiderDetailsHeaderData
import app.model.RiderDetailsItem
import app.model.RiderDetailsYearResultsDetailsData
import app.model.RiderDetailsYearResultsSubtitleData
import app.model.RiderDetailsYearResultsSummaryData
import app.race.RiderWithTeam
import app.domain.usecases.invoke
import app.util.UiUtilsKt.resetToStartOfDay
import com.unipublic.vuelta.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Rows are appended to one list in display order, so moving a section block changes where it
 * appears on screen; the only state written outside the list is the view model's `riderId`.
 */
private fun RiderViewModel.buildRiderInformation(
    riderInfo: RiderWithTeam,
    currentRace: CompetitorCurrentRaceData?,
    yearResults: CompetitorRecordData
): List<RiderDetailsItem> {
    val (rider, team) = riderInfo
    val riderInformation = arrayListOf<RiderDetailsItem>()
    // Keep rider id
    riderId = rider.riderId
    // Get user locale for ordinal numbers
    val ordinalNumbersFormatter = x_2(application, getUserLanguageUseCase.getLanguageTag())
    // Header information section
    val headerNationality = application.getString(R.string.rider_header_nationality_format, rider.country.uppercase())

    // Calculate age according to today and date of birth
    val today = Calendar.getInstance().apply { resetToStartOfDay(this) }
    // The birth date is cloned before resetting it to the start of the day, so the rider's own
    // `Calendar` is not changed. The header still formats that original `Calendar` below.
    val birthDate = rider.birthDate.clone() as Calendar
    resetToStartOfDay(birthDate)
    // Age is the year difference, less one if this year's birthday has not come yet. For example,
    // with today on day 100 of 2024 and a birth on day 150 of 1990, that gives 34 - 1 = 33.
    val age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR) + if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)) -1 else 0
    // The age is substituted into the string resource first, and the result is then used as the
    // `SimpleDateFormat` pattern, so the age text becomes part of the pattern.
    val birthSdf = SimpleDateFormat(
        application.getString(R.string.rider_header_date_of_birth_format, age),
        Locale.getDefault()
    )
    val headerDateOfBirth = birthSdf.format(rider.birthDate.time)
    val headerTeam = application.getString(R.string.rider_header_team_format, team.shortName)
    // Add header section
    riderInformation.add(
        RiderDetailsHeaderData(
            riderImageUrl = rider.smallImage,
            riderName = "${rider.firstName} ${rider.lastName}",
            riderNationality = headerNationality,
            nationalityFlagUrl = rider.flagImage,
            riderDateOfBirth = headerDateOfBirth,
            riderTeam = headerTeam,
            teamJerseyImage = team.jerseyImage,
            isFavourite = rider.isFavourite
        )
    )
    // Current race section, might be unavailable
    currentRace?.also { raceData ->
        val getRanking: (Int?) -> String = { number ->
            number?.let { ordinalNumbersFormatter.toOrdinal(it) }
                ?: application.getString(R.string.rider_current_race_ranking_na)
        }
        // Rider state section
        val riderStageWithdrawal = raceData.withdrawalStage
        // A null `withdrawalReason` leaves `riderState` null. The codes -4, -3, -2 and -6 pick
        // specific texts, and any other value falls back to the generic withdrawal text. In every
        // case the withdrawal stage is passed as the format argument.
        val riderStageTitle = raceData.withdrawalReason?.let {
            val stringID = when (it) {
                -4 -> R.string.rider_current_race_subtitle_dns_format
                -3 -> R.string.rider_current_race_disqualification_format
                -2 -> R.string.rider_current_race_subtitle_timeout_format
                -6 -> R.string.rider_current_race_out_of_race_format
                else -> R.string.rider_current_race_withdrawal_format
            }
            application.getString(stringID, riderStageWithdrawal)
        }
        // Jerseys section
        val isSeriesValid = riderStageWithdrawal == null
        // A jersey tile is visible only when there is no withdrawal stage and that jersey's
        // ranking is non-null. A withdrawn rider therefore shows no jersey tiles, even when
        // rankings exist.
        val isSeries1Available = isSeriesValid && raceData.pmtJerseyRanking != null
        val isSeries2Available = isSeriesValid && raceData.pmpJerseyRanking != null
        val isSeries3Available = isSeriesValid && raceData.pmjJerseyRanking != null
        val isSeries4Available = isSeriesValid && raceData.pmmJerseyRanking != null
        // Add current race section
        riderInformation.add(
            RiderDetailsCurrentRaceData(
                currentRaceTitle = application.getString(R.string.rider_current_race_title_format, raceData.season),
                riderState = riderStageTitle,
                stageWins = raceData.victoryCount.toString(),
                stageWinsText = application.resources.getQuantityString(
                    R.plurals.rider_current_race_header_category_1,
                    raceData.victoryCount
                ),
                currentCombativeResult = raceData.combativeCount.toString(),
                currentCombativeResultTitle = application.getString(R.string.rider_current_race_header_category_2),
                isVisibleDashboardSeries1 = isSeries1Available,
                currentDashboardSeries1Jersey = R.drawable.ic_rider_results_pmt,
                currentDashboardSeries1Result = getRanking(raceData.pmtJerseyRanking),
                currentDashboardSeries1Title = application.getString(R.string.rider_current_race_category_1),
                isVisibleDashboardSeries2 = isSeries2Available,
                currentDashboardSeries2Jersey = R.drawable.ic_rider_results_pmp,
                currentDashboardSeries2Result = getRanking(raceData.pmpJerseyRanking),
                currentDashboardSeries2Title = application.getString(R.string.rider_current_race_category_2),
                isVisibleDashboardSeries3 = isSeries3Available,
                currentDashboardSeries3Jersey = R.drawable.ic_rider_results_pmj,
                currentDashboardSeries3Result = getRanking(raceData.pmjJerseyRanking),
                currentDashboardSeries3Title = application.getString(R.string.rider_current_race_category_3),
                isVisibleDashboardSeries4 = isSeries4Available,
                currentDashboardSeries4Jersey = R.drawable.ic_rider_results_pmm,
                currentDashboardSeries4Result = getRanking(raceData.pmmJerseyRanking),
                currentDashboardSeries4Title = application.getString(R.string.rider_current_race_category_4)
            )
        )
    }
    // Year results section
    yearResults.seasonsData.forEach { season ->
        riderInformation.add(
            RiderDetailsYearResultsSubtitleData(
                application.getString(R.string.rider_year_results_subtitle_format, season.season)
            )
        )
        // The victory and podium counts are used both as the displayed numbers and as the plural
        // quantities, so a count of 1 selects the singular label.
        riderInformation.add(
            RiderDetailsYearResultsSummaryData(
                yearStageWinsResults = season.victoryCount.toString(),
                yearStageWinsTitle = application.resources.getQuantityString(
                    R.plurals.rider_year_results_summary_victories,
                    season.victoryCount
                ),
                yearPodiumResults = season.podiumCount.toString(),
                yearPodiumTitle = application.resources.getQuantityString(
                    R.plurals.rider_year_results_summary_podiums,
                    season.podiumCount
                )
            )
        )
        // One details row is added per detailed result, in the order the season lists them, after
        // that season's subtitle and summary.
        season.detailedResults.forEach { detailedResult ->
            val title = if (detailedResult.ranking == 1) {
                application.getString(R.string.rider_year_results_details_winner_title)
            } else {
                // Rankings other than 1 get their ordinal text from the formatter, which is built
                // with the user's language tag. For example, ranking 4 passes the formatter's text
                // for 4 into the other-title string.
                application.getString(
                    R.string.rider_year_results_details_other_title,
                    ordinalNumbersFormatter.toOrdinal(detailedResult.ranking)
                )
            }
            // Only rankings 1 to 3 get a podium drawable. Any other ranking gets 0, which is not a
            // valid resource id, so the row has no podium icon.
            val podiumIcon = when (detailedResult.ranking) {
                1 -> R.drawable.ic_podium_1
                2 -> R.drawable.ic_podium_2
                3 -> R.drawable.ic_podium_3
                else -> 0
            }
            // Each result name is wrapped in the details format string and the results are joined
            // with newlines. An empty `resultNames` list gives an empty string.
            val results = detailedResult.resultNames.joinToString(separator = "\n") { stageName ->
                application.getString(R.string.rider_year_results_details_format, stageName)
            }
            riderInformation.add(
                RiderDetailsYearResultsDetailsData(
                    yearDetailedTitle = title,
                    yearDetailedPodium = podiumIcon,
                    yearDetailedResult = results
                )
            )
        }
    }
    return riderInformation
}

/**
 * The rider page rows, rebuilt whenever the rider, the favourites, the palmares or the current
 * race change.
 */
fun RiderViewModel.teamsUseCase(riderId: Int): Flow<List<RiderDetailsItem>> = combine(
    getRiderWithTeamUseCase.ridersRepository.resultFlow(riderId),
    getRiderWithTeamUseCase.cache.getFavouriteIds(),
    getCompetitorRecordDataUseCase.record.stageFlow(riderId),
    getCompetitorCurrentRaceDataUseCase(riderId),
) { riderInfo, favouriteIds, record, currentRace ->
    riderInfo.rider.isFavourite = favouriteIds.contains(riderInfo.rider.riderId)
    // The favourite flag is written onto the emitted rider object just before building, so the
    // header reflects the latest favourite ids each time any of the four flows emits.
    buildRiderInformation(riderInfo, currentRace, record)
}
