/*
 * Names each tab by formatting rankings_tab_item_format with the number of the stage at that tab's
 * position in the list given to the pager.
 */
package com.dralavo.tdf.presentation.rankings

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.unipublic.vuelta.R
import app.model.CompetitionStage

class TabTitleConfigurator(private val fragment: RankingsFragment, private val value: List<CompetitionStage>) :
	TabLayoutMediator.TabConfigurationStrategy {
	override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
		tab.text = fragment.getString(R.string.rankings_tab_item_format, value[position].number)
	}
}
