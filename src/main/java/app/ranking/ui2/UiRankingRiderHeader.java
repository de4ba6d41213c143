/*
 * Section header row carrying one optional label; two headers are equal when their labels are
 * equal or both null.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRankingRiderHeader extends UiRankingItem {
    public final String label;

    public UiRankingRiderHeader(String label) {
        super((DefaultConstructorMarker) null);
        this.label = label;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiRankingRiderHeader)) {
            return false;
        }
        return SettingsJsonParser.equalsNullable(this.label, ((UiRankingRiderHeader) obj).label);
    }

    public int hashCode() {
        // A null label hashes to 0, matching equals, which treats two null labels as equal.
        return this.label == null ? 0 : this.label.hashCode();
    }

    public String toString() {
        StringBuilder builder = TextBuilder.newBuilder("UiRankingRiderHeader(label=");
        // The label, which may be null, is appended and followed by ')'.
        return Appender.appendText(builder, this.label, ')');
    }
}
