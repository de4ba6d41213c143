/*
 * Runnable that reads the pager's current item only at the moment it runs and passes it to the
 * same kind of callback PageChangeListener uses.
 */
package app.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Reports the pager's current page once the view is about to draw.
 */
class PagerSelectionRunner(
    private val view: View,
    private val pager: ViewPager2,
    private val onPageSelected: (Int) -> Unit
) : Runnable {
    override fun run() {
        onPageSelected.invoke(pager.currentItem)
    }
}
