package app.ranking.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {

    public final StickyHeaderDecoration decoration;

    public AdapterDataObserver(StickyHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    /**
     * Any adapter change drops the cached sticky header, so the next draw builds it again.
     */
    @Override
    public void onChanged() {
        this.decoration.stickyHeader = null;
    }
}
