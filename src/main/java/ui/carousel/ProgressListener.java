/*
 * Receives Progress updates through onProgress and a completion signal with no argument through
 * onFinished.
 */
package ui.carousel;

public interface ProgressListener {
    void onProgress(Progress progress);

    void onFinished();
}
