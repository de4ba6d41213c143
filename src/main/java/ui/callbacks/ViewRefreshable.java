package ui.callbacks;

import android.view.View;

/**
 * A view callback whose backing state can be cleared with a single call.
 */
public interface ViewRefreshable <T extends View> extends ViewCallback<T> {
    /**
     * Resets whatever state backs the view in one call, with no arguments.
     */
    void clearState();
}
