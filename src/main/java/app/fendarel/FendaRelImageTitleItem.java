/*
 * Feed item pairing an image with its own heading; itemTitle fills the base title, while the
 * separate heading is kept in title3.
 */
package app.fendarel;

import app.common.SettingsJsonParser;

public final class FendaRelImageTitleItem extends FendaRelItem {
    public final String imageUrl;
    public final String title3;

    public FendaRelImageTitleItem(String id, boolean visible, String itemTitle, String title, String imageUrl) {
        super(id, visible, itemTitle, null);

        SettingsJsonParser.checkNotNullParameter(title, "title");

        this.title3 = title;

        // The label given for imageUrl is "image", not the field's name.
        SettingsJsonParser.checkNotNullParameter(imageUrl, "image");
        this.imageUrl = imageUrl;
    }

}
