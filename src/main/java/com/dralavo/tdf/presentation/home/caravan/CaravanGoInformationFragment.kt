/*
 * Shows the caravan points of interest for one stage and lets a tap open a point in a maps app.
 * When the view is created, the stage id is read from the navigation arguments and passed to
 * CaravanPoiViewModel to load the points. While the view is started, the caravanPois flow is
 * collected into a PoiListAdapter. Each tap builds a geo URI from the point and launches it only
 * when some installed activity can handle it.
 */
package com.dralavo.tdf.presentation.home.caravan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.onboarding.BaseFragment
import app.presentation.caravan.CaravanGoInformationFragmentArgs
import app.presentation.caravan.CaravanPoiViewModel
import app.presentation.caravan.loadCaravanPois
import databinding.FragmentCaravanGoInformationBinding
import poi.PoiListAdapter
import app.ui.views.applyBottomInsets

class CaravanGoInformationFragment : BaseFragment() {

    val keepAlive: Boolean = true

    override fun shouldShowBottomNav(): Boolean = false

    private val viewModel: CaravanGoInformationFragmentArgs by navArgs()

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding =
            FragmentCaravanGoInformationBinding.inflate(layoutInflater, parent, false)
        // The view model is scoped to this fragment and built with the factory provided by
        // BaseFragment.
        val caravanViewModel =
            ViewModelProvider(this, viewModelFactory).get(CaravanPoiViewModel::class.java)

        setupToolbar(binding.homeCaravanGoInformationToolbar)
        // Opens the point of interest in a maps app, if one can handle geo URIs
        val adapter = PoiListAdapter { poi ->
            val latitude = poi.latitude
            val longitude = poi.longitude
            val label = poi.name

            // For latitude 45.1, longitude 6.2 and name Col, this gives
            // geo:45.1,6.2?q=45.1,6.2(Col), where q marks a labelled pin at the same spot.
            val uri =
                "geo:$latitude,$longitude?q=$latitude,$longitude(${label})"

            val mapIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(uri)
            }

            val activities = requireContext()
                .packageManager
                .queryIntentActivities(mapIntent, 0)

            // When nothing resolves the intent, the tap does nothing; startActivity with no
            // handler would throw ActivityNotFoundException.
            if (activities.isNotEmpty()) {
                requireContext().startActivity(mapIntent)
            }
        }
        binding.fragmentCaravanGoRecyclerView.adapter = adapter

        binding.fragmentCaravanGoSponsor.applyBottomInsets()
        // Tied to the view lifecycle, so collection pauses below STARTED and is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            val stageCode = viewModel.stageId

            caravanViewModel.loadCaravanPois(stageCode)

            caravanViewModel.caravanPois.collect {
                adapter.submitList(it)
            }
        }

        return binding.root
    }
}
