/*
 * Turns teams, rider records, favorite ids and stage entries into one flat list of row items for a
 * team list. Teams are ordered by TeamComparator, and each team's rows are added before the next
 * team's. Rider rows are built by looking up each team member in the rider records. The rows also
 * read the favorites, the viewModel's context for a string resource, and bib numbers from the
 * stage list.
 */
package app.rider

import androidx.databinding.ObservableBoolean
import app.model.ClickableItem
import app.model.TeamDetailsItem
import app.model.TeamDirectorsItem
import app.race.Rider
import app.race.Stage
import app.race.Team
import com.unipublic.vuelta.R

/**
 * Builds the team list: one details row per team, an optional directors row,
 * then one row per rider of the team, sorted by rider id.
 */
internal class RetrieveTeamsValues(
    private val viewModel: TeamsViewModel,
) : suspend (List<Team>, List<Rider>, List<Int>, List<Stage>) -> List<Any> {

    override suspend fun invoke(
        teams: List<Team>,
        riderInfos: List<Rider>,
        favoriteIds: List<Int>,
        teamMembers: List<Stage>,
    ): List<Any> {
        val items = ArrayList<Any>()

        // sortedWith is stable, so teams with equal founded years keep the order they had in the
        // input list.
        for (team in teams.sortedWith(TeamComparator())) {
            // The team counts as favorite only if it has riders and all of them are favorites. For
            // example, riderIds [3, 5] with favorites [9, 5, 3] gives true, and empty riderIds
            // give false.
            items.add(
                TeamDetailsItem(
                    team.name,
                    true,
                    null,
                    team.shortName,
                    team.manager ?: "",
                    team.jerseyUrl,
                    team.url,
                    ObservableBoolean(team.riderIds.isNotEmpty() && favoriteIds.containsAll(team.riderIds)), 0
                )
            )

            // The row text joins whichever of logoUrl and sponsor is not blank, for example "A, B"
            // or just "B".
            if (!team.logoUrl.isNullOrBlank() || !team.sponsor.isNullOrBlank()) {
                val directors = listOf(team.logoUrl, team.sponsor)
                    .filter { !it.isNullOrBlank() }
                    .joinToString(", ")
                items.add(
                    TeamDirectorsItem(
                        team.name,
                        false,
                        null,
                        directors, 0
                    )
                )
            }

            for (riderId in team.riderIds.sorted()) {
                // Ids with no matching rider record produce no row.
                val rider = riderInfos.firstOrNull { it.riderId == riderId } ?: continue

                // The substitute label wins over the starter number, so a rider flagged as both
                // shows the label. Riders who are neither get no number.
                val number: String? = when {
                    rider.substitute -> viewModel.context.getString(R.string.rider_substitute)
                    rider.starter -> rider.displayNumber?.toString()
                    else -> null
                }

                // Riders whose bib number appears in the given list are shown dimmed.
                val alpha = if (teamMembers.any { it.bibNumber == rider.displayNumber }) 0.5F else 1.0F

                items.add(
                    ClickableItem(
                        team.name,
                        false,
                        null,
                        riderId,
                        number,
                        rider.abbreviatedName,
                        rider.smallImage,
                        rider.isFlagImage,
                        "app://rider?competitorId=" + rider.riderId,
                        ObservableBoolean(favoriteIds.contains(riderId)),
                        alpha
                    )
                )
            }
        }

        return items
    }

    /**
     * Orders teams by foundedYear ascending through compareValues, with no tie-breaker.
     */
    class TeamComparator : Comparator<Team> {
        override fun compare(o1: Team, o2: Team): Int {
            return compareValues(o1.foundedYear, o2.foundedYear)
        }
    }
}
