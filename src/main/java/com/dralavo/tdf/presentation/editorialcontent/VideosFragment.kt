/*
 * Shows stage video playlists as swipeable pages, with one tab per page. The tab strip, pager and
 * toolbar must exist in the layout. The adapter and tab mediator are wired before data arrives. A
 * coroutine then combines two flows from the playlist use case into items submitted to the
 * adapter. On the first list only, the pager jumps to the current stage's page.
 */
package com.dralavo.tdf.presentation.editorialcontent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.ViewUtils as ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.BaseFragment
import com.dralavo.tdf.presentation.common.views.TdfToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.unipublic.vuelta.R
import presentation.editorial.StageVideoPlaylistsViewModel
import presentation.editorial.TabTitleConfigurator
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.model2.AppScreen
import app.slides.PlaylistAdapter

class VideosFragment : BaseFragment() {
    lateinit var viewModel: StageVideoPlaylistsViewModel

    companion object {
        const val INITIAL_TAB = 0
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(R.layout.fragment_videos, container, false)

        // Each lookup throws with the missing view's resource name, so a layout without one of
        // these views fails here instead of later.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, R.id.videos_stages_tab_layout)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videos_stages_tab_layout))
        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.videos_stages_view_pager)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videos_stages_view_pager))
        val toolbar = ViewBindings.findChildViewById<TdfToolbar>(view, R.id.videos_toolbar)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.videos_toolbar))

        setupToolbar(toolbar)

        viewModel = ViewModelProvider(this, viewModelFactory).get(StageVideoPlaylistsViewModel::class.java)

        // Taps on a video go through navigateIfAllowed rather than navigating directly.
        val adapter = PlaylistAdapter({ video ->
            navigateIfAllowed(video)
        }
        )
        viewPager.adapter = adapter

        // The mediator takes tab titles from the adapter. Attaching needs viewPager.adapter
        // already set, since TabLayoutMediator refuses to attach without an adapter.
        val mediator = TabLayoutMediator(tabLayout, viewPager, TabTitleConfigurator(adapter))
        mediator.attach()

        // Declared inside createContentView, so it resets whenever the view is recreated.
        var isInitial = true
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The fetch runs in the view model's scope, apart from the collection below.
            viewModel.viewModelScope.launch {
                viewModel.fetchStagesVideoPlaylistsUseCase()
            }
            // Emits once both flows have emitted, then again whenever either changes, pairing the
            // latest values of each.
            combine(
                viewModel.getStagesVideoPlaylistsUseCase.homeFlowUseCase(),
                viewModel.getStagesVideoPlaylistsUseCase.editorialContentRepository.getPlaylists(viewModel.getStagesVideoPlaylistsUseCase.globalInformation()),
            ) { videosData, playlistsData ->
                viewModel.getStagesVideoPlaylistsUseCase.stagesVideoPlaylists(
                    videosData,
                    playlistsData,
                )
            }
                .map { playlists -> viewModel.toPlaylistItems(playlists) }
                .collect { list ->
                    adapter.submitList(list)
                    if (isInitial) {
                        // Jump to the current stage once, after a short delay.
                        viewPager.postDelayed({
                            // For example, with pages 0 to 20 and page 4 flagged isCurrentStage,
                            // the pager shows page 4 without a scroll animation.
                            val currentStageIndex = list.indexOfFirst { it.isCurrentStage }
                            viewPager.setCurrentItem(currentStageIndex, false)
                        }, 25L)
                        // Cleared right after posting, so later emissions only refresh the list
                        // and leave the user on their current page.
                        isInitial = false
                    }
                }
        }

        return view
    }

    override fun onContentReady() {
        commonViewModel.setScreen(AppScreen.VIDEOS)
    }
}
