package teamsitems

import app.model.SearchableTeamItem
import app.model.TeamSelectionItem

/**
 * The row shown when a search matches nothing: the adapter's empty item (view type 3), with
 * teamId and displayed at their defaults.
 */
fun EmptySearchItem(): SearchableTeamItem = TeamSelectionItem("", false, null, 3)
