/*
 * Hosts the rankings screen. It inflates the binding, maps the navigation arguments to an initial
 * ranking type and filter, seeds the view model, and wires three ranking-type buttons plus a
 * six-button filter menu that opens over a dark veil. State flows one way: clicks write to the
 * view model and its rankingsState, FilterStateCollector redraws the header from each value, and
 * RankingsPagesCollector builds the stage pages from the stages use case. The binding is shared
 * with those collectors and is cleared in onDestroyView, and showAnimation and hideAnimation must
 * be built before toggleDarkVeil runs.
 */
package com.dralavo.tdf.presentation.rankings

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import presentation.rankings.RankingsAnimatorListener
import presentation.rankings.RankingsClickListener
import presentation.rankings.RankingsFragmentArgs
import app.onboarding.BaseFragment
import app.ui.HideOnAnimationEndListener
import app.ranking.ui2.RankingComparator
import com.dralavo.tdf.presentation.rankings.models.RankingFilter
import app.ranking.ui2.RankingFilterSet
import com.dralavo.tdf.presentation.rankings.models.RankingType
import app.model2.AppScreen
import ui.binding.FragmentRankingsBinding
import kotlin.math.hypot

class RankingsFragment : BaseFragment() {

	/**
	 * Set only between createContentView and onDestroyView; the collectors and most methods here
	 * read it through !!.
	 */
	@JvmField var binding: FragmentRankingsBinding? = null

	companion object {
		/**
		 * Stage value meaning no stage is chosen yet; RankingsPagesCollector then picks the stage
		 * flagged selected.
		 */
		const val INITIAL_INDEX = 0
	}

	/**
	 * Arguments are read on first access of args, through FragmentArgumentsGetter.
	 */
	private val args: RankingsFragmentArgs by NavArgsLazy(RankingsFragmentArgs::class, FragmentArgumentsGetter(this))

	lateinit var viewModel: StageRankingsViewModel
	/**
	 * Both animators are built in createContentView; toggleDarkVeil starts one or the other
	 * depending on veilVisible.
	 */
	lateinit var showAnimation: Animator
	lateinit var hideAnimation: Animator
	/**
	 * Flipped by onFilterClick and read by toggleDarkVeil to choose between opening and closing
	 * the menu.
	 */
	@JvmField var veilVisible = false
	@JvmField var firstRun = true

	override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val bind = FragmentRankingsBinding.inflate(inflater, container, false)
			.also { this.binding = it }

		// Scoped to this fragment's own viewModelStore, so the collectors reach the same instance
		// through fragment.viewModel.
		viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(StageRankingsViewModel::class.java)
		setupToolbar(bind.rankingsToolbar)

		// Only "stage" and "withdrawal" are recognised; any other tab value gives general
		// rankings.
		val initialRankingType = when (args.tab) {
			"stage" -> RankingType.STAGE_RANKINGS
			"withdrawal" -> RankingType.WITHDRAWAL_RANKINGS
			else -> RankingType.GENERAL_RANKINGS
		}
		// Several codes share a filter, e.g. "ice" and "icg" both give ICG; an unmatched code
		// gives PMT, the same as "ite", "itg" and "pmt".
		val initialJersey = args.rankingType.let {
			when (it) {
				"etg" -> RankingFilter.ETG
				"ice", "icg" -> RankingFilter.ICG
				"ijg", "pmj" -> RankingFilter.PMJ
				"img", "pmm" -> RankingFilter.PMM
				"ipg", "pmp" -> RankingFilter.PMP
				"ite", "itg", "pmt" -> RankingFilter.PMT
				else -> RankingFilter.PMT // Default filter
			}
		}

		// Type and jersey are stored before rankingsState is set, because the filter set built
		// next reads selectedRankingType back from the view model.
		viewModel.setSelectedStage(args.stage)
		viewModel.setSelectedRankingType(initialRankingType)
		viewModel.selectedJersey = initialJersey

