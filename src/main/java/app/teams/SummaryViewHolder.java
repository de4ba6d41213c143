/*
 * Team-list row holder that keeps a TeamManagerInfoBindingBase and gives that binding's root view
 * to the superclass TeamViewHolder, null-checked as binding.root.
 */
package app.teams;

import app.common.SettingsJsonParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.binding.TeamManagerInfoBindingBase;

public final class SummaryViewHolder extends TeamViewHolder {

    public static final Factory Companion = new Factory(null);

    public final TeamManagerInfoBindingBase binding;

    public SummaryViewHolder(TeamManagerInfoBindingBase binding) {
        super(binding.getRoot(), null);
        SettingsJsonParser.requireNonNullNpe(binding.getRoot(), "binding.root");
        this.binding = binding;
    }

    /**
     * Companion type with no members; its constructor ignores the marker and does nothing.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
