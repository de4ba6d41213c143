/*
 * Loading row; bind does nothing, so the inflated placeholder layout shows as is for any item,
 * however often the row is rebound.
 */
package app.ranking.ui;

import app.databinding.RankingPlaceholderBinding;

/**
 * The loading placeholder row; it shows no item data.
 */
public final class PlaceholderViewHolder extends RankingViewHolder {
    public final RankingPlaceholderBinding binding;

    public PlaceholderViewHolder(RankingPlaceholderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
    }
}
