/*
 * Drops the decoration's cached sticky header on every kind of adapter change. The next onDrawOver
 * then creates and binds a new header instead of drawing one bound to old data or an old position.
 * The positions and counts passed in are ignored.
 */
package app.ranking.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final StickyHeaderDecoration decoration;

    public AdapterDataObserver(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public void onChanged() {
        this.decoration.stickyHeader = null;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        this.decoration.stickyHeader = null;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.decoration.stickyHeader = null;
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.decoration.stickyHeader = null;
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        this.decoration.stickyHeader = null;
    }
}
