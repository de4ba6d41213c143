/*
 * Value object for one header entry. It holds six constructor fields plus five alias fields copied
 * from them under the names the avatar binding reads. equals, hashCode and toString use only the
 * six original fields. The aliases are final copies set in the constructor, so they always agree
 * with those fields and never change the equality result. String fields may be null, and the
 * comparisons and hash treat null as a valid value.
 */
package app.menu;

import app.common.SettingsJsonParser;

public final class UiMenuHeaderEntry {

    public final int iconRes;
    public final String imageOverrideUrl;
    public final int titleStartDrawableRes;
    public final String title;
    public final String subtitle;
    public final String action;
    /**
     * The names the avatar binding (adapter_menu_header_item) reads: the icon is the placeholder of
     * the image url, the title's start drawable goes before the title (email line), and the
     * subtitle ("Connect" / "Log out") is the bold line (name).
     */
    public final int imagePlaceholder;
    public final String name;
    public final int emailIcon;
    public final String email;
    public final String imageUrl;

    /**
     * Each alias gets the same value as its source field: iconRes becomes imagePlaceholder,
     * subtitle becomes name, titleStartDrawableRes becomes emailIcon, title becomes email, and
     * imageOverrideUrl becomes imageUrl.
     */
    public UiMenuHeaderEntry(final int iconRes, final String imageOverrideUrl, final int titleStartDrawableRes, final String title, final String subtitle, final String action) {
        this.iconRes = iconRes;
        this.imageOverrideUrl = imageOverrideUrl;
        this.titleStartDrawableRes = titleStartDrawableRes;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.imagePlaceholder = iconRes;
        this.name = subtitle;
        this.emailIcon = titleStartDrawableRes;
        this.email = title;
        this.imageUrl = imageOverrideUrl;
    }

    /**
     * Checks fields in declaration order and stops at the first mismatch. Two entries with null in
     * the same string field compare equal on that field.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UiMenuHeaderEntry)) {
            return false;
        }
        final UiMenuHeaderEntry that = (UiMenuHeaderEntry) other;
        if (this.iconRes != that.iconRes) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.imageOverrideUrl, that.imageOverrideUrl)) {
            return false;
        }
        if (this.titleStartDrawableRes != that.titleStartDrawableRes) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.title, that.title)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.subtitle, that.subtitle)) {
            return false;
        }
        if (!SettingsJsonParser.equalsNullable(this.action, that.action)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields with multiplier 31, with null strings counting as 0, so equal
        // entries always hash alike. For example, iconRes 1, titleStartDrawableRes 2 and all
        // strings null give 28688733.
        int result = this.iconRes;
        result = 31 * result + ((this.imageOverrideUrl == null) ? 0 : this.imageOverrideUrl.hashCode());
        result = 31 * result + this.titleStartDrawableRes;
        result = 31 * result + ((this.title == null) ? 0 : this.title.hashCode());
        result = 31 * result + ((this.subtitle == null) ? 0 : this.subtitle.hashCode());
        result = 31 * result + ((this.action == null) ? 0 : this.action.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints only the six original fields; the alias fields are left out.
        final StringBuilder sb = new StringBuilder();
        sb.append("UiMenuHeaderEntry(iconRes=");
        sb.append(this.iconRes);
        sb.append(", imageOverrideUrl=");
        sb.append((Object) this.imageOverrideUrl);
        sb.append(", titleStartDrawableRes=");
        sb.append(this.titleStartDrawableRes);
        sb.append(", title=");
        sb.append((Object) this.title);
        sb.append(", subtitle=");
        sb.append((Object) this.subtitle);
        sb.append(", action=");
        sb.append((Object) this.action);
        sb.append(')');
        return sb.toString();
    }
}
