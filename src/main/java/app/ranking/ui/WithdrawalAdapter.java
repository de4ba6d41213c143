/*
 * Creates a rider holder for withdrawal entries and a text holder for everything else, and lets
 * each holder bind its own item. Rider rows get their click listener once, at creation, and read
 * the clicked item from the current list, so it follows list updates.
 */
package app.ranking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.common.SettingsJsonParser;
import app.ranking.ui2.UiRankingItem;
import app.ranking.ui2.UiRankingWithdrawalEntry;
import app.ui.ViewUtils;
import com.unipublic.vuelta.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.AdapterRankingWithdrawalRiderBinding;
import ui.binding.RankingEmptyItemBinding;

/**
 * Withdrawals list adapter: view type 1 is a withdrawn rider, 0 a stage header (or any other
 * row). A rider row click passes the row's link to onClick.
 */
public final class WithdrawalAdapter extends ListAdapter<UiRankingItem, RecyclerView.ViewHolder> {
    public static final DiffUtil.ItemCallback<UiRankingItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<UiRankingItem>() {
        @Override
        public boolean areItemsTheSame(UiRankingItem oldItem, UiRankingItem newItem) {
            // Two withdrawal entries count as the same row when their action links match under
            // SettingsJsonParser.areEqual, so an entry whose other fields change is redrawn in
            // place; any other pair must match as whole items.
            if (oldItem instanceof UiRankingWithdrawalEntry && newItem instanceof UiRankingWithdrawalEntry) {
                return SettingsJsonParser.areEqual(((UiRankingWithdrawalEntry) oldItem).action, ((UiRankingWithdrawalEntry) newItem).action);
            }
            return SettingsJsonParser.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(UiRankingItem oldItem, UiRankingItem newItem) {
            // Contents match only when the whole items do, so any changed field rebinds the row.
            return SettingsJsonParser.areEqual(oldItem, newItem);
        }
    };

    public final Function1<String, Unit> onClick;

    public WithdrawalAdapter(Function1<? super String, Unit> onClick) {
        super(DIFF_CALLBACK);
        // The cast only narrows the wildcard type for invoking with a String.
        this.onClick = (Function1<String, Unit>) onClick;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((RankingViewHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = ViewUtils.getLayoutInflater(viewGroup);
        if (viewType == 1) {
            WithdrawalRiderViewHolder holder = new WithdrawalRiderViewHolder((AdapterRankingWithdrawalRiderBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_ranking_withdrawal_rider, viewGroup, false));
            // A position that no longer fits the current list, or a row of another kind, ignores
            // the click.
            holder.itemView.setOnClickListener(view -> {
                // A negative position, as during a pending update, or one past the end is rejected
                // before reading the list.
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= getCurrentList().size()) {
                    return;
                }
                UiRankingItem item = getCurrentList().get(position);
                if (item instanceof UiRankingWithdrawalEntry) {
                    onClick.invoke(((UiRankingWithdrawalEntry) item).action);
                }
            });
            return holder;
        }
        // Withdrawal stage headers show their currentStage text here; other items get an empty
        // label.
        return new ImageViewHolder(RankingEmptyItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gives -1 without calling getItem; for [stage header, entry, entry]
        // the types are 0, 1, 1.
        return position < 0 ? -1 : getItem(position) instanceof UiRankingWithdrawalEntry ? 1 : 0;
    }
}
