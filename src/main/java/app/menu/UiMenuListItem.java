/*
 * Model for one menu row. It holds a title, a restriction flag, an action, a theme text-color
 * attribute, nested sub items, a mutable isExpanded flag and a final isSubItem flag. The
 * constructor applies a defaults mask that can force both flags to false. equals and hashCode
 * cover all seven fields, so two rows with the same text but different sub items or flags are
 * different items to the adapter's diff.
 */
package app.menu;

import java.util.List;

import app.common.SettingsJsonParser;

public final class UiMenuListItem extends UiMenuItem {

    public final String title;
    public final boolean isRestricted;
    public final String action;
    public final int textColorAttrRes;
    public final List<UiMenuListItem> subItems;
    /**
     * This is the only mutable field. Because equals and hashCode include it, toggling it changes
     * the item's identity: the adapter's diff then sees a different item, and a copy kept in a
     * hash-based collection no longer matches.
     */
    public boolean isExpanded;
    public final boolean isSubItem;

    /**
     * Constructor for a [UiMenuListItem].
     * Bit 0x20 of defaultsMask resets isExpanded to false, bit 0x40 resets isSubItem to false.
     */
    public UiMenuListItem(String title, final boolean isRestricted, String action, final int textColorAttrRes, final List<UiMenuListItem> subItems, boolean isExpanded, boolean isSubItem, int defaultsMask) {
        super(null);
        // With the mask 32 that MenuViewModel passes, 32 & 0x20 is 32, so expanded is false. 32 &
        // 0x40 is 0, so subItem keeps the passed value.
        boolean expanded = (defaultsMask & 0x20) != 0 ? false : isExpanded;
        boolean subItem = (defaultsMask & 0x40) != 0 ? false : isSubItem;
        this.title = title;
        this.isRestricted = isRestricted;
        this.action = action;
        this.textColorAttrRes = textColorAttrRes;
        this.subItems = subItems;
        this.isExpanded = expanded;
        this.isSubItem = subItem;

    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiMenuListItem)) {
            return false;
        }
        final UiMenuListItem that = (UiMenuListItem) other;
        if (!SettingsJsonParser.equalsNullable(this.title, that.title)) {
            return false;
        }
        if (this.isRestricted != that.isRestricted) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.action, that.action)) {
            return false;
        }
        if (this.textColorAttrRes != that.textColorAttrRes) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.subItems, that.subItems)) {
            return false;
        }
        if (this.isExpanded != that.isExpanded) {
            return false;
        }
        if (this.isSubItem != that.isSubItem) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31, counting booleans as 1 or 0 and a null action as
        // 0, in the same order equals checks them.
        int result = this.title.hashCode();
        result = 31 * result + (this.isRestricted ? 1 : 0);
        result = 31 * result + ((this.action == null) ? 0 : this.action.hashCode());
        result = 31 * result + this.textColorAttrRes;
        result = 31 * result + this.subItems.hashCode();
        result = 31 * result + (this.isExpanded ? 1 : 0);
        result = 31 * result + (this.isSubItem ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // subItems is printed through the list's own toString, so nested items print recursively.
        final StringBuilder sb = new StringBuilder();
        sb.append("UiMenuListItem(title=");
        sb.append((Object) this.title);
        sb.append(", isRestricted=");
        sb.append(this.isRestricted);
        sb.append(", action=");
        sb.append((Object) this.action);
        sb.append(", textColorAttrRes=");
        sb.append(this.textColorAttrRes);
        sb.append(", subItems=");
        sb.append(this.subItems);
        sb.append(", isExpanded=");
        sb.append(this.isExpanded);
        sb.append(", isSubItem=");
        sb.append(this.isSubItem);
        sb.append(')');
        return sb.toString();
    }
}
