/*
 * Base RecyclerView holder for home tiles: a subclass fills its views from a Tile in bind and
 * hands out the data-binding object it built them with through getBinding.
 */
package app.home.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.Tile;

/**
 * Base for tile-mode holders. getBinding exposes the binding whose listeners the adapter walks in
 * mode 1.
 */
public abstract class BaseTileViewHolder extends RecyclerView.ViewHolder {
    public BaseTileViewHolder(View v, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        super(v);
    }

    public abstract void bind(Tile tile);

    public abstract ViewDataBinding getBinding();
}
