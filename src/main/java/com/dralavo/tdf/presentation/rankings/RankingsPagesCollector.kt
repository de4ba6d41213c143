/*
 * Rebuilds the stage pager each time the stage list emits: a new EvriTroAdapter over the stage
 * numbers and tabs attached through TabTitleConfigurator. The pager then moves without animation
 * to the view model's selected stage. While no stage is chosen (INITIAL_INDEX), it first selects
 * the first stage flagged selected, or keeps INITIAL_INDEX if none is flagged.
 */
package com.dralavo.tdf.presentation.rankings

import app.model.CompetitionStage
import app.live.EvriTroAdapter
import com.google.android.material.tabs.TabLayoutMediator
import ui.binding.FragmentRankingsBinding
import kotlinx.coroutines.flow.FlowCollector

class RankingsPagesCollector(val fragment: RankingsFragment, private val binding: FragmentRankingsBinding) :
	FlowCollector<List<CompetitionStage>> {
	override suspend fun emit(value: List<CompetitionStage>) {
		val adapter = EvriTroAdapter(fragment, value.map { it.number })
		binding.rankingsViewPager.adapter = adapter
		TabLayoutMediator(binding.rankingsTabLayout, binding.rankingsViewPager,
							TabTitleConfigurator(fragment, value)).attach()

		with(fragment.viewModel) {
			if (selectedStage == RankingsFragment.INITIAL_INDEX) {
				setSelectedStage(value.firstOrNull { it.selected }?.number ?: RankingsFragment.INITIAL_INDEX)
			}
			if (adapter.indexOfStage(selectedStage) != binding.rankingsViewPager.currentItem) {
				binding.rankingsViewPager.setCurrentItem(adapter.indexOfStage(selectedStage), false)
			}
		}
	}
}
