package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RiderDetailsItem;
import support.NumberCompare;

public abstract class BaseRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * marker is ignored; only view reaches RecyclerView.ViewHolder.
     */
    public BaseRowViewHolder(View view, NumberCompare marker) {
        super(view);
    }

    /**
     * Called for every bind of a position, including when a holder is reused.
     */
    public abstract void bind(RiderDetailsItem riderDetailsItem);
}
