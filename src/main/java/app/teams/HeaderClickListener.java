/*
 * Click handler for a DetailViewHolder row in a TeamsAdapter. index selects the action: 0 reports
 * a favourite click, and any other value reports a rider click. Both actions find the row's
 * current item from the holder's adapter position and pass it on only if it is a ClickableItem.
 */
package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SettingsJsonParser;
import app.model.ClickableItem;
import app.model.SearchableTeamItem;

public final class HeaderClickListener implements View.OnClickListener {

    public final TeamsAdapter owner;
    public final DetailViewHolder holder;
    public final int index;

    @Override
    public final void onClick(View view) {
        ClickableItem clickable = null;
        // Both branches share the same lookup and differ only in which adapter callback they
        // invoke.
        switch (this.index) {
            case 0: {
                TeamsAdapter adapter = this.owner;
                RecyclerView.ViewHolder viewHolder = this.holder;
                SettingsJsonParser.checkNotNullParameter(adapter, "this$0");
                SettingsJsonParser.checkNotNullParameter(viewHolder, "$this_apply");
                // This can be RecyclerView.NO_POSITION (-1) for an unbound row; get(-1) then
                // throws, and the catch drops the click.
                int position = viewHolder.getBindingAdapterPosition();
                try {
                    SearchableTeamItem item = adapter.getCurrentList().get(position);
                    // Items that are not ClickableItem become null, so the click does nothing.
                    clickable = (ClickableItem) (!(item instanceof ClickableItem) ? null : item);
                } catch (Exception exception) {
                    // ignored
                }
                if (clickable == null) break;
                adapter.onRiderFavouriteClick.invoke(clickable);
                break;
            }
            default: {
                TeamsAdapter adapter = this.owner;
                RecyclerView.ViewHolder viewHolder = this.holder;
                SettingsJsonParser.checkNotNullParameter(adapter, "this$0");
                SettingsJsonParser.checkNotNullParameter(viewHolder, "$this_apply");
                int position = viewHolder.getBindingAdapterPosition();
                try {
                    SearchableTeamItem item = adapter.getCurrentList().get(position);
                    clickable = (ClickableItem) (!(item instanceof ClickableItem) ? null : item);
                } catch (Exception exception) {
                    // ignored
                }
                if (clickable == null) break;
                adapter.onRiderClick.invoke(clickable);
            }
        }
    }

    public HeaderClickListener(TeamsAdapter owner, DetailViewHolder viewHolder, int index) {
        this.index = index;
        this.owner = owner;
        this.holder = viewHolder;
    }
}
