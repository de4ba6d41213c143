/*
 * Team-list holder for an empty-ranking row. The row keeps no binding; its item view is the
 * binding's label TextView, which is null-checked before the superclass receives it.
 */
package app.teams;

import android.widget.TextView;

import app.common.SettingsJsonParser;
import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.binding.RankingEmptyItemBinding;

public final class TextViewHolder extends TeamViewHolder {

    public static final Factory Companion = new Factory(null);

    public TextViewHolder(RankingEmptyItemBinding binding) {
        // A static helper is used because no statement may come before the super call.
        super(checkedLabel(binding), null);
    }

    // Resolves and null-checks the root label before it reaches the super constructor.
    private static TextView checkedLabel(RankingEmptyItemBinding binding) {
        TextView v;
        // Both branches choose binding.label, so the binding's type does not change the result.
        switch (binding.type) {
            case 0:
                v = binding.label;
                break;
            default:
                v = binding.label;
                break;
        }
        SettingsJsonParser.requireNonNullNpe(v, "binding.root");
        return v;
    }

    /**
     * Companion type with no members; its constructor ignores the marker.
     */
    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
        }
    }
}