		// Set the initial column headers based on the loaded rankingType.
		viewModel.rankingsState.value = RankingFilterSet(viewModel.selectedRankingType, initialJersey)

		// Each listener gets this fragment and an index: 0 for the veil and 1 to 6 for the filter
		// buttons in order.
		bind.rankingsDarkVeil.setOnClickListener(RankingsClickListener(this, 0))
		bind.rankingsFilter1Button.setOnClickListener(RankingsClickListener(this, 1))
		bind.rankingsFilter2Button.setOnClickListener(RankingsClickListener(this, 2))
		bind.rankingsFilter3Button.setOnClickListener(RankingsClickListener(this, 3))
		bind.rankingsFilter4Button.setOnClickListener(RankingsClickListener(this, 4))
		bind.rankingsFilter5Button.setOnClickListener(RankingsClickListener(this, 5))
		bind.rankingsFilter6Button.setOnClickListener(RankingsClickListener(this, 6))

		// Show cascade: start delays rise in 50 ms steps from label 1 at 0 ms to filter 6 at 250
		// ms, and each step lasts 100 ms, so the menu has fully appeared by 350 ms. Filter button
		// 1 is not animated; toggleDarkVeil centres the veil on it.
		val item63Animator = createAlphaScaleAnimator(bind.rankingsFilter6Label, 1f, 250L)
		val fab63Animator = createAlphaScaleAnimator(bind.rankingsFilter6Button, 1f, 250L)
		val item56Animator = createAlphaScaleAnimator(bind.rankingsFilter5Label, 1f, 200L)
		val fab56Animator = createAlphaScaleAnimator(bind.rankingsFilter5Button, 1f, 200L)
		val item44Animator = createAlphaScaleAnimator(bind.rankingsFilter4Label, 1f, 150L)
		val fab44Animator = createAlphaScaleAnimator(bind.rankingsFilter4Button, 1f, 150L)
		val item35Animator = createAlphaScaleAnimator(bind.rankingsFilter3Label, 1f, 100L)
		val fab35Animator = createAlphaScaleAnimator(bind.rankingsFilter3Button, 1f, 100L)
		val item26Animator = createAlphaScaleAnimator(bind.rankingsFilter2Label, 1f, 50L)
		val fab26Animator = createAlphaScaleAnimator(bind.rankingsFilter2Button, 1f, 50L)
		val item17Animator = createAlphaScaleAnimator(bind.rankingsFilter1Label, 1f, 0L)
		showAnimation = AnimatorSet().apply { playTogether(item17Animator, fab26Animator, item26Animator, fab35Animator, item35Animator, fab44Animator, item44Animator, fab56Animator, item56Animator, fab63Animator, item63Animator) }

		// Hide cascade runs the other way, from filter button 6 at 0 ms to label 1 at 450 ms. Only
		// label 1's animator, the last to finish at 550 ms, carries RankingsAnimatorListener.
		val item71Animator = createAlphaScaleAnimator(bind.rankingsFilter1Label, 0f, 450L)
			.apply { addListener(RankingsAnimatorListener(this@RankingsFragment)) }
		val fab71Animator = createAlphaScaleAnimator(bind.rankingsFilter2Button, 0f, 450L)
		val item62Animator = createAlphaScaleAnimator(bind.rankingsFilter2Label, 0f, 350L)
		val fab62Animator = createAlphaScaleAnimator(bind.rankingsFilter3Button, 0f, 350L)
		val item53Animator = createAlphaScaleAnimator(bind.rankingsFilter3Label, 0f, 250L)
		val fab53Animator = createAlphaScaleAnimator(bind.rankingsFilter4Button, 0f, 250L)
		val item45Animator = createAlphaScaleAnimator(bind.rankingsFilter4Label, 0f, 150L)
		val fab45Animator = createAlphaScaleAnimator(bind.rankingsFilter5Button, 0f, 150L)
		val item36Animator = createAlphaScaleAnimator(bind.rankingsFilter5Label, 0f, 50L)
		val fab36Animator = createAlphaScaleAnimator(bind.rankingsFilter6Button, 0f, 0L)
		val item27Animator = createAlphaScaleAnimator(bind.rankingsFilter6Label, 0f, 50L)
		hideAnimation = AnimatorSet().apply { playTogether(item71Animator, fab71Animator, item62Animator, fab62Animator, item53Animator, fab53Animator, item45Animator, fab45Animator, item36Animator, fab36Animator, item27Animator) }

