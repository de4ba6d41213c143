/*
 * Carries the rankings screen's navigation arguments: an optional ranking type, a stage number and
 * an optional tab. fromBundle fills each field from its bundle key or a default, and equals,
 * hashCode and toString work on all three fields together.
 */
package presentation.rankings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

import app.model3.NullSafeAppender;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import text.TextBuilder;

public final class RankingsFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);

    public final String rankingType;

    public final int stage;

    public final String tab;

    /**
     * These defaults match what fromBundle gives for an empty bundle: null, 0 and null.
     */
    public RankingsFragmentArgs() {
        this.rankingType = null;
        this.stage = 0;
        this.tab = null;
    }

    public RankingsFragmentArgs(String rankingType, int stage, String tab) {
        this.rankingType = rankingType;
        this.stage = stage;
        this.tab = tab;
    }

    public static final RankingsFragmentArgs fromBundle(Bundle bundle) {
        Objects.requireNonNull(Companion);
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        String str = null;
        // The class loader is set before reading so that bundle values unparcel with this app's
        // class loader.
        bundle.setClassLoader(RankingsFragmentArgs.class.getClassLoader());
        String string = bundle.containsKey("rankingType") ? bundle.getString("rankingType") : null;
        // A missing stage key gives 0, the same value as an explicit 0, so the two cases cannot be
        // told apart afterwards.
        int i = bundle.containsKey("stage") ? bundle.getInt("stage") : 0;
        if (bundle.containsKey("tab")) {
            str = bundle.getString("tab");
        }
        return new RankingsFragmentArgs(string, i, str);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {}
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RankingsFragmentArgs)) {
            return false;
        }
        RankingsFragmentArgs rankingsFragmentArgs = (RankingsFragmentArgs) other;
        if (!Intrinsics.areEqual(rankingType, rankingsFragmentArgs.rankingType)) {
            return false;
        }
        if (stage != rankingsFragmentArgs.stage) {
            return false;
        }
        if (!Intrinsics.areEqual(tab, rankingsFragmentArgs.tab)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = rankingType;
        int i = 0;
        // Fields are combined with the usual multiplier of 31, with null counted as 0. For
        // rankingType null, stage 2 and tab null, the result is ((0 * 31) + 2) * 31 + 0 = 62.
        int hashCode = (((str == null ? 0 : str.hashCode()) * 31) + stage) * 31;
        String str2 = tab;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // append(Object) writes a null rankingType as the text "null".
        StringBuilder append = TextBuilder.begin("RankingsFragmentArgs(rankingType=").append((Object) rankingType).append(", stage=").append(stage).append(", tab=");
        return NullSafeAppender.appendNullable(append, tab, ')');
    }

}
