/*
 * Shows a stage's rankings in one recycler and swaps among three adapters according to the ranking
 * filter held in a view model shared with the parent fragment. createContentView builds the
 * binding, decorations and adapters, then starts two collectors. The filter collector switches
 * adapters and restarts loading, and the list collector pushes the resulting rows into the
 * matching adapter. Swipe-to-refresh awaits the stage view model's refresh. binding is cleared in
 * onDestroyView, so the list collector and the refresh job check it before touching views.
 */
package presentation.rankings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.ViewUtils as ViewBindings
import app.onboarding.BaseFragment
import app.ranking.ui.RankingAdapter
import app.ranking.ui.StageRankingAdapter
import app.ranking.ui.StickyHeaderDecoration
import app.ranking.ui.WithdrawalAdapter
import app.ranking.ui2.RankingFilter
import ui.list.ContentListBinding as MainNavigationBinding
import app.ui.decor.DividerItemDecoration
import com.unipublic.vuelta.R
import kotlinx.coroutines.launch

class RankingsContentFragment : BaseFragment() {

  companion object {

    /**
     * Argument key for the stage number, read here and again in onResume.
     */
    private const val RANKING_STAGE = "stage"

  }

  /**
   * Non-null only between createContentView and onDestroyView; callers either use !! or check for
   * null first.
   */
  @JvmField var binding: MainNavigationBinding? = null

  lateinit var rankingsStageAdapter: StageRankingAdapter

  lateinit var rankingsGeneralAdapter: RankingAdapter

  lateinit var rankingsWithdrawalAdapter: WithdrawalAdapter

  /**
   * Scoped to the parent fragment when it is a BaseFragment, so every child fragment of that
   * parent reads and writes the same filter state.
   */
  lateinit var sharedViewModel: TeamsViewModel

  lateinit var viewModel: StageRankingsViewModel2

  var stage: Int = 0

  override fun createContentView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {

    // Bundle.getInt returns 0 when the key is absent, so a missing argument silently means stage
    // 0.
    stage = requireArguments().getInt(RANKING_STAGE)
    val view = inflater.inflate(R.layout.fragment_rankings_content, container, false)

    // Fails fast with the resource name when the layout lacks the view, rather than failing later
    // on a null recycler.
    val rankingsRecycler: RecyclerView =
      ViewBindings.findChildViewById(view, R.id.rankings_recycler)
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(R.id.rankings_recycler)
        )
    val swipeRefreshLayout: SwipeRefreshLayout =
      ViewBindings.findChildViewById(view, R.id.rankings_swipe_refresh_layout)
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(R.id.rankings_swipe_refresh_layout)
        )

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    view as FrameLayout

    binding = MainNavigationBinding(
      layoutView = view, recycler = rankingsRecycler, swipeRefresh = swipeRefreshLayout
    )

    sharedViewModel =
      ViewModelProvider(parentFragment as? BaseFragment ?: this, viewModelFactory).get(
        TeamsViewModel::class.java
      )

    viewModel = ViewModelProvider(this, viewModelFactory).get(StageRankingsViewModel2::class.java)
    // Must be set before the collectors below start, because loadRankings and the withdrawal query
    // both read stageId.
    viewModel.stageId = stage

    // Dividers are drawn for item view types 2 to 5
    val dividerDecoration = DividerItemDecoration(
      requireContext(), R.color.ranking_item_divider_color, R.dimen.divider_size,
      R.dimen.margin_large, { position ->

        when (binding!!.recycler.adapter?.getItemViewType(position)) {

          3, 5, 4, 2 -> {
            true
          }

          else -> {

            false
          }
        }
      })
    rankingsRecycler.addItemDecoration(dividerDecoration)

    // Adapters start with the current jersey filter; the list collector overwrites it before each
    // submit.
    rankingsStageAdapter = StageRankingAdapter(sharedViewModel.rankingsState.value.jerseyFilter) { _riderId ->
      navigateTo(_riderId)
    }
    // The favourite callback writes the inverse of the row's current flag, so a tap toggles it.
    rankingsGeneralAdapter = RankingAdapter(sharedViewModel.rankingsState.value.jerseyFilter, { _riderId ->
      navigateTo(_riderId)
    }) { riderItem ->
      sharedViewModel.updateRiderFavouriteStatusUseCase.ridersRepository.updateFavourite(
        riderItem.riderId, !riderItem.isFavoriteRider
      )
    }

    rankingsWithdrawalAdapter = WithdrawalAdapter { _riderId ->
      navigateTo(_riderId)
    }

    // Item view types 0 and 1 are handled by the sticky header decoration
    val stickyDecoration = StickyHeaderDecoration(rankingsRecycler) { position ->

      when (binding!!.recycler.adapter?.getItemViewType(position)) {

        1, 0 -> {
          true
        }

        else -> {

          false
        }
      }
    }
    rankingsRecycler.addItemDecoration(stickyDecoration)

    swipeRefreshLayout.setOnRefreshListener {
      // Launched in the fragment's scope rather than the view's, so the refresh job guards binding
      // with safe calls.
      lifecycleScope.launch { runRankingsRefresh() }
    }

    // launchWhenStarted pauses collection while the view lifecycle is below STARTED and resumes it
    // afterwards.
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {

      sharedViewModel.rankingsState.collect(RankingsStateCollector(this@RankingsContentFragment))
    }

    viewLifecycleOwner.lifecycleScope.launchWhenStarted {

      viewModel.rankingsState.collect(RankingsListCollector(this@RankingsContentFragment))
    }

    return view

  }

  /**
   * The when covers every RankingFilter value. The adapter is reassigned only when it differs, so
   * repeated calls from onResume and filter emissions keep the current list in place.
   */
  fun selectAdapter(rankingFilter: RankingFilter) {

    val selectedAdapter: RecyclerView.Adapter<*> = when (rankingFilter) {

      RankingFilter.GENERAL_RANKINGS -> {

        rankingsGeneralAdapter
      }

      RankingFilter.STAGE_RANKINGS -> {

        rankingsStageAdapter
      }

      RankingFilter.WITHDRAWAL_RANKINGS -> {

        rankingsWithdrawalAdapter
      }
    }

    if (binding!!.recycler.adapter != selectedAdapter) {

      binding!!.recycler.adapter = selectedAdapter
    }
  }

  override fun onResume() {

    super.onResume()

    // Each resume tells the shared view model which stage this fragment shows, then reattaches the
    // adapter for the selected ranking type.
    sharedViewModel.setSelectedStage(requireArguments().getInt(RANKING_STAGE))
    selectAdapter(sharedViewModel.selectedRankingType)
  }

  override fun onDestroyView() {

    // Cleared before super so that late collector emissions or refresh completions see null and
    // skip view work.
    binding = null
    super.onDestroyView()
  }
}
