/*
 * Feed item with primary text, secondary text and an action URL, all stored unchecked and so
 * possibly null.
 */
package app.fendarel;

public final class FendaRelTextItem extends FendaRelItem {
    public final String actionUrl;
    public final String primaryText;
    public final String secondaryText;

    public FendaRelTextItem(String id, boolean visible, String title, String primaryText, String secondaryText, String actionUrl) {
        super(id, visible, title, null);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionUrl = actionUrl;
    }
}
