package app.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * UI representation of menu items.
 */
public abstract class UiMenuItem {
    /**
     * Both constructors do nothing, and the marker argument is ignored.
     */
    public UiMenuItem(DefaultConstructorMarker marker) {
    }

    public UiMenuItem() {
    }
}
