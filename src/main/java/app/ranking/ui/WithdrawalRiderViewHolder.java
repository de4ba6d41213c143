/*
 * Binds a withdrawal entry into the layout through setItem and applies it at once with
 * executePendingBindings, so the row is drawn with its data; other items leave the last binding.
 */
package app.ranking.ui;

import app.ranking.ui2.UiRankingWithdrawalEntry;
import ui.binding.AdapterRankingWithdrawalRiderBinding;

/**
 * A withdrawn rider row.
 */
public final class WithdrawalRiderViewHolder extends RankingViewHolder {
    public final AdapterRankingWithdrawalRiderBinding binding;

    public WithdrawalRiderViewHolder(AdapterRankingWithdrawalRiderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object item) {
        if (item instanceof UiRankingWithdrawalEntry) {
            binding.setItem((UiRankingWithdrawalEntry) item);
            binding.executePendingBindings();
        }
    }
}
