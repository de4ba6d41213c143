/*
 * Holds the decoration whose cached header it resets; onLayoutChange ignores all bounds arguments,
 * so every call clears the cache, even when the size is unchanged.
 */
package app.ranking.ui;

import android.view.View;

/**
 * Drops the cached sticky header whenever the list is laid out again, so the next draw rebuilds
 * it at the new size.
 */
public final class StickyHeaderLayoutListener implements View.OnLayoutChangeListener {
    public final StickyHeaderDecoration decoration;

    public StickyHeaderLayoutListener(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        this.decoration.stickyHeader = null;
    }
}
