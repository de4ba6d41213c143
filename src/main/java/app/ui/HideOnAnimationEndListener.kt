/*
 * Animator listener that keeps a view in the layout, still taking its space, but stops drawing it
 * once its animation ends.
 */
package app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the view (INVISIBLE) once the animation ends.
 */
class HideOnAnimationEndListener(private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.INVISIBLE
    }
}
