/*
 * Feed item with no data of its own beyond the base id, visibility and title.
 */
package app.fendarel;

public final class FendaRelSeparatorItem extends FendaRelItem {
    public FendaRelSeparatorItem(String id, boolean visible, String title) {
        super(id, visible, title, null);
    }
}
