/*
 * Spacing decoration for the rider results list whose isNotFirst answers true for every row that
 * is not a year-results subtitle.
 */
package com.dralavo.tdf.presentation.teams

import app.ui.decor.SpacingItemDecoration
import app.teams.RiderResultsAdapter
import app.model.RiderDetailsYearResultsSubtitleData

class RiderStickyHeaderFilter(
    private val adapter: RiderResultsAdapter,
    spacingDimen: Int
) : SpacingItemDecoration(spacingDimen, 0) {

    override fun isNotFirst(position: Int): Boolean = adapter.items[position] !is RiderDetailsYearResultsSubtitleData
}
