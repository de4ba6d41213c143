/*
 * Shows the teams list with expandable team rows, favourite toggles and a name search. The adapter
 * is built at construction with click callbacks that mutate the shared item objects in the view
 * model's ridersState and its expandedTeamIds. Those callbacks then publish a visible subset to
 * filteredRidersState, which the fragment collects into the adapter. Search recomputes isDisplayed
 * and highlight spans for rider, director and team rows, then publishes the displayed rows, or a
 * single empty-search row when none are left. createContentView must assign viewModel before the
 * adapter is attached, because every callback dereferences it.
 */
package com.dralavo.tdf.presentation.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewUtils as ViewBindings
import app.onboarding.BaseFragment
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.unipublic.vuelta.R
import kotlinx.coroutines.flow.collect
import app.model2.AppScreen
import app.teams.TeamsAdapter
import teamsitems.EmptySearchItem
import app.model.TeamDetailsItem
import app.model.TeamDirectorsItem
import teamsitems.TeamRiderItem
import teamsviewmodels.TeamsViewModel
import app.rider.loadTeams
import app.rider.observeTeams

class TeamsFragment : BaseFragment() {

    /**
     * Assigned in createContentView; a callback invoked before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: TeamsViewModel

    private val adapter: TeamsAdapter = createTeamsAdapter(
        onTeamClick = { teamId ->
            viewModel.run {
                // Toggles expansion: a team id that is absent is added, and one that is present is
                // removed.
                if (expandedTeamIds.contains(teamId)) expandedTeamIds.remove(teamId) else expandedTeamIds.add(teamId)
                // The list is a new copy, but its items are the same objects, so isDisplayed
                // changes also show in ridersState.
                val items = ridersState.value.toMutableList()
                // Team header rows always stay visible; rider and director rows show only when
                // their teamId is expanded, regardless of any active query.
                items.forEach { item ->
                    item.isDisplayed = item is TeamDetailsItem || expandedTeamIds.contains(item.teamId)
                }
                filteredRidersState.value = items.filter { it.isDisplayed }
            }
        },
        onTeamFavouriteClick = { teamItem ->
            viewModel.run {
                val teamId = teamItem.teamId
                // The new state is the inverse of the team row's current flag, and it is applied
                // to each rider of that team rather than to the team row.
                val favourite = !teamItem.isFavourite.value
                // Only TeamRiderItem rows whose teamId equals the clicked team's id are changed.
                ridersState.value
                    .filter { (it as? TeamRiderItem)?.teamId == teamId }
                    .forEach { item ->
                        val riderItem = item as? TeamRiderItem ?: return@forEach
                        favouritesUseCase.repository.setFavourite(riderItem.riderId, favourite)
                    }
            }
        },
        onRiderFavouriteClick = { riderItem ->
            viewModel.favouritesUseCase.repository.setFavourite(riderItem.riderId, !riderItem.isFavourite.value)
        },
        onRiderClick = { riderItem ->
            openRiderDetails(riderItem.detailsDestination)
        }
    )

    override fun onContentReady() {
        commonViewModel.navigate(AppScreen.TEAMS)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView: View = inflater.inflate(R.layout.fragment_teams, container, false)
        // Each required child view is looked up by id, and a missing one throws with its resource
        // name.
        val teamsRecyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.teams_recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.teams_recycler_view))
        val teamsSearchView = ViewBindings.findChildViewById<SearchView>(contentView, R.id.teams_search_view)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.teams_search_view))
        val toolbar = ViewBindings.findChildViewById<TdfToolbar>(contentView, R.id.teams_toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.teams_toolbar))
        // Assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        val root = contentView as ConstraintLayout

        setupToolbar(toolbar)
        // Assigned before the adapter is attached below, so the click callbacks never see an
        // uninitialised viewModel.
        viewModel = ViewModelProvider(this, viewModelFactory).get(TeamsViewModel::class.java)

        viewModel.run {
            loadTeams()
            observeTeams()
        }
        teamsRecyclerView.adapter = adapter
        teamsSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                val teamsViewModel = viewModel
                // A null or blank query, such as "  ", is stored as null, which the passes below
                // treat as no search.
                teamsViewModel.query.value = if (query.isNullOrBlank()) null else query

                // Splits the rows by kind; rows of any other type are skipped and keep their
                // current isDisplayed.
                val teamItems = ArrayList<TeamDetailsItem>()
                val riderItems = ArrayList<TeamRiderItem>()
                val directorItems = ArrayList<TeamDirectorsItem>()
                for (item in teamsViewModel.ridersState.value) {
                    when (item) {
                        is TeamDetailsItem -> teamItems.add(item)
                        is TeamRiderItem -> riderItems.add(item)
                        is TeamDirectorsItem -> directorItems.add(item)
                        else -> {}
                    }
                }

                for (riderItem in riderItems) {
                    val searchValue = teamsViewModel.query.value
                    // While a query is active, expansion is ignored, so a rider shows only if it
                    // matches; with no query, it follows its team's expansion.
                    val isExpanded = if (teamsViewModel.query.value == null) teamsViewModel.expandedTeamIds.contains(riderItem.teamId) else false
                    riderItem.searchValue = searchValue
                    // The match is a case-insensitive substring test, so query "ant" matches a
                    // name containing "ANT".
                    val isMatching = if (searchValue != null) {
                        riderItem.name.contains(searchValue, ignoreCase = true) ||
                            riderItem.secondaryName?.contains(searchValue, ignoreCase = true) == true
                    } else {
                        false
                    }
                    riderItem.isDisplayed = isExpanded || isMatching
                    // Spans are rebuilt on a match and cleared otherwise, so highlights from an
                    // earlier query do not linger; searchValue!! cannot throw because isMatching
                    // implies a non-null searchValue.
                    for (field in riderItem.highlightedFields) {
                        if (isMatching) {
                            // field type ordinals 2 and 3 are the rider's name fields
                            val newSpans = when (field.type.ordinal) {
                                2 -> riderItem.highlightSpans(riderItem.name, searchValue!!)
                                3 -> riderItem.highlightSpans(riderItem.secondaryName, searchValue!!)
                                else -> emptyList()
                            }
                            field.spans.clear()
                            field.spans.addAll(newSpans)
                        } else {
                            field.spans.clear()
                        }
                    }
                    // Tells the item's bindings that a property changed, so the new spans and
                    // visibility are redrawn.
                    riderItem.notifyPropertyChanged(28)
                }

                // Director rows follow expansion only while no query is active.
                for (directorItem in directorItems) {
                    directorItem.isDisplayed = teamsViewModel.query.value == null &&
                        teamsViewModel.expandedTeamIds.contains(directorItem.teamId)
                }

                // This relies on the rider pass having already run, and it collects the teams that
                // still have a visible rider.
                val matchingTeamIds = riderItems.filter { it.isDisplayed }.map { it.teamId }

                for (teamItem in teamItems) {
                    val searchValue = teamsViewModel.query.value
                    // With no query, every team row is displayed. With a query, a team shows if
                    // one of its riders is displayed or its own name matches. For example, if only
                    // a rider of team 3 matches, team 3 stays and the other teams are hidden
                    // unless their names match.
                    val hasMatchingRider = if (teamsViewModel.query.value != null) matchingTeamIds.contains(teamItem.teamId) else true
                    teamItem.searchValue = searchValue
                    val isMatching = if (searchValue != null) {
                        // Unlike the rider's, the team's secondaryName is used without a null
                        // check.
                        teamItem.name.contains(searchValue, ignoreCase = true) ||
                            teamItem.secondaryName.contains(searchValue, ignoreCase = true)
                    } else {
                        false
                    }
                    teamItem.isDisplayed = hasMatchingRider || isMatching
                    for (field in teamItem.highlightedFields) {
                        if (isMatching) {
                            // field type ordinals 0 and 1 are the team's name fields
                            val newSpans = when (field.type.ordinal) {
                                0 -> teamItem.highlightSpans(teamItem.name, searchValue!!)
                                1 -> teamItem.highlightSpans(teamItem.secondaryName, searchValue!!)
                                else -> emptyList()
                            }
                            field.spans.clear()
                            field.spans.addAll(newSpans)
                        } else {
                            field.spans.clear()
                        }
                    }
                    teamItem.notifyPropertyChanged(28)
                }

                // Filtering keeps ridersState order, so each team header stays ahead of its riders
                // and directors.
                val displayedItems = teamsViewModel.ridersState.value.filter { it.isDisplayed }
                // An empty result becomes one EmptySearchItem row rather than a blank list.
                teamsViewModel.filteredRidersState.value =
                    if (displayedItems.isEmpty()) listOf(EmptySearchItem()) else displayedItems
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            // Filtering runs on submit or when the field is cleared, not on each keystroke.
            override fun onQueryTextChange(newText: String?) =
                if (newText.isNullOrEmpty()) onQueryTextSubmit(null) else false
        })
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each list published by the team click handler or the search handler is handed to the
            // adapter's submitList while the view is started.
            viewModel.filteredRidersState.collect { teamItems ->
                adapter.submitList(teamItems)
            }
        }
        return root
    }
}
