/*
 * Contract for a titled group of feed items that carries a visibility flag.
 */
package app.fendarel;

import java.util.List;

public interface FendaRelSection {

    boolean isVisible();
    String getTitle();
    List<FendaRelItem> getItems();
}
