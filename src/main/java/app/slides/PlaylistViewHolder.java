/*
 * Holds one playlist row: builds a nested StageVideoAdapter around the given click callback and
 * attaches it to the binding's recycler view once, so each later bind only needs to submit a new
 * list.
 */
package app.slides;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.StageListBinding;

public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
    public final StageVideoAdapter adapter;

    public PlaylistViewHolder(StageListBinding binding, Function1<? super String, Unit> itemClickListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        this.adapter = new StageVideoAdapter(itemClickListener);
        binding.recyclerView.setAdapter(this.adapter);
    }
}
