/*
 * Base ListAdapter that diffs its items with the given DiffUtil callback and keeps one click
 * callback for its subclasses to call with the tapped item. Subclasses supply the view holders,
 * which extend ClickableViewHolder.
 */
package app.lists;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list adapter whose rows hand their item to onItemClick when tapped (app.slides.ItemClickHandler).
 */
public abstract class ClickableListAdapter<T> extends ListAdapter<T, ClickableListAdapter.ClickableViewHolder> {
    public final Function1<T, Unit> onItemClick;

    public ClickableListAdapter(DiffUtil.ItemCallback<T> diffCallback, Function1<? super T, Unit> onItemClick) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        // The wildcard type is narrowed to Function1<T, Unit> so subclasses can call it with an
        // item of type T directly.
        this.onItemClick = (Function1<T, Unit>) onItemClick;
    }

    @Override
    public T getItem(int position) {
        // Overridden only to make getItem public, since ListAdapter declares it protected.
        return super.getItem(position);
    }

    public abstract static class ClickableViewHolder extends RecyclerView.ViewHolder {
        public ClickableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
