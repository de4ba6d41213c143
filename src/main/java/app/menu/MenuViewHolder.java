package app.menu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ya.NumberCompare;

public abstract class MenuViewHolder extends RecyclerView.ViewHolder {

    /**
     * marker is ignored, and only itemView reaches the base holder.
     */
    public MenuViewHolder(View itemView, NumberCompare marker) {
        super(itemView);
    }

    public abstract void bind(UiMenuItem item);

}
