/*
 * Implements the block that BottomInsetsListener calls. It sets the bottom margin to the base
 * value plus the current bottom inset. Repeated passes therefore land on the same value.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Keeps a view above the system bars: its bottom margin becomes the initial margin plus the bottom
 * system-window inset.
 */
object BottomMarginAction : (View, WindowInsets, Int) -> Unit {
    override fun invoke(view: View, insets: WindowInsets, initialBottomMargin: Int) {
        // Views without margin layout params are left untouched.
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        @Suppress("DEPRECATION")
        params.bottomMargin = initialBottomMargin + insets.systemWindowInsetBottom
        // Setting layoutParams again makes the view lay out again with the new margin.
        view.layoutParams = params
    }
}
