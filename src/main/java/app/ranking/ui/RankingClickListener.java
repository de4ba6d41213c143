/*
 * Handles clicks on rider rows, and each PlainViewHolder gets two of these. Action 0 is for the
 * whole row; any other value is for the check image. At click time it looks up the holder's
 * current adapter position in the adapter's current list. Only when that item is a
 * UiRankingRiderEntry does it call onQueryChanged with the entry's action string (row) or
 * onRiderClick with the entry (check image). A failed lookup counts as no item, so the click is
 * ignored. One example is the NO_POSITION (-1) a holder reports while its row is being removed,
 * where get(-1) throws.
 */
package app.ranking.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ranking.ui2.UiRankingItem;
import app.ranking.ui2.UiRankingRiderEntry;

public final class RankingClickListener
        implements View.OnClickListener {

    /**
     * 0 sends to onQueryChanged; every other value sends to onRiderClick.
     */
    public final int action;
    public final RankingAdapter rankingAdapter;
    public final PlainViewHolder holder;

    public RankingClickListener(RankingAdapter rankingAdapter, PlainViewHolder holder, int action) {
        this.action = action;
        this.rankingAdapter = rankingAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        UiRankingRiderEntry entry = null;
        RankingAdapter rankingAdapter;

        switch(this.action) {
            case 0: {
                rankingAdapter = this.rankingAdapter;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(rankingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                // Read at click time, because the holder may have been rebound to another item
                // since it was created.
                int position = holder.getAdapterPosition();

                try {
                    UiRankingItem uiRankingItem = (UiRankingItem) rankingAdapter.getCurrentList().get(position);
                    // Loading, empty and team items become null, and no callback runs for them.
                    entry = (UiRankingRiderEntry) (!(uiRankingItem instanceof UiRankingRiderEntry) ? null : uiRankingItem);
                } catch (Exception ioobe) {}

                // Only the entry's action string is passed on, not the entry.
                if (entry != null) rankingAdapter.onQueryChanged.invoke(entry.action);
                return;
            }
            default: {
                rankingAdapter = this.rankingAdapter;
                RecyclerView.ViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(rankingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this_apply");
                int position = holder.getAdapterPosition();

                try {
                    UiRankingItem uiRankingItem = (UiRankingItem) rankingAdapter.getCurrentList().get(position);
                    entry = (UiRankingRiderEntry) (!(uiRankingItem instanceof UiRankingRiderEntry) ? null : uiRankingItem);
                } catch (Exception ioobe) {}

                // The check image passes the whole rider entry.
                if (entry != null) rankingAdapter.onRiderClick.invoke(entry);
                return;
            }
        }
    }
}
