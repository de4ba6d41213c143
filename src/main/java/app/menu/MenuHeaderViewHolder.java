/*
 * Renders a UiMenuHeaderItem as a set of entry views inside the header container, arranged by a
 * ConstraintLayout Flow helper. bind first clears the container. It then inflates one avatar
 * binding per entry, gives each root a generated id and a click handler, and collects the ids.
 * Last, it adds a Flow that references them. Items that are not header items leave the view
 * untouched. The onItemClick callback passed in at construction is kept for click handling.
 */
package app.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import ui.binding.AdapterMenuHeaderBinding;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import app.ui.ViewUtils;
import ui.binding.AvatarInfoBinding;
import app.slides.ItemClickHandler;

import com.unipublic.vuelta.R;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class MenuHeaderViewHolder extends MenuViewHolder {

    /**
     * Set to 0 in the static block, the same value the adapter uses for its header view type.
     */
    public static final int VIEW_TYPE;
    /** The name ItemClickHandler reads VIEW_TYPE under. */
    public static final int VIEW_TYPE_HEADER = 0;

    static {
        VIEW_TYPE = 0;
    }

    public final AdapterMenuHeaderBinding binding;

    public final Function1<String, Unit> onItemClick;

    public MenuHeaderViewHolder(AdapterMenuHeaderBinding binding, final Function1<? super String, Unit> onItemClick) {
        super(binding.getRoot(), null);
        this.binding = binding;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public void bind(UiMenuItem item) {
        if (item instanceof UiMenuHeaderItem) {
            ((ConstraintLayout) binding.menuHeaderContainer).removeAllViews();
            LayoutInflater inflater = ViewUtils.inflaterFor(((ConstraintLayout) binding.menuHeaderContainer));
            final Context context = binding.getRoot().getContext();
            final ArrayList<Integer> ids = new ArrayList<>();
            for (final UiMenuHeaderEntry entry : ((UiMenuHeaderItem) item).entries) {
                final MenuHeaderViewHolder holder = this;
                // Passing true attaches each inflated entry to the container at once, in
                // entry-list order.
                final AvatarInfoBinding entryBinding = (AvatarInfoBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_menu_header_item, ((ConstraintLayout) binding.menuHeaderContainer), true, null);
                // Flow finds its members by view id, so each entry needs a distinct id. The same
                // layout is inflated once per entry.
                entryBinding.menuHeaderRoot.setId(View.generateViewId());
                entryBinding.menuHeaderRoot.setOnClickListener(new ItemClickHandler(holder, entry));
                ids.add(entryBinding.menuHeaderRoot.getId());
                entryBinding.setViewModel(entry);
            }
            // The Flow is created after all entries exist so that every collected id already
            // belongs to a child. A fresh Flow is made on each bind because the previous one was
            // removed along with the entries.
            Flow flow = new Flow(context);
            flow.setReferencedIds(CollectionsKt.toIntArray(ids));
            ((ConstraintLayout) binding.menuHeaderContainer).addView(flow);
        }
    }


}
