/*
 * Builds one of four holders per view type and lets each holder bind its own item; diffing uses
 * RankingAdapter's shared callback. Rider rows get a click listener at creation time, which looks
 * up the item when clicked, so one listener stays right across rebinding and list updates.
 */
package app.ranking.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.RankingPlaceholderBinding;
import app.ranking.ui2.RankingJersey;
import app.ranking.ui2.UiRankingItem;
import app.ranking.ui2.UiRankingLoading;
import app.ranking.ui2.UiRankingRiderEntry;
import app.ranking.ui2.UiRankingTeamEntry;
import app.ui.ViewUtils;
import com.unipublic.vuelta.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.RankingEmptyItemBinding;
import ui.binding.RankingsStageBinding;
import ui.binding.RiderItemBinding;

/**
 * Stage ranking list adapter. View types are 2 team, 5 rider, 7 loading, and 6 for headers and the
 * end marker, as in RankingAdapter. A rider row click passes the row's link to onClick.
 */
public final class StageRankingAdapter extends ListAdapter<UiRankingItem, RecyclerView.ViewHolder> {
    /**
     * Kept non-null by the constructor check and left open to reassignment.
     */
    public RankingJersey rankingFilter;
    public final Function1<String, Unit> onClick;

    public StageRankingAdapter(RankingJersey rankingFilter, Function1<? super String, Unit> onClick) {
        super(RankingAdapter.DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(rankingFilter, "rankingFilter");
        this.rankingFilter = rankingFilter;
        // The cast drops the wildcard so onClick can be invoked with a String; it does not change
        // the function.
        this.onClick = (Function1<String, Unit>) onClick;
    }

    /**
     * Every holder this adapter creates is a RankingViewHolder, so the cast holds and each row
     * decides how to show the item.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((RankingViewHolder) viewHolder).bind(getItem(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = ViewUtils.getLayoutInflater(viewGroup);
        if (viewType == 2) {
            return new TeamViewHolder((RiderItemBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_ranking_team, viewGroup, false));
        }
        if (viewType == 5) {
            StageRiderViewHolder holder = new StageRiderViewHolder((RankingsStageBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_ranking_stage_rider, viewGroup, false));
            // A position that no longer fits the current list, or a row of another kind, ignores
            // the click.
            holder.itemView.setOnClickListener(view -> {
                // getAdapterPosition is negative while the holder is not in the adapter, for
                // example during a pending update, which the check below rejects.
                int position = holder.getAdapterPosition();
                if (position < 0 || position >= getCurrentList().size()) {
                    return;
                }
                UiRankingItem item = getCurrentList().get(position);
                if (item instanceof UiRankingRiderEntry) {
                    onClick.invoke(((UiRankingRiderEntry) item).action);
                }
            });
            return holder;
        }
        if (viewType == 7) {
            return new PlaceholderViewHolder(RankingPlaceholderBinding.inflate(inflater, viewGroup, false));
        }
        // Type 6 and anything else, such as -1, falls through to the text row.
        return new ImageViewHolder(RankingEmptyItemBinding.inflate(inflater, viewGroup, false));
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gets -1 instead of reaching getItem.
        if (position < 0) {
            return -1;
        }
        UiRankingItem item = getItem(position);
        // For a list [header, rider, loading] this gives 6, 5, 7.
        return item instanceof UiRankingTeamEntry ? 2 : item instanceof UiRankingRiderEntry ? 5 : item instanceof UiRankingLoading ? 7 : 6;
    }
}
