/*
 * Adapts ViewPager2's page callback to a lambda that gets only the selected position; scroll
 * events are ignored.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

/**
 * Forwards each selected page index to onPageSelected.
 */
class PageChangeListener(private val onPageSelected: (Int) -> Unit) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        onPageSelected.invoke(position)
    }
}
