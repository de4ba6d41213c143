/*
 * Log sink with a level threshold, matching android.util.Log priorities.
 */
package app.util;

/**
 * Log sink used by UiUtilsKt.reportError: messages below getMinLevel (android.util.Log
 * priorities) are skipped.
 */
public interface Reporter {
    int getMinLevel();

    void log(String tag, int priority, String message, Throwable t);
}
