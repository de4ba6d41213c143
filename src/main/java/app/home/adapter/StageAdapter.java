package app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.x_2;

import app.home.FendaRelData;
import app.home.Tile;
import app.home.UiJerseyTile;

import app.slides.ItemClickHandler;

import app.ui.ViewUtils;

import app.util.UiUtilsKt;

import com.unipublic.vuelta.R;

import java.util.ArrayList;
import java.util.List;

import l0.u_2;

import ui.binding.ItemCardBaseBinding;
import ui.binding.StageDetailBinding2;

import va.s_2;

import wa.m_2;

public final class StageAdapter extends x_2 {
    public static final Companion Companion = new Companion(null);
    /**
     * a compares whole items, while b compares only their id fields.
     */
    public static final q_2.d_2<FendaRelData> DIFF_CALLBACK = new q_2.d_2() {
        @Override
        public boolean a(Object oldObject, Object newObject) {
            FendaRelData oldItem = (FendaRelData) oldObject;
            FendaRelData newItem = (FendaRelData) newObject;
            return c3.b_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(Object oldObject, Object newObject) {
            FendaRelData oldItem = (FendaRelData) oldObject;
            FendaRelData newItem = (FendaRelData) newObject;
            return c3.b_2.a(oldItem.id, newItem.id);
        }
    };
    public final int sectionIndex;
    public final gb.q_2<String, Boolean, String, s_2> itemClickListener;
    public final gb.l_2<String, s_2> stringClickListener;
    public final gb.a_2<s_2> onRefresh;

    @Override
    public void n(RecyclerView.c0_2 viewHolder, int position) {
        StageItemViewHolder stageItemViewHolder = (StageItemViewHolder) viewHolder;
        FendaRelData fendaRelData = (FendaRelData) this.c.f.get(position);
        gb.q_2<String, Boolean, String, s_2> itemClickListener = this.itemClickListener;
        StageDetailBinding2 binding = stageItemViewHolder.binding;
        binding.setStage(fendaRelData);
        stageItemViewHolder.storyAdapter.setItems(fendaRelData.tiles);
        List<Tile> tiles = fendaRelData.tiles;
        ConstraintLayout storiesContainer = binding.stageItemStoriesContainer;

        // Removes the story views of a previous binding, keeping the Flow helper
        Iterable children = nb.g_2.S(new u_2(storiesContainer));
        ArrayList<Object> oldStoryViews = new ArrayList<>();
        for (Object child : children) {
            if (!((View) child instanceof Flow)) {
                oldStoryViews.add(child);
            }
        }
        // Removal runs as a second pass so the container is not modified while its children are
        // being iterated.
        for (Object child : oldStoryViews) {
            View view = (View) child;
            ViewParent parent = view == null ? null : view.getParent();
            ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (group == null) {
                continue;
            }
            group.removeView(view);
        }

        LayoutInflater inflater = ViewUtils.getLayoutInflater(binding.stageItemStoriesContainer);
        Context context = binding.e.getContext();
        ArrayList<Integer> storyViewIds = new ArrayList<>();
        ArrayList<Object> stories = new ArrayList<>();
        // Only UiJerseyTile entries become story views, yet the tiles.size() check below counts
        // every tile.
        for (Tile tile : tiles) {
            if (UiJerseyTile.class.isInstance(tile)) {
                stories.add(tile);
            }
        }
        for (Object story : stories) {
            UiJerseyTile storyTile = (UiJerseyTile) story;
            s0.b_2 defaultComponent = s0.d_2.a;
            ItemCardBaseBinding storyBinding = (ItemCardBaseBinding) ViewDataBinding.u(inflater, R.layout.adapter_tile_story, binding.stageItemStoriesContainer, false, null);
            // The Flow references children by id, so each inflated view gets a fresh one and the
            // ids are collected for setReferencedIds.
            storyBinding.e.setId(View.generateViewId());
            storyBinding.e.setOnClickListener(new ItemClickHandler(storyTile, itemClickListener));
            storyViewIds.add(Integer.valueOf(storyBinding.e.getId()));
            storyBinding.setRouteItem(storyTile);
            // Width 0 is match-constraint in ConstraintLayout, and height -1 is MATCH_PARENT.
            ConstraintLayout.a_2 params = new ConstraintLayout.a_2(0, -1);
            params.L = UiUtilsKt.getDimensionPixelSize(context, R.dimen.home_story_item_width, 0, 0);
            binding.stageItemStoriesContainer.addView(storyBinding.e, params);
        }

        // Four tiles on a phone get a different horizontal chain style
        int fourTilesOnPhone = 0;
        if (tiles.size() == 4 && !context.getResources().getBoolean(R.bool.is_tablet)) {
            fourTilesOnPhone = 1;
        }
        Flow flow = binding.stageItemStoriesFlow;
        // Style 1 is used for exactly four tiles on a non-tablet and style 2 otherwise. The flag
        // is only ever 0 or 1, so the throw is never reached.
        int horizontalStyle = 1;
        if (fourTilesOnPhone != 1) {
            if (fourTilesOnPhone != 0) {
                throw new va.f_2();
            }
            horizontalStyle = 2;
        }
        flow.setHorizontalStyle(horizontalStyle);
        // This runs after every story view has been added, so each referenced id is a child of the
        // container.
        binding.stageItemStoriesFlow.setReferencedIds(m_2.U(storyViewIds));
        stageItemViewHolder.teamAdapter.setItems(fendaRelData.teams);
    }

    @Override
    public RecyclerView.c0_2 p(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = ViewUtils.getLayoutInflater(viewGroup);
        s0.b_2 defaultComponent = s0.d_2.a;
        StageDetailBinding2 stageDetailBinding2 = (StageDetailBinding2) ViewDataBinding.u(layoutInflater, (int) R.layout.adapter_stage_item, viewGroup, false, null);
        final StageItemViewHolder stageItemViewHolder = new StageItemViewHolder(stageDetailBinding2, this.sectionIndex, this.itemClickListener);
        // Listeners are attached once per holder and look up the item at click time, so rebinding
        // a recycled holder does not need new ones.
        stageDetailBinding2.secondDivider.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 0));
        stageDetailBinding2.favoriteButton.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 1));
        stageDetailBinding2.logoView.setOnClickListener(new StageItemClickListener(this, stageItemViewHolder, 2));
        return stageItemViewHolder;
    }

    public final FendaRelData getItem2(int i) {
        // Bounds-checked lookup that returns null instead of letting the list throw.
        if (i >= 0 && j() > i) {
            return (FendaRelData) this.c.f.get(i);
        }
        return null;
    }

    public StageAdapter(int sectionIndex, gb.q_2<? super String, ? super Boolean, ? super String, s_2> itemClickListener, gb.l_2<? super String, s_2> stringClickListener, gb.a_2<s_2> onRefresh) {
        super(DIFF_CALLBACK);
        this.sectionIndex = sectionIndex;
        this.itemClickListener = (gb.q_2<String, Boolean, String, s_2>) itemClickListener;
        this.stringClickListener = (gb.l_2<String, s_2>) stringClickListener;
        this.onRefresh = onRefresh;
    }

    public static final class Companion {
        public Companion(ya.a_2 marker) {
        }
    }
}
