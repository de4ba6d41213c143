/*
 * Row holder for one stage video that keeps its data binding so the adapter can set the bound
 * StageVideo on each bind.
 */
package app.slides;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.StageVideoBinding;

public final class StageVideoViewHolder extends RecyclerView.ViewHolder {
    public final StageVideoBinding binding;

    public StageVideoViewHolder(StageVideoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
