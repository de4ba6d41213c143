/*
 * Flow collector that, for each emitted list, empties the adapter's items, copies in the new list
 * and redraws all rows.
 */
package com.dralavo.tdf.presentation.teams

import kotlinx.coroutines.flow.FlowCollector
import app.teams.RiderResultsAdapter
import app.model.RiderDetailsItem

class RidersListCollector(private val adapter: RiderResultsAdapter) : FlowCollector<List<RiderDetailsItem>> {
    override suspend fun emit(items: List<RiderDetailsItem>) {
        adapter.items.clear()
        adapter.items.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
