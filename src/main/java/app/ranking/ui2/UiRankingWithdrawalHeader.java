/*
 * Header row carrying one optional currentStage String; equals, hashCode and toString depend on
 * that value alone.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import app.model3.Appender;
import text.TextBuilder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UiRankingWithdrawalHeader extends UiRankingItem {
    /**
     * Not checked for null; the constructor stores whatever it receives.
     */
    public final String currentStage;

    public UiRankingWithdrawalHeader(String currentStage) {
        super((DefaultConstructorMarker) null);
        this.currentStage = currentStage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiRankingWithdrawalHeader)) {
            return false;
        }
        // Two headers with a null currentStage compare equal, consistent with the 0 hash below.
        return SettingsJsonParser.equalsNullable(this.currentStage, ((UiRankingWithdrawalHeader) obj).currentStage);
    }

    public int hashCode() {
        return this.currentStage == null ? 0 : this.currentStage.hashCode();
    }

    public String toString() {
        StringBuilder builder = TextBuilder.newBuilder("UiRankingWithdrawalHeader(currentStage=");
        // A null currentStage is appended through Appender.appendText, followed by ')'.
        return Appender.appendText(builder, this.currentStage, ')');
    }
}
