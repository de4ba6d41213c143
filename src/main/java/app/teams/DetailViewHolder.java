/*
 * Team-list row holder that keeps an ItemCheckBaseBinding and gives its root view to the
 * superclass. HeaderClickListener reads this holder's adapter position when a click arrives.
 */
package app.teams;

import app.common.SettingsJsonParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.binding.ItemCheckBaseBinding;

public final class DetailViewHolder extends TeamViewHolder {

    public static final Factory Companion = new Factory(null);

    public final ItemCheckBaseBinding binding;

    public DetailViewHolder(ItemCheckBaseBinding binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.binding = binding;
    }

    /**
     * Companion type with no members; its constructor ignores the marker.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
