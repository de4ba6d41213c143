/*
 * Lets the splash view model leave the screen without holding a view.
 */
package app.splashscreen

/**
 * What the splash view model asks of its screen.
 */
interface SplashNavigator {
    /**
     * Called at most once per view model, from onSplashFinished.
     */
    fun navigateToAdScreen()
}
