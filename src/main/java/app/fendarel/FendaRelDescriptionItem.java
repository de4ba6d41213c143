/*
 * Feed item holding a block of text, stored without any check.
 */
package app.fendarel;

public final class FendaRelDescriptionItem extends FendaRelItem {
    public final String text;

    public FendaRelDescriptionItem(String id, boolean visible, String title, String text) {
        super(id, visible, title, null);
        this.text = text;
    }

}
