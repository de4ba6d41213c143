/*
 * Click handler for a SecondaryViewHolder row in a TeamsAdapter. With index 0 it sends the team id
 * to onTeamNameClick. With any other index it sends the whole TeamDetailsItem to onItemClick. Rows
 * with no position, and items of another type, are ignored.
 */
package app.teams;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SettingsJsonParser;
import app.model.SearchableTeamItem;
import app.model.TeamDetailsItem;

public final class ItemClickListener implements View.OnClickListener {

	public final TeamsAdapter owner;
	public final SecondaryViewHolder holder;
	public final int index;

	@Override
	public final void onClick(View view) {
		switch (this.index) {
			case 0: {
				TeamsAdapter adapter = this.owner;
				RecyclerView.ViewHolder viewHolder = this.holder;
				SettingsJsonParser.checkNotNullParameter(adapter, "this$0");
				SettingsJsonParser.checkNotNullParameter(viewHolder, "$this_apply");
				// NO_POSITION (-1), or a list that has shrunk, makes get throw; the empty catch
				// then leaves teamDetailsItem null.
				int position = viewHolder.getBindingAdapterPosition();
				TeamDetailsItem teamDetailsItem = null;
				try {
					SearchableTeamItem item = adapter.getCurrentList().get(position);
					teamDetailsItem = (TeamDetailsItem) (!(item instanceof TeamDetailsItem) ? null : item);
				} catch (Exception exception) {
					// ignored
				}
				if (teamDetailsItem == null) break;
				// Only the id is passed here, while the default branch passes the whole item.
				adapter.onTeamNameClick.invoke(teamDetailsItem.getTeamId());
				break;
			}
			default: {
				TeamsAdapter adapter = this.owner;
				RecyclerView.ViewHolder viewHolder = this.holder;
				SettingsJsonParser.checkNotNullParameter(adapter, "this$0");
				SettingsJsonParser.checkNotNullParameter(viewHolder, "$this_apply");
				int position = viewHolder.getBindingAdapterPosition();
				TeamDetailsItem teamDetailsItem = null;
				try {
					SearchableTeamItem item = adapter.getCurrentList().get(position);
					teamDetailsItem = (TeamDetailsItem) (!(item instanceof TeamDetailsItem) ? null : item);
				} catch (Exception exception) {
					// ignored
				}
				if (teamDetailsItem == null) break;
				adapter.onItemClick.invoke(teamDetailsItem);
			}
		}
	}

	public ItemClickListener(TeamsAdapter owner, SecondaryViewHolder viewHolder, int index) {
		this.index = index;
		this.owner = owner;
		this.holder = viewHolder;
	}
}
