/*
 * Displays a list of stage entries, each with a row of story tiles and a list of teams, and diffs
 * updates by item id and then by content. onCreateViewHolder wires three clickable views of each
 * item to StageItemClickListener with click types 0, 1 and 2, and those handlers call back into
 * the listeners held here. onBindViewHolder rebuilds the header's story views on every bind and
 * registers them with a Flow helper so they lay out in one row. The section index given at
 * construction is passed to each StageItemViewHolder.
 */
package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.home.FendaRelData;
import app.home.Tile;
import app.home.StoryTile;

import app.slides.ItemClickHandler;

import app.ui.ViewUtils;

import app.util.UiUtilsKt;

import com.unipublic.vuelta.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewGroupKt;

import ui.binding.SimpleItemBindingBase;
import ui.binding.StageItemBaseBinding;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.sequences.SequencesKt;

public final class StageAdapter extends ListAdapter {
    public static final Companion Companion = new Companion(null);
    /**
     * areItemsTheSame passes only the two ids to c3.b_2.a, while areContentsTheSame passes the
     * whole items.
     */
    public static final DiffUtil.ItemCallback<FendaRelData> DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            FendaRelData oldItem = (FendaRelData) oldObject;
            FendaRelData newItem = (FendaRelData) newObject;
            return c3.b_2.a(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            FendaRelData oldItem = (FendaRelData) oldObject;
            FendaRelData newItem = (FendaRelData) newObject;
            return c3.b_2.a(oldItem.id, newItem.id);
        }
    };
    /**
     * Given to every view holder created here, where StageItemLayoutRunnable adds it to the
     * anchor's top margin.
     */
    public final int sectionIndex;
    /**
     * Receives story, team and winner clicks; on the winner path the second argument is
     * Boolean.FALSE.
     */
    public final Function3<String, Boolean, String, Unit> itemClickListener;
    /**
     * Receives the stage id when the logo view is clicked.
     */
    public final Function1<String, Unit> stringClickListener;
    /**
     * Called when the favorite button is clicked on a row that still resolves to an item.
     */
    public final Function0<Unit> onRefresh;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StageItemViewHolder stageItemViewHolder = (StageItemViewHolder) viewHolder;
        FendaRelData fendaRelData = (FendaRelData) getCurrentList().get(position);
        Function3<String, Boolean, String, Unit> itemClickListener = this.itemClickListener;
        StageItemBaseBinding binding = stageItemViewHolder.binding;
        binding.setStageInfo(fendaRelData);
        // The story adapter gets every tile, while the header views built below come only from the
        // StoryTile entries.
        stageItemViewHolder.storyAdapter.setItems(fendaRelData.tiles);
        List<Tile> tiles = fendaRelData.tiles;
        ConstraintLayout storiesContainer = binding.headerLayout;

        // Removes the story views of a previous binding, keeping the Flow helper
        Iterable children = SequencesKt.toList(ViewGroupKt.getChildren(storiesContainer));
        ArrayList<Object> oldStoryViews = new ArrayList<>();
        for (Object child : children) {
            if (!((View) child instanceof Flow)) {
                oldStoryViews.add(child);
            }
        }
        for (Object child : oldStoryViews) {
            View view = (View) child;
            // Each view is removed through its own parent, and a view whose parent is not a
            // ViewGroup is skipped.
            ViewParent parent = view == null ? null : view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group == null) {
                continue;
            }
            group.removeView(view);
        }

        LayoutInflater inflater = ViewUtils.getLayoutInflater(binding.headerLayout);
        Context context = binding.getRoot().getContext();
        ArrayList<Integer> storyViewIds = new ArrayList<>();
        ArrayList<Object> stories = new ArrayList<>();
        // Only StoryTile entries become story views, yet the tiles.size() check below counts
        // every tile.
        for (Tile tile : tiles) {
            if (StoryTile.class.isInstance(tile)) {
                stories.add(tile);
            }
        }
        for (Object story : stories) {
            StoryTile storyTile = (StoryTile) story;
            // Inflated with attachToRoot false so that the view can be added below with
            // ConstraintLayout params.
            SimpleItemBindingBase storyBinding = (SimpleItemBindingBase) DataBindingUtil.inflate(inflater, R.layout.adapter_tile_story, binding.headerLayout, false, null);
            // A generated id is required because the Flow helper references its views by id;
            // without one the story would not be placed in the row.
            storyBinding.getRoot().setId(View.generateViewId());
            storyBinding.getRoot().setOnClickListener(new ItemClickHandler(storyTile, itemClickListener));
            storyViewIds.add(Integer.valueOf(storyBinding.getRoot().getId()));
            storyBinding.setItem(storyTile);
            // A width of 0 means match constraint, which lets the Flow size the view up to the max
            // width set next; a height of -1 is MATCH_PARENT.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, -1);
            params.matchConstraintMaxWidth = UiUtilsKt.getDimensionPixelSize(context, R.dimen.home_story_item_width, 0, 0);
            binding.headerLayout.addView(storyBinding.getRoot(), params);
        }

        // Four tiles on a phone get a different horizontal chain style
        int fourTilesOnPhone = 0;
        // Example: four tiles with R.bool.is_tablet false choose style 1, while three or five
        // tiles, or four tiles on a tablet, choose style 2.
        if (tiles.size() == 4 && !context.getResources().getBoolean(R.bool.is_tablet)) {
            fourTilesOnPhone = 1;
        }
        Flow flow = binding.flowLayout;
        int horizontalStyle = 1;
        // fourTilesOnPhone is only ever 0 or 1 here, so the throw is not reached. The styles
        // follow ConstraintLayout chain styles: 1 is spread inside and 2 is packed.
        if (fourTilesOnPhone != 1) {
            if (fourTilesOnPhone != 0) {
                throw new NoWhenBranchMatchedException();
            }
            horizontalStyle = 2;
        }
        flow.setHorizontalStyle(horizontalStyle);
        // Replaces the Flow's referenced ids with this bind's story views alone, so the ids of the
        // removed views are dropped. Example: three StoryTiles give three ids, laid out in tile
        // order.
        binding.flowLayout.setReferencedIds(CollectionsKt.toIntArray(storyViewIds));
        stageItemViewHolder.teamAdapter.setItems(fendaRelData.teams);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = ViewUtils.getLayoutInflater(viewGroup);
        StageItemBaseBinding stageItemBinding = (StageItemBaseBinding) DataBindingUtil.inflate(layoutInflater, (int) R.layout.adapter_stage_item, viewGroup, false, null);
        final StageItemViewHolder stageItemViewHolder = new StageItemViewHolder(stageItemBinding, this.sectionIndex, this.itemClickListener);
        // Click type 0 on the second divider forwards the winner's action, type 1 on the favorite
        // button calls onRefresh, and type 2 on the logo passes the stage id.
        stageItemBinding.secondDivider.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 0));
        stageItemBinding.favoriteButton.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 1));
        stageItemBinding.logoView.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 2));
        return stageItemViewHolder;
    }

    @Override
    public FendaRelData getItem(int position) {
        return (FendaRelData) super.getItem(position);
    }

    /**
     * Bounds-checked lookup used by the click handlers. A position of -1, which is returned for a
     * holder no longer bound, or a position past the end gives null instead of throwing.
     */
    public final FendaRelData getItem2(int i) {
        if (i >= 0 && getItemCount() > i) {
            return (FendaRelData) getCurrentList().get(i);
        }
        return null;
    }

    public StageAdapter(int sectionIndex, Function3<? super String, ? super Boolean, ? super String, Unit> itemClickListener, Function1<? super String, Unit> stringClickListener, Function0<Unit> onRefresh) {
        super(DIFF_CALLBACK);
        this.sectionIndex = sectionIndex;
        this.itemClickListener = (Function3<String, Boolean, String, Unit>) itemClickListener;
        this.stringClickListener = (Function1<String, Unit>) stringClickListener;
        this.onRefresh = onRefresh;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
