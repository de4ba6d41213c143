package ui.carousel;

/**
 * Callbacks for page lifecycle steps, each given the page position.
 */
public interface PageListener {
    void onPageSelected(int position);

    void onPageScrolled(int position);

    void onPageChanged(int position);

    void onPageStarted(int position);

    void onPageEnded(int position);

    // The steps under the names the carousel screen calls: resuming plays as starting does,
    // pausing is the page change's pause, restarting returns the content to its top.
    default void onPageResumed(int position) {
        onPageStarted(position);
    }

    default void onPagePaused(int position) {
        onPageChanged(position);
    }

    default void onPageRestarted(int position) {
        onPageEnded(position);
    }
}
