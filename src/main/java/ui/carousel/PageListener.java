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
}
