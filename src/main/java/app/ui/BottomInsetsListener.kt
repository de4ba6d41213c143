/*
 * Adapts a lambda to View.OnApplyWindowInsetsListener. The view's bottom margin is read once when
 * the listener is built, and that same base value is passed to the block on every insets pass,
 * along with the view and the insets.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Hands each window-insets pass of [view] to [block], together with the bottom margin the view had
 * when the listener was made, so the block can add the insets to it instead of piling them up.
 */
class BottomInsetsListener(
    private val block: (View, WindowInsets, Int) -> Unit,
    view: View
) : View.OnApplyWindowInsetsListener {
    /**
     * A view whose layout params have no margins gives a base of 0.
     */
    private val initialBottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        block(v, insets, initialBottomMargin)
        return insets
    }
}
