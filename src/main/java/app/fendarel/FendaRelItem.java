/*
 * Common base of each item type here: an id, a visible flag and a title, all stored as given with
 * no checks.
 */
package app.fendarel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FendaRelItem {
    public final boolean visible;
    public final String title;
    public final String id;

    public FendaRelItem(String id, boolean visible, String title, DefaultConstructorMarker marker) {
        this.id = id;
        this.visible = visible;
        this.title = title;
    }
}
