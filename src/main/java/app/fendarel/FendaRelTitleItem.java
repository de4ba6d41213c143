/*
 * Feed heading with a subtitle and an optional badge count; itemTitle fills the base title, while
 * title, the only checked argument, is kept as title2.
 */
package app.fendarel;

import app.common.SettingsJsonParser;

public final class FendaRelTitleItem extends FendaRelItem {
    public final Integer badgeCount;
    public final String subtitle;
    public final String title2;

    public FendaRelTitleItem(String id, boolean visible, String itemTitle, String title, String subtitle, Integer badgeCount) {
        super(id, visible, itemTitle, null);

        SettingsJsonParser.checkNotNullParameter(title, "title");
        this.title2 = title;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
    }


}
