/*
 * Builds the rider detail screen: it inflates the binding, sets up the toolbar and view model, and
 * wires a results list with sticky headers and spacing. The adapter's toggle callback writes the
 * rider's favourite state through the view model. Once the view is started, it asks the view model
 * to fetch the competitor from the navigation arguments. It then collects that competitor's item
 * flow, and each emitted list replaces the adapter contents.
 */
package com.dralavo.tdf.presentation.teams

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.onboarding.BaseFragment
import com.dralavo.tdf.presentation.common.extensions.recyclerviews.StickyHeadersLinearLayoutManager
import com.unipublic.vuelta.R
import ui.binding.RiderDetailsBindingBase
import app.model2.AppScreen
import app.teams.RiderResultsAdapter
import app.rider.RiderDetailViewModel
import app.rider.RiderFragmentArgs
import app.ui.views.applyBottomInsets as applyViewBottomInsets
import app.rider.launchInformationFetch
import app.rider.teamsUseCase

class RiderFragment : BaseFragment() {

    private lateinit var viewModel: RiderDetailViewModel
    private val navArgs: RiderFragmentArgs by navArgs()

    override fun shouldShowBottomNav(): Boolean = false

    override fun onContentReady() {
        // Reports the PALMARES screen to the shared view model once content is ready.
        commonViewModel.navigate(AppScreen.PALMARES)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = RiderDetailsBindingBase.inflate(inflater, container, false)

        setupToolbar(binding.toolbar)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            RiderDetailViewModel::class.java
        )
        // The callback reads viewModel only when a toggle fires, after the assignment above; a
        // null riderId saves nothing.
        val riderResultsAdapter = RiderResultsAdapter { isChecked ->
            viewModel.run {
                riderId?.let { favouritesUseCase.repository.setFavourite(it, isChecked) }
            }
        }
        val layoutManager = StickyHeadersLinearLayoutManager<RiderResultsAdapter>(context)
        layoutManager.headerRecycler = binding.riderDetailsRecycler
        binding.riderDetailsRecycler.adapter = riderResultsAdapter
        binding.riderDetailsRecycler.layoutManager = layoutManager
        binding.riderDetailsRecycler.addItemDecoration(RiderStickyHeaderFilter(riderResultsAdapter, R.dimen.margin_medium))
        applyBottomInsets(binding.riderDetailsRecycler)

        // The block runs only while the view is at least STARTED and is cancelled with the view
        // lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The fetch is started before the flow is collected, and both use the same
            // competitorId.
            viewModel.launchInformationFetch(navArgs.competitorId)
            val flow = viewModel.teamsUseCase(navArgs.competitorId)
            flow.collect(RidersListCollector(riderResultsAdapter))
        }

        return binding.root
    }

}
