/*
 * Builds the home screen, a pager of stage pages with previous and next buttons and a toolbar
 * whose start button opens a caravan choice screen. createContentView first forwards to any
 * destination found in the arguments, then inflates the binding and gets the HomeViewModel. It
 * waits for the pager's first pre-draw so the bottom edges can be measured before the StageAdapter
 * is created. A shared onPageSelected lambda keeps the buttons, home state, toolbar button and
 * page-view analytics in step. A coroutine tied to the view lifecycle collects the stages flow
 * through StageDescriptionMapper, which wraps StagesCollector, and StagesCollector feeds the
 * adapter.
 */
package com.dralavo.tdf.presentation.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import app.onboarding.BaseFragment
import com.unipublic.vuelta.R
import ui.binding.HomeBinding
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.max
import app.home.FendaRelData
import app.ui.PageChangeListener
import app.ui.PagerSelectionRunner
import app.home.adapter.StageAdapter
import app.stages.HomeViewModel
import stages.RiderViewModel
import app.stages.StageDescriptionMapper
import app.stages.ToggleClickListener
import app.model2.AppScreen
import app.model2.InteractionType
import app.model2.ViewerRole

class HomeFragment : BaseFragment() {
    /**
     * Set to null in onDestroyView so the views are not held once they are gone, which is why
     * onResume reaches it through safe calls.
     */
    private var binding: HomeBinding? = null
    var viewModel: HomeViewModel? = null
    /**
     * Index of the last page whose selection was handled, used to skip repeats. onPause resets it
     * to null, so after a resume the same page again updates state, the toolbar and page-view
     * analytics.
     */
    private var lastStageIndex: Int? = null

    @OptIn(InternalCoroutinesApi::class)
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // A missing bundle or a null destination skips the forward, and the screen builds
        // normally.
        val riderData = arguments?.let { RiderViewModel.fromBundle(it) }?.destination
        if (riderData != null) {
            // Clear the arguments so the destination is only opened once
            navigateIfAllowed(
                riderData,
                false,
                NavOptions.Builder().setPopUpTo(R.id.navigation_menu_home, false).build(),
            )
            arguments = null
        }

