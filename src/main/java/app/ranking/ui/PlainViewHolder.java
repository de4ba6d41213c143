/*
 * Binds a rider entry into the data-binding layout; other item types are ignored, leaving the
 * previous binding in place.
 */
package app.ranking.ui;

import app.ranking.ui2.UiRankingRiderEntry;
import ui.binding.RankingRiderBindingBase;

/**
 * A rider row of the general ranking.
 */
public final class PlainViewHolder extends RankingViewHolder {
    public final RankingRiderBindingBase binding;

    public PlainViewHolder(RankingRiderBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof UiRankingRiderEntry) {
            binding.setItem((UiRankingRiderEntry) item);
            // Applies the binding now instead of at the next frame, so the row is sized with its
            // data during this bind.
            binding.executePendingBindings();
        }
    }
}
