/*
 * Wraps transitionToEnd in a Runnable so it can be posted and run later.
 */
package app.ui

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Plays the motion layout's transition to its end state.
 */
class MotionCompleteRunner(private val motionLayout: MotionLayout) : Runnable {
    override fun run() {
        motionLayout.transitionToEnd()
    }
}
