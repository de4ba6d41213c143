/*
 * Handles clicks on a stage row by looking up the row's current item through the adapter at click
 * time, then calling one of the adapter's listeners chosen by clickType. Because the item is
 * fetched on each click instead of being captured at creation, the handler stays correct after the
 * holder is rebound to another item.
 */
package app.home.adapter;

import android.view.View;

import app.home.FendaRelData;
import app.home.StageWinner;

public final class StageItemClickListener implements View.OnClickListener {
    public final StageAdapter adapter;
    public final StageItemViewHolder holder;
    public final int clickType;

    @Override
    public final void onClick(View view) {
        StageWinner winner = null;
        FendaRelData fendaRelData;
        // Type 0 forwards the winner's action, type 1 calls onRefresh, and any other value
        // forwards the stage id. Each path does nothing when the position has no item.
        switch (clickType) {
            case 0:
                StageAdapter stageAdapter = adapter;
                StageItemViewHolder stageItemViewHolder = holder;
                // If the item, its winner or the winner's action is null, nothing is invoked.
                FendaRelData item2 = stageAdapter.getItem2(stageItemViewHolder.getBindingAdapterPosition());
                if (item2 != null) {
                    winner = item2.winner;
                }
                if (winner != null) {
                    String action = winner.action;
                    if (action != null) {
                        // On this path the second argument is always Boolean.FALSE, and the third
                        // is the winner's xiti value.
                        stageAdapter.itemClickListener.invoke(action, Boolean.FALSE, winner.xiti);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                StageAdapter stageAdapter2 = adapter;
                StageItemViewHolder stageItemViewHolder2 = holder;
                fendaRelData = stageAdapter2.getItem2(stageItemViewHolder2.getBindingAdapterPosition());
                if (fendaRelData != null) {
                    stageAdapter2.onRefresh.invoke();
                    return;
                }
                return;
            default:
                StageAdapter stageAdapter3 = adapter;
                StageItemViewHolder stageItemViewHolder3 = holder;
                FendaRelData item22 = stageAdapter3.getItem2(stageItemViewHolder3.getBindingAdapterPosition());
                fendaRelData = item22;
                if (item22 != null) {
                    // A null id suppresses the call, even though the item exists.
                    String id = fendaRelData.id;
                    if (id != null) {
                        stageAdapter3.stringClickListener.invoke(id);
                    }
                    return;
                }
                return;
        }
    }

    public StageItemClickListener(StageAdapter stageAdapter, StageItemViewHolder stageItemViewHolder, int clickType) {
        this.clickType = clickType;
        this.adapter = stageAdapter;
        this.holder = stageItemViewHolder;
    }
}
