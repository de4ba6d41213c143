/*
 * Text-only row whose item view is the label itself; bind picks the text by item type.
 */
package app.ranking.ui;

import app.ranking.ui2.UiRankingRiderHeader;
import app.ranking.ui2.UiRankingWithdrawalHeader;
import ui.binding.RankingEmptyItemBinding;

/**
 * A text row: checkpoint and withdrawal stage headers, and the end-of-list marker.
 */
public final class ImageViewHolder extends RankingViewHolder {
    public final RankingEmptyItemBinding binding;

    public ImageViewHolder(RankingEmptyItemBinding binding) {
        super(binding.label);
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof UiRankingRiderHeader) {
            binding.label.setText(((UiRankingRiderHeader) item).label);
        } else if (item instanceof UiRankingWithdrawalHeader) {
            binding.label.setText(((UiRankingWithdrawalHeader) item).currentStage);
        } else {
            // Clearing the text keeps a recycled row from showing the previous header's label on
            // the end-of-list marker.
            binding.label.setText(null);
        }
    }
}
