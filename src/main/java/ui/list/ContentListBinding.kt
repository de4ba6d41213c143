/*
 * Groups the three views of a refreshable list so that callers pass one object. @JvmField lets
 * Java read each view as a plain field. root is only a getter over layoutView, so both names
 * always give the same FrameLayout.
 */
package ui.list

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Views of a rankings page (layout fragment_rankings_content): the list inside its
 * swipe-to-refresh layout. RankingsContentFragment finds the views and builds this holder.
 */
class ContentListBinding(
  @JvmField val layoutView: FrameLayout,
  @JvmField val recycler: RecyclerView,
  @JvmField val swipeRefresh: SwipeRefreshLayout,
) {
  val root: FrameLayout
    get() = layoutView
}
