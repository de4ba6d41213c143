/*
 * Binds a UiMenuListItem to a single TextView: its title, a text color read from the theme, and a
 * start padding that indents sub items. The view's original start padding is captured once in the
 * constructor. Each bind then sets the padding to that base plus the indent, so repeated binds on
 * a recycled holder do not add up.
 */
package app.menu;

import android.content.Context;
import android.view.View;

import ui.binding.TextViewHolder;
import app.util.UiUtilsKt;

import com.unipublic.vuelta.R;

import kotlin.NoWhenBranchMatchedException;

public final class MenuSectionViewHolder extends MenuViewHolder {
    public final TextViewHolder binding;
    public final int paddingStart;

    public MenuSectionViewHolder(TextViewHolder binding) {
        super(binding.first, null);
        this.binding = binding;
        // Read once, before any bind changes the padding. Reading it at bind time would grow the
        // indent on every rebind.
        this.paddingStart = this.binding.second.getPaddingStart();
    }

    @Override
    public void bind(UiMenuItem item) {
        if (item instanceof UiMenuListItem) {
            final Context context = binding.second.getContext();
            binding.second.setText(((UiMenuListItem) item).title);
            // The color comes from the item's theme attribute, which MenuViewModel sets to
            // android.R.attr.textColor, resolved against this view's context.
            binding.second.setTextColor(UiUtilsKt.getColorFromThemeDefault(context, ((UiMenuListItem) item).textColorAttrRes, null, 2));
            final int padding;
            // Sub items get a margin_large indent and top-level items get none. For example, a
            // base of 16 px and a margin_large of 24 px gives a sub item a start padding of 40 px
            // and a top-level item 16 px.
            if (((UiMenuListItem) item).isSubItem) {
                padding = context.getResources().getDimensionPixelSize(R.dimen.margin_large);
            }
            else if (((UiMenuListItem) item).isSubItem) {
                throw new NoWhenBranchMatchedException();
            }
            else {
                padding = 0;
            }
            // The start side depends on direction: LTR changes the left padding and RTL changes
            // the right padding, keeping the other three sides as they are.
            switch (binding.second.getLayoutDirection()) {
                case View.LAYOUT_DIRECTION_LTR: {
                    final View menuSectionName = binding.second;
                    menuSectionName.setPadding(paddingStart + padding, menuSectionName.getPaddingTop(), menuSectionName.getPaddingRight(), menuSectionName.getPaddingBottom());
                    break;
                }
                case View.LAYOUT_DIRECTION_RTL: {
                    final View menuSectionName = binding.second;
                    menuSectionName.setPadding(menuSectionName.getPaddingLeft(), menuSectionName.getPaddingTop(), paddingStart + padding, menuSectionName.getPaddingBottom());
                    break;
                }
            }
        }

    }


}
