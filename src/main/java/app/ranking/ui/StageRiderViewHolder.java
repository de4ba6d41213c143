/*
 * Binds a rider entry through setStage and applies it at once with executePendingBindings; any
 * other item is ignored and the row keeps its last data.
 */
package app.ranking.ui;

import app.ranking.ui2.UiRankingRiderEntry;
import ui.binding.RankingsStageBinding;

/**
 * A rider row of a stage ranking.
 */
public final class StageRiderViewHolder extends RankingViewHolder {
    public final RankingsStageBinding binding;

    public StageRiderViewHolder(RankingsStageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof UiRankingRiderEntry) {
            binding.setStage((UiRankingRiderEntry) item);
            binding.executePendingBindings();
        }
    }
}
