/*
 * Base holder type shared by every row holder that TeamsAdapter creates and binds.
 */
package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TeamViewHolder extends RecyclerView.ViewHolder {
    public TeamViewHolder(View view, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        super(view);
    }
}
