/*
 * Contract for recording that a screen was shown, given the screen's name.
 */
package logging

/**
 * Records that a screen (page) was shown.
 */
interface PageLogger {
    fun logPage(screenName: String)
}
