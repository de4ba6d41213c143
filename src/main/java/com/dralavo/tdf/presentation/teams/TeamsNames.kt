/*
 * Each declaration forwards to one member of a view model, adapter, row model, binding or
 * fragment, so the teams screen's names can differ from the underlying ones without changing those
 * classes. Team rows and rider rows answer to the same names: isFavourite, secondaryName,
 * highlightedFields and searchValue. createTeamsAdapter is the one place that reorders arguments.
 * It passes the rider handlers to TeamsAdapter with click before favourite, the reverse of its own
 * parameter order.
 */
package com.dralavo.tdf.presentation.teams

import androidx.databinding.ObservableBoolean
import app.domain.usecases.FavouriteIdsUseCase
import app.model.ClickableItem
import app.model.SearchableTeamItem
import app.model.SpanInfoHolder
import app.model.TeamDetailsItem
import app.onboarding.BaseFragment
import app.rider.RidersViewModel
import app.rider.RiderDetailViewModel
import android.view.View
import app.ui.views.applyBottomInsets as applyViewBottomInsets
import app.teams.TeamsAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeaderAwareRecyclerView
import ui.binding.RiderDetailsBindingBase

/*
 * The names the teams screen uses, mapped onto the view model, the adapter and the row models.
 */

/**
 * The adapter with its handlers named as the teams screen passes them.
 */
fun createTeamsAdapter(
    onTeamClick: (String) -> Unit,
    onTeamFavouriteClick: (TeamDetailsItem) -> Unit,
    onRiderFavouriteClick: (ClickableItem) -> Unit,
    onRiderClick: (ClickableItem) -> Unit,
): TeamsAdapter = TeamsAdapter(onTeamClick, onTeamFavouriteClick, onRiderClick, onRiderFavouriteClick)

/**
 * Typed as a MutableList, so adding or removing an id acts on whatever list sectionTitles returns.
 */
val RidersViewModel.expandedTeamIds: MutableList<String> get() = sectionTitles
/**
 * The state holds String?, so null is a possible query value alongside any string.
 */
val RidersViewModel.query: MutableStateFlow<String?> get() = queryState
/**
 * Both view models expose updateRiderFavouriteStatusUseCase under this one name; the detail view
 * model's alias follows below.
 */
val RidersViewModel.favouritesUseCase: FavouriteIdsUseCase get() = updateRiderFavouriteStatusUseCase

/**
 * Reads the current value only; it does not subscribe to changes.
 */
val ObservableBoolean.value: Boolean get() = get()

val TeamDetailsItem.isFavourite: ObservableBoolean get() = badge
val TeamDetailsItem.secondaryName: String get() = shortName
val TeamDetailsItem.highlightedFields: List<SpanInfoHolder> get() = spanInfos
var TeamDetailsItem.searchValue: String?
    get() = search
    set(value) { search = value }

val ClickableItem.isFavourite: ObservableBoolean get() = favourite
/**
 * A rider row's secondary name is its number and may be null, unlike a team row's shortName.
 */
val ClickableItem.secondaryName: String? get() = number
val ClickableItem.highlightedFields: List<SpanInfoHolder> get() = spans
val ClickableItem.detailsDestination: String? get() = action
var ClickableItem.searchValue: String?
    get() = text
    set(value) { text = value }

/** The match indexes of the query in the text (null text: none). */
fun SearchableTeamItem.highlightSpans(text: String?, query: String): List<Int> = findMatchIndexes(text, query)

/** Each holder owns its own list (SpanInfoHolder bit 2), so it can be refilled in place. */
val SpanInfoHolder.spans: MutableList<Int> get() = spanIndexes

fun BaseFragment.openRiderDetails(url: String?) = navigateTo(url)

val RiderDetailViewModel.riderId: Int? get() = cachedId
val RiderDetailViewModel.favouritesUseCase: FavouriteIdsUseCase get() = updateRiderFavouriteStatusUseCase

/**
 * Forwards to the View extension imported under the alias applyViewBottomInsets.
 */
fun applyBottomInsets(view: View) = view.applyViewBottomInsets()

/**
 * The !! throws NullPointerException when detailsRecycler is null instead of returning null.
 */
val RiderDetailsBindingBase.riderDetailsRecycler: StickyHeaderAwareRecyclerView get() = detailsRecycler!!
