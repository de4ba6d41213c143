/*
 * Installs BottomInsetsListener with BottomMarginAction on the view, then asks for insets to be
 * dispatched again.
 */
package app.ui.views

import android.view.View
import app.ui.BottomInsetsListener
import app.ui.BottomMarginAction

/**
 * Keeps the view above the system bars: its bottom margin follows the bottom system-window inset.
 */
fun View.applyBottomInsets() {
    setOnApplyWindowInsetsListener(BottomInsetsListener(BottomMarginAction, this))
    requestApplyInsets()
}
