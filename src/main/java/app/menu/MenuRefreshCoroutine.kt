/*
 * Refreshes the menu by handing the current continuation to saveSettings, then rebuilding the menu
 * items once that call finishes.
 */
package app.menu

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dralavo.tdf.presentation.menu.base.MenuFragment
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import bindings.MenuFragmentBinding as FragmentMenuBinding

class MenuRefreshCoroutine(
    private val fragment: MenuFragment,
    private val binding: FragmentMenuBinding
) {

    // Reloads the menu data, then stops the pull-to-refresh indicator
    suspend fun run() {
        // This resumes at once if saveSettings returns anything but the suspension marker;
        // otherwise it waits until the continuation is resumed.
        suspendCoroutineUninterceptedOrReturn<Any?> { fragment.viewModel.fetchGlobalInformationUseCase.localeRepository.saveSettings(true, false, it) }
        fragment.rebuildMenuItems()
        (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
    }
}
