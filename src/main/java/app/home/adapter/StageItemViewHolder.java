/*
 * Holds one stage row's binding and two tile adapters. teamAdapter is attached to the row's
 * recycler view here, while StageAdapter fills storyAdapter on each bind. The index is the
 * adapter's section index, and it is read when the row is laid out.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;

import androidx.core.view.OneShotPreDrawListener;

import ui.binding.StageItemBaseBinding;

import kotlin.Unit;

public final class StageItemViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultIndex;
    public final StageItemBaseBinding binding;
    public final int index;
    public final HomeSectionAdapter storyAdapter;
    public final HomeSectionAdapter teamAdapter;

    static {
        defaultIndex = 0;
    }

    public StageItemViewHolder(StageItemBaseBinding stageItemBinding, int index, Function3<? super String, ? super Boolean, ? super String, Unit> itemClickListener) {
        super(stageItemBinding.getRoot());
        this.binding = stageItemBinding;
        this.index = index;
        this.storyAdapter = new HomeSectionAdapter(itemClickListener, 1);
        this.teamAdapter = new HomeSectionAdapter(itemClickListener, 0);
        View view = stageItemBinding.getRoot();
        // The layout adjustment waits for the first pre-draw, once margins are set, and runs once
        // per holder rather than on every rebind.
        OneShotPreDrawListener.add(view, new StageItemLayoutRunnable(view, this));
        stageItemBinding.recyclerView.setAdapter(this.teamAdapter);
    }
}
