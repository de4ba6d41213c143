/*
 * Shows one page per stage in a ViewPager2 that cannot be swiped, with tabs that stay in step with
 * the stage list from LiveViewModel. A coroutine that runs while the view is started calls
 * loadStages and then replaces the adapter's stages on every emission. On the first emission only,
 * it selects a stage: the one from the navigation arguments, or the stage flagged as default.
 * onContentReady reports the LIVE screen to the shared view model.
 */
package com.dralavo.tdf.presentation.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.onboarding.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import databinding.FragmentLiveBinding
import app.live.loadStages
import app.live.LiveFragmentArgs
import app.live.EvriTroAdapter
import app.live.LiveViewModel
import app.model2.AppScreen
import presentation.editorial.TabTitleConfigurator
import java.util.concurrent.atomic.AtomicBoolean

class LiveFragment : BaseFragment() {

    private lateinit var viewModel: LiveViewModel
    private val viewModelLazy: LiveFragmentArgs by navArgs()

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentLiveBinding.inflate(inflater, parent, false)

        setupToolbar(binding.liveToolbar)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LiveViewModel::class.java)

        val stageAdapter = EvriTroAdapter(this)
        // Pages change only when a tab is tapped or the code sets the item.
        binding.liveWebViewPager.isUserInputEnabled = false
        binding.liveWebViewPager.adapter = stageAdapter

        val tabMediator = TabLayoutMediator(
            binding.liveTabLayout,
            binding.liveWebViewPager,
            TabTitleConfigurator(stageAdapter)
        )
        // attach needs the pager's adapter to be set already, because TabLayoutMediator throws if
        // the ViewPager2 has no adapter.
        tabMediator.attach()

        // compareAndSet succeeds only while the flag is true, so the selection below runs once per
        // view.
        val initialLoad = AtomicBoolean(true)
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadStages()

            viewModel.stagesState.collect { stages ->
                stageAdapter.stages.clear()
                stageAdapter.stages.addAll(stages)
                // The whole list is swapped, so a full change notice is sent, and the mediator
                // rebuilds the tabs from it.
                stageAdapter.notifyDataSetChanged()

                // Select the initial tab only once, after the first entries arrive
                if (initialLoad.compareAndSet(true, false)) {
                    // Runs 25 ms later on the pager's queue, after this emission has been applied.
                    binding.liveWebViewPager.postDelayed({
                        // An argument of 3 selects stage 3. An argument of 0 picks the stage
                        // flagged isDefault, or stage 0 if no stage has the flag.
                        val stageNumber = if (viewModelLazy.stage == DEFAULT_TAB) {
                            stages.firstOrNull { it.isDefault }?.stage ?: DEFAULT_TAB
                        } else {
                            viewModelLazy.stage
                        }
                        // false jumps straight to the page without a scroll animation.
                        binding.liveWebViewPager.setCurrentItem(stageAdapter.indexOfStage(stageNumber), false)
                    }, 25)
                }
            }
        }

        return binding.root
    }

    override fun onContentReady() {
        commonViewModel.setScreen(AppScreen.LIVE)
    }
}
