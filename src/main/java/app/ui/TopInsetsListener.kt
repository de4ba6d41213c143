/*
 * Insets listener for a view drawn under the status bar. It adds the top inset to the view's top
 * padding and keeps the other three paddings as they are.
 */
package app.ui

import android.view.View
import android.view.WindowInsets

/**
 * Pads the top of [view] (a toolbar under a transparent status bar) by the system-window top
 * inset, on top of the padding it had when the listener was made.
 */
class TopInsetsListener(view: View) : View.OnApplyWindowInsetsListener {
    /**
     * Captured once, so each insets pass gives base plus inset rather than adding to the padding
     * already set.
     */
    private val initialTopPadding = view.paddingTop

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        @Suppress("DEPRECATION")
        v.setPadding(v.paddingLeft, initialTopPadding + insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
        return insets
    }
}
