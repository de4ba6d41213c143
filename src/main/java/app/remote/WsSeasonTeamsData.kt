package app.remote

import com.dralavo.tdf.data.remote.models.riders.SeasonTeams
import kotlinx.serialization.Serializable

/**
 * The data of the season teams answer: `{"teams": SeasonTeams}`.
 */
@Serializable
class WsSeasonTeamsData(val teams: SeasonTeams)
