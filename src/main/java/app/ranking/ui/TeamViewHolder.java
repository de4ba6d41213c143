/*
 * Binds a team entry into the layout's rider variable via setRider and applies it at once; items
 * of other types are ignored, keeping the last bound data.
 */
package app.ranking.ui;

import app.ranking.ui2.UiRankingTeamEntry;
import ui.binding.RiderItemBinding;

/**
 * A team row (ETG ranking).
 */
public final class TeamViewHolder extends RankingViewHolder {
    public final RiderItemBinding binding;

    public TeamViewHolder(RiderItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof UiRankingTeamEntry) {
            binding.setRider((UiRankingTeamEntry) item);
            binding.executePendingBindings();
        }
    }
}
