/*
 * Redraws the rankings header for each RankingFilterSet that the fragment's rankingsState emits.
 * It first re-syncs the ranking-type buttons, then shows or hides the filter button and header
 * groups for the ranking type, then moves the name and favourite guidelines. Last, it picks a time
 * or points title for the score column. For stage and withdrawal rankings, the layout depends on
 * the filter's ordinal through alignJersey.
 */
package com.dralavo.tdf.presentation.rankings

import android.view.View
import com.dralavo.tdf.presentation.rankings.models.RankingFilter
import app.ranking.ui2.RankingFilterSet
import com.dralavo.tdf.presentation.rankings.models.RankingType
import com.unipublic.vuelta.R
import ui.binding.FragmentRankingsBinding
import kotlinx.coroutines.flow.FlowCollector

// Header columns depend on the filter's position in the RankingFilter declaration.
class FilterStateCollector(val fragment: RankingsFragment) : FlowCollector<RankingFilterSet> {
	override suspend fun emit(value: RankingFilterSet) {
		// Runs first so the three type buttons match selectedRankingType before the header
		// changes.
		fragment.updateCheckedStates()
		with(fragment.binding!!) {
			val jersey = value.jerseyFilter
			when (value.rankingType) {
				RankingType.GENERAL_RANKINGS -> {
					rankingsFilter1Button.visibility = View.VISIBLE
					rankingsRecyclerHeader.visibility = View.VISIBLE
					rankingsRecyclerHeaderGeneralGroup.visibility = View.VISIBLE
					rankingsRecyclerHeaderGroup.visibility = View.GONE

					// General rankings use fixed positions whatever the filter: favourite
					// guideline at 0.91, name guideline at 0.67 and a centred score title.
					rankingsGeneralFavourite.setGuidelinePercent(0.91f)
					rankingsStageGuidelineName.setGuidelinePercent(0.67f)
					fragment.binding!!.rankingsRecyclerHeaderScore.textAlignment = View.TEXT_ALIGNMENT_CENTER
				}
				RankingType.STAGE_RANKINGS -> {
					// Hidden only for the filter with ordinal 0.
					rankingsRecyclerHeaderGeneralGroup.visibility =
						if (jersey.ordinal == 0) View.GONE else View.VISIBLE

					rankingsFilter1Button.visibility = View.VISIBLE
					rankingsRecyclerHeader.visibility = View.VISIBLE
					// Ordinals 3 and 5 show the second header group; every other filter hides it.
					rankingsRecyclerHeaderGroup.visibility = if (jersey.ordinal == 3 || jersey.ordinal == 5) View.VISIBLE else View.GONE

					rankingsGeneralFavourite.setGuidelinePercent(1f)
					alignJersey(jersey)
				}
				RankingType.WITHDRAWAL_RANKINGS -> {
					// A non-zero scaleX on the first filter button closes the menu before the
					// button is made invisible: veilVisible is cleared first, so toggleDarkVeil
					// takes its hide branch and re-enables the type buttons.
					if (rankingsFilter1Button.scaleX != 0f) {
						fragment.veilVisible = false
						fragment.toggleDarkVeil()
					}
					rankingsFilter1Button.visibility = View.INVISIBLE
					rankingsRecyclerHeader.visibility = View.GONE
					rankingsRecyclerHeaderGroup.visibility = View.GONE

					rankingsGeneralFavourite.setGuidelinePercent(1f)
					alignJersey(jersey)
				}
			}

			// Ordinals 1, 3 and 5 get the time title; ordinal 0, 2, 4 and any higher ordinal get
			// points.
			rankingsRecyclerHeaderScore.text =
				fragment.getString(if (jersey.ordinal == 1 || jersey.ordinal == 3 || jersey.ordinal == 5) R.string.rankings_header_time
									else R.string.rankings_header_points)
		}
	}

	/**
	 * Ordinals 1, 2 and 4 keep the name guideline at 0.67 with an end-aligned score title; every
	 * other ordinal moves it to 0.79 and centres the score title.
	 */
	private fun FragmentRankingsBinding.alignJersey(jersey: RankingFilter) {
		if (jersey.ordinal == 1 || jersey.ordinal == 2 || jersey.ordinal == 4) {
			rankingsStageGuidelineName.setGuidelinePercent(0.67f)
			rankingsRecyclerHeaderScore.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
		}
		else {
			rankingsStageGuidelineName.setGuidelinePercent(0.79f)
			rankingsRecyclerHeaderScore.textAlignment = View.TEXT_ALIGNMENT_CENTER
		}
	}
}
