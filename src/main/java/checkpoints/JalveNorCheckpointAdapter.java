/*
 * Backs a RecyclerView with a list of JalveNorHeader rows diffed by DIFF_CALLBACK.
 * onCreateViewHolder inflates the checkpoint item layout into a StageBinding. onBindViewHolder
 * gives that binding the row's header plus the shared jalveNorStructure, then rebuilds the row's
 * icon strip from the header's icon resource ids.
 */
package checkpoints;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.common.SettingsJsonParser;
import app.ui.ViewUtils;

import androidx.databinding.DataBindingUtil;

import com.unipublic.vuelta.R;

import java.util.Iterator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.jalvenor.JalveNorHeader;
import app.jalvenor.JalveNorItemData;

import ui.binding.StageBinding;

/**
 * Lists road-book headers. Every row is also bound to the single shared jalveNorStructure.
 */
public final class JalveNorCheckpointAdapter extends ListAdapter<JalveNorHeader, JalveNorCheckpointViewHolder> {
    /**
     * Public and reassignable, but nothing here rebinds rows when it changes. Rows already on
     * screen keep the old value until they are bound again.
     */
    public JalveNorItemData jalveNorStructure;

    public static final AdapterCompanion Companion = new AdapterCompanion(null);

    /**
     * Both callbacks run the same equalsNullable comparison on whole headers. A header that
     * differs at all is therefore treated as a different item, removed and inserted, rather than
     * as the same item with changed contents.
     */
    public static final DiffUtil.ItemCallback<JalveNorHeader> DIFF_CALLBACK = new DiffUtil.ItemCallback<JalveNorHeader>() {
        @Override
        public boolean areContentsTheSame(JalveNorHeader oldHeader, JalveNorHeader newHeader) {
            JalveNorHeader oldItem = oldHeader;
            JalveNorHeader newItem = newHeader;
            SettingsJsonParser.checkNotNullParameter(oldItem, "oldItem");
            SettingsJsonParser.checkNotNullParameter(newItem, "newItem");
            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(JalveNorHeader oldHeader, JalveNorHeader newHeader) {
            JalveNorHeader oldItem = oldHeader;
            JalveNorHeader newItem = newHeader;
            SettingsJsonParser.checkNotNullParameter(oldItem, "oldItem");
            SettingsJsonParser.checkNotNullParameter(newItem, "newItem");
            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }
    };

    public static final class AdapterCompanion {
        public AdapterCompanion(DefaultConstructorMarker marker) {
        }
    }

    public JalveNorCheckpointAdapter(JalveNorItemData jalveNorItemData) {
        super(DIFF_CALLBACK);
        SettingsJsonParser.checkNotNullParameter(jalveNorItemData, "jalveNorStructure");
        this.jalveNorStructure = jalveNorItemData;
    }

    @Override
    public void onBindViewHolder(JalveNorCheckpointViewHolder holder, int position) {
        SettingsJsonParser.checkNotNullParameter(holder, "holder");
        Object item = getItem(position);
        SettingsJsonParser.requireNonNullNpe(item, "getItem(position)");
        JalveNorHeader jalveNorHeader = (JalveNorHeader) item;
        JalveNorItemData structure = this.jalveNorStructure;
        SettingsJsonParser.checkNotNullParameter(jalveNorHeader, "jalveNorCheckpoint");
        SettingsJsonParser.checkNotNullParameter(structure, "jalveNorStructure");
        holder.binding.setStageA(jalveNorHeader);
        holder.binding.setStageB(structure);
        // Holders are recycled, so the icons added for an earlier header must be cleared first.
        // Without this they would pile up alongside the new ones.
        holder.binding.iconContainer.removeAllViews();
        // Each icon entry is an image resource id, and one ImageView is added per id in list
        // order. adjustViewBounds keeps each image's aspect ratio, and an empty icon list leaves
        // the container empty.
        Iterator<Integer> iterator = jalveNorHeader.icons.iterator();
        while (iterator.hasNext()) {
            int intValue = ((Number) iterator.next()).intValue();
            ImageView imageView = new ImageView(holder.binding.iconContainer.getContext());
            imageView.setImageResource(intValue);
            imageView.setAdjustViewBounds(true);
            holder.binding.iconContainer.addView(imageView);
        }
    }

    @Override
    public JalveNorCheckpointViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        SettingsJsonParser.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = ViewUtils.inflaterFor(viewGroup);
        // attachToRoot is false because RecyclerView attaches the item view itself. viewType is
        // ignored, so every row uses this one layout.
        StageBinding binding = DataBindingUtil.inflate(inflater, R.layout.adapter_road_book_checkpoint_item, viewGroup, false);
        SettingsJsonParser.requireNonNullNpe(binding, "inflate(parent.layoutInflater, parent, false)");
        return new JalveNorCheckpointViewHolder(binding);
    }
}
