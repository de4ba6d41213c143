/*
 * Builds the checkpoint list for the stage given in the navigation arguments. The binding and a
 * checkpoint adapter both get the view model's jalveNorItem. Three coroutines then run on the
 * view's lifecycle. The first asks the view model to refresh the stage. The second maps the
 * repository's road book stream into states and pushes them into the view model. The third
 * collects the view model's state flow and rebinds the list. The viewModel and jalveNorAdapter
 * fields are only assigned in createContentView, so nothing may read them before it has run.
 */
package com.dralavo.tdf.presentation.jalvenor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.model2.AppScreen
import app.onboarding.BaseFragment
import app.jalvenor.JalveNorArgs
import checkpoints.JalveNorCheckpointAdapter
import app.jalvenor.JalveNorViewModel
import com.unipublic.vuelta.R
import ui.binding.RankingDetailsBindingBase as FragmentJalvenorBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Shows the checkpoints of the stage passed in the navigation arguments, driven by
 * JalveNorViewModel.
 */
class JalveNorFragment : BaseFragment() {
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentJalvenorBinding.inflate(inflater, container, false)
        setupToolbar(binding.toolbar)

        // The view model is keyed on the fragment's own store, so the same instance is returned
        // each time the view is recreated while the fragment lives.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory)[JalveNorViewModel::class.java]

        binding.item = viewModel.jalveNorItem
        // The adapter starts with the same item reference as the binding. On every new state it is
        // handed the view model's current item again.
        jalveNorAdapter = JalveNorCheckpointAdapter(viewModel.jalveNorItem)
        binding.listView.adapter = jalveNorAdapter
        binding.listView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            // The drawable lookup is forced non-null, so a missing divider resource throws during
            // view creation.
            setDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.divider)!!)
        })

        // The same stage value drives both the refresh and the observation below.
        val stage = args.stage
        // Launched on the view's lifecycle scope, so the refresh and the observation below are
        // cancelled with the view and started again when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshJalveNor(stage)
        }
        val jalveNorRepository = viewModel.jalveNorUseCase
        // The season is read once here; null road books are dropped, and equal states are not
        // republished, so the list is not rebound for identical data.
        val jalveNorFlow = jalveNorRepository.jalveNorRepository
            .observeJalveNor(jalveNorRepository.settingsProvider.get(), stage)
            .filterNotNull()
            .map { jalveNor -> viewModel.toJalveNorState(jalveNor, stage) }
            .distinctUntilChanged()
        viewLifecycleOwner.lifecycleScope.launch {
            jalveNorFlow.collect { jalveNorState -> viewModel.updateJalveNorState(jalveNorState) }
        }

        // This collection runs only while the view is at least started and is suspended otherwise.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.jalveNorStateFlow.collect { state ->
                jalveNorAdapter.jalveNorStructure = viewModel.jalveNorItem
                // The safe casts yield null if the list uses a different layout manager, and then
                // the range notification is skipped.
                val oldFirstVisiblePos = (binding.listView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                val oldLastVisiblePos = (binding.listView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                if (oldFirstVisiblePos != null && oldLastVisiblePos != null) {
                    // With rows 3 to 7 visible, this marks 4 items changed starting at position 3,
                    // so those rows rebind against the reassigned structure.
                    jalveNorAdapter.notifyItemRangeChanged(
                        oldFirstVisiblePos,
                        oldLastVisiblePos - oldFirstVisiblePos
                    )
                }
                jalveNorAdapter.submitList(state.checkpoints)
            }
        }

        return binding.root
    }

    override fun onContentReady() {
        // Records on the shared common view model that the schedule screen is showing.
        commonViewModel.currentScreen = AppScreen.SCHEDULE
    }


    lateinit var jalveNorAdapter: JalveNorCheckpointAdapter

    lateinit var viewModel: JalveNorViewModel

    private val args: JalveNorArgs by navArgs()
}
