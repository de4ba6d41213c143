/*
 * Adapts a one-argument action callback to the adapter's three-argument listener by calling it
 * with 0, false and the action string.
 */
package app.menu;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MenuItemClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final MenuAdapter adapter;

    public MenuItemClickHandler(MenuAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(String action) {
        MenuItemClickHandler.this.adapter.getItemClickListener().invoke(0, false, action);
        return Unit.INSTANCE;
    }
}
