/*
 * Keeps a row's StageBinding so the adapter can set its variables and reach iconContainer; the
 * binding's root is the item view.
 */
package checkpoints;

import androidx.recyclerview.widget.RecyclerView;

import ui.binding.StageBinding;

public final class JalveNorCheckpointViewHolder extends RecyclerView.ViewHolder {
    public final StageBinding binding;

    public JalveNorCheckpointViewHolder(StageBinding stageBinding) {
        super(stageBinding.getRoot());
        this.binding = stageBinding;
    }
}
