/*
 * Moves the stages pager one page on each click: direction 0 goes back and any other value goes
 * forward, from whatever currentItem is at click time.
 */
package app.stages

import android.view.View
import ui.binding.HomeBinding

/**
 * Previous (direction 0) and next (direction 1) stage buttons of the stages home.
 */
class ToggleClickListener(private val binding: HomeBinding, private val direction: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val pager = binding.stagesPager
        pager.currentItem = if (direction == 0) pager.currentItem - 1 else pager.currentItem + 1
    }
}
