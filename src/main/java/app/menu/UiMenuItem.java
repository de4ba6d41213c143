package app.menu;

import ya.NumberCompare;

/**
 * UI representation of menu items.
 */
public abstract class UiMenuItem {
    /**
     * Both constructors do nothing, and the marker argument is ignored.
     */
    public UiMenuItem(NumberCompare marker) {
    }

    public UiMenuItem() {
    }
}
