/*
 * Model for the header row, holding an ordered list of entries. Equality and hash delegate to that
 * list, so two header items match exactly when their entry lists are equal element by element, in
 * the same order.
 */
package app.menu;

import java.util.List;

import app.common.SettingsJsonParser;

public final class UiMenuHeaderItem extends UiMenuItem {

    /**
     * The order here is the order in which MenuHeaderViewHolder inflates the entry views.
     */
    public final List<UiMenuHeaderEntry> entries;

    public UiMenuHeaderItem(final List<UiMenuHeaderEntry> entries) {
        super(null);
        this.entries = entries;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiMenuHeaderItem)) {
            return false;
        }
        final UiMenuHeaderItem that = (UiMenuHeaderItem) other;
        if (!SettingsJsonParser.equalsNullable(this.entries, that.entries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UiMenuHeaderItem(entries=");
        sb.append(this.entries);
        sb.append(')');
        return sb.toString();
    }
}
