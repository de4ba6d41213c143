/*
 * Abstract base for rider-results rows: it wraps an item view and requires each subclass to render
 * one RiderDetailsItem in bind.
 */
package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.RiderDetailsItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseRowViewHolder extends RecyclerView.ViewHolder {

    /**
     * The marker argument is ignored; RowViewHolder passes null.
     */
    public BaseRowViewHolder(View view, DefaultConstructorMarker marker) {
        super(view);
    }

    public abstract void bind(RiderDetailsItem riderDetailsItem);
}
