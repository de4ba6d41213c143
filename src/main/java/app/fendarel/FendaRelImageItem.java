/*
 * Feed item with a single image string, passed to checkNotNullParameter before storing; same shape
 * as the background item but a distinct type.
 */
package app.fendarel;

import app.common.SettingsJsonParser;

public final class FendaRelImageItem extends FendaRelItem {
    public final String backgroundImage;

    public FendaRelImageItem(String id, boolean visible, String title, String backgroundImage) {
        super(id, visible, title, null);

        SettingsJsonParser.checkNotNullParameter(backgroundImage, "backgroundImage");
        this.backgroundImage = backgroundImage;
    }

}