		// Must follow the selectedJersey assignment, because that filter is put in the first slot.
		populateFilterButtons() // Initial population of filter buttons

		// Set initial checked state of the ranking type buttons
		updateCheckedStates()

		// A checked change re-checks the tapped button silently, so a second tap cannot leave it
		// unchecked, and then stores the type; the other two buttons are reset by
		// updateCheckedStates.
		bind.rankingsGeneralButton.setOnCheckedChangeListener { _ ->
			binding!!.rankingsGeneralButton.setCheckedSilently(true)
			viewModel.setSelectedRankingType(RankingType.GENERAL_RANKINGS)
		}
		bind.rankingsStageButton.setOnCheckedChangeListener { _ ->
			binding!!.rankingsStageButton.setCheckedSilently(true)
			viewModel.setSelectedRankingType(RankingType.STAGE_RANKINGS)
		}
		bind.rankingsWithdrawalButton.setOnCheckedChangeListener { _ ->
			binding!!.rankingsWithdrawalButton.setCheckedSilently(true)
			viewModel.setSelectedRankingType(RankingType.WITHDRAWAL_RANKINGS)
		}

		// launchWhenStarted on the view lifecycle pauses these collections while the view is
		// stopped and cancels them when it is destroyed.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {

			viewModel.getCompetitionStagesInfoUseCase.execute().collect(RankingsPagesCollector(this@RankingsFragment, bind))
		}
		viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.rankingsState.collect(FilterStateCollector(this@RankingsFragment)) }

		return bind.root
	}

	/**
	 * Every click flips veilVisible, stores the clicked button's tag as the jersey, publishes a
	 * new RankingFilterSet and then opens or closes the menu.
	 */
	fun onFilterClick(view: View) {
		veilVisible = veilVisible.not()
		firstRun = false
		val item = view.tag as RankingFilter

		viewModel.selectedJersey = item
		viewModel.rankingsState.value = RankingFilterSet(viewModel.selectedRankingType, item)

		toggleDarkVeil()
	}

	/**
	 * Leaves exactly one of the three type buttons checked, the one matching selectedRankingType.
	 */
	fun updateCheckedStates() {
		binding!!.apply {
			when (viewModel.selectedRankingType) {
				RankingType.GENERAL_RANKINGS -> {
					rankingsGeneralButton.setCheckedSilently(true)
					rankingsStageButton.setCheckedSilently(false)
					rankingsWithdrawalButton.setCheckedSilently(false)
				}

				RankingType.STAGE_RANKINGS -> {
					rankingsGeneralButton.setCheckedSilently(false)
					rankingsStageButton.setCheckedSilently(true)
					rankingsWithdrawalButton.setCheckedSilently(false)
				}

				RankingType.WITHDRAWAL_RANKINGS -> {
					rankingsGeneralButton.setCheckedSilently(false)
					rankingsStageButton.setCheckedSilently(false)
					rankingsWithdrawalButton.setCheckedSilently(true)
				}
			}
		}
	}

	/**
	 * Fills the six filter slots: all RankingFilter values in RankingComparator order, with the
	 * selected jersey moved to the first slot. The loop indexes the button and label lists by
	 * position, so it needs no more than six filter values; slots beyond the value count keep
	 * their old content.
	 */
	fun populateFilterButtons() {
		// Returns without changes once the view has been destroyed.
		val b = binding ?: return

		val imageButtons = arrayOf(
			b.rankingsFilter1Button, b.rankingsFilter2Button, b.rankingsFilter3Button,
			b.rankingsFilter4Button, b.rankingsFilter5Button, b.rankingsFilter6Button
		)

		val labels = listOf(
			b.rankingsFilter1Label, b.rankingsFilter2Label, b.rankingsFilter3Label,
			b.rankingsFilter4Label, b.rankingsFilter5Label, b.rankingsFilter6Label
		)

		val firstRankingFilter = viewModel.selectedJersey
		val remainingFilters = RankingFilter.values().toMutableList()
		if (remainingFilters.size > 1) {
			remainingFilters.sortWith(RankingComparator())
		}
		// Remove and then insert at 0, so the selected filter appears once, first, and the rest
		// keep comparator order.
		remainingFilters.remove(firstRankingFilter)
		remainingFilters.add(0, firstRankingFilter)

		remainingFilters.forEachIndexed { index, jersey ->
			imageButtons[index].tag = jersey
			imageButtons[index].setImageResource(jersey.iconRes)
			labels[index].setText(jersey.labelRes)
		}
	}

	/**
	 * Reveals or shrinks the veil as a circle centred on filter button 1. Its radius is the
	 * distance from that centre to the top-left corner, e.g. a centre at (900, 1600) gives about
	 * 1836 px. The type buttons stay disabled while the veil is shown.
	 */
	fun toggleDarkVeil() {
		if (veilVisible) {
			showAnimation.start()
			val darkVeil = binding!!.rankingsDarkVeil
			val x = binding!!.rankingsFilter1Button.x + binding!!.rankingsFilter1Button.measuredWidth / 2
			val y = binding!!.rankingsFilter1Button.y + binding!!.rankingsFilter1Button.measuredHeight / 2
			val anim = ViewAnimationUtils.createCircularReveal(darkVeil, x.toInt(), y.toInt(), 0f,
					hypot(x.toDouble(), y.toDouble()).toFloat())
			// Made visible before the reveal starts so the growing circle can be seen.
			darkVeil.visibility = View.VISIBLE
			anim.start()
			binding!!.rankingsGeneralButton.isEnabled = false
			binding!!.rankingsStageButton.isEnabled = false
			binding!!.rankingsWithdrawalButton.isEnabled = false
		} else {
			hideAnimation.start()
			val darkVeil = binding!!.rankingsDarkVeil
			val x = binding!!.rankingsFilter1Button.x + binding!!.rankingsFilter1Button.measuredWidth / 2
			val y = binding!!.rankingsFilter1Button.y + binding!!.rankingsFilter1Button.measuredHeight / 2
			val anim = ViewAnimationUtils.createCircularReveal(darkVeil, x.toInt(), y.toInt(),
					hypot(x.toDouble(), y.toDouble()).toFloat(), 0f)
			// HideOnAnimationEndListener acts when the shrink ends, so the veil stays visible
			// while the circle closes.
			anim.addListener(HideOnAnimationEndListener(darkVeil))
			anim.start()
			binding!!.rankingsGeneralButton.isEnabled = true
			binding!!.rankingsStageButton.isEnabled = true
			binding!!.rankingsWithdrawalButton.isEnabled = true
		}
	}

	/**
	 * After this, binding stays null until the next createContentView.
	 */
	override fun onDestroyView() {
		binding = null
		super.onDestroyView()
	}

	override fun onContentReady() {
		supportViewModel.setCurrentScreen(AppScreen.RANKINGS)
	}

	/**
	 * Animates alpha, scaleX and scaleY from their current values to the same end value, so 1f
	 * shows a view and 0f hides it. Each animation runs for 100 ms after its own delay.
	 */
	fun createAlphaScaleAnimator(target: View, value: Float, startDelay: Long): ValueAnimator {
		return ObjectAnimator.ofPropertyValuesHolder(target,
			PropertyValuesHolder.ofFloat(View.ALPHA, value),
			PropertyValuesHolder.ofFloat("scaleX", value),
			PropertyValuesHolder.ofFloat("scaleY", value)
		).apply {
			duration = 100L
			this.startDelay = startDelay
		}
	}
}
