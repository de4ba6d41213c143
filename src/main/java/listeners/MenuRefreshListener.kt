/*
 * Answers a swipe-to-refresh gesture on the menu by starting MenuRefreshCoroutine in the
 * fragment's lifecycleScope, so the work is cancelled when that lifecycle is destroyed.
 */
package listeners

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.menu.MenuRefreshCoroutine
import bindings.MenuFragmentBinding
import com.dralavo.tdf.presentation.menu.base.MenuFragment
import kotlinx.coroutines.launch

/**
 * Pull-to-refresh of the menu: refreshes the global configuration, then rebuilds the list
 * (MenuRefreshCoroutine), in the fragment's lifecycle scope.
 */
class MenuRefreshListener(
    private val fragment: MenuFragment,
    private val binding: MenuFragmentBinding
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // launch returns at once, so onRefresh never blocks the calling thread, and each gesture
        // starts its own coroutine.
        fragment.lifecycleScope.launch { MenuRefreshCoroutine(fragment, binding).run() }
    }
}
