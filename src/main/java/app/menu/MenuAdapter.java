/*
 * Shows a list of UiMenuItem rows in a RecyclerView as two row kinds, a header or a section row.
 * getItemViewType maps UiMenuHeaderItem to 0 and UiMenuListItem to 1. onCreateViewHolder inflates
 * the matching layout and wires click handling, and onBindViewHolder hands the item to the
 * holder's bind. The header holder gets a MenuItemClickHandler, which forwards to
 * itemClickListener, so that listener must be assigned before the first header click.
 * DIFF_CALLBACK decides list updates by plain equality.
 */
package app.menu;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.binding.AdapterMenuHeaderBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.common.SettingsJsonParser;
import app.ui.ViewUtils;
import ui.binding.TextViewHolder;
import app.slides.ItemClickHandler;

import com.unipublic.vuelta.R;

import kotlin.jvm.functions.Function3;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter which displays the menu items.
 */
public final class MenuAdapter extends ListAdapter<UiMenuItem, RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);

    /**
     * Receives (Integer, Boolean, Object). It stays null until a caller assigns it, and
     * getItemClickListener refuses to return it while it is unset.
     */
    public Function3<? super Integer, ? super Boolean, Object, Unit> itemClickListener;

    public MenuAdapter() {
        super(DIFF_CALLBACK);
    }

    @Override
    public int getItemViewType(int position) {
        final UiMenuItem item = getCurrentList().get(position);
        if (item instanceof UiMenuHeaderItem) {
            return VIEW_TYPE_HEADER;
        }
        else if (item instanceof UiMenuListItem) {
            return VIEW_TYPE_ITEM;
        }
        else {
            // Any UiMenuItem subclass other than the two handled ones fails here instead of
            // getting a default row type.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because both branches of onCreateViewHolder build MenuViewHolder
        // subclasses.
        Object item = getCurrentList().get(position);
        ((MenuViewHolder) holder).bind((UiMenuItem) item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MenuViewHolder holder;
        // Only 0 selects the header layout; any other view type, not just 1, falls through to the
        // section layout.
        if (viewType == VIEW_TYPE_HEADER) {
            View view = ViewUtils.inflaterFor(parent).inflate(R.layout.adapter_menu_header, parent, false);
            Objects.requireNonNull(view, "rootView");
            ConstraintLayout layout = (ConstraintLayout) view;
            AdapterMenuHeaderBinding headerBinding = new AdapterMenuHeaderBinding(layout, layout);
            MenuItemClickHandler clickHandler = new MenuItemClickHandler(this);
            holder = new MenuHeaderViewHolder(headerBinding, clickHandler);
        } else {
            View view = ViewUtils.inflaterFor(parent).inflate(R.layout.adapter_menu_section, parent, false);
            Objects.requireNonNull(view, "rootView");
            TextView textView = (TextView) view;
            TextViewHolder sectionBinding = new TextViewHolder(textView, textView, 1);
            MenuSectionViewHolder sectionHolder = new MenuSectionViewHolder(sectionBinding);
            holder = sectionHolder;
            // The section click handler is attached once, when the holder is created, not on each
            // bind, so a recycled holder keeps the same handler instance.
            holder.itemView.setOnClickListener(new ItemClickHandler(this, sectionHolder));
        }
        return holder;
    }

    @Override
    public UiMenuItem getItem(int position) {
        return super.getItem(position);
    }

    /**
     * Returns the assigned listener. When it is unset this method never returns normally: the
     * helper is given the property name, and the following throw null raises a
     * NullPointerException if the helper returns.
     */
    public final Function3<Integer, Boolean, Object, Unit> getItemClickListener() {
        Function3<? super Integer, ? super Boolean, Object, Unit> listener = this.itemClickListener;
        if (listener != null) {
            return (Function3<Integer, Boolean, Object, Unit>) listener;
        }
        SettingsJsonParser.throwUninitializedPropertyAccessException("itemClickListener");
        throw null;
    }

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Both checks use the same equality, so an item whose fields differ in any way counts as a
     * different item. DiffUtil then treats it as a removal plus an insertion rather than an
     * in-place change.
     */
    public static final DiffUtil.ItemCallback<UiMenuItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<UiMenuItem>() {
        @Override
        public boolean areItemsTheSame(UiMenuItem oldItem, UiMenuItem newItem) {
            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(UiMenuItem oldItem, UiMenuItem newItem) {
            return SettingsJsonParser.equalsNullable(oldItem, newItem);
        }
    };

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

    }
}
