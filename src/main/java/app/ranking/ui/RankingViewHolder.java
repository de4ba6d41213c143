/*
 * Common base so both ranking adapters can bind any row by calling bind with the raw list item.
 */
package app.ranking.ui;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the ranking lists; each kind binds its own item.
 */
public abstract class RankingViewHolder extends RecyclerView.ViewHolder {
    public RankingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(Object item);
}
