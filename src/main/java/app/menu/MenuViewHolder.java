/*
 * Base holder for menu rows that lets the adapter call bind on any row; the marker constructor
 * argument is ignored.
 */
package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MenuViewHolder extends RecyclerView.ViewHolder {

    public MenuViewHolder(View itemView, DefaultConstructorMarker marker) {
        super(itemView);
    }

    public abstract void bind(UiMenuItem item);

}