        val binding = HomeBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        val rootView = binding.root
        binding.apply {
            setupToolbar(toolbar)

            toolbar.setOnStartItemClickListener {
                commonViewModel.analytics.tracker.sendClickEvent(ViewerRole.SPECTATOR)
                // Uses the stage of whichever page onPageSelected last set as home state.
                val stageId = this.homeState?.id
                navigateIfAllowed("app://caravan_choices/$stageId")
                setFragmentResultListener(
                    "CARAVAN_REQUEST_KEY",
                    { key, bundle -> CaravanResultHandler(this@HomeFragment).invoke(key, bundle) }
                )
            }

            this@HomeFragment.viewModel = ViewModelProvider(
                this@HomeFragment,
                viewModelFactory
            )[HomeViewModel::class.java]


            previousButton.setOnClickListener(ToggleClickListener(this, 0))
            nextButton.setOnClickListener(ToggleClickListener(this, 1))

            val stagesPager = this.stagesPager
            // Runs once the views are laid out, because before layout the bottom values below
            // would still be zero.
            stagesPager.doOnPreDraw {
                val previousButtonBottom = previousButton.bottom
                val titleBottom = titleView.bottom
                // For example, a previousButton bottom of 120 and a title bottom of 96 gives the
                // adapter a top anchor of 120.
                val topAnchor = max(previousButtonBottom, titleBottom)

                val adapterAnalyticsListener = { path: String, isExternal: Boolean, xiti: String? ->
                    navigateIfAllowed(path, isExternal)
                    if (xiti != null) {
                        commonViewModel.analytics.tracker.sendInteraction(InteractionType.CLICK, xiti)
                    }
                }

                // The string argument is ignored. The reload waits until the fragment is resumed,
                // and the trailing Unit keeps the lambda's return type Unit rather than the
                // launched Job.
                val retryListener = { _: String ->
                    lifecycleScope.launchWhenResumed {
                        this@HomeFragment.viewModel?.let { it.stageLoader.load() }
                    }
                    Unit
                }

                // Shows a toast only while the caravan state is active; otherwise a tap on a
                // disabled button does nothing.
                val onDisabledButtonMessageListener = {
                    lifecycleScope.launchWhenResumed {
                        if (this@HomeFragment.viewModel?.let { it.caravanState.isActive() } == true) {
                            Toast.makeText(context, R.string.caravan_notification_active_message, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                    Unit
                }

                val adapter = StageAdapter(
                    topAnchor,
                    adapterAnalyticsListener,
                    retryListener,
                    onDisabledButtonMessageListener,
                )

                // Keeps two pages on each side of the visible one attached.
                this.stagesPager.offscreenPageLimit = 2
                this.stagesPager.adapter = adapter

                // With 5 items, index 0 disables previous, and index 4 disables next because 4 < 4
                // is false. A single item disables both buttons.
                val onPageSelected = { index: Int ->
                    if (lastStageIndex == null || lastStageIndex != index) {
                        this.previousButton.isEnabled = index > 0
                        this.nextButton.isEnabled = index < (adapter.itemCount - 1)

                        setHomeState(adapter.getItem2(index))

                        toolbar.setStartButtonState(this.homeState?.canShowSpectatorModeButton == true)

                        val xiti = this.homeState?.xiti
                        if (xiti != null) {
                            commonViewModel.analytics.tracker.sendPageView(xiti)
                        }

                        this@HomeFragment.lastStageIndex = index
                    }
                }

                // Swipes and programmatic page changes reach onPageSelected through this callback,
                // and PagerSelectionRunner receives the same lambda just before the pager's next
                // draw.
                stagesPager.registerOnPageChangeCallback(PageChangeListener(onPageSelected))
                OneShotPreDrawListener.add(stagesPager, PagerSelectionRunner(stagesPager, stagesPager, onPageSelected))

                setStages(this@HomeFragment.viewModel)

                // Local to this view creation and shared with StagesCollector through the two
                // lambdas, so the one-item first pass happens once per view.
                var isFirst = true
                // Tied to the view lifecycle, so collection pauses while the view is stopped and
                // is cancelled when the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    this@HomeFragment.viewModel?.run {
                        // The page spec is loaded once, before any stage list is collected.
                        val pageSpec = homeConfig.specSource.loadPageSpec()
                        val localStagesFlow = stagesSource.observeStages()
                        localStagesFlow.collect(
                            StageDescriptionMapper(
                                StagesCollector(
                                    isFirstRef = { isFirst },
                                    persist = { isFirst = it },
                                    adapter = adapter,
                                    onPageSelected = onPageSelected,
                                    binding = this@apply,
                                ),
                                viewModel = this@run,
                                pageSpec = pageSpec
                            )
                        )
                    }
                }
            }
        }

        return rootView
    }

    override fun onContentReady() {
        // Reports the home screen to analytics once the content is ready.
        commonViewModel.sendAnalyticsEvent(AppScreen.HOME)
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        lastStageIndex = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.toolbar?.updateNavigationIcon()
    }

    /**
     * Turns each emitted stage list into adapter submissions and calls onPageSelected with the
     * pager's current item once a list is committed.
     */
    private class StagesCollector(
        private val isFirstRef: () -> Boolean,
        private val persist: (Boolean) -> Unit,
        private val adapter: StageAdapter,
        private val onPageSelected: (Int) -> Unit,
        private val binding: HomeBinding,
    ) : FlowCollector<List<FendaRelData>> {
        override suspend fun emit(value: List<FendaRelData>) {
            if (isFirstRef()) {
                // On the first emission, show the current stage alone before the full list
                val current = value.firstOrNull { it.isCurrent }
                if (current == null) {
                    // With no current stage in the list, the full list is shown straight away.
                    adapter.submitList(value) {
                        onPageSelected(binding.stagesPager.currentItem)
                    }
                } else {
                    val initial = listOf(current)
                    // The full list is submitted only from the first commit's callback. With 21
                    // stages and the current one at position 8, the pager first holds one item,
                    // onPageSelected(0) selects that stage, and then all 21 are submitted with no
                    // further selection call.
                    adapter.submitList(initial) {
                        onPageSelected(binding.stagesPager.currentItem)
                        adapter.submitList(value)
                    }
                }
                // Cleared after the first emission in either branch, so every later list goes
                // straight to the last branch.
                persist(false)
            } else {
                adapter.submitList(value) {
                    onPageSelected(binding.stagesPager.currentItem)
                }
            }
        }
    }

    companion object {
        const val DEFAULT_STAGE_INDEX = 0
    }
}
