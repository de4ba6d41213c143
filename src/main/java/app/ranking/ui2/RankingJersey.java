/*
 * Defines six jerseys, each with a label string resource, an icon drawable and a sort priority
 * that RankingComparator orders by, from PMT at 0 up to ICG at 5; a companion object answers
 * whether a jersey is PMM or PMP.
 */
package app.ranking.ui2;

import app.common.SettingsJsonParser;
import com.unipublic.vuelta.R;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RankingJersey {
    ICG(R.string.rankings_jersey_combative, R.drawable.ic_ranking_filter_icg, 5),
    ETG(R.string.rankings_jersey_team, R.drawable.ic_ranking_filter_etg, 4),
    PMM(R.string.rankings_jersey_climber, R.drawable.ic_ranking_filter_pmm, 3),
    PMJ(R.string.rankings_jersey_young, R.drawable.ic_ranking_filter_pmj, 2),
    PMP(R.string.rankings_jersey_sprinter, R.drawable.ic_ranking_filter_pmp, 1),
    PMT(R.string.rankings_jersey_time, R.drawable.ic_ranking_filter_pmt, 0);

    /**
     * Single shared companion; the null marker argument is ignored by its constructor.
     */
    public static final FILTERS Companion = new FILTERS(null);
    public final int labelRes;
    public final int iconRes;
    public final int priority;

    RankingJersey(int labelRes, int iconRes, int priority) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.priority = priority;
    }

    /**
     * The companion's check, callable on the enum itself.
     */
    public static boolean isClimberOrSprinter(RankingJersey rankingJersey) {
        return Companion.isClimberOrSprinter(rankingJersey);
    }

    public static final class FILTERS {
        public FILTERS(DefaultConstructorMarker marker) {
        }

        public final boolean isClimberOrSprinter(RankingJersey rankingJersey) {
            SettingsJsonParser.checkNotNullParameter(rankingJersey, "rankingFilter");
            // True for exactly PMM and PMP, false for the other four constants.
            return rankingJersey == PMM || rankingJersey == PMP;
        }
    }
}
