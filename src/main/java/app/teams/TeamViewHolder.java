package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TeamViewHolder extends RecyclerView.c0_2 {
    /**
     * The marker parameter is ignored; only the view goes to super.
     */
    public TeamViewHolder(View view, ya.a_2 marker) {
        super(view);
    }
}
