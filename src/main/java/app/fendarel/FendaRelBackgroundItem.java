/*
 * Feed item carrying one background image string, which is passed to checkNotNullParameter before
 * it is stored; the base id, visibility and title pass straight through.
 */
package app.fendarel;

import app.common.SettingsJsonParser;

public final class FendaRelBackgroundItem extends FendaRelItem {
    public final String backgroundImage;

    public FendaRelBackgroundItem(String id, boolean visible, String title, String backgroundImage) {
        super(id, visible, title, null);
        SettingsJsonParser.checkNotNullParameter(backgroundImage, "backgroundImage");
        this.backgroundImage = backgroundImage;
    }
}
